/*
 * Assigns the AddToAudio fragment's view fields from views looked up by id under a given root, and
 * sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which fails when a
 * view is missing or of the wrong type and names the field in its message. unbind may run only
 * once, because it sets target to null and a second call throws IllegalStateException.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Audio;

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

public class AddToAudio_ViewBinding implements Unbinder {
  private AddToAudio target;

  @UiThread
  public AddToAudio_ViewBinding(AddToAudio target, View source) {
    this.target = target;

    // The list field audioList is bound to the view with id allList, so the field name and the id
    // differ.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'audioList'", RecyclerView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToAudio target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a nested or repeated call also hits the guard above.
    this.target = null;

    target.audioList = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.hideAudioRln = null;
    target.nodata = null;
  }
}
