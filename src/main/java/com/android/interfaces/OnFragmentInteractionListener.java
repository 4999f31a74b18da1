/*
 * Callback interface that passes a support-library Fragment and a Registration model together in
 * one call to the implementer.
 */
package com.android.interfaces;

import android.support.v4.app.Fragment;

import com.android.model.Registration;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Fragment fragment , Registration reg);
}
