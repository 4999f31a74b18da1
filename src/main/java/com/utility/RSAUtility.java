/*
 * Encrypts a string with an RSA public key and returns the ciphertext as Base64. The key arrives
 * as Base64-encoded X.509 data. Any failure, such as a malformed key or an input that is too long,
 * is logged and returns null.
 */
package com.utility;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility {

	public static String encrypt(String plainText, String publickey) {
		byte[] cipherText = null;
		String encrptedText=null;
		try {
			KeyFactory keyFac = KeyFactory.getInstance("RSA"); 
			// The key string must decode to an X.509 SubjectPublicKeyInfo structure, or
			// generatePublic throws.
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publickey, Base64.DEFAULT));
			PublicKey key = keyFac.generatePublic(keySpec);
			final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// PKCS#1 padding limits the input to the key size in bytes minus 11: 245 bytes for a
			// 2048-bit key.
			cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
			// Base64.DEFAULT wraps lines and ends with a newline.
			encrptedText = Base64.encodeToString(cipherText,Base64.DEFAULT);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return encrptedText;
	}

}
