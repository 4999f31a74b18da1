package com.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One modal loading dialog at a time: showing it again replaces the one before.
 */
public class LoadingDialog {
	private static ProgressDialog dialog;

	public static void showLoadingDialog(Context context, String message) {
		cancelLoading();
		dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void cancelLoading() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = null;
	}
}
