/*
 * Connects the eight views of the profile edit layout to the fields of EditProfileFragment. Each
 * lookup checks the id and the type and throws if the view is missing or has the wrong type.
 * unbind sets every bound field to null. A second call to unbind throws IllegalStateException
 * because the target has already been cleared.
 */
package com.bridaro.ui.navigationscreen.Profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.emailEditTxt, "field 'emailEditTxt'", EditText.class);
    target.mobileEditTxt = Utils.findRequiredViewAsType(source, R.id.mobileEditTxt, "field 'mobileEditTxt'", EditText.class);
    target.dateOfBirthEditTxt = Utils.findRequiredViewAsType(source, R.id.dateOfBirthEditTxt, "field 'dateOfBirthEditTxt'", EditText.class);
    target.genderEditTxt = Utils.findRequiredViewAsType(source, R.id.genderEditTxt, "field 'genderEditTxt'", EditText.class);
    target.aboutEditTxt = Utils.findRequiredViewAsType(source, R.id.aboutEditTxt, "field 'aboutEditTxt'", EditText.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
    target.updateUserImg = Utils.findRequiredViewAsType(source, R.id.updateUserImg, "field 'updateUserImg'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditTxt = null;
    target.mobileEditTxt = null;
    target.dateOfBirthEditTxt = null;
    target.genderEditTxt = null;
    target.aboutEditTxt = null;
    target.editImg = null;
    target.updateUserImg = null;
    target.imageView = null;
  }
}
