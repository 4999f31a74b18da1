/*
 * Callback interface with one method, through which the caller passes an int position to the
 * implementer.
 */
package com.android.interfaces;

public interface ItemRemove {
    void ItemDelete(int position);
}
