/*
 * Binds the three search-option LinearLayouts of SearchList by id and nulls them again on unbind.
 * A second unbind throws, because the target reference is cleared the first time.
 */
package com.bridaro.ui.navigationscreen.Search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SearchList_ViewBinding implements Unbinder {
  private SearchList target;

  @UiThread
  public SearchList_ViewBinding(SearchList target, View source) {
    this.target = target;

    // Throws if the inflated layout lacks this id or the view is not a LinearLayout.
    target.dateLnr = Utils.findRequiredViewAsType(source, R.id.dateLnr, "field 'dateLnr'", LinearLayout.class);
    target.keywordLnr = Utils.findRequiredViewAsType(source, R.id.keywordLnr, "field 'keywordLnr'", LinearLayout.class);
    target.speakerLnr = Utils.findRequiredViewAsType(source, R.id.speakerLnr, "field 'speakerLnr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLnr = null;
    target.keywordLnr = null;
    target.speakerLnr = null;
  }
}
