/*
 * Custom view that draws a photo, scaled to a square as tall as the view and centered, with
 * painted strokes over it. The finger acts in one of three modes chosen by num_tipo: 1 samples the
 * color under the finger, 2 paints a stroke and 3 pans by moving the pivot. Sizing comes first:
 * onSizeChanged records width and height and fires the listener, and init needs a positive height
 * to scale the photo. One shared Paint is reconfigured per stroke during onDraw, and finished
 * strokes live in an undo list with a redo stack beside it. Zoom and panning are mirrored on
 * Editar_Activity.f_dibujo.
 */
package com.brinovia.makeup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brinovia.makeup.Editar_Activity;
import com.brinovia.makeup.Instrucciones_Activity;
import com.rxdroider.adpps.ADpps;

import java.util.ArrayList;

public class ClasePintar extends View {

    /**
     * Callback fired at the end of each onSizeChanged, once width and height hold the new size.
     */
    public interface OnCreateView {
        void onCreate();
    }

    private OnCreateView listener;

    public OnCreateView getListener() {
        return listener;
    }

    public void setListener(OnCreateView listener) {
        this.listener = listener;
    }

    Context ctx;

    /**
     * One brush shared by the live stroke and every stored stroke; onDraw reconfigures it for each
     * one.
     */
    Paint pincel = new Paint();

    /**
     * Brush state for new strokes: num_size is a size code from 1 to 10 read by size(), num_color
     * an ARGB color, num_tipo the touch mode and num_opac an opacity percent.
     */
    int num_size;
    int num_color;
    int num_tipo;
    int num_opac;

    int colorActual;
    /**
     * Alpha from 0 to 255, derived from num_opac in changeOpac.
     */
    int opacity;
    /**
     * Static, so shared by every instance; set in init and used by size() to scale stroke widths.
     */
    static int widthpantalla;
    static int heightpantalla;

    /**
     * Square copy of foto_original, height by height pixels, drawn centered in onDraw.
     */
    Bitmap foto_rescalada;
    Bitmap foto_original;

    /**
     * Stroke the finger is drawing now; it is copied into a Parche and reset on ACTION_UP.
     */
    Path parche = new Path();

    /**
     * Finished strokes in drawing order; parchessub holds undone ones, with the most recently
     * undone at the end.
     */
    ArrayList<Parche> parches = new ArrayList<>();
    ArrayList<Parche> parchessub = new ArrayList<>();

    float x;
    float y;
    float currentX;
    float currentY;
    float oldX;
    float oldY;
    float dx;
    float dy;
    /**
     * Scale factor applied to this view and f_dibujo, kept between 1 and 3.25 in steps of 0.25.
     */
    float zoom;

    /**
     * View size, zero until the first onSizeChanged and positive after it, because that method
     * substitutes a fallback for non-positive sizes.
     */
    int width, height;

    public ClasePintar(Context context) {
        super(context);
        ctx = context;
    }

    public ClasePintar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    public ClasePintar(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        ctx = context;
    }

    //Escala la foto al alto de la vista y fija el estado inicial del pincel
    public void init(Context context, Bitmap foto) {
        // Needed so getDrawingCache can return a bitmap when onTouchEvent samples colors.
        setDrawingCacheEnabled(true);
        ctx = context;
        foto_original = foto;

        if (foto_original != null) {
            // height is zero until onSizeChanged has run; in that case no photo is scaled and
            // ADpps.onBackActivity is called with Instrucciones_Activity instead.
            if (height > 0) {
                // Stretched to a square, ignoring the photo's aspect ratio; filter false means no
                // smoothing when scaling.
                foto_rescalada = Bitmap.createScaledBitmap(foto_original, height, height, false);
            } else {
                ADpps.onBackActivity(context, Instrucciones_Activity.class, null);
            }
        }

        //Dimensiones de la pantalla
        Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        widthpantalla = display.getWidth();
        heightpantalla = display.getHeight();

        currentX = getPivotX();
        currentY = getPivotY();

        // Starts in color-sampling mode with no zoom.
        num_tipo = 1;
        zoom = 1;

        num_size = 3;
        // size() only configures the brush in mode 2, so with num_tipo at 1 this call changes
        // nothing and num_size simply stays 3.
        size(num_size);

        // Not applied to the brush here; onDraw calls changeOpac(num_opac) on every frame, which
        // turns 30 into alpha 76.
        num_opac = 30;

        pincel.setStyle(Paint.Style.STROKE);

    }

