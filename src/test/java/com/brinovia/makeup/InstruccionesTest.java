/*
 * Drives the photo picker screen through Robolectric shadows. Fake apps are registered for the
 * gallery and camera intents, and their answers are fed back with receiveResult. The cropper
 * library's real crop activity is built on the picker's request, and its own result code and
 * intent are handed back to the picker. A good crop must leave a square Temp.png in the temp
 * folder and open the editor. A failed one must leave the picker open, with no file.
 */
package com.brinovia.makeup;

import static com.brinovia.makeup.TestSupport.await;
import static com.brinovia.makeup.TestSupport.carpeta;
import static com.brinovia.makeup.TestSupport.click;
import static com.brinovia.makeup.TestSupport.foto;
import static com.brinovia.makeup.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class InstruccionesTest {

    private Instrucciones_Activity picker;
    private File temp;

    @Before
    public void setUp() {
        picker = Robolectric.buildActivity(Instrucciones_Activity.class).setup().get();
        // Temp.png in the temp folder is where the camera is told to write and where a finished
        // crop is expected to land.
        temp = new File(carpeta(R.string.carpetaTemp), "Temp.png");
    }

    /** Another app that answers the intent. */
    private void app(Intent intent, String name) {
        // Without a registered ResolveInfo, the shadow package manager finds no app for the
        // intent; noChooserWhenNoAppCanAnswer depends on that to see no chooser started.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Main";
        shadowOf(picker.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Hands the picker's request to the crop activity and its answer back to the picker. */
    private int crop(IntentForResult request) {
        // The picker is expected to start the crop under the cropper's own request code, the same
        // code its answer is delivered with.
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode);
        // Only create() is run on the crop activity; whatever result code and intent it has set by
        // then are passed back to the picker, and the code is returned so a test can assert on an
        // error.
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).create().get();
        shadowOf(picker).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return shadowOf(crop).getResultCode();
    }

    @Test
    public void galleryPhotoIsCroppedSquareIntoTempAndOpensEditor() throws Exception {
        app(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "gallery");
        click(picker.findViewById(R.id.f_gallery));
        IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        // A click on the gallery button must wrap the gallery intent in a chooser started for
        // result.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Uri picked = Uri.parse("content://com.example.gallery/photo/1");
        // A 600 by 400 PNG is served as the content behind the fake URI, so a square crop must
        // come out 400 by 400, the shorter side.
        File file = foto(new File(picker.getCacheDir(), "picked.png"), 600, 400);
        shadowOf(picker.getContentResolver()).registerInputStream(picked, new FileInputStream(file));
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop(shadowOf(picker).getNextStartedActivityForResult());

        // The picker finishes only once the crop has been saved, so the test polls with await,
        // which keeps running the main looper.
        await(picker::isFinishing);
        assertEquals(Editar_Activity.class.getName(), next(picker));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(temp.getPath(), size);
        assertEquals(400, size.outWidth);
        assertEquals(400, size.outHeight);
    }

    @Test
    public void cameraWritesTempAndCropsIt() throws Exception {
        app(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera");
        click(picker.findViewById(R.id.f_camera));
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        Intent camera = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The camera intent inside the chooser must ask the camera app to write straight into
        // Temp.png through EXTRA_OUTPUT.
        assertEquals(Uri.fromFile(temp), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The camera's picture is written by hand and the answer carries no data intent; the
        // picker must then send Temp.png itself to the crop.
        foto(temp, 300, 500);
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, null);
        IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(temp), request.intent.getData());
        crop(request);
        await(picker::isFinishing);
    }

    @Test
    public void pickResultWithoutAGalleryUriIsTheCameraFile() {
        // An empty intent, or one whose action is the camera's even with data set, must both
        // resolve to Temp.png and not to the intent's data.
        assertEquals(Uri.fromFile(temp), picker.getPickImageResultUri(new Intent()));
        assertEquals(Uri.fromFile(temp), picker.getPickImageResultUri(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).setData(Uri.parse("content://com.example.camera/1"))));
    }

    @Test
    public void noChooserWhenNoAppCanAnswer() {
        // With no app registered for either intent, neither button may start anything.
        click(picker.findViewById(R.id.f_camera));
        click(picker.findViewById(R.id.f_gallery));
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void unreadablePictureLeavesThePickerOpen() {
        Uri missing = Uri.fromFile(new File(picker.getCacheDir(), "missing.png"));
        // Request code 200 is passed as the picker's own pick result, and the URI points at a file
        // that is never written, so the crop cannot load it.
        picker.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(missing));
        IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        // The crop request is cleared so that the later null check sees only what the picker
        // starts after the error.
        shadowOf(picker).clearNextStartedActivities();

        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, crop(request));
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // After the crop's error code the picker must not have written Temp.png.
        assertFalse(temp.exists());
    }

    @Test
    public void backGoesToMenu() {
        picker.onBackPressed();
        assertEquals(Menu_Activity.class.getName(), next(picker));
        assertTrue(picker.isFinishing());
    }
}
