/*
 * Runs the photo editor: it decodes a temporary PNG from external storage and hands it to the
 * ClasePintar view once that view calls back through onCreate(). The user then works with six
 * tools, and the refresco methods redraw each tool's icons and option panel from small integer
 * state fields. Brush strokes live inside vista, while eyelash overlays are ViewSize children of
 * f_dibujo that are mirrored in lista_items. The static ultimo and ultimosub lists record which
 * kind each undoable step was, so doUndo and doRedo know whether to call vista or to move a child
 * view between f_dibujo, lista_items and lista_itemssubs. Saving renders f_padre to a PNG file and
 * opens Resultado_Activity with its path.
 */
package com.brinovia.makeup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinovia.makeup.utils.ClasePintar;
import com.brinovia.makeup.utils.Layoutabmp;
import com.brinovia.makeup.utils.ViewSize;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Editar_Activity extends ActivityADpps implements ClasePintar.OnCreateView {

    @BindView(R.id.f_padre)
    FrameLayout f_padre;

    @BindView(R.id.hueco_banner)
    LinearLayout banner;

    /**
     * Drawing view that holds the photo and the strokes. It reports back to this activity through
     * the OnCreateView listener set in onCreate.
     */
    ClasePintar vista;
    /**
     * Created anew on each save to turn f_padre into foto_final.
     */
    Layoutabmp layouttoimage;

    /**
     * herramientaElegida picks the tool panel (1 to 6). colorUsuario picks the highlighted swatch
     * (0 means none, 1 to 6). pincelUsuario is a brush code from 1 to 10. estadoBorrar and
     * estadoPestanas are 0 for the default panel and 1 for their confirm panels. idItem counts
     * overlays to give each one a unique tag, and idPestana is the resource id of the overlay
     * about to be added.
     */
    int herramientaElegida, colorUsuario, pincelUsuario, estadoBorrar, estadoPestanas, idItem = 0, idPestana = 0;

    /**
     * foto is the decoded source photo, and it stays null when decoding fails. foto_final is the
     * rendered picture that gets written to disk.
     */
    Bitmap foto, foto_final;

    /**
     * Undo stack of step codes. 1 means a step kept inside vista and 2 means an overlay view in
     * f_dibujo. It is static, so it outlives an activity instance, which is why onCreate clears
     * it.
     */
    public static ArrayList<Integer> ultimo = new ArrayList<>();
    /**
     * Redo stack with the same codes as ultimo. doUndo moves a code from ultimo to here, and
     * doRedo moves it back. A new stroke or confirmed overlay empties it.
     */
    public static ArrayList<Integer> ultimosub = new ArrayList<>();
    /**
     * lista_items holds the live overlays in the same order as f_dibujo's children, so its last
     * entry is always the topmost child. doUndo depends on that order. lista_itemssubs holds
     * undone overlays in stack order so doRedo can restore them.
     */
    public static ArrayList<SandBox> lista_items, lista_itemssubs;
    /**
     * Display size in pixels. It is filled in by the onCreate() callback just before vista.init.
     */
    public static int widthpantalla, heightpantalla;
    /**
     * Swatch that is tinted with the value vista.changeColor returns for the chosen color.
     */
    public static ImageView cuadradoColor;
    /**
     * Container for the overlay views. Each ViewSize is added on top, so the last child is the
     * most recent one.
     */
    public static FrameLayout f_dibujo;

    /**
     * One option panel per tool. refrescoHerramientas shows exactly one of them, and it shows
     * iv_sms only with the eyelash tool.
     */
    @BindView(R.id.ly_opt_selector) LinearLayout ly_opt_selector;
    @BindView(R.id.ly_opt_color) LinearLayout ly_opt_color;
    @BindView(R.id.ly_opt_pinceles) LinearLayout ly_opt_pinceles;
    @BindView(R.id.ly_opt_zoom) LinearLayout ly_opt_zoom;
    @BindView(R.id.ly_opt_borrar) LinearLayout ly_opt_borrar;
    @BindView(R.id.ly_opt_pestanas) LinearLayout ly_opt_pestanas;
    @BindView(R.id.iv_sms) ImageView iv_sms;

    /**
     * The six tool buttons. refrescoPestanas disables them while an overlay waits for
     * confirmation.
     */
    @BindView(R.id.iv_selector) ImageView iv_selector;
    @BindView(R.id.iv_paleta) ImageView iv_paleta;
    @BindView(R.id.iv_pincel) ImageView iv_pincel;
    @BindView(R.id.iv_zoom) ImageView iv_zoom;
    @BindView(R.id.iv_borrar) ImageView iv_borrar;
    @BindView(R.id.iv_pestanas) ImageView iv_pestanas;

    /**
     * The def panel offers the delete button and the sec panel asks for confirmation. Which one
     * shows depends on estadoBorrar.
     */
    @BindView(R.id.ly_opt_borrar_def) LinearLayout ly_opt_borrar_def;
    @BindView(R.id.ly_opt_borrar_sec) LinearLayout ly_opt_borrar_sec;

    /**
     * The def panel lists the overlays to choose from and the sec panel shows confirm and cancel.
     * Which one shows depends on estadoPestanas.
     */
    @BindView(R.id.ly_opt_pestanas_def) LinearLayout ly_opt_pestanas_def;
    @BindView(R.id.ly_opt_pestanas_sec) LinearLayout ly_opt_pestanas_sec;
    @BindView(R.id.hs_pest) HorizontalScrollView hs_pest;

    /**
     * Six color swatches that match colorUsuario codes 1 to 6.
     */
    @BindView(R.id.iv_c1) ImageView iv_c1;
    @BindView(R.id.iv_c2) ImageView iv_c2;
    @BindView(R.id.iv_c3) ImageView iv_c3;
    @BindView(R.id.iv_c4) ImageView iv_c4;
    @BindView(R.id.iv_c5) ImageView iv_c5;
    @BindView(R.id.iv_c6) ImageView iv_c6;

    /**
     * First brush set, brush codes 1 to 5 from smallest to largest.
     */
    @BindView(R.id.iv_p1_xs) ImageView iv_p1_xs;
    @BindView(R.id.iv_p1_s) ImageView iv_p1_s;
    @BindView(R.id.iv_p1_m) ImageView iv_p1_m;
    @BindView(R.id.iv_p1_l) ImageView iv_p1_l;
    @BindView(R.id.iv_p1_xl) ImageView iv_p1_xl;

    /**
     * Second brush set, brush codes 6 to 10 from smallest to largest.
     */
    @BindView(R.id.iv_p2_xs) ImageView iv_p2_xs;
    @BindView(R.id.iv_p2_s) ImageView iv_p2_s;
    @BindView(R.id.iv_p2_m) ImageView iv_p2_m;
    @BindView(R.id.iv_p2_l) ImageView iv_p2_l;
    @BindView(R.id.iv_p2_xl) ImageView iv_p2_xl;

    /**
     * Opacity slider. Its progress is shown with a percent sign in tv_porcen and passed to
     * vista.changeOpac.
     */
    @BindView(R.id.sb_opac) SeekBar sb_opac;
    @BindView(R.id.tv_porcen) TextView tv_porcen;

    Typeface tf;

    /**
     * Built once in onCreate and shown only while a save is running.
     */
    ProgressDialog pDialog;
    /**
     * Both are set by generoNombre. A null archivo_save after saving makes onPostExecute leave
     * through onBackPressed instead of opening the result screen.
     */
    String n_archivo;
    File archivo_save;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws, so the
        // full-screen setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editar);
        // Binds the annotated views and click handlers. It has to follow setContentView, because
        // the views only exist after the layout is inflated.
        ButterKnife.bind(this);

        // The onCreate() callback reads foto, so the photo is decoded here, before vista and its
        // listener are set up.
        cargoImagen();

        cuadradoColor = findViewById(R.id.iv_base);
        f_dibujo = findViewById(R.id.f_dibujo);

        vista = findViewById(R.id.clasePintar1);
        vista.setListener(this);
        // Makes vista draw in software instead of on a hardware layer.
        vista.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Starting state: the selector tool, swatch 1 highlighted (the same color the onCreate()
        // callback gives vista), brush code 3 (the medium brush of the first set), and both
        // confirm panels closed. The refresco calls below bring the icons in line with this state.
        herramientaElegida = 1;
        colorUsuario = 1;
        pincelUsuario = 3;
        estadoBorrar = 0;
        estadoPestanas = 0;
        refrescoHerramientas();
        refrescoBarraColor();
        refrescoPincel();
        refrescoBorrar();
        refrescoPestanas();

        fuentes();

        // Fresh overlay lists for each instance. The static undo and redo stacks are emptied as
        // well, because they still hold codes from any earlier editing session.
        lista_items = new ArrayList<>();
        lista_itemssubs = new ArrayList<>();
        ultimo.clear();
        ultimosub.clear();

        sb_opac.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_porcen.setText(progress + "%");
                // Each slider move sends the raw progress value to vista. The percent label shows
                // that same number.
                vista.changeOpac(progress);
            }
            public void onStartTrackingTouch(SeekBar seekBar) { }
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        pDialog = new ProgressDialog(this);

        // Asks the base class to fill the hueco_banner slot.
        setBanner(R.id.hueco_banner);
    }

    /**
     * Decodes Temp.png from the carpetaTemp folder under the external storage root into an
     * ARGB_8888 bitmap. If the file is missing or cannot be decoded, decodeFile returns null, so
     * foto stays null and the onCreate() callback does nothing. Running out of memory or any other
     * exception leaves the screen through onBackPressed.
     */
    private void cargoImagen() {
        try {
            File foto_s = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp), "Temp.png");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            foto = BitmapFactory.decodeFile(foto_s.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) { onBackPressed();
        } catch (Exception x) { onBackPressed(); }
    }

    /**
     * Gives every brush icon its plain image except the one that matches pincelUsuario, which gets
     * its _selec image. Codes 1 to 5 map to iv_p1 xs to xl and codes 6 to 10 to iv_p2 xs to xl.
     * For example, code 7 highlights iv_p2_s. Any other code leaves all ten icons as they were.
     */
    private void refrescoPincel() {
        switch (pincelUsuario) {
            case 1:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs_selec);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 2:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s_selec);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 3:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m_selec);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 4:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l_selec);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 5:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl_selec);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 6:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs_selec);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 7:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s_selec);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 8:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m_selec);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 9:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l_selec);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl);
                break;

            case 10:
                iv_p1_xs.setImageResource(R.mipmap.pencil1_xs);
                iv_p1_s.setImageResource(R.mipmap.pencil1_s);
                iv_p1_m.setImageResource(R.mipmap.pencil1_m);
                iv_p1_l.setImageResource(R.mipmap.pencil1_l);
                iv_p1_xl.setImageResource(R.mipmap.pencil1_xl);

                iv_p2_xs.setImageResource(R.mipmap.pencil2_xs);
                iv_p2_s.setImageResource(R.mipmap.pencil2_s);
                iv_p2_m.setImageResource(R.mipmap.pencil2_m);
                iv_p2_l.setImageResource(R.mipmap.pencil2_l);
                iv_p2_xl.setImageResource(R.mipmap.pencil2_xl_selec);
                break;
        }
    }

    /**
     * Loads the percent label's font from assets and sizes the label in pixels at a fifteenth of
     * the screen width. The division is integer division, so a 1080 px wide screen gives 72 px.
     */
    private void fuentes() {
        tf = Typeface.createFromAsset(getAssets(), "fuente_porcen.ttf");
        tv_porcen.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDisplayMetrics().widthPixels) / 15);
        tv_porcen.setTypeface(tf); tv_porcen.setTextColor(Color.WHITE);
    }

    /**
     * For the tool in herramientaElegida, sets that button to its _activo image and the other five
     * to _reposo, and shows only its option panel. refrescoPestanas also calls this to replace the
     * locked images once the tools are unlocked again.
     */
    private void refrescoHerramientas() {
        switch (herramientaElegida) {
            case 1://Selector
                iv_selector.setImageResource(R.mipmap.selector_activo);
                iv_paleta.setImageResource(R.mipmap.color_reposo);
                iv_pincel.setImageResource(R.mipmap.pincel_reposo);
                iv_zoom.setImageResource(R.mipmap.zoom_reposo);
                iv_borrar.setImageResource(R.mipmap.borrar_reposo);
                iv_pestanas.setImageResource(R.mipmap.pestanas_reposo);

                ly_opt_selector.setVisibility(View.VISIBLE);
                ly_opt_color.setVisibility(View.GONE);
                ly_opt_pinceles.setVisibility(View.GONE);
                ly_opt_zoom.setVisibility(View.GONE);
                ly_opt_borrar.setVisibility(View.GONE);
                ly_opt_pestanas.setVisibility(View.GONE);
                // The help image is hidden for every tool except the eyelash tool (case 6).
                iv_sms.setVisibility(View.GONE);
                break;

            case 2://Paleta
                iv_selector.setImageResource(R.mipmap.selector_reposo);
                iv_paleta.setImageResource(R.mipmap.color_activo);
                iv_pincel.setImageResource(R.mipmap.pincel_reposo);
                iv_zoom.setImageResource(R.mipmap.zoom_reposo);
                iv_borrar.setImageResource(R.mipmap.borrar_reposo);
                iv_pestanas.setImageResource(R.mipmap.pestanas_reposo);

                ly_opt_selector.setVisibility(View.GONE);
                ly_opt_color.setVisibility(View.VISIBLE);
                ly_opt_pinceles.setVisibility(View.GONE);
                ly_opt_zoom.setVisibility(View.GONE);
                ly_opt_borrar.setVisibility(View.GONE);
                ly_opt_pestanas.setVisibility(View.GONE);
                iv_sms.setVisibility(View.GONE);
                break;

            case 3://Pincel
                iv_selector.setImageResource(R.mipmap.selector_reposo);
                iv_paleta.setImageResource(R.mipmap.color_reposo);
                iv_pincel.setImageResource(R.mipmap.pincel_activo);
                iv_zoom.setImageResource(R.mipmap.zoom_reposo);
                iv_borrar.setImageResource(R.mipmap.borrar_reposo);
                iv_pestanas.setImageResource(R.mipmap.pestanas_reposo);

                ly_opt_selector.setVisibility(View.GONE);
                ly_opt_color.setVisibility(View.GONE);
                ly_opt_pinceles.setVisibility(View.VISIBLE);
                ly_opt_zoom.setVisibility(View.GONE);
                ly_opt_borrar.setVisibility(View.GONE);
                ly_opt_pestanas.setVisibility(View.GONE);
                iv_sms.setVisibility(View.GONE);
               break;

            case 4://Zoom
                iv_selector.setImageResource(R.mipmap.selector_reposo);
                iv_paleta.setImageResource(R.mipmap.color_reposo);
                iv_pincel.setImageResource(R.mipmap.pincel_reposo);
                iv_zoom.setImageResource(R.mipmap.zoom_activo);
                iv_borrar.setImageResource(R.mipmap.borrar_reposo);
                iv_pestanas.setImageResource(R.mipmap.pestanas_reposo);

                ly_opt_selector.setVisibility(View.GONE);
                ly_opt_color.setVisibility(View.GONE);
                ly_opt_pinceles.setVisibility(View.GONE);
                ly_opt_zoom.setVisibility(View.VISIBLE);
                ly_opt_borrar.setVisibility(View.GONE);
                ly_opt_pestanas.setVisibility(View.GONE);
                iv_sms.setVisibility(View.GONE);
                break;

            case 5://Borrar
                iv_selector.setImageResource(R.mipmap.selector_reposo);
                iv_paleta.setImageResource(R.mipmap.color_reposo);
                iv_pincel.setImageResource(R.mipmap.pincel_reposo);
                iv_zoom.setImageResource(R.mipmap.zoom_reposo);
                iv_borrar.setImageResource(R.mipmap.borrar_activo);
                iv_pestanas.setImageResource(R.mipmap.pestanas_reposo);

                ly_opt_selector.setVisibility(View.GONE);
                ly_opt_color.setVisibility(View.GONE);
                ly_opt_pinceles.setVisibility(View.GONE);
                ly_opt_zoom.setVisibility(View.GONE);
                ly_opt_borrar.setVisibility(View.VISIBLE);
                ly_opt_pestanas.setVisibility(View.GONE);
                iv_sms.setVisibility(View.GONE);
               break;

            case 6://Pestañas
                iv_selector.setImageResource(R.mipmap.selector_reposo);
                iv_paleta.setImageResource(R.mipmap.color_reposo);
                iv_pincel.setImageResource(R.mipmap.pincel_reposo);
                iv_zoom.setImageResource(R.mipmap.zoom_reposo);
                iv_borrar.setImageResource(R.mipmap.borrar_reposo);
                iv_pestanas.setImageResource(R.mipmap.pestanas_activo);

                ly_opt_selector.setVisibility(View.GONE);
                ly_opt_color.setVisibility(View.GONE);
                ly_opt_pinceles.setVisibility(View.GONE);
                ly_opt_zoom.setVisibility(View.GONE);
                ly_opt_borrar.setVisibility(View.GONE);
                ly_opt_pestanas.setVisibility(View.VISIBLE);
                iv_sms.setVisibility(View.VISIBLE);
               break;
        }
     }

    /**
     * Sets vista to mode 1 and clears the swatch highlight by setting colorUsuario to 0. The
     * cuadradoColor tint is left as it was.
     */
    @OnClick(R.id.iv_selector)
    public void doSelector(View v) {
        herramientaElegida = 1;
        refrescoHerramientas();
        vista.setNum_tipo(1);
        colorUsuario = 0;
        refrescoBarraColor();
    }

    /**
     * The palette, brush and erase tools all put vista in mode 2. They differ only in which option
     * panel is shown.
     */
    @OnClick(R.id.iv_paleta)
    public void doPaleta(View v) {
        herramientaElegida = 2;
        refrescoHerramientas();
        vista.setNum_tipo(2);
    }

    @OnClick(R.id.iv_pincel)
    public void doPincel(View v) {
        herramientaElegida = 3;
        refrescoHerramientas();
        vista.setNum_tipo(2);
    }

    /**
     * Zoom is the only tool that uses vista mode 3.
     */
    @OnClick(R.id.iv_zoom)
    public void doZoom(View v) {
        herramientaElegida = 4;
        refrescoHerramientas();
        vista.setNum_tipo(3);
    }

    @OnClick(R.id.iv_borrar)
    public void doBorrar(View v) {
        herramientaElegida = 5;
        refrescoHerramientas();
        vista.setNum_tipo(2);
    }

    /**
     * Only switches the panel. vista keeps whatever mode the previous tool set.
     */
    @OnClick(R.id.iv_pestanas)
    public void doPestanas(View v) {
        herramientaElegida = 6;
        refrescoHerramientas();
    }

    /**
     * Code 0 shows all six swatches plain, and codes 1 to 6 highlight that one swatch. Any other
     * value leaves the icons unchanged.
     */
    private void refrescoBarraColor() {
        switch (colorUsuario) {
            case 0:
                iv_c1.setImageResource(R.mipmap.color1);
                iv_c2.setImageResource(R.mipmap.color2);
                iv_c3.setImageResource(R.mipmap.color3);
                iv_c4.setImageResource(R.mipmap.color4);
                iv_c5.setImageResource(R.mipmap.color5);
                iv_c6.setImageResource(R.mipmap.color6);
                break;

            case 1:
                iv_c1.setImageResource(R.mipmap.color1_selec);
                iv_c2.setImageResource(R.mipmap.color2);
                iv_c3.setImageResource(R.mipmap.color3);
                iv_c4.setImageResource(R.mipmap.color4);
                iv_c5.setImageResource(R.mipmap.color5);
                iv_c6.setImageResource(R.mipmap.color6);
                break;

            case 2:
                iv_c1.setImageResource(R.mipmap.color1);
                iv_c2.setImageResource(R.mipmap.color2_selec);
                iv_c3.setImageResource(R.mipmap.color3);
                iv_c4.setImageResource(R.mipmap.color4);
                iv_c5.setImageResource(R.mipmap.color5);
                iv_c6.setImageResource(R.mipmap.color6);
                break;

            case 3:
                iv_c1.setImageResource(R.mipmap.color1);
                iv_c2.setImageResource(R.mipmap.color2);
                iv_c3.setImageResource(R.mipmap.color3_selec);
                iv_c4.setImageResource(R.mipmap.color4);
                iv_c5.setImageResource(R.mipmap.color5);
                iv_c6.setImageResource(R.mipmap.color6);
                break;

            case 4:
                iv_c1.setImageResource(R.mipmap.color1);
                iv_c2.setImageResource(R.mipmap.color2);
                iv_c3.setImageResource(R.mipmap.color3);
                iv_c4.setImageResource(R.mipmap.color4_selec);
                iv_c5.setImageResource(R.mipmap.color5);
                iv_c6.setImageResource(R.mipmap.color6);
                break;

            case 5:
                iv_c1.setImageResource(R.mipmap.color1);
                iv_c2.setImageResource(R.mipmap.color2);
                iv_c3.setImageResource(R.mipmap.color3);
                iv_c4.setImageResource(R.mipmap.color4);
                iv_c5.setImageResource(R.mipmap.color5_selec);
                iv_c6.setImageResource(R.mipmap.color6);
                break;

            case 6:
                iv_c1.setImageResource(R.mipmap.color1);
                iv_c2.setImageResource(R.mipmap.color2);
                iv_c3.setImageResource(R.mipmap.color3);
                iv_c4.setImageResource(R.mipmap.color4);
                iv_c5.setImageResource(R.mipmap.color5);
                iv_c6.setImageResource(R.mipmap.color6_selec);
                break;
        }
     }

    /**
     * Each swatch sets colorUsuario and refreshes the bar. It then tints cuadradoColor with the
     * value that vista.changeColor returns, not with the resource color directly.
     */
    @OnClick(R.id.iv_c1)
    public void doColor1(View v) {colorUsuario = 1;refrescoBarraColor(); cuadradoColor.setColorFilter(vista.changeColor(getResources().getColor(R.color.color1)));}
    @OnClick(R.id.iv_c2)
    public void doColor2(View v) {colorUsuario = 2;refrescoBarraColor(); cuadradoColor.setColorFilter(vista.changeColor(getResources().getColor(R.color.color2)));}
    @OnClick(R.id.iv_c3)
    public void doColor3(View v) {colorUsuario = 3;refrescoBarraColor(); cuadradoColor.setColorFilter(vista.changeColor(getResources().getColor(R.color.color3)));}
    @OnClick(R.id.iv_c4)
    public void doColor4(View v) {colorUsuario = 4;refrescoBarraColor(); cuadradoColor.setColorFilter(vista.changeColor(getResources().getColor(R.color.color4)));}
    @OnClick(R.id.iv_c5)
    public void doColor5(View v) {colorUsuario = 5;refrescoBarraColor(); cuadradoColor.setColorFilter(vista.changeColor(getResources().getColor(R.color.color5)));}
    @OnClick(R.id.iv_c6)
    public void doColor6(View v) {colorUsuario = 6;refrescoBarraColor(); cuadradoColor.setColorFilter(vista.changeColor(getResources().getColor(R.color.color6)));}

    /**
     * Each brush button passes the same code it stores in pincelUsuario to vista.size, so the icon
     * highlight and vista's brush stay in step.
     */
    @OnClick(R.id.iv_p1_xs)
    public void doP1xs(View v) {pincelUsuario = 1; refrescoPincel(); vista.size(1);}
    @OnClick(R.id.iv_p1_s)
    public void doP1s(View v) {pincelUsuario = 2; refrescoPincel(); vista.size(2);}
    @OnClick(R.id.iv_p1_m)
    public void doP1m(View v) {pincelUsuario = 3; refrescoPincel(); vista.size(3);}
    @OnClick(R.id.iv_p1_l)
    public void doP1l(View v) {pincelUsuario = 4; refrescoPincel(); vista.size(4);}
    @OnClick(R.id.iv_p1_xl)
    public void doP1xl(View v) {pincelUsuario = 5; refrescoPincel(); vista.size(5);}

    @OnClick(R.id.iv_p2_xs)
    public void doP2xs(View v) {pincelUsuario = 6; refrescoPincel(); vista.size(6);}
    @OnClick(R.id.iv_p2_s)
    public void doP2s(View v) {pincelUsuario = 7; refrescoPincel(); vista.size(7);}
    @OnClick(R.id.iv_p2_m)
    public void doP2m(View v) {pincelUsuario = 8; refrescoPincel(); vista.size(8);}
    @OnClick(R.id.iv_p2_l)
    public void doP2l(View v) {pincelUsuario = 9; refrescoPincel(); vista.size(9);}
    @OnClick(R.id.iv_p2_xl)
    public void doP2xl(View v) {pincelUsuario = 10; refrescoPincel(); vista.size(10);}

    /**
     * Zoom is handled entirely by vista. doSave resets its scale to 1 before capturing.
     */
    @OnClick(R.id.iv_zoomout)
    public void doZoomOut(View v) {vista.alejar();}

    @OnClick(R.id.iv_zoomin)
      public void doZoomIn(View v) {vista.acercar();}

    /**
     * estadoBorrar 0 shows the delete button, and any other value shows the yes/no confirmation.
     */
    private void refrescoBorrar() {
        if (estadoBorrar==0) {
            ly_opt_borrar_def.setVisibility(View.VISIBLE);
            ly_opt_borrar_sec.setVisibility(View.GONE);
        } else {
            ly_opt_borrar_def.setVisibility(View.GONE);
            ly_opt_borrar_sec.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While estadoPestanas is 0, all tool buttons are enabled and their icons are redrawn for the
     * current tool. Otherwise all six are disabled and show locked images, so the user has to
     * confirm or cancel the pending overlay first. A disabled view does not fire its click
     * handler.
     */
    private void refrescoPestanas() {
        if (estadoPestanas==0) {
            ly_opt_pestanas_def.setVisibility(View.VISIBLE);
            ly_opt_pestanas_sec.setVisibility(View.GONE);
            iv_selector.setEnabled(true);
            iv_paleta.setEnabled(true);
            iv_pincel.setEnabled(true);
            iv_zoom.setEnabled(true);
            iv_borrar.setEnabled(true);
            iv_pestanas.setEnabled(true);
            refrescoHerramientas();
        } else {
            ly_opt_pestanas_def.setVisibility(View.GONE);
            ly_opt_pestanas_sec.setVisibility(View.VISIBLE);
            iv_selector.setEnabled(false);
            iv_paleta.setEnabled(false);
            iv_pincel.setEnabled(false);
            iv_zoom.setEnabled(false);
            iv_borrar.setEnabled(false);
            iv_pestanas.setEnabled(false);
            iv_selector.setImageResource(R.mipmap.selector_bloqueado);
            iv_paleta.setImageResource(R.mipmap.colores_bloqueado);
            iv_pincel.setImageResource(R.mipmap.pincel_bloqueado);
            iv_zoom.setImageResource(R.mipmap.zoom_bloqueado);
            iv_borrar.setImageResource(R.mipmap.borrar_bloqueado);
            iv_pestanas.setImageResource(R.mipmap.pestanas_bloqueado);
        }
    }

    /**
     * Takes the top code from ultimosub and pushes it back onto ultimo. Code 1 is replayed by
     * vista.rehacer. Code 2 reattaches the most recently undone overlay on top of f_dibujo and
     * moves its SandBox back to lista_items. With an empty redo stack nothing happens, and any
     * exception is swallowed.
     */
    @OnClick(R.id.iv_redo)
    public void doRedo(View v) {
        try {
            if (ultimosub.size()>0) {
                if (ultimosub.get(ultimosub.size()-1)==1) {
                    ultimo.add(ultimosub.get(ultimosub.size()-1));
                    ultimosub.remove((ultimosub.size()-1));
                    vista.rehacer();
                } else if (ultimosub.get(ultimosub.size()-1)==2) {
                    ultimo.add(ultimosub.get(ultimosub.size()-1));
                    ultimosub.remove((ultimosub.size()-1));
                    // Uses the same full-size, top-gravity layout as doAddItem, so a restored
                    // overlay sits exactly as it did when it was first added.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.TOP;
                    f_dibujo.addView(lista_itemssubs.get(lista_itemssubs.size()-1).getSandBox(), params);
                    lista_items.add(lista_itemssubs.get((lista_itemssubs.size()-1)));
                    // remove(Object) matches by equals. SandBox does not override it, so this
                    // removes that exact instance.
                    lista_itemssubs.remove(lista_itemssubs.get(lista_itemssubs.size()-1));
                }
            }
        } catch (Exception e) { }
    }

    /**
     * The top code is copied to ultimosub before the branch, so doRedo can replay it. Code 1 is
     * undone inside vista. Code 2 takes away the topmost overlay: the last SandBox moves to
     * lista_itemssubs and the last child of f_dibujo is removed, which is correct only while both
     * lists stay in the same order. Any exception is swallowed.
     */
    @OnClick(R.id.iv_undo)
    public void doUndo(View v) {
        try {
            if (ultimo.size()>0) {
                ultimosub.add(ultimo.get(ultimo.size()-1));
                if (ultimo.get(ultimo.size()-1)==1) {
                    vista.deshacer();
                    ultimo.remove(ultimo.size()-1);
                } else if (ultimo.get(ultimo.size()-1)==2) {
                    lista_itemssubs.add(lista_items.get((lista_items.size()-1)));
                    lista_items.remove(lista_items.get(lista_items.size()-1));
                    int totalHijos = f_dibujo.getChildCount();
                    f_dibujo.removeViewAt(totalHijos-1);
                    ultimo.remove(ultimo.size()-1);
                }

            }
        } catch (Exception e) {}
    }

    /**
     * Only opens the confirmation panel. Nothing is erased until doDeleteYes runs.
     */
    @OnClick(R.id.iv_delete)
    public void doDelete(View v) { estadoBorrar = 1; refrescoBorrar();}

    /**
     * Wipes everything: both step stacks, vista's drawing, every overlay view and both overlay
     * lists. None of this can be undone afterwards.
     */
    @OnClick(R.id.iv_delete_yes)
    public void doDeleteYes(View v) {
        ultimo.clear();
        ultimosub.clear();
        vista.borrar();
        f_dibujo.removeAllViews();
        lista_items.clear();
        lista_itemssubs.clear();
        estadoBorrar = 0;
        refrescoBorrar();
    }

    @OnClick(R.id.iv_delete_no)
    public void doDeleteNo(View v) {
        estadoBorrar = 0;
        refrescoBorrar();
    }

    /**
     * Scrolls the overlay strip 150 px to the left, and doDer scrolls the same distance to the
     * right.
     */
    @OnClick(R.id.iv_flechaIzq)
    public void doIzq(View v) {
        hs_pest.smoothScrollBy(-150, 0);
    }

    @OnClick(R.id.iv_flechaDer)
    public void doDer(View v) {
        hs_pest.smoothScrollBy(150, 0);
    }

    /**
     * Each of these handlers looks up a mipmap resource by name at runtime, stores the id in
     * idPestana and calls doAddItem. getIdentifier returns 0 when no resource has that name.
     */
    public void doPestana1_1(View v) { idPestana = getResources().getIdentifier("pestana_1_1", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana1_2(View v) {
        idPestana = getResources().getIdentifier("pestana_1_2", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana2_1(View v) {
        idPestana = getResources().getIdentifier("pestana_2_1", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana2_2(View v) {
        idPestana = getResources().getIdentifier("pestana_2_2", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana3_1(View v) {
        idPestana = getResources().getIdentifier("pestana_3_1", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana3_2(View v) {
        idPestana = getResources().getIdentifier("pestana_3_2", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana4_1(View v) {
        idPestana = getResources().getIdentifier("pestana_4_1", "mipmap", getPackageName());
        doAddItem();
    }

    public void doPestana4_2(View v) {
        idPestana = getResources().getIdentifier("pestana_4_2", "mipmap", getPackageName());
        doAddItem();
    }

    /**
     * Decodes the chosen overlay, wraps it in a ViewSize and adds it as the top child of f_dibujo.
     * It records a matching SandBox with full alpha (255) and the same tag, then locks the tools.
     * Nothing goes onto ultimo here: the step is recorded only if doOk_add confirms it.
     */
    public void doAddItem() {
        Bitmap foto_add = BitmapFactory.decodeResource(getResources(), idPestana);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.TOP;

        ViewSize dibujo_screen = new ViewSize(this, foto_add);
        // The tag links the view to its SandBox for doOk_no. For example, the third overlay added
        // gets idItem 3, so both the view tag and idTat are "3".
        idItem++;
        dibujo_screen.setTag(String.valueOf(idItem));
        f_dibujo.addView(dibujo_screen,params);

        Editar_Activity.SandBox obj = new Editar_Activity.SandBox();
        obj.setAlphaSand(255);
        obj.setidTat(String.valueOf(idItem));
        obj.setSandBox(dibujo_screen);
        lista_items.add(obj);

        estadoPestanas = 1;
        refrescoPestanas();
    }

    /**
     * Disables every child of f_dibujo and the container itself, so earlier overlays and the new
     * one are all frozen. It then records the step as code 2 on the undo stack and unlocks the
     * tools.
     */
    @OnClick(R.id.iv_confirmar)
    public void doOk_add(View v) {
        int totalHijos = f_dibujo.getChildCount();
        for(int i = 0; i < totalHijos; ++i) {
            f_dibujo.getChildAt(i).setEnabled(false);
        }
        f_dibujo.setEnabled(false);


        ultimo.add(2);
        ultimosub.clear();
        estadoPestanas = 0;
        refrescoPestanas();
    }

    /**
     * Cancels the pending overlay, which is the topmost child of f_dibujo. The loop finds the
     * SandBox whose idTat equals the view's tag and removes both. If no SandBox has that tag,
     * nothing is removed. The tools are unlocked either way.
     */
    @OnClick(R.id.iv_cancelar)
    public void doOk_no(View v) {
        int totalHijos = f_dibujo.getChildCount();
        if (totalHijos > 0) {
            // Every child is added as a ViewSize by doAddItem or doRedo, which is why this cast
            // works.
            ViewSize v_don = (ViewSize)f_dibujo.getChildAt(totalHijos-1);
            for(int i = 0; i < lista_items.size(); ++i) {
                if (v_don.getTag().equals(lista_items.get(i).getidTat())) {
                    lista_items.remove(i);
                    f_dibujo.removeViewAt(totalHijos-1);
                    totalHijos = f_dibujo.getChildCount();
                    // Setting i to the list size ends the loop after the first match.
                    i=lista_items.size();
                }
            }
        }
        estadoPestanas = 0;
        refrescoPestanas();
    }

    /**
     * Inner class, so each instance belongs to an Editar_Activity. It ties an overlay view to its
     * tag string and an alpha value (doAddItem sets it to 255).
     */
    public class SandBox {
        private int alphaS;
        private String idTat;
        private ViewSize sandB;

        public int getAlphaSand() { return alphaS; }
        public void setAlphaSand(int x) { this.alphaS = x; }

        public String getidTat() { return idTat; }
        public void setidTat(String i) { this.idTat = i; }

        public ViewSize getSandBox() { return sandB; }
        public void setSandBox(ViewSize sandBox) { this.sandB = sandBox; }
    }

    /**
     * Builds the output file as "MakeUpStudio-" plus the current time in milliseconds plus ".png",
     * inside the carpetaSave folder under the external storage root. For example, 123456 gives
     * MakeUpStudio-123456.png. The folder is not created here, so if it is missing,
     * FileOutputStream throws FileNotFoundException and Guardar sets archivo_save to null.
     */
    private void generoNombre() {
        long n = System.currentTimeMillis();
        File raiz = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaSave));
        n_archivo = "MakeUpStudio-" + n + ".png";
        archivo_save = new File(raiz, n_archivo);
    }

    /**
     * Resets the zoom scale of vista and f_dibujo to 1 so the capture is taken at natural size. It
     * then shows a modal progress dialog and starts Guardar. If anything here throws, the screen
     * is left through onBackPressed.
     */
    @OnClick(R.id.iv_save)
    public void doSave(View v) {
        vista.setScaleX(1.0f); vista.setScaleY(1.0f);
        f_dibujo.setScaleX(1.0f); f_dibujo.setScaleY(1.0f);

        try {
            if (pDialog != null) {
                pDialog.setIndeterminate(true);
                pDialog.setMessage("Loading...");
                pDialog.setCancelable(false);
                pDialog.show();
            }

            new Guardar().execute();

        } catch (Exception e) {
            onBackPressed(); }
    }

    /**
     * Saves the edited picture and then moves on to the result screen or back.
     */
    public class Guardar extends AsyncTask<Void, Void, Void> {
        @Override protected void onPreExecute() { super.onPreExecute(); }

        /**
         * Views may only be drawn on the UI thread, so all the work is posted there with
         * runOnUiThread. That posting happens before this method returns, so the Runnable is
         * queued on the main thread ahead of onPostExecute and has already set or cleared
         * archivo_save by the time onPostExecute reads it.
         */
        @Override protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    try {
                        // Renders the whole f_padre tree, meaning the photo plus the overlays,
                        // into a single bitmap.
                        layouttoimage = new Layoutabmp(Editar_Activity.this, f_padre);
                        foto_final = layouttoimage.convertir();

                        String EstadoSD = Environment.getExternalStorageState();
                        // Nothing is written unless external storage is mounted. In that case, or
                        // when the write fails, archivo_save is null, and onPostExecute leaves
                        // through onBackPressed.
                        if (EstadoSD.equals(Environment.MEDIA_MOUNTED)) {
                            generoNombre();

                            FileOutputStream out = null;
                            try {
                                out = new FileOutputStream(archivo_save);
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                foto_final.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.close();
                            } catch (FileNotFoundException e) { e.printStackTrace(); archivo_save = null; } catch (IOException e) { e.printStackTrace(); archivo_save = null; }

                            // Frees f_padre's drawing cache once the bitmap has been written.
                            f_padre.destroyDrawingCache();
                            f_padre.setDrawingCacheEnabled(false);
                        }
                        // Closes the dialog once the work is done. If dismiss throws, cancel
                        // closes it instead. onPostExecute repeats this guarded by isShowing, so
                        // closing it twice is harmless.
                        if (pDialog != null && pDialog.isShowing()) {
                            try { pDialog.dismiss(); } catch (Exception e) { pDialog.cancel(); }
                        }

                    } catch (Exception en) {
                    }
                }
            });
            return null;
        }
        /**
         * If a file was written, its absolute path is passed under the extra "foto" to
         * Resultado_Activity, which opens with no transition animation, and this screen finishes.
         * Otherwise the screen is left through onBackPressed.
         */
        @Override protected void onPostExecute(Void result) {
            try {
                if (pDialog != null && pDialog.isShowing()) {
                    try { pDialog.dismiss(); } catch (Exception e) { pDialog.cancel(); }
                }
            } catch (Exception e) {}

            if (archivo_save != null) {
                Intent i = new Intent(Editar_Activity.this, Resultado_Activity.class);
                i.putExtra("foto", archivo_save.getAbsolutePath());
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
            } else { onBackPressed(); }
            super.onPostExecute(result);
        }
    }

    /**
     * Callback from vista through OnCreateView. A null foto means the decode failed, and then
     * nothing happens. A photo with zero width or height leaves the screen. Otherwise it stores
     * the display size, initialises vista with the photo and selects color1, which matches the
     * swatch highlighted in onCreate.
     */
    @Override public void onCreate() {
        if (foto != null) {
            if (foto.getWidth() > 0 && foto.getHeight() > 0) {
                WindowManager wm = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
                Display display = wm.getDefaultDisplay();
                widthpantalla = display.getWidth(); heightpantalla = display.getHeight();
                vista.init(this, foto);
                vista.changeColor(getResources().getColor(R.color.color1));
            } else { onBackPressed(); }
        }
    }

    /**
     * Every failure path in this class ends here. Going back is passed to ADpps.onBackActivity
     * with Instrucciones_Activity as the target.
     */
    @Override public void onBackPressed() { ADpps.onBackActivity(this, Instrucciones_Activity.class, null); }
}
