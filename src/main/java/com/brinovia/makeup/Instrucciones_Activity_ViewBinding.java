/*
 * Binds Instrucciones_Activity's banner and negro fields and wires the f_camera and f_gallery
 * views to doFromCamera and doFromGallery. The clicked views are kept so unbind can detach their
 * listeners. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.brinovia.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Instrucciones_Activity_ViewBinding implements Unbinder {
  private Instrucciones_Activity target;

  private View fCameraView;
  private View fGalleryView;

  @UiThread
  public Instrucciones_Activity_ViewBinding(Instrucciones_Activity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Instrucciones_Activity_ViewBinding(final Instrucciones_Activity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.hueco_banner, "field 'banner'", LinearLayout.class);
    target.negro = Utils.findRequiredViewAsType(source, R.id.negro, "field 'negro'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.f_camera, "method 'doFromCamera'");
    fCameraView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so one tap does not open two
    // choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFromCamera(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_gallery, "method 'doFromGallery'");
    fGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFromGallery(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Instrucciones_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.negro = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    fCameraView.setOnClickListener(null);
    fCameraView = null;
    fGalleryView.setOnClickListener(null);
    fGalleryView = null;
  }
}
