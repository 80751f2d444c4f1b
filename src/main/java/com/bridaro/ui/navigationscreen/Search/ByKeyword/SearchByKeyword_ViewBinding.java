/*
 * Looks up four views of the search screen by id when constructed and stores them in the
 * SearchByKeyword's fields. On unbind it nulls those fields and its own target, so the binding no
 * longer holds the views.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

/**
 * Binds the views of a SearchByKeyword to its fields, and clears them again on unbind.
 */
public class SearchByKeyword_ViewBinding implements Unbinder {
  private SearchByKeyword target;

  @UiThread
  public SearchByKeyword_ViewBinding(SearchByKeyword target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so a layout change
    // surfaces here at bind time.
    target.search_forTxt = Utils.findRequiredViewAsType(source, R.id.search_forTxt, "field 'search_forTxt'", TextView.class);
    target.languageNmaeTxt = Utils.findRequiredViewAsType(source, R.id.languageNmaeTxt, "field 'languageNmaeTxt'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.keywordEditTxt = Utils.findRequiredViewAsType(source, R.id.keywordEditTxt, "field 'keywordEditTxt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByKeyword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.search_forTxt = null;
    target.languageNmaeTxt = null;
    target.loginBtn = null;
    target.keywordEditTxt = null;
  }
}
