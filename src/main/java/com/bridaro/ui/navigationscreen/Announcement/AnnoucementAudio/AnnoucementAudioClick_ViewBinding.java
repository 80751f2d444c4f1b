/*
 * Butter Knife-style binding that finds each view of the AnnoucementAudioClick screen by resource
 * id and stores it in the matching field of that screen, then sets every one of those fields back
 * to null on unbind. Create it on the UI thread after the screen's layout has been inflated,
 * because the lookups run right away in the constructor. Call unbind at most once.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementAudio;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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

public class AnnoucementAudioClick_ViewBinding implements Unbinder {
  /**
   * The bound screen. Setting it to null in unbind is what marks the bindings as cleared.
   */
  private AnnoucementAudioClick target;

  @UiThread
  public AnnoucementAudioClick_ViewBinding(AnnoucementAudioClick target) {
    // Searches from the window's decor view, so the target's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnoucementAudioClick_ViewBinding(AnnoucementAudioClick target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException, carrying the quoted field description, if the
    // id is missing from the layout or the view has a different type. One missing view stops the
    // whole binding.
    target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
    target.headingView = Utils.findRequiredViewAsType(source, R.id.headingView, "field 'headingView'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
    target.classNameTxt = Utils.findRequiredViewAsType(source, R.id.classNameTxt, "field 'classNameTxt'", TextView.class);
    target.descriptionClassTxt = Utils.findRequiredViewAsType(source, R.id.descriptionClassTxt, "field 'descriptionClassTxt'", TextView.class);
    target.categoryNameTxt = Utils.findRequiredViewAsType(source, R.id.categoryNameTxt, "field 'categoryNameTxt'", TextView.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    // Field wv1 is bound to the id wv, not to an id named wv1, so renaming either one means
    // changing this line.
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.pdfOneTxt = Utils.findRequiredViewAsType(source, R.id.pdfOneTxt, "field 'pdfOneTxt'", TextView.class);
    target.pdfTwoTxt = Utils.findRequiredViewAsType(source, R.id.pdfTwoTxt, "field 'pdfTwoTxt'", TextView.class);
    // This view must be a CircleImageView in the layout. A plain ImageView with this id would fail
    // the type check.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnoucementAudioClick target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails fast at the null
    // check.
    this.target = null;

    // Dropping the view references lets the view hierarchy be collected after teardown, even while
    // the screen object itself stays alive.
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
    target.hideAudioRln = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.pdfOneTxt = null;
    target.pdfTwoTxt = null;
    target.imageView = null;
    target.backImg = null;
  }
}
