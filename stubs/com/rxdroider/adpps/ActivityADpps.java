/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves: the base activity of
 * the screens. It loads no ads and uses no network; a banner slot shows a plain placeholder.
 */
package com.rxdroider.adpps;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rxdroider.adpps.b.a.h;

public class ActivityADpps extends Activity {

    /**
     * Fills the container with a placeholder banner that shows the app's banner key.
     */
    public void setBanner(int containerId) {
        TextView placeholder = new TextView(this);
        placeholder.setText("Ad: " + claves().bannerKey());
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.BLACK);
        ((ViewGroup) findViewById(containerId)).addView(placeholder);
    }

    // The app's keys, found as the SDK finds them: the class Claves in the app's package.
    private h claves() {
        try {
            return (h) Class.forName(getPackageName() + ".Claves").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
