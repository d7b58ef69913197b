/*
 * Shows the saved pictures as a two-column vertical grid. onCreate lists the save folder on
 * external storage, keeps only regular files and hands that list to RVAdapter. The grid spacing
 * comes from the screen width through the inner SpacesItemDecoration. ButterKnife must bind before
 * rv is used, and back navigation is passed to ADpps with Menu_Activity as the target class.
 */
package com.brinovia.makeup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovia.makeup.utils.RVAdapter;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.util.ArrayList;

public class Gallery_Activity extends ActivityADpps {

    @BindView(R.id.hueco_banner)
    LinearLayout banner;

    /**
     * Absolute path of the save folder: the external storage root followed by the carpetaSave
     * string resource, joined with no separator added.
     */
    private String sdCard;
    private ArrayList<File> imFiles;

    @BindView(R.id.rv_gallery)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_galeria);

        ButterKnife.bind(this);

        sdCard = Environment.getExternalStorageDirectory().getAbsolutePath() +
                getResources().getString(R.string.carpetaSave);
        // listFiles returns null when the folder is missing or cannot be read, hence the null
        // check below. Subfolders are skipped and no file type or extension is checked, so every
        // regular file reaches the adapter in the order listFiles gives.
        File[] files = new File(sdCard).listFiles();// this is for all files include folders, etc..
        imFiles = new ArrayList<>();
        // I want all the photo files in a ArrayList
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                try {
                    if (files[i].isFile()) {
                        imFiles.add(files[i]);
                    }
                } catch (Exception ex) {
                }
            }
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        final float scale = getResources().getDisplayMetrics().density;
        // Screen width in dp, e.g. 1080 px at density 3.0 gives 360.
        float widthDp = metrics.widthPixels / scale;

        RVAdapter adapter = new RVAdapter(imFiles, this);
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        GridLayoutManager llm = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(llm);
        // The spacing is widthDp*20/800, truncated to int and applied as the pixel offset on each
        // side of every cell; with 360 dp that is 9.
        rv.addItemDecoration(new SpacesItemDecoration((int) (widthDp*20/800)));

        setBanner(R.id.hueco_banner);

    }

    @Override
    public void onBackPressed() {
        ADpps.onBackActivity(this, Menu_Activity.class, null);
    }

    /**
     * Gives every grid cell the same offset on all four sides.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.left = space;
            outRect.top = space;
            outRect.bottom = space;

            if (parent.getChildPosition(view) == 0)
                outRect.top = space;
        }
    }



}
