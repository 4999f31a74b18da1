/*
 * Callback contract with two overloads of one method, so a caller can hand back either a single
 * response string or an array of strings.
 */
package com.android.interfaces;

public interface CallBackResponse {

    void getRespomse(String response);

    void getRespomse(String[] response);
}
