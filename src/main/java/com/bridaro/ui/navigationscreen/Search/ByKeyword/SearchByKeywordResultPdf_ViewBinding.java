/*
 * Binds the allList view of SearchByKeywordResultPdf from a root view and clears it on unbind,
 * which may run only once per binding.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

/**
 * Binds allList in SearchByKeywordResultPdf from the given root view.
 */
public class SearchByKeywordResultPdf_ViewBinding implements Unbinder {
  private SearchByKeywordResultPdf target;

  public SearchByKeywordResultPdf_ViewBinding(SearchByKeywordResultPdf target, View source) {
    this.target = target;

    // Fails at bind time when the layout has no allList or it is not a RecyclerView.
    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchByKeywordResultPdf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.allList = null;
  }
}
