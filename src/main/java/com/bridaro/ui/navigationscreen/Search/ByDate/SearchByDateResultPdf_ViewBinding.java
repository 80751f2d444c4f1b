/*
 * Binds the allList RecyclerView from a view tree to a SearchByDateResultPdf's field, and unbind
 * sets that field back to null. The binding works once: a second unbind throws.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SearchByDateResultPdf_ViewBinding implements Unbinder {
  private SearchByDateResultPdf target;

  public SearchByDateResultPdf_ViewBinding(SearchByDateResultPdf target, View source) {
    this.target = target;

    // Throws if no view with id allList exists or if it is not a RecyclerView.
    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchByDateResultPdf target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allList = null;
  }
}
