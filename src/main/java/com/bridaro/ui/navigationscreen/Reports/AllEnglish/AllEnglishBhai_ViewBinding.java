/*
 * Connects the views of an inflated layout to the view fields of an AllEnglishBhai, then releases
 * them. The constructor looks up each view by id in the given root view, checks its type and
 * assigns it to the matching field. unbind() reverses this by nulling the same ten fields, and it
 * can run only once per binding.
 */
package com.bridaro.ui.navigationscreen.Reports.AllEnglish;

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

public class AllEnglishBhai_ViewBinding implements Unbinder {
  private AllEnglishBhai target;

  @UiThread
  public AllEnglishBhai_ViewBinding(AllEnglishBhai target, View source) {
    // The target is kept so that unbind() knows which fields to clear; a null target marks the
    // binding as already cleared.
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, so the layout must hold all ten views.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    // The layout id is wv, but it fills the field wv1; the quoted text names the field so that a
    // lookup failure points to it.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEnglishBhai target = this.target;
    // A second unbind() call fails fast here instead of silently nulling fields of a target that
    // may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioList = null;
    target.closeTxt = null;
    target.chooseCategoryTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.hideAudioRln = null;
  }
}
