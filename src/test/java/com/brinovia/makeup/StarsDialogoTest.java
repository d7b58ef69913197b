/*
 * Checks both buttons of the rating dialog. Rate must start an ACTION_VIEW intent on the store URI
 * built from the app's package name and close. The other button must close without starting
 * anything.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarsDialogoTest {

    @Test
    public void rateOpensTheStorePageAndCloses() {
        StarsDialogo dialog = Robolectric.buildActivity(StarsDialogo.class).setup().get();
        click(dialog.findViewById(R.id.bt_votar));
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected string holds only if the test application's package name is the app's own,
        // since the dialog appends getPackageName to the URI.
        assertEquals("market://details?id=com.brinovia.makeup", store.getDataString());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void laterJustCloses() {
        StarsDialogo dialog = Robolectric.buildActivity(StarsDialogo.class).setup().get();
        click(dialog.findViewById(R.id.bt_cerrar));
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertTrue(dialog.isFinishing());
    }
}
