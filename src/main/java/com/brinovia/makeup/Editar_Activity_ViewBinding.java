/*
 * Connects Editar_Activity to its layout. The constructor looks up each view by id under a root
 * view, casts it, and stores it in a field of the activity. For clickable views it also installs a
 * DebouncingOnClickListener that forwards the click to a matching do method on the activity. Every
 * view given a listener is also kept in a private field, because unbind needs those references to
 * detach the listeners. The binding has to be built after the layout exists, since a missing or
 * wrongly typed view makes the Utils lookups throw, and unbind may run only once.
 */
package com.brinovia.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Editar_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings were already
   * released and a second unbind throws.
   */
  private Editar_Activity target;

  /**
   * These hold every view that received a click listener, 34 in all. For views bound only to a
   * method, such as the zoom and undo buttons, this is the only reference kept, so unbind could
   * not detach those listeners without them.
   */
  private View selectorClickView;
  private View paletaClickView;
  private View pincelClickView;
  private View zoomClickView;
  private View borrarClickView;
  private View pestanasClickView;
  private View c1ClickView;
  private View c2ClickView;
  private View c3ClickView;
  private View c4ClickView;
  private View c5ClickView;
  private View c6ClickView;
  private View p1XsClickView;
  private View p1SClickView;
  private View p1MClickView;
  private View p1LClickView;
  private View p1XlClickView;
  private View p2XsClickView;
  private View p2SClickView;
  private View p2MClickView;
  private View p2LClickView;
  private View p2XlClickView;
  private View zoomOutClickView;
  private View zoomInClickView;
  private View redoClickView;
  private View undoClickView;
  private View deleteClickView;
  private View deleteYesClickView;
  private View deleteNoClickView;
  private View flechaIzqClickView;
  private View flechaDerClickView;
  private View confirmarClickView;
  private View cancelarClickView;
  private View saveClickView;

  @UiThread
  public Editar_Activity_ViewBinding(Editar_Activity target) {
    // Uses the window's decor view as the search root, so it must be called after the activity has
    // set its content view. Otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Editar_Activity_ViewBinding(final Editar_Activity target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a field and a listener. The same object is cast into
    // the target field and stored in the matching click-view field.
    View view;
    // Found and cast in one step, with no listener. If no view has this id, or it is not a
    // LinearLayout, the Utils call throws and names 'banner' in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.hueco_banner, "field 'banner'", LinearLayout.class);
    // The description string names both the field and the method. It is used only in the exception
    // text when the view is missing, so it has to stay in step with the field and method names for
    // errors to read correctly.
    view = Utils.findRequiredView(source, R.id.iv_selector, "field 'iv_selector' and method 'doSelector'");
    target.iv_selector = Utils.castView(view, R.id.iv_selector, "field 'iv_selector'", ImageView.class);
    selectorClickView = view;
    // The anonymous listener captures the final constructor parameter, not this.target. Clearing
    // this.target in unbind therefore does not stop forwarding, which is why unbind also detaches
    // each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so doSelector receives the same ImageView
        // that is stored in iv_selector.
        target.doSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paleta, "field 'iv_paleta' and method 'doPaleta'");
    target.iv_paleta = Utils.castView(view, R.id.iv_paleta, "field 'iv_paleta'", ImageView.class);
    paletaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPaleta(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pincel, "field 'iv_pincel' and method 'doPincel'");
    target.iv_pincel = Utils.castView(view, R.id.iv_pincel, "field 'iv_pincel'", ImageView.class);
    pincelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPincel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom' and method 'doZoom'");
    target.iv_zoom = Utils.castView(view, R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    zoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doZoom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_borrar, "field 'iv_borrar' and method 'doBorrar'");
    target.iv_borrar = Utils.castView(view, R.id.iv_borrar, "field 'iv_borrar'", ImageView.class);
    borrarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBorrar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pestanas, "field 'iv_pestanas' and method 'doPestanas'");
    target.iv_pestanas = Utils.castView(view, R.id.iv_pestanas, "field 'iv_pestanas'", ImageView.class);
    pestanasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPestanas(p0);
      }
    });
    // From here to tv_porcen the views are only looked up and stored, with no listeners. The
    // option panels, the frame, the opacity seek bar and its percentage label are driven by the
    // activity itself.
    target.iv_sms = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
    target.ly_opt_selector = Utils.findRequiredViewAsType(source, R.id.ly_opt_selector, "field 'ly_opt_selector'", LinearLayout.class);
    target.ly_opt_color = Utils.findRequiredViewAsType(source, R.id.ly_opt_color, "field 'ly_opt_color'", LinearLayout.class);
    target.ly_opt_pinceles = Utils.findRequiredViewAsType(source, R.id.ly_opt_pinceles, "field 'ly_opt_pinceles'", LinearLayout.class);
    target.ly_opt_zoom = Utils.findRequiredViewAsType(source, R.id.ly_opt_zoom, "field 'ly_opt_zoom'", LinearLayout.class);
    target.ly_opt_borrar = Utils.findRequiredViewAsType(source, R.id.ly_opt_borrar, "field 'ly_opt_borrar'", LinearLayout.class);
    target.ly_opt_pestanas = Utils.findRequiredViewAsType(source, R.id.ly_opt_pestanas, "field 'ly_opt_pestanas'", LinearLayout.class);
    target.f_padre = Utils.findRequiredViewAsType(source, R.id.f_padre, "field 'f_padre'", FrameLayout.class);
    target.sb_opac = Utils.findRequiredViewAsType(source, R.id.sb_opac, "field 'sb_opac'", SeekBar.class);
    target.tv_porcen = Utils.findRequiredViewAsType(source, R.id.tv_porcen, "field 'tv_porcen'", TextView.class);
    // The six colour swatches follow one pattern: each id maps to its own field and its own
    // doColor method. Adding a seventh means a new id, field, click-view field, block here, and
    // two lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_c1, "field 'iv_c1' and method 'doColor1'");
    target.iv_c1 = Utils.castView(view, R.id.iv_c1, "field 'iv_c1'", ImageView.class);
    c1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doColor1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c2, "field 'iv_c2' and method 'doColor2'");
    target.iv_c2 = Utils.castView(view, R.id.iv_c2, "field 'iv_c2'", ImageView.class);
    c2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doColor2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c3, "field 'iv_c3' and method 'doColor3'");
    target.iv_c3 = Utils.castView(view, R.id.iv_c3, "field 'iv_c3'", ImageView.class);
    c3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doColor3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c4, "field 'iv_c4' and method 'doColor4'");
    target.iv_c4 = Utils.castView(view, R.id.iv_c4, "field 'iv_c4'", ImageView.class);
    c4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doColor4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c5, "field 'iv_c5' and method 'doColor5'");
    target.iv_c5 = Utils.castView(view, R.id.iv_c5, "field 'iv_c5'", ImageView.class);
    c5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doColor5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c6, "field 'iv_c6' and method 'doColor6'");
    target.iv_c6 = Utils.castView(view, R.id.iv_c6, "field 'iv_c6'", ImageView.class);
    c6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doColor6(p0);
      }
    });
    // The p1 sizes xs to xl each call a separate method rather than one shared handler with a
    // parameter, so the activity tells the sizes apart by which method runs.
    view = Utils.findRequiredView(source, R.id.iv_p1_xs, "field 'iv_p1_xs' and method 'doP1xs'");
    target.iv_p1_xs = Utils.castView(view, R.id.iv_p1_xs, "field 'iv_p1_xs'", ImageView.class);
    p1XsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP1xs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p1_s, "field 'iv_p1_s' and method 'doP1s'");
    target.iv_p1_s = Utils.castView(view, R.id.iv_p1_s, "field 'iv_p1_s'", ImageView.class);
    p1SClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP1s(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p1_m, "field 'iv_p1_m' and method 'doP1m'");
    target.iv_p1_m = Utils.castView(view, R.id.iv_p1_m, "field 'iv_p1_m'", ImageView.class);
    p1MClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP1m(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p1_l, "field 'iv_p1_l' and method 'doP1l'");
    target.iv_p1_l = Utils.castView(view, R.id.iv_p1_l, "field 'iv_p1_l'", ImageView.class);
    p1LClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP1l(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p1_xl, "field 'iv_p1_xl' and method 'doP1xl'");
    target.iv_p1_xl = Utils.castView(view, R.id.iv_p1_xl, "field 'iv_p1_xl'", ImageView.class);
    p1XlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP1xl(p0);
      }
    });
    // Same five-size pattern as p1, for the second row, calling doP2xs through doP2xl.
    view = Utils.findRequiredView(source, R.id.iv_p2_xs, "field 'iv_p2_xs' and method 'doP2xs'");
    target.iv_p2_xs = Utils.castView(view, R.id.iv_p2_xs, "field 'iv_p2_xs'", ImageView.class);
    p2XsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP2xs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p2_s, "field 'iv_p2_s' and method 'doP2s'");
    target.iv_p2_s = Utils.castView(view, R.id.iv_p2_s, "field 'iv_p2_s'", ImageView.class);
    p2SClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP2s(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p2_m, "field 'iv_p2_m' and method 'doP2m'");
    target.iv_p2_m = Utils.castView(view, R.id.iv_p2_m, "field 'iv_p2_m'", ImageView.class);
    p2MClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP2m(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p2_l, "field 'iv_p2_l' and method 'doP2l'");
    target.iv_p2_l = Utils.castView(view, R.id.iv_p2_l, "field 'iv_p2_l'", ImageView.class);
    p2LClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP2l(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p2_xl, "field 'iv_p2_xl' and method 'doP2xl'");
    target.iv_p2_xl = Utils.castView(view, R.id.iv_p2_xl, "field 'iv_p2_xl'", ImageView.class);
    p2XlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doP2xl(p0);
      }
    });
    // Sub-panels for the erase and lash options plus the horizontal scroll view are stored without
    // listeners, between the size rows and the method-only buttons.
    target.ly_opt_borrar_def = Utils.findRequiredViewAsType(source, R.id.ly_opt_borrar_def, "field 'ly_opt_borrar_def'", LinearLayout.class);
    target.ly_opt_borrar_sec = Utils.findRequiredViewAsType(source, R.id.ly_opt_borrar_sec, "field 'ly_opt_borrar_sec'", LinearLayout.class);
    target.ly_opt_pestanas_def = Utils.findRequiredViewAsType(source, R.id.ly_opt_pestanas_def, "field 'ly_opt_pestanas_def'", LinearLayout.class);
    target.ly_opt_pestanas_sec = Utils.findRequiredViewAsType(source, R.id.ly_opt_pestanas_sec, "field 'ly_opt_pestanas_sec'", LinearLayout.class);
    target.hs_pest = Utils.findRequiredViewAsType(source, R.id.hs_pest, "field 'hs_pest'", HorizontalScrollView.class);
    // From here on, views are bound only to methods. The description names no field, no cast is
    // made, and the activity gets no reference to these views. The click-view field is the only
    // handle kept.
    view = Utils.findRequiredView(source, R.id.iv_zoomout, "method 'doZoomOut'");
    zoomOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doZoomOut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoomin, "method 'doZoomIn'");
    zoomInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doZoomIn(p0);
      }
    });
    // Redo and undo are separate buttons forwarding to doRedo and doUndo. Any history they act on
    // is kept in the activity, not here.
    view = Utils.findRequiredView(source, R.id.iv_redo, "method 'doRedo'");
    redoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRedo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "method 'doUndo'");
    undoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doUndo(p0);
      }
    });
    // Delete opens a yes/no choice. The delete, yes and no views each forward independently, so
    // their order of use is enforced only by what the activity shows or hides.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'doDelete'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_yes, "method 'doDeleteYes'");
    deleteYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeleteYes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_no, "method 'doDeleteNo'");
    deleteNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeleteNo(p0);
      }
    });
    // The left and right arrows call doIzq and doDer. Neither view is stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_flechaIzq, "method 'doIzq'");
    flechaIzqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doIzq(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flechaDer, "method 'doDer'");
    flechaDerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDer(p0);
      }
    });
    // Confirm and cancel map to doOk_add and doOk_no. The field names and method names differ,
    // which matters when searching for a handler.
    view = Utils.findRequiredView(source, R.id.iv_confirmar, "method 'doOk_add'");
    confirmarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOk_add(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancelar, "method 'doOk_no'");
    cancelarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOk_no(p0);
      }
    });
    // Save is the last binding. A missing iv_save still throws even after every earlier lookup
    // succeeded, leaving the earlier views already assigned and listening.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'doSave'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSave(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Editar_Activity target = this.target;
    // Guards against a second call: the first unbind nulls target, so calling again throws
    // IllegalStateException instead of detaching anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a retry still hits the guard above
    // rather than running half the clearing again.
    this.target = null;

    // Nulls all 38 view fields assigned in the constructor so the activity no longer holds the
    // view tree. The methods are untouched, so calling one that uses these fields after unbind
    // would meet null.
    target.banner = null;
    target.iv_selector = null;
    target.iv_paleta = null;
    target.iv_pincel = null;
    target.iv_zoom = null;
    target.iv_borrar = null;
    target.iv_pestanas = null;
    target.iv_sms = null;
    target.ly_opt_selector = null;
    target.ly_opt_color = null;
    target.ly_opt_pinceles = null;
    target.ly_opt_zoom = null;
    target.ly_opt_borrar = null;
    target.ly_opt_pestanas = null;
    target.f_padre = null;
    target.sb_opac = null;
    target.tv_porcen = null;
    target.iv_c1 = null;
    target.iv_c2 = null;
    target.iv_c3 = null;
    target.iv_c4 = null;
    target.iv_c5 = null;
    target.iv_c6 = null;
    target.iv_p1_xs = null;
    target.iv_p1_s = null;
    target.iv_p1_m = null;
    target.iv_p1_l = null;
    target.iv_p1_xl = null;
    target.iv_p2_xs = null;
    target.iv_p2_s = null;
    target.iv_p2_m = null;
    target.iv_p2_l = null;
    target.iv_p2_xl = null;
    target.ly_opt_borrar_def = null;
    target.ly_opt_borrar_sec = null;
    target.ly_opt_pestanas_def = null;
    target.ly_opt_pestanas_sec = null;
    target.hs_pest = null;

    // Each listener still holds the activity through its captured parameter. Setting it to null on
    // every one of the 34 views, then dropping the view reference, ends both links from this
    // binding.
    selectorClickView.setOnClickListener(null);
    selectorClickView = null;
    paletaClickView.setOnClickListener(null);
    paletaClickView = null;
    pincelClickView.setOnClickListener(null);
    pincelClickView = null;
    zoomClickView.setOnClickListener(null);
    zoomClickView = null;
    borrarClickView.setOnClickListener(null);
    borrarClickView = null;
    pestanasClickView.setOnClickListener(null);
    pestanasClickView = null;
    c1ClickView.setOnClickListener(null);
    c1ClickView = null;
    c2ClickView.setOnClickListener(null);
    c2ClickView = null;
    c3ClickView.setOnClickListener(null);
    c3ClickView = null;
    c4ClickView.setOnClickListener(null);
    c4ClickView = null;
    c5ClickView.setOnClickListener(null);
    c5ClickView = null;
    c6ClickView.setOnClickListener(null);
    c6ClickView = null;
    p1XsClickView.setOnClickListener(null);
    p1XsClickView = null;
    p1SClickView.setOnClickListener(null);
    p1SClickView = null;
    p1MClickView.setOnClickListener(null);
    p1MClickView = null;
    p1LClickView.setOnClickListener(null);
    p1LClickView = null;
    p1XlClickView.setOnClickListener(null);
    p1XlClickView = null;
    p2XsClickView.setOnClickListener(null);
    p2XsClickView = null;
    p2SClickView.setOnClickListener(null);
    p2SClickView = null;
    p2MClickView.setOnClickListener(null);
    p2MClickView = null;
    p2LClickView.setOnClickListener(null);
    p2LClickView = null;
    p2XlClickView.setOnClickListener(null);
    p2XlClickView = null;
    zoomOutClickView.setOnClickListener(null);
    zoomOutClickView = null;
    zoomInClickView.setOnClickListener(null);
    zoomInClickView = null;
    redoClickView.setOnClickListener(null);
    redoClickView = null;
    undoClickView.setOnClickListener(null);
    undoClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    deleteYesClickView.setOnClickListener(null);
    deleteYesClickView = null;
    deleteNoClickView.setOnClickListener(null);
    deleteNoClickView = null;
    flechaIzqClickView.setOnClickListener(null);
    flechaIzqClickView = null;
    flechaDerClickView.setOnClickListener(null);
    flechaDerClickView = null;
    confirmarClickView.setOnClickListener(null);
    confirmarClickView = null;
    cancelarClickView.setOnClickListener(null);
    cancelarClickView = null;
    // The last pair. A view added to the constructor with a listener needs the same two lines
    // here, or its listener keeps forwarding to the activity after unbind.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
