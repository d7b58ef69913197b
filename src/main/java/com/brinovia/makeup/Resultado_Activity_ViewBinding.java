/*
 * Connects Resultado_Activity to its layout: it fills the banner and iv_foto fields and routes
 * taps on four views to the activity's doShare, doDel, doHome and doGallery methods. The
 * one-argument constructor searches the window's decor view, and the two-argument one does the
 * lookups, keeping each clickable view so unbind can later detach its listener. unbind nulls the
 * fields and listeners and may run only once per binding.
 */
package com.brinovia.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Resultado_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null here means the bindings are already gone and a second
   * unbind throws.
   */
  private Resultado_Activity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next three fields.
   */
  private View ivShareView;
  private View ivDeleteView;
  private View ivHomeView;
  private View ivGalleryView;

  @UiThread
  public Resultado_Activity_ViewBinding(Resultado_Activity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Resultado_Activity_ViewBinding(final Resultado_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here, and the quoted text names the field in
    // the error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.hueco_banner, "field 'banner'", LinearLayout.class);
    target.iv_foto = Utils.findRequiredViewAsType(source, R.id.iv_foto, "field 'iv_foto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'doShare'");
    ivShareView = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap calls doShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doShare(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'doDel'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doDel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'doHome'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doHome(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'doGallery'");
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doGallery(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Resultado_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.iv_foto = null;

    // Removing each listener drops the link from the view back to the activity held by the
    // anonymous listener.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
  }
}
