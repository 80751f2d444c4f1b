/*
 * Connects ViewProfile's annotated fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in the source view and assigns the result, cast to the
 * field's type, to the target. unbind sets every field back to null and can run only once.
 */
package com.bridaro.ui.navigationscreen.Profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ViewProfile_ViewBinding implements Unbinder {
  private ViewProfile target;

  @UiThread
  public ViewProfile_ViewBinding(ViewProfile target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view has a different type, so the layout must contain all seven ids.
    target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.emailEditTxt, "field 'emailEditTxt'", EditText.class);
    target.mobileEditTxt = Utils.findRequiredViewAsType(source, R.id.mobileEditTxt, "field 'mobileEditTxt'", EditText.class);
    target.dateOfBirthEditTxt = Utils.findRequiredViewAsType(source, R.id.dateOfBirthEditTxt, "field 'dateOfBirthEditTxt'", EditText.class);
    target.genderEditTxt = Utils.findRequiredViewAsType(source, R.id.genderEditTxt, "field 'genderEditTxt'", EditText.class);
    target.aboutEditTxt = Utils.findRequiredViewAsType(source, R.id.aboutEditTxt, "field 'aboutEditTxt'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is cleared before the views are nulled, so a second
    // unbind call reaches the exception below.
    ViewProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditTxt = null;
    target.mobileEditTxt = null;
    target.dateOfBirthEditTxt = null;
    target.genderEditTxt = null;
    target.aboutEditTxt = null;
    target.editImg = null;
    target.imageView = null;
  }
}
