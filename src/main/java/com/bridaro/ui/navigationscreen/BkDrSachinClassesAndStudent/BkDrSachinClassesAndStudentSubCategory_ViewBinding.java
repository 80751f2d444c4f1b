/*
 * Finds the sub-category screen's list and pull-to-refresh views in the given root view and stores
 * them in the target's fields. unbind nulls both fields so the screen no longer holds those views,
 * and it may run only once per binding.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class BkDrSachinClassesAndStudentSubCategory_ViewBinding implements Unbinder {
  private BkDrSachinClassesAndStudentSubCategory target;

  public BkDrSachinClassesAndStudentSubCategory_ViewBinding(
      BkDrSachinClassesAndStudentSubCategory target, View source) {
    this.target = target;

    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BkDrSachinClassesAndStudentSubCategory target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allList = null;
    target.refreshLayout = null;
  }
}
