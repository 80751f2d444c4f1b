/*
 * Connects the views of an inflated layout to the view fields of an AllHindiSachinBhaiReports,
 * then releases them. The constructor looks up each view by id under the given root view, checks
 * its type and assigns it to the matching field. unbind() nulls the same ten fields and can run
 * only once per binding.
 */
package com.bridaro.ui.navigationscreen.Reports.AllHindi;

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

public class AllHindiSachinBhaiReports_ViewBinding implements Unbinder {
  private AllHindiSachinBhaiReports target;

  @UiThread
  public AllHindiSachinBhaiReports_ViewBinding(AllHindiSachinBhaiReports target, View source) {
    // The target is kept so that unbind() can clear its fields later; once it is set to null, the
    // binding counts as cleared.
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different class, so
    // the layout must contain every bound view.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The layout id wv fills the field wv1; the quoted field name is what appears in a lookup
    // failure message.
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
    AllHindiSachinBhaiReports target = this.target;
    // Calling unbind() twice fails here instead of clearing fields of a target that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioList = null;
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
