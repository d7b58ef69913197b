/*
 * Fills FilesViewHolder.iv_foto from the row's view and clears it again in unbind, which throws if
 * called a second time.
 */
package com.brinovia.makeup.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovia.makeup.R;

public class RVAdapter$FilesViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.FilesViewHolder target;

  @UiThread
  public RVAdapter$FilesViewHolder_ViewBinding(RVAdapter.FilesViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no iv_foto ImageView.
    target.iv_foto = Utils.findRequiredViewAsType(source, R.id.iv_foto, "field 'iv_foto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVAdapter.FilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_foto = null;
  }
}
