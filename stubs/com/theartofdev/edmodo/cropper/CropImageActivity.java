/*
 * Replacement for the image cropper (com.theartofdev.edmodo.cropper), which no registry serves:
 * its crop activity. It reads the image (file:// or content://), cuts the largest centred region
 * of the asked aspect ratio, writes it as a PNG in the cache folder and returns its file:// URI,
 * or the error code with the exception when the image can't be read.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Bitmap picked;
            try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
                picked = BitmapFactory.decodeStream(in);
            }
            if (picked == null) {
                throw new IOException("Not an image: " + intent.getData());
            }
            int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
            int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
            int width = Math.min(picked.getWidth(), picked.getHeight() * aspectX / aspectY);
            int height = width * aspectY / aspectX;
            Bitmap cropped = Bitmap.createBitmap(picked, (picked.getWidth() - width) / 2,
                    (picked.getHeight() - height) / 2, width, height);

            File file = new File(getCacheDir(), "cropped.png");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
