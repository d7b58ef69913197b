package com.brinovia.makeup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay view (a lash) drawn over the photo. While enabled, one finger moves it and two fingers
 * scale and turn it; once disabled it stays fixed and lets touches through to the views below.
 */
public class ViewSize extends View {

    Bitmap foto;
    Matrix matrix = new Matrix();

    // Last touch: the finger, or the midpoint of two fingers and the vector between them
    Coordenadas punto;
    Coordenadas vector;

    public ViewSize(Context context, Bitmap foto) {
        super(context);
        this.foto = foto;
    }

    //Centra la imagen la primera vez que la vista tiene tamaño
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0) {
            matrix.setTranslate((w - foto.getWidth()) / 2f, (h - foto.getHeight()) / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(foto, matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        // A finger being lifted no longer counts
        int fuera = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        Coordenadas[] dedos = new Coordenadas[2];
        int n = 0;
        for (int i = 0; i < event.getPointerCount() && n < 2; i++) {
            if (i != fuera) {
                dedos[n++] = new Coordenadas(event.getX(i), event.getY(i));
            }
        }

        Coordenadas centro = dedos[0];
        Coordenadas entre = null;
        if (n == 2) {
            centro = new Coordenadas((dedos[0].getX() + dedos[1].getX()) / 2, (dedos[0].getY() + dedos[1].getY()) / 2);
            entre = Coordenadas.subtract(dedos[1], dedos[0]);
        }

        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(centro.getX() - punto.getX(), centro.getY() - punto.getY());
            if (entre != null) {
                float escala = Coordenadas.getDistance(dedos[1], dedos[0]) / vector.getLength();
                float grados = (float) Math.toDegrees(Coordenadas.getSignedAngleBetween(vector, entre));
                matrix.postScale(escala, escala, centro.getX(), centro.getY());
                matrix.postRotate(grados, centro.getX(), centro.getY());
            }
            invalidate();
        }

        punto = centro;
        vector = entre;
        return true;
    }
}
