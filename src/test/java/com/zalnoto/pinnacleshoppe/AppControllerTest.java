/*
 * Stores a Disease through AppController, drops the static cached copy and reads it back, checking
 * that the order ID and quantity come through the stored form unchanged.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.model.Disease;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void storedDiseaseIsReadBackFromPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        Disease d = new Disease();
        d.setOrderID("ORD7");
        d.setQty("3");
        AppController.setDiseaese(d, context);

        // Unless this static field is cleared, the read could hand back the same object and would
        // prove nothing about what was stored.
        AppController.disease = null;
        Disease back = AppController.getDiseases(context);

        assertEquals("ORD7", back.getOrderID());
        assertEquals("3", back.getQty());
    }
}
