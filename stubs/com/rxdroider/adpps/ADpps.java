/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves: its navigation helpers,
 * without the interstitial ads the SDK shows on the way.
 */
package com.rxdroider.adpps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ADpps {

    /**
     * Opens the screen, with the extras when given, and closes the current one when it is an
     * activity.
     */
    public static void onBackActivity(Context context, Class<?> screen, Bundle extras) {
        Intent intent = new Intent(context, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void exitApp(Activity activity) {
        activity.finish();
    }
}
