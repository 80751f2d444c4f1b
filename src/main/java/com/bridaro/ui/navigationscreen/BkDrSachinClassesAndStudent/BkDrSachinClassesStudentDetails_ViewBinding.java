/*
 * Wires the views of a BkDrSachinClassesStudentDetails screen into that object's fields under
 * Butter Knife's Unbinder contract. The constructor looks up each view by resource id inside the
 * given root view and checks it against the field's type. It fails at once if a view is absent or
 * of another type, so the layout must contain all twenty ids. unbind later sets every one of those
 * fields to null and may run only once per binding.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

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

public class BkDrSachinClassesStudentDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BkDrSachinClassesStudentDetails target;

  /**
   * Must run on the UI thread after the layout holding these ids has been inflated into source.
   */
  @UiThread
  public BkDrSachinClassesStudentDetails_ViewBinding(BkDrSachinClassesStudentDetails target,
      View source) {
    this.target = target;

    // The last argument only names the field in the error message raised when the lookup fails.
    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
    target.headingView = Utils.findRequiredViewAsType(source, R.id.headingView, "field 'headingView'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
    target.classNameTxt = Utils.findRequiredViewAsType(source, R.id.classNameTxt, "field 'classNameTxt'", TextView.class);
    target.descriptionClassTxt = Utils.findRequiredViewAsType(source, R.id.descriptionClassTxt, "field 'descriptionClassTxt'", TextView.class);
    target.categoryNameTxt = Utils.findRequiredViewAsType(source, R.id.categoryNameTxt, "field 'categoryNameTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remarkTxt, "field 'remarkTxt'", TextView.class);
    // The field wv1 is filled from the id wv, so a rename on either side must keep this pairing.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.pdfOneTxt = Utils.findRequiredViewAsType(source, R.id.pdfOneTxt, "field 'pdfOneTxt'", TextView.class);
    target.pdfTwoTxt = Utils.findRequiredViewAsType(source, R.id.pdfTwoTxt, "field 'pdfTwoTxt'", TextView.class);
    // Declared as CircleImageView, so the view with this id must be of that type or the type check
    // fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared before the views are released.
    BkDrSachinClassesStudentDetails target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected while the target lives on; any use
    // of these fields after this point sees null.
    target.allList = null;
    target.optionLineRln = null;
    target.headingView = null;
    target.titleTxt = null;
    target.publicDateTxt = null;
    target.classNameTxt = null;
    target.descriptionClassTxt = null;
    target.categoryNameTxt = null;
    target.closeTxt = null;
    target.remarkTxt = null;
    target.wv1 = null;
    target.eeeeeeecloseTxt = null;
    target.hideAudioRln = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.pdfOneTxt = null;
    target.pdfTwoTxt = null;
    target.imageView = null;
  }
}
