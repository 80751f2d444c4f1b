/*
 * Binds the views of an OpenOnClickPdf screen to its fields and later releases them. The
 * constructor looks up each view by resource id inside the inflated root and stores it on the
 * target, and unbind() nulls the same fields so the target no longer holds the view tree. The two
 * calls are meant to be paired: one construction, then one unbind.
 */
package com.bridaro.ui.navigationscreen.OpenOnClickPdf;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class OpenOnClickPdf_ViewBinding implements Unbinder {
  private OpenOnClickPdf target;

  /**
   * Each lookup is required, so a missing id or a view of another type makes Butter Knife throw,
   * naming the field from the description string; the layout must contain all twelve views.
   */
  public OpenOnClickPdf_ViewBinding(OpenOnClickPdf target, View source) {
    this.target = target;

    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.allBtn = Utils.findRequiredViewAsType(source, R.id.allBtn, "field 'allBtn'", Button.class);
    target.hindiBtn = Utils.findRequiredViewAsType(source, R.id.hindiBtn, "field 'hindiBtn'", Button.class);
    target.englishBtn = Utils.findRequiredViewAsType(source, R.id.englishBtn, "field 'englishBtn'", Button.class);
    target.allLnr = Utils.findRequiredViewAsType(source, R.id.allLnr, "field 'allLnr'", LinearLayout.class);
    target.englishLnr = Utils.findRequiredViewAsType(source, R.id.englishLnr, "field 'englishLnr'", LinearLayout.class);
    target.HindiLnr = Utils.findRequiredViewAsType(source, R.id.HindiLnr, "field 'HindiLnr'", LinearLayout.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    target.chooseSubCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseSubCategoryTxt, "field 'chooseSubCategoryTxt'", TextView.class);
    target.hidLanguage = Utils.findRequiredViewAsType(source, R.id.hidLanguage, "field 'hidLanguage'", LinearLayout.class);
    target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
    target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenOnClickPdf target = this.target;
    // A second unbind finds the reference already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the target's fields be cleared after this binding has dropped its own
    // reference.
    this.target = null;

    target.allList = null;
    target.allBtn = null;
    target.hindiBtn = null;
    target.englishBtn = null;
    target.allLnr = null;
    target.englishLnr = null;
    target.HindiLnr = null;
    target.chooseCategoryTxt = null;
    target.chooseSubCategoryTxt = null;
    target.hidLanguage = null;
    target.optionLineRln = null;
    target.publicDateTxt = null;
  }
}
