/*
 * Binds Gallery_Activity's banner and rv fields to their views and clears them again. unbind may
 * run only once, since a second call throws IllegalStateException.
 */
package com.brinovia.makeup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Gallery_Activity_ViewBinding implements Unbinder {
  private Gallery_Activity target;

  @UiThread
  public Gallery_Activity_ViewBinding(Gallery_Activity target) {
    // Looks the views up in the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Gallery_Activity_ViewBinding(Gallery_Activity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type, naming the field in the
    // message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.hueco_banner, "field 'banner'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gallery_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rv = null;
  }
}