    /**
     * Maps a percent to alpha with integer math: 30 gives 255*30/100 = 76 and 100 gives 255. It
     * also overwrites num_opac, so onDraw must restore that field after drawing stored strokes.
     */
    public void changeOpac(int opc) {
        num_opac = opc;
        opacity = 255 * opc / 100;
        pincel.setAlpha(opacity);
    }


    /**
     * Sets up the brush in painting mode only and does nothing in any other num_tipo. Codes 1–5
     * and 6–10 share widths of 25, 35, 45, 65 and 75 per 1600 screen pixels; the first group adds
     * a blur growing from 15 to 19 per 1600, the second has none. Example on a 1080-pixel-wide
     * screen with code 3: width 1080*45/1600 = 30 after integer division, blur 17*1080/1600 =
     * 11.475. It also overwrites num_size.
     */
    public void size(int size) {

        //Tipo parche
        if (num_tipo == 2) {

            float rad;
            int width;
            float radio;
            float N;

            switch (size) {
                case 1:
                    rad = 25;
                    width = widthpantalla * (int) rad / 1600;
                    radio = 15;
                    N = radio * widthpantalla / 1600;
                    num_size = 1;
                    // The blur radius is floored at 1, for instance when widthpantalla is still 0
                    // before init has run.
                    if (N < 1) {
                        N = 1;
                    }
                    pincel.setMaskFilter(new BlurMaskFilter(N, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 2:
                    rad = 35;
                    width = widthpantalla * (int) rad / 1600;
                    radio = 16;
                    N = radio * widthpantalla / 1600;
                    num_size = 2;
                    if (N < 1) {
                        N = 1;
                    }
                    pincel.setMaskFilter(new BlurMaskFilter(N, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 3:
                    rad = 45;
                    width = widthpantalla * (int) rad / 1600;
                    radio = 17;
                    N = radio * widthpantalla / 1600;
                    num_size = 3;
                    if (N < 1) {
                        N = 1;
                    }
                    pincel.setMaskFilter(new BlurMaskFilter(N, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 4:
                    rad = 65;
                    width = widthpantalla * (int) rad / 1600;
                    radio = 18;
                    N = radio * widthpantalla / 1600;
                    num_size = 4;
                    if (N < 1) {
                        N = 1;
                    }
                    pincel.setMaskFilter(new BlurMaskFilter(N, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 5:
                    rad = 75;
                    width = widthpantalla * (int) rad / 1600;
                    radio = 19;
                    N = radio * widthpantalla / 1600;
                    num_size = 5;
                    if (N < 1) {
                        N = 1;
                    }
                    pincel.setMaskFilter(new BlurMaskFilter(N, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 6:
                    rad = 25;
                    width = widthpantalla * (int) rad / 1600;
                    num_size = 6;
                    pincel.setMaskFilter(null);
                    break;
                case 7:
                    rad = 35;
                    width = widthpantalla * (int) rad / 1600;
                    num_size = 7;
                    pincel.setMaskFilter(null);
                    break;
                case 8:
                    rad = 45;
                    width = widthpantalla * (int) rad / 1600;
                    num_size = 8;
                    pincel.setMaskFilter(null);
                    break;
                case 9:
                    rad = 65;
                    width = widthpantalla * (int) rad / 1600;
                    num_size = 9;
                    pincel.setMaskFilter(null);
                    break;
                case 10:
                    rad = 75;
                    width = widthpantalla * (int) rad / 1600;
                    num_size = 10;
                    pincel.setMaskFilter(null);
                    break;
                default:
                    // Unknown codes give a zero-width stroke and leave num_size and the mask
                    // filter as they were.
                    width = 0;
                    break;
            }

            pincel.setStrokeWidth(width);
            pincel.setStrokeJoin(Paint.Join.ROUND);
            pincel.setStrokeCap(Paint.Cap.ROUND);

            //Efecto cuando te mueves haciendo una linea
            CornerPathEffect efecto = new CornerPathEffect(50);
            pincel.setPathEffect(efecto);


        }

    }


    public int getNum_tipo() {
        return num_tipo;
    }

    public void setNum_tipo(int num_tipo) {
        this.num_tipo = num_tipo;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Saves the live brush state, because restoring each stored stroke below overwrites
        // num_tipo, num_size and num_opac.
        int size = num_size;
        int color = num_color;
        int tipo = num_tipo;
        int opc = num_opac;

        // Clears the whole canvas to transparent before redrawing.
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

        if (foto_rescalada != null) {
            if (foto_rescalada.getWidth() > 0 && foto_rescalada.getHeight() > 0) {
                // Centers the square photo: with a 1080×1500 view and a 1500×1500 photo, the left
                // edge is 540 - 750 = -210 and the top is 0, so the sides are cropped.
                canvas.drawBitmap(foto_rescalada,
                        width / 2 - foto_rescalada.getWidth() / 2,
                        height / 2 - foto_rescalada.getHeight() / 2,
                        null);
            }

        }

        //Proceso de dibujar todos los parches
        for (int i = 0; i < parches.size(); i++) {
            // Only mode-2 strokes are drawn. setNum_tipo must run first because size() ignores
            // other modes, and changeOpac must follow setColor because setColor also replaces the
            // alpha.
            if (parches.get(i).getTipo() == 2) {
                setNum_tipo(parches.get(i).getTipo());
                size(parches.get(i).getSize());
                pincel.setColor(parches.get(i).getColor());
                changeOpac(parches.get(i).getOpc());
                canvas.drawPath(parches.get(i).getParche(), pincel);
            }
        }


        //Dibujar el ultimo parche (el que se mueve)
        setNum_tipo(tipo);
        size(size);
        pincel.setColor(color);
        changeOpac(opc);

        if (tipo == 2) {
            canvas.drawPath(parche, pincel);
        }

    }

    //Subir campo de visión
    public void acercar() {
        // On the first zoom step the pivot of both views is set to the center, so zooming starts
        // from the middle.
        if (zoom == 1) {
            setPivotX(width / 2);
            setPivotY(height / 2);
            Editar_Activity.f_dibujo.setPivotX(width/2);
            Editar_Activity.f_dibujo.setPivotY(height/2);
        }

        // Stops at 3.25: from 3.0 one more step reaches 3.25, after which zoom no longer grows.
        if (zoom < 3.25F) {
            zoom = zoom + .25F;
        }

        // Both views get the same scale so the drawing layer stays aligned with this one.
        setScaleX(zoom);
        setScaleY(zoom);
        Editar_Activity.f_dibujo.setScaleX(zoom);
        Editar_Activity.f_dibujo.setScaleY(zoom);

    }

    //Bajar campo de visión
    public void alejar() {
        // Floors at 1; the pivot stays wherever panning or acercar left it.
        if (zoom > 1) {
            zoom = zoom - .25F;
        }

        setScaleX(zoom);
        setScaleY(zoom);
        Editar_Activity.f_dibujo.setScaleX(zoom);
        Editar_Activity.f_dibujo.setScaleY(zoom);

    }

    //Borrar último parche (es como borrar de la lista)
    public void deshacer() {
        // Moves the newest stroke onto the redo stack rather than dropping it, so rehacer can
        // bring it back.
        if (parches.size() != 0) {
            parchessub.add(parches.get(parches.size() - 1));
            parches.remove(parches.size() - 1);
            invalidate();
        }
    }

    //Restaurar último parche borrado
    public void rehacer() {
        // Brings back the most recently undone stroke first.
        if (parchessub.size() != 0) {
            parches.add(parchessub.get(parchessub.size() - 1));
            parchessub.remove(parchessub.size() - 1);
            invalidate();
        }
    }

    //Descartar todos los parches de la lista
    public void borrar() {
        // Empties both lists, so cleared strokes cannot be redone.
        parches.removeAll(parches);
        parchessub.removeAll(parchessub);
        invalidate();
    }

    //Guarda el color actual y lo usa como color de pintura
    public int changeColor(int color) {

        // num_color is what new strokes store, and onDraw applies it to the brush on the next
        // frame.
        colorActual = color;

        num_color = colorActual;

        return colorActual;
    }

    //Función que estudia los eventos del dedo al tocar el layout
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        x = event.getX();
        y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Mode 1 reads the pixel under the finger from the drawing cache, which holds the
                // photo and strokes as last drawn, and shows it in Editar_Activity.cuadradoColor.
                if (num_tipo == 1) {
                    try {
                        buildDrawingCache();
                        Bitmap bmp = this.getDrawingCache(true);
                        colorActual = bmp.getPixel((int) x, (int) y);
                        Editar_Activity.cuadradoColor.setColorFilter(colorActual);
                        num_color = colorActual;
                    } catch (Exception ex) {
                        //Sin caché o punto fuera del bitmap: se ignora
                    }
                } else if (num_tipo == 2) {
                    // Starts a new subpath at the touch point; each move then extends it with
                    // lineTo.
                    parche.moveTo(x, y);
                } else if (num_tipo == 3) {
                    // Records the start point so the first move can work out a pan delta.
                    oldX = x;
                    oldY = y;
                }

                break;

            case MotionEvent.ACTION_MOVE:

                if (num_tipo == 1) {
                    try {
                        buildDrawingCache();
                        Bitmap bmp = this.getDrawingCache(true);
                        colorActual = bmp.getPixel((int) x, (int) y);
                        Editar_Activity.cuadradoColor.setColorFilter(colorActual);
                        num_color = colorActual;
                    } catch (Exception ex) {
                        //Sin caché o punto fuera del bitmap: se ignora
                    }
                } else if (num_tipo == 2) {
                    parche.lineTo(x, y);
                } else if (num_tipo == 3) {
                    //Movimiento
                    float dx = oldX - x;
                    float dy = oldY - y;

                    setPivotX(getPivotX() + dx);
                    setPivotY(getPivotY() + dy);
                    Editar_Activity.f_dibujo.setPivotX(Editar_Activity.f_dibujo.getPivotX() + dx);
                    Editar_Activity.f_dibujo.setPivotY(Editar_Activity.f_dibujo.getPivotY() + dy);
                    oldX = x;
                    oldY = y;

                    // Clamps each pivot to 0..width-1 and 0..height-1, using this view's size for
                    // f_dibujo too.
                    if (getPivotX() > getWidth()) {
                        setPivotX(getWidth() - 1);
                    }
                    if (Editar_Activity.f_dibujo.getPivotX() > getWidth()) {
                        Editar_Activity.f_dibujo.setPivotX(getWidth() - 1);
                    }
                    if (getPivotX() < 0) {
                        setPivotX(0);
                    }
                    if (Editar_Activity.f_dibujo.getPivotX() < 0) {
                        Editar_Activity.f_dibujo.setPivotX(0);
                    }
                    if (getPivotY() > getHeight()) {
                        setPivotY(getHeight() - 1);
                    }
                    if (Editar_Activity.f_dibujo.getPivotY() > getHeight()) {
                        Editar_Activity.f_dibujo.setPivotY(getHeight() - 1);
                    }
                    if (getPivotY() < 0) {
                        setPivotY(0);
                    }
                    if (Editar_Activity.f_dibujo.getPivotY() < 0) {
                        Editar_Activity.f_dibujo.setPivotY(0);
                    }


                }

                break;

            case MotionEvent.ACTION_UP:

                if (num_tipo == 1) {
                    try {
                        buildDrawingCache();
                        Bitmap bmp = this.getDrawingCache(true);
                        colorActual = bmp.getPixel((int) x, (int) y);
                        Editar_Activity.cuadradoColor.setColorFilter(colorActual);
                        num_color = colorActual;
                    } catch(Exception ex){
                        //Sin caché o punto fuera del bitmap: se ignora
                    }
                } else if (num_tipo == 2) {

                    Parche p = new Parche();
                    // Stored as a copy because parche is reset just below and reused for the next
                    // stroke.
                    p.setParche(new Path(parche));
                    // The stroke keeps the settings in force when it ended, and onDraw reapplies
                    // them every frame.
                    p.setSize(num_size);
                    p.setColor(num_color);
                    p.setTipo(num_tipo);
                    p.setOpc(num_opac);

                    parches.add(p);
                    parche.reset();
                    // Logs an entry in Editar_Activity.ultimo for each finished stroke; nothing
                    // undone before it can be redone after it.
                    Editar_Activity.ultimo.add(1);
                    Editar_Activity.ultimosub.clear();

                }
                // Updated in every mode so the next pan starts from the last known point.
                oldX = x;
                oldY = y;
                break;

        }


        // Redraws after every event so the live stroke follows the finger.
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }


    //Si la vista no tiene tamaño se usa el ancho de pantalla (o 720) para ambos lados
    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {

        if (xNew <= 0) {

            if (Editar_Activity.widthpantalla <= 0) {
                xNew = 720;
            } else {
                xNew = Editar_Activity.widthpantalla;
            }
        }

        if (yNew <= 0) {

            if (Editar_Activity.widthpantalla <= 0) {
                yNew = 720;
            } else {
                yNew = Editar_Activity.widthpantalla;
            }
        }

        // The adjusted size is passed on, so the superclass records the fallback as well.
        super.onSizeChanged(xNew, yNew, xOld, yOld);

        // Stored before the listener runs, so code it triggers, such as init's check on height,
        // sees the new size; for example, a first layout at 0×0 with widthpantalla 1080 gives
        // 1080×1080.
        width = xNew;
        height = yNew;

        if (listener != null) {
            listener.onCreate();
        }

    }
}
