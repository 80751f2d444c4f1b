/*
 * Fills the @BindView fields of AnnoucementPdfClick by looking up each view id in a root view, and
 * clears them again on unbind. ButterKnife.bind(this) in the activity's onCreate leads here, so
 * every id must exist in activity_annoucement_pdf_click.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class AnnoucementPdfClick_ViewBinding implements Unbinder {
  private AnnoucementPdfClick target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public AnnoucementPdfClick_ViewBinding(AnnoucementPdfClick target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id under source and casts it to the field's type. A view that is missing
   * or of another type fails with a message naming the field.
   */
  public AnnoucementPdfClick_ViewBinding(AnnoucementPdfClick target, View source) {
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
    target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
    target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
  }

  /**
   * Nulls the target reference and each bound field so the views can be released. A second call
   * finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AnnoucementPdfClick target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.publicDateTxt = null;
    target.optionLineRln = null;
  }
}
