/*
 * Broadcast receiver whose onReceive throws UnsupportedOperationException for each intent
 * delivered to it.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefralReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
