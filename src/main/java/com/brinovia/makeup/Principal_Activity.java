/*
 * Start screen. onCreate closes a duplicate instance that was brought to the front. Otherwise it
 * lays out the screen, makes sure the save and temp folders exist, shows the banner and opens
 * StarsDialogo once on first launch. iv_start moves on to Menu_Activity, and back exits through
 * ADpps.exitApp.
 */
package com.brinovia.makeup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.MainADpps;

import java.io.File;
import java.io.IOException;

public class Principal_Activity extends MainADpps {
    @BindView(R.id.hueco_banner)
    LinearLayout banner;
    SharedPreferences prefe;
    File path;
    File path2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Already running task brought to front: close this extra instance
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // Returning before setContentView skips binding and folder creation for the instance
            // being closed.
            return;
        }

        setContentView(R.layout.activity_principal);

        ButterKnife.bind(this);

        prefe = PreferenceManager.getDefaultSharedPreferences(this);

        creoCarpetas();

        setBanner(R.id.hueco_banner);

        // The "votar" flag defaults to true, so the dialog appears on the first run only. commit
        // writes the flag synchronously before the dialog starts, so it stays false even if the
        // dialog is never finished.
        if (prefe.getBoolean("votar", true)) {
            prefe.edit().putBoolean("votar", false).commit();
            startActivity(new Intent(this, StarsDialogo.class));
        }
    }

    /**
     * Builds the folder paths by plain string concatenation of the storage root and the string
     * resources. mkdirs runs only for missing folders, and its result is not checked.
     */
    private void creoCarpetas() {
        path = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + getResources().getString(R.string.carpetaSave));

        path2 = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + getResources().getString(R.string.carpetaTemp));

        File nomedia = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + getResources().getString(R.string.carpetaTemp) + ".nomedia");

        if (!path.exists()) {
            path.mkdirs();
        }

        if (!path2.exists()) {
            path2.mkdirs();
        }

        // createNewFile leaves an existing .nomedia file as it is; an IOException is only printed
        // and start-up goes on.
        try {
            nomedia.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_start)
    public void doStart(View v) {
        Intent i = new Intent(this, Menu_Activity.class);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        ADpps.exitApp(this);
    }
}
