/*
 * Connects the views of an OtherAudio instance to its fields and releases them again. The
 * constructor looks up each view in source by resource id and casts it to the field's type, and
 * unbind sets every one of those fields back to null. One binding serves one target, and a second
 * unbind call fails.
 */
package com.bridaro.ui.navigationscreen.OtherAudio;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class OtherAudio_ViewBinding implements Unbinder {
  private OtherAudio target;

  public OtherAudio_ViewBinding(OtherAudio target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view is not of the given
    // class, and the quoted field description appears in the message. Every id here must therefore
    // exist in the inflated layout.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The field wv1 is bound to the id wv, so the field name and the id differ here.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherAudio target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioList = null;
    target.chooseCategoryTxt = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.hideAudioRln = null;
  }
}
