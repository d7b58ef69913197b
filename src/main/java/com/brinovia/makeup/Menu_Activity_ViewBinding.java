/*
 * Binds Menu_Activity's banner field and attaches debounced click listeners that call doNew and
 * doGallery. The two views are kept in fields so unbind can remove those listeners. unbind nulls
 * the target before touching anything else, so calling it twice throws IllegalStateException.
 */
package com.brinovia.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Menu_Activity_ViewBinding implements Unbinder {
  private Menu_Activity target;

  private View ivNewView;
  private View ivGalleryView;

  @UiThread
  public Menu_Activity_ViewBinding(Menu_Activity target) {
    // Resolves views from the activity's decor view, which exists once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Menu_Activity_ViewBinding(final Menu_Activity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.hueco_banner, "field 'banner'", LinearLayout.class);
    // Throws if iv_new is missing from the layout, naming doNew in the message.
    view = Utils.findRequiredView(source, R.id.iv_new, "method 'doNew'");
    ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'doGallery'");
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGallery(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Menu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    ivNewView.setOnClickListener(null);
    ivNewView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
  }
}
