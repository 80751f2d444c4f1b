/*
 * Binds view fields of a PowerfulClassesReports object to views found by id under a source view,
 * in the ButterKnife style. The constructor looks up each required view and assigns it to the
 * matching target field. unbind reverses this by nulling the same fields and may be called only
 * once.
 */
package com.bridaro.ui.navigationscreen.Reports.PowerfulClasses;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class PowerfulClassesReports_ViewBinding implements Unbinder {
  private PowerfulClassesReports target;

  /**
   * Each lookup fails with an exception if no view with that id exists or if it has the wrong
   * type. The string argument names the field in that error message.
   */
  public PowerfulClassesReports_ViewBinding(PowerfulClassesReports target, View source) {
    this.target = target;

    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The field wv1 is bound to the view with id wv, so here the field name and the id differ.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PowerfulClassesReports target = this.target;
    // A second call finds target already null and throws, which keeps unbinding to exactly one
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the target even
    // while its views are being released.
    this.target = null;

    target.audioList = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.chooseCategoryTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.hideAudioRln = null;
  }
}
