/*
 * Tests the editor screen end to end on a laid-out Editar_Activity from TestSupport.editor.
 * Strokes land in ClasePintar.parches, and each placed lash is a ViewSize child of the f_dibujo
 * frame. Editar_Activity.ultimo records the order of actions, 1 for a stroke and 2 for a lash, and
 * undone entries move to ultimosub. These lists are static fields of Editar_Activity, so one test
 * builds a second editor to check they start empty.
 */
package com.brinovia.makeup.utils;

import static com.brinovia.makeup.TestSupport.await;
import static com.brinovia.makeup.TestSupport.carpeta;
import static com.brinovia.makeup.TestSupport.click;
import static com.brinovia.makeup.TestSupport.idle;
import static com.brinovia.makeup.TestSupport.next;
import static com.brinovia.makeup.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinovia.makeup.Editar_Activity;
import com.brinovia.makeup.Instrucciones_Activity;
import com.brinovia.makeup.R;
import com.brinovia.makeup.Resultado_Activity;
import com.brinovia.makeup.TestSupport;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditarTest {

    private Editar_Activity editor;
    private ClasePintar vista;
    /**
     * dibujo holds the lashes as children, so its child count is how the tests count placed
     * lashes.
     */
    private FrameLayout dibujo;

    @Before
    public void setUp() throws Exception {
        editor = TestSupport.editor();
        vista = editor.findViewById(R.id.clasePintar1);
        dibujo = editor.findViewById(R.id.f_dibujo);
    }

    private void click(int id) {
        TestSupport.click(editor.findViewById(id));
    }

    /**
     * Down, move and up make one stroke; the move gives the path a segment, and
     * brushSizeOpacityAndStrokeByTouch checks that the stored path is not empty.
     */
    private void stroke() {
        touch(vista, MotionEvent.ACTION_DOWN, 10, 10);
        touch(vista, MotionEvent.ACTION_MOVE, 60, 40);
        touch(vista, MotionEvent.ACTION_UP, 60, 40);
    }

    /** Taps the first lash of the strip: the overlay waits to be placed. */
    private ViewSize lash() {
        click(R.id.iv_pestanas);
        ViewGroup strip = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.hs_pest)).getChildAt(0);
        TestSupport.click(strip.getChildAt(0));
        // A new overlay is added as the last child of dibujo.
        return (ViewSize) dibujo.getChildAt(dibujo.getChildCount() - 1);
    }

    /**
     * While a lash waits to be placed, the selector is disabled and the confirm or cancel panel
     * ly_opt_pestanas_sec is shown; only both together count as locked.
     */
    private boolean locked() {
        return !editor.findViewById(R.id.iv_selector).isEnabled()
                && editor.findViewById(R.id.ly_opt_pestanas_sec).getVisibility() == View.VISIBLE;
    }

    private int shown(int id) {
        // Reads which resource the ImageView's drawable was created from, so a selected icon can
        // be told from the plain one.
        return shadowOf(((ImageView) editor.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void selectorSamplesTheTouchedPixel() {
        // Palette colour 3 is chosen first so the sampled pixel can be told apart from it.
        click(R.id.iv_c3);
        int palette = vista.num_color;
        click(R.id.iv_selector);
        touch(vista, MotionEvent.ACTION_DOWN, 30, 20);

        // The expected colour is read from the view's drawing cache at the same point, so the
        // selector must sample what the view shows.
        int pixel = vista.getDrawingCache(true).getPixel(30, 20);
        assertNotEquals(palette, pixel);
        assertEquals(pixel, vista.num_color);
        // The colour preview square must be tinted with the sampled colour in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(pixel, PorterDuff.Mode.SRC_ATOP), Editar_Activity.cuadradoColor.getColorFilter());

        // Outside the picture nothing is sampled
        touch(vista, MotionEvent.ACTION_DOWN, -5, -5);
        assertEquals(pixel, vista.num_color);
    }

    @Test
    public void paletteSetsBrushColourAndTintsPreview() {
        click(R.id.iv_paleta);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ly_opt_color).getVisibility());
        click(R.id.iv_c3);
        int color3 = editor.getResources().getColor(R.color.color3);
        assertEquals(color3, vista.num_color);
        assertEquals(new PorterDuffColorFilter(color3, PorterDuff.Mode.SRC_ATOP), Editar_Activity.cuadradoColor.getColorFilter());
        // Choosing colour 3 swaps its icon to the selected variant and keeps colour 1 on its plain
        // icon.
        assertEquals(R.mipmap.color3_selec, shown(R.id.iv_c3));
        assertEquals(R.mipmap.color1, shown(R.id.iv_c1));
    }

    @Test
    public void brushSizeOpacityAndStrokeByTouch() {
        click(R.id.iv_pincel);
        click(R.id.iv_p2_l);
        assertEquals(R.mipmap.pencil2_l_selec, shown(R.id.iv_p2_l));
        // The large hard brush matches size 9 in ClasePintarTest's table: index (9 - 1) % 5 = 3
        // gives radius 65 and no mask filter.
        assertEquals(ClasePintar.widthpantalla * 65 / 1600, vista.pincel.getStrokeWidth(), 0);
        assertNull(vista.pincel.getMaskFilter());

        ((SeekBar) editor.findViewById(R.id.sb_opac)).setProgress(50);
        // Progress 50 shows "50%" and sets alpha 255 * 50 / 100, which is 127 in integer division.
        assertEquals("50%", ((TextView) editor.findViewById(R.id.tv_porcen)).getText().toString());
        assertEquals(127, vista.pincel.getAlpha());

        stroke();
        assertEquals(1, vista.parches.size());
        Parche parche = vista.parches.get(0);
        assertEquals(9, parche.getSize());
        assertEquals(50, parche.getOpc());
        assertEquals(vista.num_color, parche.getColor());
        assertFalse(parche.getParche().isEmpty());
        // The stroke must keep size 9, opacity 50 and the current colour, and ultimo gets a single
        // 1 for it.
        assertEquals(Arrays.asList(1), Editar_Activity.ultimo);
    }

    @Test
    public void zoomStepsWithinBoundsAndPans() {
        click(R.id.iv_zoom);
        // A step of 0.25 follows from 3.25 dropping to 3 on one zoom-out, so nine clicks already
        // reach 3.25 from 1 and the last three must be ignored; the drawing view and dibujo scale
        // together.
        for (int i = 0; i < 12; i++) {
            click(R.id.iv_zoomin);
        }
        assertEquals(3.25f, vista.getScaleX(), 0);
        assertEquals(3.25f, dibujo.getScaleY(), 0);
        click(R.id.iv_zoomout);
        assertEquals(3f, vista.getScaleY(), 0);

        float pivotX = vista.getPivotX();
        float pivotY = vista.getPivotY();
        // In zoom mode a drag moves the pivot opposite to the finger. The finger goes from (100,
        // 100) to (80, 60), that is -20 and -40, so the pivot must move +20 and +40, and dibujo's
        // pivot must follow.
        touch(vista, MotionEvent.ACTION_DOWN, 100, 100);
        touch(vista, MotionEvent.ACTION_MOVE, 90, 80);
        touch(vista, MotionEvent.ACTION_MOVE, 80, 60);
        assertEquals(pivotX + 20, vista.getPivotX(), 0);
        assertEquals(pivotY + 40, vista.getPivotY(), 0);
        assertEquals(vista.getPivotX(), dibujo.getPivotX(), 0);

        // Twelve zoom-outs from 3 must stop at 1 and go no lower, for both views.
        for (int i = 0; i < 12; i++) {
            click(R.id.iv_zoomout);
        }
        assertEquals(1f, vista.getScaleX(), 0);
        assertEquals(1f, dibujo.getScaleX(), 0);
    }

    @Test
    public void eraseAllAfterYes() {
        // A stroke is drawn and a lash is confirmed, then undo removes the lash, so one entry
        // waits in the redo list when everything is erased.
        click(R.id.iv_pincel);
        stroke();
        lash();
        click(R.id.iv_confirmar);
        click(R.id.iv_undo);

        click(R.id.iv_borrar);
        click(R.id.iv_delete);
        // Delete first shows the confirmation panel ly_opt_borrar_sec; no goes back to
        // ly_opt_borrar_def and keeps the stroke.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ly_opt_borrar_sec).getVisibility());
        click(R.id.iv_delete_no);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ly_opt_borrar_def).getVisibility());
        assertEquals(1, vista.parches.size());

        click(R.id.iv_delete);
        // Yes must clear the strokes, the lashes, ultimo, ultimosub and lista_itemssubs, so the
        // lash undone earlier cannot come back with redo.
        click(R.id.iv_delete_yes);
        assertTrue(vista.parches.isEmpty());
        assertEquals(0, dibujo.getChildCount());
        assertTrue(Editar_Activity.ultimo.isEmpty());
        assertTrue(Editar_Activity.ultimosub.isEmpty());
        assertTrue(Editar_Activity.lista_itemssubs.isEmpty());
        // Nothing is left to redo
        click(R.id.iv_redo);
        assertTrue(vista.parches.isEmpty());
        assertEquals(0, dibujo.getChildCount());
    }

    @Test
    public void arrowsScrollTheLashStrip() {
        click(R.id.iv_pestanas);
        View strip = editor.findViewById(R.id.hs_pest);
        click(R.id.iv_flechaDer);
        // Each right arrow must scroll the strip 150 pixels, and the left arrow brings it back to
        // 0.
        assertEquals(150, strip.getScrollX());
        click(R.id.iv_flechaIzq);
        assertEquals(0, strip.getScrollX());
    }

    @Test
    public void lashIsMovedScaledTurnedThenFixedByConfirm() {
        ViewSize lash = lash();
        idle();
        // The first lash of the strip is tagged "1", and the editor stays locked until it is
        // confirmed or cancelled.
        assertEquals("1", lash.getTag());
        assertTrue(locked());

        // expected applies to a copy of the lash matrix the steps each touch should cause; one
        // finger moving from (100, 100) to (110, 120) translates by (10, 20).
        Matrix expected = new Matrix(lash.matrix);
        touch(lash, MotionEvent.ACTION_DOWN, 100, 100);
        touch(lash, MotionEvent.ACTION_MOVE, 110, 120);
        expected.postTranslate(10, 20);
        // A second finger goes down at pointer index 1: the fingers at (110, 120) and (210, 120)
        // give midpoint (160, 120) and a vector (100, 0) of length 100.
        touch(lash, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 120, 210, 120);
        touch(lash, MotionEvent.ACTION_MOVE, 60, 120, 260, 120);
        // Spreading to (60, 120) and (260, 120) keeps the midpoint, so there is no translation,
        // and distance 200 over 100 gives scale 2 about (160, 120).
        expected.postScale(2, 2, 160, 120);
        touch(lash, MotionEvent.ACTION_MOVE, 160, 20, 160, 220);
        // Turning to (160, 20) and (160, 220) keeps midpoint and distance, so the scale is 1, and
        // the vector from (200, 0) to (0, 200) is a +90 degree turn about (160, 120).
        expected.postRotate(90, 160, 120);
        assertEquals(expected, lash.matrix);

        click(R.id.iv_confirmar);
        // Confirm must unlock the tools, disable the overlay and record 2 in ultimo.
        assertFalse(locked());
        assertFalse(lash.isEnabled());
        assertEquals(Arrays.asList(2), Editar_Activity.ultimo);
        // Fixed: touches now reach the strokes below
        touch(lash, MotionEvent.ACTION_DOWN, 100, 100);
        touch(lash, MotionEvent.ACTION_MOVE, 150, 150);
        // The disabled lash returns false from onTouchEvent, so its matrix stays put and a later
        // stroke still reaches the drawing view below.
        assertEquals(expected, lash.matrix);
        click(R.id.iv_pincel);
        stroke();
        assertEquals(1, vista.parches.size());
    }

    @Test
    public void cancelRemovesOnlyTheWaitingLash() {
        // The first lash is confirmed and the second waits; cancel must drop only the waiting one,
        // leaving lista_items and ultimo with the first lash alone.
        ViewSize first = lash();
        click(R.id.iv_confirmar);
        lash();
        assertEquals(2, dibujo.getChildCount());
        click(R.id.iv_cancelar);
        assertFalse(locked());
        assertEquals(1, dibujo.getChildCount());
        assertSame(first, dibujo.getChildAt(0));
        assertEquals(1, Editar_Activity.lista_items.size());
        assertEquals(Arrays.asList(2), Editar_Activity.ultimo);
    }

    @Test
    public void undoAndRedoAcrossStrokesAndLashes() throws Exception {
        click(R.id.iv_pincel);
        stroke();
        ViewSize lash = lash();
        click(R.id.iv_confirmar);
        click(R.id.iv_pincel);
        stroke();
        // Stroke, lash and stroke are recorded in ultimo in that order as 1, 2, 1.
        assertEquals(Arrays.asList(1, 2, 1), Editar_Activity.ultimo);

        // Undo walks back from the newest action: the second stroke, then the lash leaves dibujo,
        // then the first stroke. A fourth undo finds nothing and changes nothing, with ultimosub
        // holding 1, 2, 1.
        click(R.id.iv_undo);
        assertEquals(1, vista.parches.size());
        assertEquals(1, dibujo.getChildCount());
        click(R.id.iv_undo);
        assertEquals(0, dibujo.getChildCount());
        click(R.id.iv_undo);
        assertTrue(vista.parches.isEmpty());
        click(R.id.iv_undo);
        assertEquals(Arrays.asList(1, 2, 1), Editar_Activity.ultimosub);

        // Redo replays in the original order and puts back the same ViewSize object, so ultimo
        // ends as it began.
        click(R.id.iv_redo);
        assertEquals(1, vista.parches.size());
        assertEquals(0, dibujo.getChildCount());
        click(R.id.iv_redo);
        assertSame(lash, dibujo.getChildAt(0));
        click(R.id.iv_redo);
        assertEquals(2, vista.parches.size());
        assertEquals(Arrays.asList(1, 2, 1), Editar_Activity.ultimo);

        // A new editor starts with nothing to undo or redo
        click(R.id.iv_undo);
        // Undo leaves one entry in each static list before a new editor is built, which must start
        // with both lists empty.
        TestSupport.editor();
        assertTrue(Editar_Activity.ultimo.isEmpty());
        assertTrue(Editar_Activity.ultimosub.isEmpty());
    }

    @Test
    public void saveWritesThePictureAndOpensResult() throws Exception {
        // Storage is marked mounted so the save can write. Save must first reset the zoom to 1, so
        // the picture is written at its real size.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(R.id.iv_zoom);
        click(R.id.iv_zoomin);
        click(R.id.iv_save);
        assertEquals(1f, vista.getScaleX(), 0);

        await(editor::isFinishing);
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(Resultado_Activity.class.getName(), result.getComponent().getClassName());
        File saved = new File(result.getStringExtra("foto"));
        assertEquals(carpeta(R.string.carpetaSave), saved.getParentFile());
        // The file must land in the save folder, be named MakeUpStudio- with digits and .png, and
        // have the size of the f_padre frame.
        assertTrue(saved.getName().matches("MakeUpStudio-\\d+\\.png"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        View padre = editor.findViewById(R.id.f_padre);
        assertEquals(padre.getWidth(), size.outWidth);
        assertEquals(padre.getHeight(), size.outHeight);
    }

    @Test
    public void saveThatWritesNothingGoesBack() throws Exception {
        // With storage unmounted nothing may be written; the editor must still finish and go back
        // to the picker, and the save folder stays without files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(R.id.iv_save);
        await(editor::isFinishing);
        assertEquals(Instrucciones_Activity.class.getName(), next(editor));
        assertEquals(0, carpeta(R.string.carpetaSave).listFiles(File::isFile).length);

        // Mounted, but the save folder is gone
        editor = TestSupport.editor();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Deleting the save folder after the editor is built makes the write fail even though
        // storage is mounted, and the editor must again go back to the picker.
        FileUtils.deleteDirectory(carpeta(R.string.carpetaSave));
        click(R.id.iv_save);
        await(editor::isFinishing);
        assertEquals(Instrucciones_Activity.class.getName(), next(editor));
    }

    @Test
    public void backGoesToPicker() {
        // Back must open the picker and close the editor.
        editor.onBackPressed();
        assertEquals(Instrucciones_Activity.class.getName(), next(editor));
        assertTrue(editor.isFinishing());
    }
}
