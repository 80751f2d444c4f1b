/*
 * Binds nine views from an inflated layout onto the fields of a SearchByDateResult instance, and
 * unbind sets the same fields back to null. The constructor looks up each view by id inside the
 * given source view and casts it to the field's type. A binding must be built before unbind runs,
 * and unbind may run only once per binding.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SearchByDateResult_ViewBinding implements Unbinder {
  private SearchByDateResult target;

  public SearchByDateResult_ViewBinding(SearchByDateResult target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout must hold all nine ids; the message string names the field in that error.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The field wv1 is filled from the view whose id is wv, so the field name and the layout id
    // differ here.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByDateResult target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding is
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioList = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.eeeeeeecloseTxt = null;
    target.hideAudioRln = null;
  }
}
