/*
 * Connects the fragment's two annotated view fields to views in the inflated layout and clears
 * them again on unbind. The constructor finds each view by id and checks its type, failing at bind
 * time if a view is missing or has the wrong type.
 */
package com.bridaro.ui.navigationscreen.Reports.RecommendedReadingResource;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class RecommendedReadingResourceFragment_ViewBinding implements Unbinder {
  private RecommendedReadingResourceFragment target;

  @UiThread
  public RecommendedReadingResourceFragment_ViewBinding(RecommendedReadingResourceFragment target,
      View source) {
    this.target = target;

    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendedReadingResourceFragment target = this.target;
    // unbind works once; a second call throws, since the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allList = null;
    target.chooseCategoryTxt = null;
  }
}
