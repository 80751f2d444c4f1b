/*
 * Assigns two Button and four LinearLayout fields of a SelfProgressTeam object from its view
 * hierarchy and clears them again in unbind. Each binding can be unbound only once.
 */
package com.bridaro.ui.navigationscreen.selfprogressteam;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SelfProgressTeam_ViewBinding implements Unbinder {
  private SelfProgressTeam target;

  /**
   * Each lookup throws IllegalStateException when the id is missing from source or the view is not
   * of the stated type.
   */
  public SelfProgressTeam_ViewBinding(SelfProgressTeam target, View source) {
    this.target = target;

    target.hindiBtn = Utils.findRequiredViewAsType(source, R.id.hindiBtn, "field 'hindiBtn'", Button.class);
    target.hindiLnr = Utils.findRequiredViewAsType(source, R.id.hindiLnr, "field 'hindiLnr'", LinearLayout.class);
    target.englishBtn = Utils.findRequiredViewAsType(source, R.id.englishBtn, "field 'englishBtn'", Button.class);
    target.englishLnr = Utils.findRequiredViewAsType(source, R.id.englishLnr, "field 'englishLnr'", LinearLayout.class);
    target.classLnr = Utils.findRequiredViewAsType(source, R.id.classLnr, "field 'classLnr'", LinearLayout.class);
    target.seriesLnr = Utils.findRequiredViewAsType(source, R.id.seriesLnr, "field 'seriesLnr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfProgressTeam target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the two lists must be kept in
    // step.
    target.hindiBtn = null;
    target.hindiLnr = null;
    target.englishBtn = null;
    target.englishLnr = null;
    target.classLnr = null;
    target.seriesLnr = null;
  }
}
