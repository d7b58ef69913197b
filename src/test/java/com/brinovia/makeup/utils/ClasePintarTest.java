/*
 * Tests the drawing view on a laid-out editor. It checks how brush sizes map to stroke width and
 * blur, and that stored strokes keep their own brush while the live brush is restored after
 * drawing. It also checks the fallback size when the view reports zero, and that undo and redo of
 * strokes stop at the ends of their lists.
 */
package com.brinovia.makeup.utils;

import static com.brinovia.makeup.TestSupport.click;
import static com.brinovia.makeup.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.brinovia.makeup.Editar_Activity;
import com.brinovia.makeup.R;
import com.brinovia.makeup.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClasePintarTest {

    private Editar_Activity editor;
    private ClasePintar vista;

    @Before
    public void setUp() throws Exception {
        editor = TestSupport.editor();
        vista = editor.findViewById(R.id.clasePintar1);
    }

    @Test
    public void brushSizesAreSoftThenHardAndOnlyInPaintMode() {
        // Before paint mode is chosen with setNum_tipo(2), size(9) must leave num_size at 3.
        vista.size(9);
        assertEquals(3, vista.num_size);

        vista.setNum_tipo(2);
        // The radii repeat for sizes 1 to 5 and 6 to 10 through index (size - 1) % 5, and the
        // width is the screen width times the radius over 1600. For example, size 7 gives index 1
        // and radius 35, so a 1600-wide screen gets a 35 stroke. Sizes 1 to 5 are soft, with a
        // BlurMaskFilter; sizes 6 to 10 have none.
        int[] rad = {25, 35, 45, 65, 75};
        for (int size = 1; size <= 10; size++) {
            vista.size(size);
            assertEquals(size, vista.num_size);
            assertEquals(ClasePintar.widthpantalla * rad[(size - 1) % 5] / 1600, vista.pincel.getStrokeWidth(), 0);
            assertEquals(size <= 5, vista.pincel.getMaskFilter() instanceof BlurMaskFilter);
        }
        // Size 11 is outside the range and must give a stroke width of 0.
        vista.size(11);
        assertEquals(0, vista.pincel.getStrokeWidth(), 0);
    }

    @Test
    public void storedStrokesKeepTheirBrushAndTheCurrentOneIsRestored() {
        click(editor.findViewById(R.id.iv_pincel));
        click(editor.findViewById(R.id.iv_p2_xl));
        vista.changeColor(0xFF112233);
        vista.changeOpac(80);
        touch(vista, MotionEvent.ACTION_DOWN, 10, 10);
        touch(vista, MotionEvent.ACTION_UP, 40, 40);

        // After the stroke the brush is switched to size 1 with a new colour and opacity. Drawing
        // must replay the stored stroke with its own size 10, colour and opacity 80, then leave
        // the live brush as size 1: soft, colour 445566, alpha 255 * 20 / 100 = 51.
        click(editor.findViewById(R.id.iv_p1_xs));
        vista.changeColor(0xFF445566);
        vista.changeOpac(20);
        vista.draw(new Canvas(Bitmap.createBitmap(vista.width, vista.height, Bitmap.Config.ARGB_8888)));

        Parche stored = vista.parches.get(0);
        assertEquals(10, stored.getSize());
        assertEquals(0xFF112233, stored.getColor());
        assertEquals(80, stored.getOpc());
        assertEquals(1, vista.num_size);
        assertTrue(vista.pincel.getMaskFilter() instanceof BlurMaskFilter);
        assertEquals(0x445566, vista.pincel.getColor() & 0xFFFFFF);
        assertEquals(255 * 20 / 100, vista.pincel.getAlpha());
    }

    @Test
    public void zeroSizeFallsBackToScreenWidthOr720() {
        // With zero view sizes, the width falls back to Editar_Activity.widthpantalla, the zero
        // height takes the width, and the rescaled photo takes that height of 300.
        Editar_Activity.widthpantalla = 300;
        vista.onSizeChanged(0, 0, 0, 0);
        assertEquals(300, vista.width);
        assertEquals(300, vista.height);
        assertEquals(300, vista.foto_rescalada.getHeight());

        // With widthpantalla also 0 the width falls back to 720, while a nonzero height of 250 is
        // kept as it is.
        Editar_Activity.widthpantalla = 0;
        vista.onSizeChanged(0, 250, 0, 0);
        assertEquals(720, vista.width);
        assertEquals(250, vista.height);
    }

    @Test
    public void undoRedoOfStrokesStopsAtTheEnds() {
        vista.setNum_tipo(2);
        touch(vista, MotionEvent.ACTION_DOWN, 10, 10);
        touch(vista, MotionEvent.ACTION_UP, 40, 40);
        Parche stroke = vista.parches.get(0);

        // Undo and redo are each called once more than there are strokes: the extra call must do
        // nothing. The same Parche object comes back, and parchessub ends empty.
        vista.deshacer();
        vista.deshacer();
        assertTrue(vista.parches.isEmpty());
        vista.rehacer();
        vista.rehacer();
        assertEquals(1, vista.parches.size());
        assertEquals(stroke, vista.parches.get(0));
        assertTrue(vista.parchessub.isEmpty());
    }
}
