/*
 * Binds Principal_Activity's banner field and routes debounced clicks on iv_start to doStart.
 * unbind can run only once: it clears target first, throws IllegalStateException on a repeat call,
 * then detaches the listener and drops the view.
 */
package com.brinovia.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Principal_Activity_ViewBinding implements Unbinder {
  private Principal_Activity target;

  private View ivStartView;

  @UiThread
  public Principal_Activity_ViewBinding(Principal_Activity target) {
    // Views are looked up in the decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Principal_Activity_ViewBinding(final Principal_Activity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.hueco_banner, "field 'banner'", LinearLayout.class);
    // Throws if iv_start is not in the layout, naming doStart in the message.
    view = Utils.findRequiredView(source, R.id.iv_start, "method 'doStart'");
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStart(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Principal_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    ivStartView.setOnClickListener(null);
    ivStartView = null;
  }
}
