/*
 * Shows a short toast from any thread by posting it to the activity's UI thread, using the
 * application context.
 */
package com.tellalin.corporation.bosesleep.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastHelper {
  public static void showMessage(final Activity activity, final String toastMessage) {
    activity.runOnUiThread(
        () -> Toast.makeText(activity.getApplicationContext(), toastMessage, Toast.LENGTH_SHORT).show());
  }
}
