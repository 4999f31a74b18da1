/*
 * Declares a public class with no fields and no methods. Its simple name matches the callback
 * interface in com.android.interfaces, so an import decides which one a file gets.
 */
package com.android.custom;

public class CallBackResponse {
}
