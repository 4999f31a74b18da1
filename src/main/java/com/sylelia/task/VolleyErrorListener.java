/*
 * Volley error listener whose onErrorResponse does nothing, so every error is dropped.
 */
package com.sylelia.task;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorListener implements Response.ErrorListener {

	@Override
	public void onErrorResponse(VolleyError error) {
	}

}
