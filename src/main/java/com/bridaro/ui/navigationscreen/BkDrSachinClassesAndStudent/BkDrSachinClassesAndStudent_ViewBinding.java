/*
 * Looks up the list, the Hindi and English buttons, and their two LinearLayouts in the given root
 * view, then assigns them to the screen's fields. findRequiredViewAsType fails if an id is missing
 * or the view has another type. unbind nulls all five fields and may be called only once.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class BkDrSachinClassesAndStudent_ViewBinding implements Unbinder {
  private BkDrSachinClassesAndStudent target;

  public BkDrSachinClassesAndStudent_ViewBinding(BkDrSachinClassesAndStudent target, View source) {
    this.target = target;

    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.hindiBtn = Utils.findRequiredViewAsType(source, R.id.hindiBtn, "field 'hindiBtn'", Button.class);
    target.hindiLnr = Utils.findRequiredViewAsType(source, R.id.hindiLnr, "field 'hindiLnr'", LinearLayout.class);
    target.englishBtn = Utils.findRequiredViewAsType(source, R.id.englishBtn, "field 'englishBtn'", Button.class);
    target.englishLnr = Utils.findRequiredViewAsType(source, R.id.englishLnr, "field 'englishLnr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BkDrSachinClassesAndStudent target = this.target;
    // A null target marks a binding that was already unbound, so a repeat call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allList = null;
    target.hindiBtn = null;
    target.hindiLnr = null;
    target.englishBtn = null;
    target.englishLnr = null;
  }
}
