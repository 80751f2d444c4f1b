/*
 * Connects the views of a layout to the fields of OtherAudioDetails. The constructor looks up each
 * view by its id under the given root and checks its type, and Butter Knife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind releases the
 * target and sets every bound field to null. A second call to unbind throws IllegalStateException.
 * Any field added to the target needs a matching line in both methods.
 */
package com.bridaro.ui.navigationscreen.OtherAudio.OtherAudioDescription;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherAudioDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OtherAudioDetails target;

  public OtherAudioDetails_ViewBinding(OtherAudioDetails target, View source) {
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
    // The field wv1 is bound to the layout id wv, so the field name and the id differ here.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.pdfOneTxt = Utils.findRequiredViewAsType(source, R.id.pdfOneTxt, "field 'pdfOneTxt'", TextView.class);
    target.pdfTwoTxt = Utils.findRequiredViewAsType(source, R.id.pdfTwoTxt, "field 'pdfTwoTxt'", TextView.class);
    // This view must be a CircleImageView, not a plain ImageView, or the lookup throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    OtherAudioDetails target = this.target;
    // target is read and cleared before the fields are reset, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
