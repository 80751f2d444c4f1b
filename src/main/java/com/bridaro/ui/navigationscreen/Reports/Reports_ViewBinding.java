/*
 * ButterKnife view binding for the reports menu. The constructor finds each of the seven row
 * layouts by id in the inflated view and assigns them to the fragment's fields. unbind releases
 * the fragment and sets those fields back to null.
 */
package com.bridaro.ui.navigationscreen.Reports;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class Reports_ViewBinding implements Unbinder {
  private Reports target;

  public Reports_ViewBinding(Reports target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.hindiSachinBhaiLnr = Utils.findRequiredViewAsType(source, R.id.hindiSachinBhaiLnr, "field 'hindiSachinBhaiLnr'", LinearLayout.class);
    target.englishSachinBhaiLnr = Utils.findRequiredViewAsType(source, R.id.englishSachinBhaiLnr, "field 'englishSachinBhaiLnr'", LinearLayout.class);
    target.allMaterialMurliwiseLnr = Utils.findRequiredViewAsType(source, R.id.allMaterialMurliwiseLnr, "field 'allMaterialMurliwiseLnr'", LinearLayout.class);
    target.basedOnSpecialFocusLnr = Utils.findRequiredViewAsType(source, R.id.basedOnSpecialFocusLnr, "field 'basedOnSpecialFocusLnr'", LinearLayout.class);
    target.basedOnAudienceLnr = Utils.findRequiredViewAsType(source, R.id.basedOnAudienceLnr, "field 'basedOnAudienceLnr'", LinearLayout.class);
    target.powerfulClassesLnr = Utils.findRequiredViewAsType(source, R.id.powerfulClassesLnr, "field 'powerfulClassesLnr'", LinearLayout.class);
    target.recommendedReadingResourceLnr = Utils.findRequiredViewAsType(source, R.id.recommendedReadingResourceLnr, "field 'recommendedReadingResourceLnr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Reports target = this.target;
    // Unbinding works only once. A second call throws, because the target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding stops holding the
    // fragment.
    this.target = null;

    target.hindiSachinBhaiLnr = null;
    target.englishSachinBhaiLnr = null;
    target.allMaterialMurliwiseLnr = null;
    target.basedOnSpecialFocusLnr = null;
    target.basedOnAudienceLnr = null;
    target.powerfulClassesLnr = null;
    target.recommendedReadingResourceLnr = null;
  }
}
