/*
 * Checks that every screen the test builds puts exactly one banner view into its hueco_banner
 * slot. Each activity is built and set up through Robolectric. The editor and the result screen
 * both need a picture on disk first: the editor comes from TestSupport.editor, and the result
 * screen gets a saved PNG.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.carpeta;
import static com.brinovia.makeup.TestSupport.foto;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Passes only if the slot has a single child, a TextView whose text is "Ad: " followed by the
     * key that Claves.bannerKey returns.
     */
    private void assertBanner(Activity screen) {
        ViewGroup slot = screen.findViewById(R.id.hueco_banner);
        assertEquals(1, slot.getChildCount());
        assertEquals("Ad: " + new Claves().bannerKey(), ((TextView) slot.getChildAt(0)).getText().toString());
    }

    @Test
    public void everyScreenShowsTheBannerPlaceholder() throws Exception {
        assertBanner(Robolectric.buildActivity(Principal_Activity.class).setup().get());
        assertBanner(Robolectric.buildActivity(Menu_Activity.class).setup().get());
        assertBanner(Robolectric.buildActivity(Instrucciones_Activity.class).setup().get());
        assertBanner(TestSupport.editor());
        assertBanner(Robolectric.buildActivity(Gallery_Activity.class).setup().get());
        // The result screen reads its picture path from the "foto" extra, so a 50 by 50 PNG is
        // written into the save folder before that screen is built.
        File saved = foto(new File(carpeta(R.string.carpetaSave), "MakeUpStudio-1.png"), 50, 50);
        Intent intent = new Intent().putExtra("foto", saved.getAbsolutePath());
        assertBanner(Robolectric.buildActivity(Resultado_Activity.class, intent).setup().get());
    }
}
