/*
 * Sends one or more files to a server as multipart POST requests on a background thread, behind a
 * progress dialog the user cannot cancel. Each constructor fills a different set of fields, and
 * doInBackground picks its branch by which of them is set. HttpPostResponse builds each request
 * from a form map, a file path and the shared namefile field. The responses go back as an array to
 * the starting Context.
 */
package com.android.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.interfaces.CallBackResponse;
import com.android.webservice.HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UploadTask extends AsyncTask<Void, Void, String[]> {

	private File file;
	private JSONObject objJSON;
	private HashMap<String, String> data;
	private String url = "http://www.upload-host.example/UploadTeacherImageApi.aspx";
	private Context dthis;
	private String fName;
	private String namefile = "imagename";
	private String imagepath;
	private String MEssage;
	private String name;
	ProgressDialog _dialog;
	private ArrayList<HashMap<String, String>> ls;

	public String getMEssage() {
		return MEssage;
	}

	public void setMEssage(String mEssage) {
		MEssage = mEssage;
	}

	/**
	 * The value s becomes the multipart field name of the file part. file2 must be non-null
	 * because its path is read here.
	 */
	public UploadTask(Context dthis2, File file2, String url2, HashMap data2,
			String fName2, String s) {
		this.file = file2;
		this.url = url2;
		this.data = data2;
		this.fName = fName2;
		this.imagepath = file2.getAbsolutePath();
		this.namefile = s;
		this.dthis = dthis2;

	}

	/**
	 * objJSON is used only to select the branch, and namefile keeps its default.
	 */
	public UploadTask(Context dthis2, File file2, String url2,
			JSONObject objJSON, String fName2) {
		this.file = file2;
		this.url = url2;
		this.objJSON = objJSON;
		this.fName = fName2;
		this.imagepath = file2.getAbsolutePath();
		this.dthis = dthis2;
	}

	/**
	 * Each map holds the path, url, file name, field name and form values for one upload.
	 */
	public UploadTask(Context dthis2, ArrayList<HashMap<String, String>> ls) {
		this.dthis = dthis2;
		this.ls = ls;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		_dialog = new ProgressDialog(dthis);
		_dialog.setMessage("Please wait..");

		_dialog.setCancelable(false);
		_dialog.show();

	}

	@Override
	protected String[] doInBackground(Void... params) {
		String[] array = new String[1];
		// The list branch is checked first. It gives one result slot per entry, so an empty list
		// yields an empty array.
		if (ls != null) {
			array = new String[ls.size()];
			for (int i = 0; i < ls.size(); i++) {
				HashMap<String, String> hash = ls.get(i);
				imagepath = hash.get("filename");
				file = new File(imagepath);
				url = hash.get("url");
				data = new HashMap<String, String>();
				fName = hash.get("fname");
				namefile = hash.get("nn");
				data.put("uploadtype", hash.get("uploadtype"));
				data.put("memberid", hash.get("memberid"));
				data.put("panno", hash.get("panno"));
				data.put("addressproofno", hash.get("addressproofno"));
				String response = HttpPostResponse(data, imagepath, url, fName);
				// keep the response up to and including the first carriage return, if it has one
				int index = response.indexOf("\r");
				// For example, "OK\r\nDone" becomes "OK\r".
				if (index >= 0)
					response = response.substring(0, index + 1);
				array[i] = response;
			}
		} else if (objJSON != null) {
			array[0] = HttpPostResponse(new HashMap<String, String>(),
					imagepath, url, fName);
		} else {
			array[0] = HttpPostResponse(data, imagepath, url, fName);
		}

		return array;
	}

	@Override
	protected void onPostExecute(String[] result) {
		super.onPostExecute(result);
		// The dialog is closed before the Context gets the results. The Context is cast to
		// CallBackResponse, so it must implement that interface.
		_dialog.dismiss();
		((CallBackResponse) dthis).getRespomse(result);
	}

	/**
	 * Returns the server's response text. If any step throws, it returns the exception's message
	 * instead, which may be null.
	 */
	public String HttpPostResponse(HashMap<String, String> fname, String fPath,
			String url, String fName) {

		String c = "";
		try {
			HttpClient httpClient = new HttpClient(url);
			httpClient.connectForMultipart();
			for (Map.Entry<String, String> entry : fname.entrySet()) {
				httpClient.addFormPart(entry.getKey(), entry.getValue());
			}
			// An empty path sends only the form fields.
			if (!fPath.equals("")) {
				int i = fPath.lastIndexOf(".");

				File f = new File(fPath);
				long aa = System.currentTimeMillis();

				String string = i < 0 ? "" : fPath.substring(i);
				InputStream in = new FileInputStream(f);

				try {
					// The part name is read from the namefile field, which list mode resets before
					// each call. The finally block closes the stream even if the write fails.
					httpClient.addFilePart(namefile, fName, in);
				} finally {
					in.close();
				}
			}

			// The multipart body is finished before the response is read.
			httpClient.finishMultipart();
			c = httpClient.getResponse();

		} catch (final Throwable e) {

			e.printStackTrace();
			Log.d("HttpClient Exception", "" + e.getMessage());

			return e.getMessage();
		}
		return c;
	}
}
