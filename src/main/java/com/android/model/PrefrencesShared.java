/*
 * Wraps one private SharedPreferences file for reading and writing booleans, Strings, ints and
 * Base64-encoded bitmaps by key, and deletes stored preference files on sign-out. The constructor
 * opens the file and a single Editor, and every setter except removeKey ends in commit. Missing
 * keys read as false, an empty String, 0, or the caller's default bitmap.
 */
package com.android.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;

public class PrefrencesShared {

	private Context context;
	public PrefrencesShared(Context context) {
		this.context = context;
		share = context.getSharedPreferences("com.wsdirectselling.data", Context.MODE_PRIVATE);
		editor = share.edit();
	}

	private SharedPreferences share;
	/**
	 * Every write method reuses this one Editor. Queued edits stay on it until a commit or apply,
	 * so they are saved together with the next one.
	 */
	private SharedPreferences.Editor editor;
	
	public void setPrefrenceBoolean(String tag, boolean Value){
		editor.putBoolean(tag, Value);
		editor.commit();
	}
	
	public boolean getPrefrenceBoolean(String tag){
		return share.getBoolean(tag, false);
	}
	
	public void setPrefrenceString(String tag, String Value){
		editor.putString(tag, Value);
		editor.commit();
	}
	
	public String getPrefrenceString(String tag){
		return share.getString(tag, "");
	}
	
	public void setPrefrenceInt(String tag, int Value){
		editor.putInt(tag, Value);
		editor.commit();
	}
	
	public int getPrefrenceInt(String tag){
		return share.getInt(tag, 0);
	}
	
	public void clear(){
		editor.clear();
		editor.commit();
	}
	public void setPrefrenceImage(String Tag, Bitmap Value){
		editor.putString(Tag, encodeTobase64(Value));
		editor.commit();
	}
	
	public Bitmap getPrefrenceImage(String Tag, Bitmap defBitmap){
		// The literal "0" marks a missing key, so a stored image is decoded only when something
		// else was saved; otherwise defBitmap is returned as passed.
		String img_str = share.getString(Tag, "0");
		if(!img_str.equals("0")){
			return decodeBase64(img_str);
		}else{
			return defBitmap;
		}
	}
	
	/**
	 * Convert bitmap to Base64 string..
	 * @param image Bitmap image object
	 * @return String
	 */
	private static String encodeTobase64(Bitmap image){
		Bitmap immagex=image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 100 has no effect on the encoded bytes.
		immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b,Base64.DEFAULT);
		Log.d("Image Log:", imageEncoded);
		return imageEncoded;
	}
	
	/**
	 * Convert Base64 string to bitmap...
	 * @param input Base64 string
	 * @return Bitmap
	 */
	public static Bitmap decodeBase64(String input) {
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}
	
	public boolean containKey(String key){
		return share.contains(key);
	}
	
	public void removeKey(String key) {
		editor.remove(key);
		// Unlike the commit used elsewhere, apply saves in the background, so this returns before
		// the removal reaches disk. Reads through share see the removal at once.
		editor.apply();
	}
	
	public void SignOut() {
		// Empties this file and the shared editor first, so no old account data is read or
		// written back, whatever happens to the files below.
		clear();
		String s = context.getPackageName();
		File f = new File("/data/data/" + s + "/shared_prefs/");
		File[] files = f.listFiles();
		for (File file : files) {
			// files.length is the same on every pass, so either every file in the directory is
			// deleted or, when it holds a single file, none is.
			if (files.length > 1)
				file.delete();
		}
	}
	
	private void getCheck()
	{
		String s = context.getPackageName();
		File f = new File("/data/data/" + s + "/shared_prefs/");
		File[] files = f.listFiles();
		for (File file : files) {
			if (files.length > 1)
				file.delete();
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append('\n');
				}
				br.close();
				File file2 = new File("/sdcard/mysdfile.txt");
				file2.createNewFile();
				FileOutputStream fos = new FileOutputStream(file2);
				OutputStreamWriter myOutWriter = new OutputStreamWriter(fos);
				myOutWriter.append(text.toString());
				myOutWriter.close();
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
