/*
 * Connects view fields of a SachinPublicTalk instance to views in an inflated layout, and later
 * releases them through Butter Knife's Unbinder interface. The constructor looks up each view by
 * resource id under the given root and assigns it, cast to the field's type, straight into the
 * target's fields. unbind later sets the same fields back to null. The binding is meant to be
 * created once with the root view and unbound exactly once, because a second unbind throws.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SachinPublicTalk_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind; null afterwards marks the bindings as cleared.
   */
  private SachinPublicTalk target;

  public SachinPublicTalk_ViewBinding(SachinPublicTalk target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not found under source or the view has
    // another type. The quoted field text is used in that message, so a layout missing any of
    // these ids fails here rather than later.
    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.hindiList = Utils.findRequiredViewAsType(source, R.id.hindiList, "field 'hindiList'", RecyclerView.class);
    target.allBtn = Utils.findRequiredViewAsType(source, R.id.allBtn, "field 'allBtn'", Button.class);
    target.hindiBtn = Utils.findRequiredViewAsType(source, R.id.hindiBtn, "field 'hindiBtn'", Button.class);
    target.englishBtn = Utils.findRequiredViewAsType(source, R.id.englishBtn, "field 'englishBtn'", Button.class);
    target.allLnr = Utils.findRequiredViewAsType(source, R.id.allLnr, "field 'allLnr'", LinearLayout.class);
    target.englishLnr = Utils.findRequiredViewAsType(source, R.id.englishLnr, "field 'englishLnr'", LinearLayout.class);
    target.HindiLnr = Utils.findRequiredViewAsType(source, R.id.HindiLnr, "field 'HindiLnr'", LinearLayout.class);
    target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
    target.headingView = Utils.findRequiredViewAsType(source, R.id.headingView, "field 'headingView'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
    target.classNameTxt = Utils.findRequiredViewAsType(source, R.id.classNameTxt, "field 'classNameTxt'", TextView.class);
    target.sd = Utils.findRequiredViewAsType(source, R.id.sd, "field 'sd'", TextView.class);
    target.descriptionClassTxt = Utils.findRequiredViewAsType(source, R.id.descriptionClassTxt, "field 'descriptionClassTxt'", TextView.class);
    target.categoryNameTxt = Utils.findRequiredViewAsType(source, R.id.categoryNameTxt, "field 'categoryNameTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // The field wv1 is bound from id wv. The names differ, so renaming either the field or the id
    // means updating this line to match.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.pdfOneTxt = Utils.findRequiredViewAsType(source, R.id.pdfOneTxt, "field 'pdfOneTxt'", TextView.class);
    target.pdfTwoTxt = Utils.findRequiredViewAsType(source, R.id.pdfTwoTxt, "field 'pdfTwoTxt'", TextView.class);
    // The layout view must be a CircleImageView or a subclass of it, or the cast inside the lookup
    // fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    SachinPublicTalk target = this.target;
    // Guards against a second call, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding from keeping the screen object reachable.
    this.target = null;

    // Every field set in the constructor is nulled here, so the screen no longer holds these
    // views. Code in the screen that runs after unbind sees null fields.
    target.allList = null;
    target.hindiList = null;
    target.allBtn = null;
    target.hindiBtn = null;
    target.englishBtn = null;
    target.allLnr = null;
    target.englishLnr = null;
    target.HindiLnr = null;
    target.optionLineRln = null;
    target.headingView = null;
    target.titleTxt = null;
    target.publicDateTxt = null;
    target.classNameTxt = null;
    target.sd = null;
    target.descriptionClassTxt = null;
    target.categoryNameTxt = null;
    target.closeTxt = null;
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
