/*
 * Connects the views in a SpecialFocusReports layout to its fields by resource id, then detaches
 * them. The constructor must run on an inflated root that contains every listed id. Butterknife's
 * findRequiredViewAsType throws if a view is missing or has a different class. unbind() nulls each
 * field and the target, so it may be called only once per binding.
 */
package com.bridaro.ui.navigationscreen.Reports.SpecialFocus;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SpecialFocusReports_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind; that null check is how a second unbind
   * is detected.
   */
  private SpecialFocusReports target;

  @UiThread
  public SpecialFocusReports_ViewBinding(SpecialFocusReports target, View source) {
    this.target = target;

    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.search_forTxt = Utils.findRequiredViewAsType(source, R.id.search_forTxt, "field 'search_forTxt'", TextView.class);
    target.audienceTxt = Utils.findRequiredViewAsType(source, R.id.audienceTxt, "field 'audienceTxt'", TextView.class);
    target.languageNmaeTxt = Utils.findRequiredViewAsType(source, R.id.languageNmaeTxt, "field 'languageNmaeTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The field name and the id differ here: the view with id wv is stored in field wv1, so
    // renaming either side must keep this line in step.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFocusReports target = this.target;
    // A repeated unbind fails loudly instead of silently nulling the fields of an already released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binding no longer holds the fragment
    // once unbind returns.
    this.target = null;

    // Each field is nulled so the fragment does not keep views from a destroyed layout alive.
    target.audioList = null;
    target.search_forTxt = null;
    target.audienceTxt = null;
    target.languageNmaeTxt = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.hideAudioRln = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.chooseCategoryTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
  }
}
