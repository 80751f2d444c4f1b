/*
 * Binds eight views from an inflated layout, one of them a Button, onto the fields of a
 * SearchByDate instance, and unbind sets each of those fields back to null. Lookups use the
 * required-view helper, so a missing id or a view of the wrong type fails as soon as the binding
 * is constructed.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SearchByDate_ViewBinding implements Unbinder {
  private SearchByDate target;

  public SearchByDate_ViewBinding(SearchByDate target, View source) {
    this.target = target;

    // Every field here is taken from a view whose id has the same name as the field.
    target.search_forTxt = Utils.findRequiredViewAsType(source, R.id.search_forTxt, "field 'search_forTxt'", TextView.class);
    target.languageNmaeTxt = Utils.findRequiredViewAsType(source, R.id.languageNmaeTxt, "field 'languageNmaeTxt'", TextView.class);
    target.searchByDateTxt = Utils.findRequiredViewAsType(source, R.id.searchByDateTxt, "field 'searchByDateTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.speakerTxt = Utils.findRequiredViewAsType(source, R.id.speakerTxt, "field 'speakerTxt'", TextView.class);
    target.speakerTitleTxt = Utils.findRequiredViewAsType(source, R.id.speakerTitleTxt, "field 'speakerTitleTxt'", TextView.class);
    target.authorTxt = Utils.findRequiredViewAsType(source, R.id.authorTxt, "field 'authorTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByDate target = this.target;
    // A second unbind finds target already null and throws, so the binding supports one unbind
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_forTxt = null;
    target.languageNmaeTxt = null;
    target.searchByDateTxt = null;
    target.dateTxt = null;
    target.loginBtn = null;
    target.speakerTxt = null;
    target.speakerTitleTxt = null;
    target.authorTxt = null;
  }
}
