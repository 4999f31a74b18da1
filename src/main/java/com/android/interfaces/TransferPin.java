/*
 * Callback interface whose one method takes the model class com.android.model.TransferPin. That
 * class has the same simple name as this interface, so it is written fully qualified.
 */
package com.android.interfaces;

public interface TransferPin {
    public void transfer(com.android.model.TransferPin pin);
}
