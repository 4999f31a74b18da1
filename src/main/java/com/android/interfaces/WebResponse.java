/*
 * Callback pair for Volley requests: WResponse receives the response body as a string, and
 * ErrorResponse receives a VolleyError. Each method also gets a Tag string that the caller can use
 * to tell requests apart.
 */
package com.android.interfaces;

import com.android.volley.VolleyError;

public interface WebResponse {
    void WResponse(String Response, String Tag);
    void ErrorResponse(VolleyError Error, String Tag);
}
