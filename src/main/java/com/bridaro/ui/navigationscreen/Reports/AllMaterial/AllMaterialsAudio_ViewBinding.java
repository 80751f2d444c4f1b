/*
 * Connects each @BindView field of AllMaterialsAudio to its view in the inflated layout, and
 * releases the fields again in unbind. ButterKnife.bind in onCreateView constructs this class.
 * Each lookup throws, quoting the field name, if the id is missing or the view has another type.
 * unbind works once: it clears target first, so a second call fails with IllegalStateException.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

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

public class AllMaterialsAudio_ViewBinding implements Unbinder {
  private AllMaterialsAudio target;

  @UiThread
  public AllMaterialsAudio_ViewBinding(AllMaterialsAudio target, View source) {
    this.target = target;

    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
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
    // Each field is nulled so the fragment keeps no views after unbinding.
    AllMaterialsAudio target = this.target;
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
