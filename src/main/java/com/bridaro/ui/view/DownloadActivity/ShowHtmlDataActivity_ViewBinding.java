/*
 * Looks up the eight views of the HTML screen by id under a root view and assigns them to the
 * activity's fields. unbind clears those fields again. Each lookup names its field, so a missing
 * view or a view of the wrong type is reported against that field. The one-argument constructor
 * uses the window's decor view, so the layout must already be set.
 */
package com.bridaro.ui.view.DownloadActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ShowHtmlDataActivity_ViewBinding implements Unbinder {
  private ShowHtmlDataActivity target;

  @UiThread
  public ShowHtmlDataActivity_ViewBinding(ShowHtmlDataActivity target) {
    // Delegates to the two-argument constructor with the decor view, which contains the inflated
    // content of activity_show_html_data.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowHtmlDataActivity_ViewBinding(ShowHtmlDataActivity target, View source) {
    this.target = target;

    // The ids wv and title are also used by DownloadActivity's binding, so each layout has to
    // define its own views with these ids and types.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.wv, "field 'web_view'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wvtitle = Utils.findRequiredViewAsType(source, R.id.wvtitle, "field 'wvtitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHtmlDataActivity target = this.target;
    // The target reference is nulled before the fields are cleared, so calling unbind a second
    // time throws here rather than nulling fields on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.title = null;
    target.wvtitle = null;
    target.backImg = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
  }
}
