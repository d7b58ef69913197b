/*
 * Lets the user take a picture from a camera app or an image picker, crops it to a square and
 * hands it to the editor. Both buttons build a chooser of explicit intents under request code 200.
 * onActivityResult turns an OK result into a URI and starts the crop screen. On the crop result,
 * the saveImage task copies the cropped file over fTemp before opening Editar_Activity. fTemp is
 * the shared hand-off file and also the camera's output target.
 */
package com.brinovia.makeup;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class Instrucciones_Activity extends ActivityADpps {

    @BindView(R.id.hueco_banner)
    LinearLayout banner;
    @BindView(R.id.negro)
    FrameLayout negro;

    PackageManager packageManager;
    /**
     * Rebuilt on each button press so intents from an earlier press do not pile up.
     */
    List<Intent> allIntents = new ArrayList<>();
    private Uri uriTakeImage;
    /**
     * Temp.png in the temp folder; it is set in onCreate before outputFileUri is built from it.
     */
    private File fTemp;
    private String imagTemp;
    /**
     * File URI of fTemp, or null when the external cache dir is unavailable; when it is null the
     * camera intents carry no EXTRA_OUTPUT.
     */
    Uri outputFileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_instrus);

        ButterKnife.bind(this);

        imagTemp = "Temp.png";
        fTemp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                getResources().getString(R.string.carpetaTemp), imagTemp);

        setBanner(R.id.hueco_banner);

        packageManager = getPackageManager();
        outputFileUri = getCaptureImageOutputUri();

    }

    /**
     * The cache directory is only checked for presence, and the returned URI always points at
     * fTemp. Any exception yields null.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        try {
            File cacheDir = getExternalCacheDir();
            if (cacheDir != null) {
                outputFileUri = Uri.fromFile(fTemp);
            }
        } catch (Exception e) {
        }
        return outputFileUri;
    }

    @OnClick(R.id.f_camera)
    public void doFromCamera(View v) {
        allIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One explicit intent per activity that answers ACTION_IMAGE_CAPTURE, each told to write
        // into fTemp.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final Intent finalIntent = new Intent(captureIntent);
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            finalIntent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            allIntents.add(finalIntent);
        }

        if (allIntents.size() > 0) {
            // The last handler becomes the chooser's main intent unless one of them is the system
            // DocumentsActivity, which then wins. The main intent is removed from the list so it
            // is not offered twice. E.g. handlers A, B, C give C as main and A, B as extra
            // choices; with no handler nothing opens.
            Intent mainIntent = allIntents.get(allIntents.size() - 1);
            for (Intent intent : allIntents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    mainIntent = intent;
                    break;
                }
            }
            allIntents.remove(mainIntent);

            Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
            startActivityForResult(chooserIntent, 200);
        }
    }

    @OnClick(R.id.f_gallery)
    public void doFromGallery(View v) {
        allIntents = new ArrayList<>();
        // Built the same way as the chooser in doFromCamera, for activities that return any image
        // type, with no output file.
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGallery) {
            final Intent finalIntent = new Intent(galleryIntent);
            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            finalIntent.setPackage(res.activityInfo.packageName);
            allIntents.add(finalIntent);
        }

        if (allIntents.size() > 0) {
            Intent mainIntent = allIntents.get(allIntents.size() - 1);
            for (Intent intent : allIntents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    mainIntent = intent;
                    break;
                }
            }
            allIntents.remove(mainIntent);

            Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
            startActivityForResult(chooserIntent, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Crop results come back under CropImage's own request code; every other result here comes
        // from the code 200 choosers.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The crop output is a file URI, so its path can be copied off the UI thread.
                new saveImage().execute(resultUri.getPath());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                // Only OK results move on; a cancelled pick leaves the screen as it is.
                Uri imageUri = getPickImageResultUri(data);
                // An aspect ratio of 5:5 forces a square crop.
                CropImage.activity(imageUri).setAspectRatio(5, 5).start(this);
            }
        }
    }

    /**
     * Returns the camera output URI when the result has no data URI or its action is
     * ACTION_IMAGE_CAPTURE; otherwise it returns the picked item's data URI. A camera result with
     * no data therefore resolves to fTemp.
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Menu_Activity.class, null);
    }

    /**
     * Copies the given path to fTemp, then moves to the editor. On an IOException the task is
     * cancelled, so onPostExecute does not run and the picker stays open.
     */
    public class saveImage extends AsyncTask<String, Void, Void> {

        /**
         * Source file of the copy, taken from the first argument.
         */
        File currentFile;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            currentFile = new File(strings[0]);
            try {
                // Overwrites fTemp with the cropped image, creating it if needed.
                FileUtils.copyFile(currentFile, fTemp);
            } catch (IOException e) {
                e.printStackTrace();
                cancel(false);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after a successful copy; the editor opens with no transition
            // animation and this screen finishes.
            Intent i = new Intent(Instrucciones_Activity.this, Editar_Activity.class);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
        }
    }

}
