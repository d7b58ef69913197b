/*
 * Shows one saved picture and lets the user share it, delete it, or go to the menu or the gallery.
 * The file path arrives in the "foto" extra and is decoded into iv_foto in onCreate. The boolean
 * "galeria" extra, false when absent, picks where deletion and back lead: Gallery_Activity when
 * true, otherwise Menu_Activity after a delete and Principal_Activity on back.
 */
package com.brinovia.makeup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class Resultado_Activity extends ActivityADpps {

    @BindView(R.id.hueco_banner)
    LinearLayout banner;

    @BindView(R.id.iv_foto)
    ImageView iv_foto;

    /**
     * File named by the "foto" extra; it is set only when the intent carries extras.
     */
    File archivo;
    String n_archivo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_resultado);

        ButterKnife.bind(this);

        cargoImagen();

        setBanner(R.id.hueco_banner);

    }

    /**
     * Decodes the whole file at full size in ARGB_8888. If decoding fails, decodeFile returns null
     * and the image view is left empty.
     */
    private void cargoImagen() {
        if (getIntent().getExtras() != null) {
            n_archivo = getIntent().getStringExtra("foto");
            archivo = new File(n_archivo);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(archivo.getAbsolutePath(), options);
            iv_foto.setImageBitmap(bitmap);
        }
    }

    @OnClick(R.id.iv_share)
    public void doShare(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Shares a file URI of the picture through the system chooser, with a generic image type.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(archivo));
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @OnClick(R.id.iv_delete)
    public void doDel(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Remove...");
        alert.setMessage("Do you want remove this image?");
        // Deletion happens only after OK; Cancel just closes the dialog.
        alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // forceDelete throws when the file is missing or cannot be removed. The catch
                    // then swallows the exception and the screen stays open without navigating.
                    FileUtils.forceDelete(archivo);
                    boolean galeria = getIntent().getBooleanExtra("galeria", false);
                    if (galeria) {
                        Intent i = new Intent(Resultado_Activity.this, Gallery_Activity.class);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        Intent i = new Intent(Resultado_Activity.this, Menu_Activity.class);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                } catch (Exception e) {
                }
            }
        });

        alert.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Like doGallery, this starts the next screen with no transition animation and finishes this
     * one.
     */
    @OnClick(R.id.iv_home)
    public void doHome(View v) {
        Intent i = new Intent(this, Menu_Activity.class);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_gallery)
    public void doGallery(View v) {
        Intent i = new Intent(this, Gallery_Activity.class);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The extra is read from the launching intent each time, and the chosen class is handed to
        // ADpps.onBackActivity.
        boolean galeria = getIntent().getBooleanExtra("galeria", false);
        if (galeria) {
            ADpps.onBackActivity(this, Gallery_Activity.class, null);
        } else {
            ADpps.onBackActivity(this, Principal_Activity.class, null);
        }
    }
}
