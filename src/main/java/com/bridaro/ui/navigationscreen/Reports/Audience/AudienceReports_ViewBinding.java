/*
 * Binds the views of an AudienceReports instance. The constructor looks up each view in the given
 * root by id, checks its type and stores it in a field of the target. unbind later nulls those
 * fields and forgets the target, so it can run only once per binding.
 */
package com.bridaro.ui.navigationscreen.Reports.Audience;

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

public class AudienceReports_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private AudienceReports target;

  @UiThread
  public AudienceReports_ViewBinding(AudienceReports target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type makes construction
    // fail with a message naming the field.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.search_forTxt = Utils.findRequiredViewAsType(source, R.id.search_forTxt, "field 'search_forTxt'", TextView.class);
    target.audienceTxt = Utils.findRequiredViewAsType(source, R.id.audienceTxt, "field 'audienceTxt'", TextView.class);
    target.languageNmaeTxt = Utils.findRequiredViewAsType(source, R.id.languageNmaeTxt, "field 'languageNmaeTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The web view is stored in wv1 even though its layout id is wv.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceReports target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding on to views after they have been released.
    target.audioList = null;
    target.search_forTxt = null;
    target.audienceTxt = null;
    target.languageNmaeTxt = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.hideAudioRln = null;
    target.chooseCategoryTxt = null;
  }
}
