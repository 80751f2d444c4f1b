/*
 * ButterKnife.bind in AllMaterial uses this class to fill that fragment's annotated view fields
 * from the inflated layout, and unbind sets the fields back to null. Each lookup goes through
 * findRequiredViewAsType, which throws when the id is absent or the view has another type. Because
 * the constructor assigns all five fields, the fragment can use them as soon as the bind returns.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class AllMaterial_ViewBinding implements Unbinder {
  private AllMaterial target;

  public AllMaterial_ViewBinding(AllMaterial target, View source) {
    this.target = target;

    target.search_forTxt = Utils.findRequiredViewAsType(source, R.id.search_forTxt, "field 'search_forTxt'", TextView.class);
    target.languageNmaeTxt = Utils.findRequiredViewAsType(source, R.id.languageNmaeTxt, "field 'languageNmaeTxt'", TextView.class);
    target.searchByDateTxt = Utils.findRequiredViewAsType(source, R.id.searchByDateTxt, "field 'searchByDateTxt'", TextView.class);
    // speakerLnr is bound as a TextView, so the layout view with this id must be one.
    target.speakerLnr = Utils.findRequiredViewAsType(source, R.id.speakerLnr, "field 'speakerLnr'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AllMaterial target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_forTxt = null;
    target.languageNmaeTxt = null;
    target.searchByDateTxt = null;
    target.speakerLnr = null;
    target.loginBtn = null;
  }
}
