/*
 * Tests the result screen, which shows the saved picture named in the "foto" extra and offers
 * share, delete, home and gallery. The "galeria" extra says whether the screen was opened from the
 * gallery. With it, delete and back lead to the gallery. Without it, delete leads to the menu and
 * back to the start screen. Each test starts from a fresh 120 by 120 PNG in the save folder.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.carpeta;
import static com.brinovia.makeup.TestSupport.click;
import static com.brinovia.makeup.TestSupport.foto;
import static com.brinovia.makeup.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultadoTest {

    private File saved;

    @Before
    public void setUp() throws Exception {
        saved = foto(new File(carpeta(R.string.carpetaSave), "MakeUpStudio-1.png"), 120, 120);
    }

    /**
     * The "galeria" extra is put only when true, so the tests expect its absence to count as not
     * coming from the gallery.
     */
    private Resultado_Activity result(boolean fromGallery) {
        Intent intent = new Intent().putExtra("foto", saved.getAbsolutePath());
        if (fromGallery) {
            intent.putExtra("galeria", true);
        }
        return Robolectric.buildActivity(Resultado_Activity.class, intent).setup().get();
    }

    /**
     * Delete first opens a confirmation dialog, picked up with getLatestAlertDialog; the chosen
     * button is clicked through TestSupport.click so the main looper runs afterwards.
     */
    private void answer(Resultado_Activity result, int button) {
        click(result.findViewById(R.id.iv_delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(button));
    }

    @Test
    public void showsSharesAndDeletesThePictureBackToGallery() {
        Resultado_Activity result = result(true);
        assertNotNull(((ImageView) result.findViewById(R.id.iv_foto)).getDrawable());

        click(result.findViewById(R.id.iv_share));
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share must be a chooser around ACTION_SEND whose EXTRA_STREAM is the file URI of the
        // saved picture.
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        answer(result, DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved.exists());
        assertEquals(Gallery_Activity.class.getName(), next(result));
        assertTrue(result.isFinishing());
    }

    @Test
    public void deleteFromEditorAsksThenGoesToMenu() {
        Resultado_Activity result = result(false);
        // The negative answer must keep the file and leave the screen open, so the same screen can
        // be asked again and this time confirmed.
        answer(result, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved.exists());
        assertFalse(result.isFinishing());

        answer(result, DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved.exists());
        assertEquals(Menu_Activity.class.getName(), next(result));
    }

    @Test
    public void homeAndGalleryButtons() {
        Resultado_Activity result = result(false);
        click(result.findViewById(R.id.iv_home));
        assertEquals(Menu_Activity.class.getName(), next(result));

        result = result(false);
        click(result.findViewById(R.id.iv_gallery));
        assertEquals(Gallery_Activity.class.getName(), next(result));
        assertTrue(result.isFinishing());
    }

    @Test
    public void backGoesToGalleryOrStart() {
        // The same back press leads to the gallery or to the start screen, depending only on the
        // "galeria" extra.
        Resultado_Activity result = result(true);
        result.onBackPressed();
        assertEquals(Gallery_Activity.class.getName(), next(result));

        result = result(false);
        result.onBackPressed();
        assertEquals(Principal_Activity.class.getName(), next(result));
        assertTrue(result.isFinishing());
    }
}
