package com.brinovia.makeup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the app's folders, pictures, the editor on a photo, clicks and touches. */
public class TestSupport {

    public static File carpeta(int id) {
        Context app = RuntimeEnvironment.getApplication();
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + app.getString(id));
    }

    public static File foto(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The editor as the picker leaves it: Temp.png in the temp folder, the screen laid out. */
    public static Editar_Activity editor() throws IOException {
        foto(new File(carpeta(R.string.carpetaTemp), "Temp.png"), 300, 200);
        Editar_Activity editor = Robolectric.buildActivity(Editar_Activity.class).setup().get();
        idle();
        return editor;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** ButterKnife's listener takes the next click only once the main looper has run. */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** A touch with one finger per x, y pair. */
    public static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        int[] ids = new int[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, count, ids, coords, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the main looper until a background task's result is in. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
