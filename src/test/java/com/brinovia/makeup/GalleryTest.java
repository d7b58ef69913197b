/*
 * Exercises the gallery screen. It must list only the pictures in the save folder, open the result
 * screen for the tapped one and close, and go back to the menu on back. The pictures are written
 * with TestSupport.foto before the activity is built, so they exist when it is set up.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.carpeta;
import static com.brinovia.makeup.TestSupport.foto;
import static com.brinovia.makeup.TestSupport.idle;
import static com.brinovia.makeup.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void listsSavedPicturesOnlyAndTapOpensResult() throws Exception {
        File save = carpeta(R.string.carpetaSave);
        foto(new File(save, "MakeUpStudio-1.png"), 80, 80);
        foto(new File(save, "MakeUpStudio-2.png"), 80, 80);
        // Temp.png goes into the temp folder on purpose: the adapter must still count 2, not 3, so
        // that folder must not be listed.
        foto(new File(carpeta(R.string.carpetaTemp), "Temp.png"), 80, 80);

        Gallery_Activity gallery = Robolectric.buildActivity(Gallery_Activity.class).setup().get();
        // The main looper is run so the RecyclerView lays out both rows before its child count is
        // checked.
        idle();
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, grid.getChildCount());

        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.performClick());
        Intent result = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Resultado_Activity.class.getName(), result.getComponent().getClassName());
        // The expected path is the second entry that listFiles returns for the save folder, so the
        // test assumes the adapter lists files in that same order.
        assertEquals(save.listFiles(File::isFile)[1].getAbsolutePath(), result.getStringExtra("foto"));
        // The "galeria" extra marks the result screen as opened from the gallery; ResultadoTest
        // shows that this flag decides where delete and back lead.
        assertTrue(result.getBooleanExtra("galeria", false));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backGoesToMenu() {
        Gallery_Activity gallery = Robolectric.buildActivity(Gallery_Activity.class).setup().get();
        gallery.onBackPressed();
        assertEquals(Menu_Activity.class.getName(), next(gallery));
        assertTrue(gallery.isFinishing());
    }
}
