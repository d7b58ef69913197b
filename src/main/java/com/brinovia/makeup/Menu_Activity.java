/*
 * Menu screen with two image buttons: iv_new opens Instrucciones_Activity and iv_gallery opens
 * Gallery_Activity. Each button starts the next screen without a transition animation and finishes
 * this one, so it does not stay on the back stack. Back is passed to ADpps with Principal_Activity
 * as the target class.
 */
package com.brinovia.makeup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

public class Menu_Activity extends ActivityADpps {

    @BindView(R.id.hueco_banner)
    LinearLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // laid-out window.
        setContentView(R.layout.activity_menu);

        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);

    }

    @OnClick(R.id.iv_new)
    public void doNew(View v) {
        Intent i = new Intent(this, Instrucciones_Activity.class);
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
        ADpps.onBackActivity(this, Principal_Activity.class, null);
    }
}
