/*
 * Binds two required views of AllMaterialsPdf, the allList RecyclerView and the chooseCategoryTxt
 * TextView, from the given root view. It clears them again on unbind.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class AllMaterialsPdf_ViewBinding implements Unbinder {
  private AllMaterialsPdf target;

  @UiThread
  public AllMaterialsPdf_ViewBinding(AllMaterialsPdf target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout missing either view fails here at bind time.
    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMaterialsPdf target = this.target;
    // Because target is nulled below, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allList = null;
    target.chooseCategoryTxt = null;
  }
}
