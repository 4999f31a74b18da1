package com.zalnoto.pinnacleshoppe;

import java.io.ByteArrayOutputStream;

/** Builds the GSM SMS-DELIVER PDU that a phone receives, for the SMS receiver's tests. */
final class Pdu {
    static byte[] deliver(String sender, String text) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(0);                       // no service centre address
        o.write(0x04);                    // SMS-DELIVER
        String digits = sender.replace("+", "");
        o.write(digits.length());
        o.write(0x91);                    // international number
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2)
            o.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        o.write(0);                       // protocol id
        o.write(0);                       // GSM 7-bit alphabet
        for (int i = 0; i < 7; i++) o.write(i == 6 ? 0 : 0x11);  // time stamp
        o.write(text.length());
        int bits = 0, acc = 0;
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                o.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) o.write(acc & 0xFF);
        return o.toByteArray();
    }
}
