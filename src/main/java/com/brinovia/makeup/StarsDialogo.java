package com.brinovia.makeup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Dialog shown once, on the first launch, asking the user to rate the app: rate opens the app's
 * page in the store app, the other button just closes.
 */
public class StarsDialogo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stars);
    }

    public void doVotar(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }

    public void doCerrar(View v) {
        finish();
    }
}
