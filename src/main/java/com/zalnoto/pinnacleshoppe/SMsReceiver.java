/*
 * Catches incoming SMS broadcasts and decodes each PDU into a message. It rebroadcasts every
 * message inside the app as "sender:body" under the "get_msg" extra of a "SmsMessage.intent.MAIN"
 * intent. A multi-part delivery therefore produces one broadcast per part.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMsReceiver extends BroadcastReceiver {
    private static final String SMS_Received = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * These are overwritten for every PDU, so they only hold the last message processed.
     */
    String sender=null, body=null;

    public SMsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals(SMS_Received)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] objects=(Object[])bundle.get("pdus");
                for(int i=0;i<objects.length;i++){
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) objects[i]);
                    sender = smsMessage.getDisplayOriginatingAddress();
                    // drop the three-character prefix of the sender address
                    if (sender.length() >= 3) {
                        sender = sender.substring(3);
                    }

                    body = smsMessage.getDisplayMessageBody().toString();

                    // The broadcast is limited to this app's package, so only receivers inside the
                    // app get the text.
                    context.sendBroadcast(new Intent("SmsMessage.intent.MAIN")
                            .setPackage(context.getPackageName())
                            .putExtra("get_msg", sender+":"+body));

                }
            }
        }
    }
}
