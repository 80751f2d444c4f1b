/*
 * Assigns the four view fields of Gallery by id from an inflated view, and nulls them on unbind.
 * Each lookup fails with an exception naming the field if the view is missing or of another type.
 * unbind may run once; a second call throws.
 */
package com.bridaro.ui.navigationscreen.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class Gallery_ViewBinding implements Unbinder {
  private Gallery target;

  @UiThread
  public Gallery_ViewBinding(Gallery target, View source) {
    this.target = target;

    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgLnr = Utils.findRequiredViewAsType(source, R.id.imgLnr, "field 'imgLnr'", LinearLayout.class);
    target.imgImg = Utils.findRequiredViewAsType(source, R.id.imgImg, "field 'imgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.audioList = null;
    target.refreshLayout = null;
    target.imgLnr = null;
    target.imgImg = null;
  }
}
