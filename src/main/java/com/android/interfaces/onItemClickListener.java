/*
 * Click callback for list items. The action argument of onListItemClick takes one of the int codes
 * declared below, and a second method reports a selection count.
 */
package com.android.interfaces;

public interface onItemClickListener {
    /**
     * Fields in an interface are implicitly public static final, so these work as shared action
     * codes with the values 0, 1 and 2.
     */
    public int ADD_NEW_SCHOOL = 0;
    public int CHANGE_IMAGE = 1;
    public int STUDENT_SELECT = 2;

    void onListItemClick(int position, int action);
    void onListItemSelectionCounter(int counter);
}
