/*
 * Connects the Blog screen's three view fields to the views in its layout and releases them again.
 * The constructor looks up each view by id in source, and unbind nulls the target and the three
 * fields. A second unbind therefore throws IllegalStateException.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class Blog_ViewBinding implements Unbinder {
  private Blog target;

  public Blog_ViewBinding(Blog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is of
    // another class, and it names the field in the message.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Blog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioList = null;
    target.chooseCategoryTxt = null;
    target.refreshLayout = null;
  }
}
