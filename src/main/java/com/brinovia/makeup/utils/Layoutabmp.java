/*
 * Renders a view into a bitmap by measuring it and building its drawing cache.
 */
package com.brinovia.makeup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class Layoutabmp {

    Context ctx;
    Bitmap bmpimg;
    View vista;

    public Layoutabmp(Context context, View view){
        ctx = context;
        vista = view;
    }

    public Bitmap convertir(){

        vista.setDrawingCacheEnabled(true);

        //Mide la vista sin restricciones y construye la caché de dibujo para copiarla
        vista.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        vista.buildDrawingCache(true);

        bmpimg = Bitmap.createBitmap(vista.getDrawingCache());

        return bmpimg;
    }
}
