/*
 * Connects a target object's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each view by its id in the source view, checks its type and
 * writes it into the matching field of the target. unbind nulls the same fields and the stored
 * target, so the views are no longer held after the layout is gone. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.bridaro.ui.navigationscreen.OpenOnLink;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenOnClickHeading_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private OpenOnClickHeading target;

  @UiThread
  public OpenOnClickHeading_ViewBinding(OpenOnClickHeading target, View source) {
    this.target = target;

    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
    target.headingView = Utils.findRequiredViewAsType(source, R.id.headingView, "field 'headingView'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
    target.classNameTxt = Utils.findRequiredViewAsType(source, R.id.classNameTxt, "field 'classNameTxt'", TextView.class);
    target.descriptionClassTxt = Utils.findRequiredViewAsType(source, R.id.descriptionClassTxt, "field 'descriptionClassTxt'", TextView.class);
    target.categoryNameTxt = Utils.findRequiredViewAsType(source, R.id.categoryNameTxt, "field 'categoryNameTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The field name differs from the id here: the view with id wv is stored in wv1.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.pdfOneTxt = Utils.findRequiredViewAsType(source, R.id.pdfOneTxt, "field 'pdfOneTxt'", TextView.class);
    target.pdfTwoTxt = Utils.findRequiredViewAsType(source, R.id.pdfTwoTxt, "field 'pdfTwoTxt'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOnClickHeading target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding already reads as unbound while they run.
    this.target = null;

    // Each field set in the constructor is reset here, in the same order, so no view reference
    // outlives the binding.
    target.allList = null;
    target.optionLineRln = null;
    target.headingView = null;
    target.titleTxt = null;
    target.publicDateTxt = null;
    target.classNameTxt = null;
    target.descriptionClassTxt = null;
    target.categoryNameTxt = null;
    target.closeTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.hideAudioRln = null;
    target.pdfOneTxt = null;
    target.pdfTwoTxt = null;
    target.imageView = null;
  }
}
