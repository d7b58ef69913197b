/*
 * Covers the start screen. A first launch must create the save folder and a temp folder holding a
 * .nomedia file, then open the rating dialog. A later launch must skip the dialog. An instance
 * brought to the front must close itself before building its screen. Back must leave without
 * starting anything.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.carpeta;
import static com.brinovia.makeup.TestSupport.click;
import static com.brinovia.makeup.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    @Test
    public void firstLaunchMakesFoldersAndAsksToRateAndStartOpensMenu() {
        Principal_Activity start = Robolectric.buildActivity(Principal_Activity.class).setup().get();

        assertTrue(carpeta(R.string.carpetaSave).isDirectory());
        // A .nomedia file is the Android convention that keeps media scanners from listing
        // pictures in that folder.
        assertTrue(new File(carpeta(R.string.carpetaTemp), ".nomedia").isFile());
        assertEquals(StarsDialogo.class.getName(), next(start));

        click(start.findViewById(R.id.iv_start));
        assertEquals(Menu_Activity.class.getName(), next(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void ratingDialogOnlyOnFirstLaunch() {
        Principal_Activity first = Robolectric.buildActivity(Principal_Activity.class).setup().get();
        // Only the second instance's started activities are checked, so the first build is what
        // turns the second one into a repeat launch.
        shadowOf(first).clearNextStartedActivities();
        Principal_Activity second = Robolectric.buildActivity(Principal_Activity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void broughtToFrontInstanceClosesItself() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Only create() is run: the activity is expected to finish inside onCreate before its
        // layout is set, so iv_start cannot be found.
        Principal_Activity extra = Robolectric.buildActivity(Principal_Activity.class, intent).create().get();
        assertTrue(extra.isFinishing());
        assertNull(extra.findViewById(R.id.iv_start));
        assertNull(shadowOf(extra).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheApp() {
        Principal_Activity start = Robolectric.buildActivity(Principal_Activity.class).setup().get();
        // The rating dialog started on setup is cleared, so the null check concerns back alone.
        shadowOf(start).clearNextStartedActivities();
        start.onBackPressed();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
