/*
 * Looks up the thirteen views that SignUpActivity declares with @BindView, checks each against its
 * declared class, and stores it in the matching field of the activity. unbind sets them all back
 * to null. The single-argument constructor searches the activity's decor view, so it can run only
 * after setContentView has installed the layout. A missing id or a view of another class throws
 * during onCreate, before any listener is attached.
 */
package com.bridaro.ui.view.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root, so any view in
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message when the lookup or the type
    // check fails.
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.emailEditTxt, "field 'emailEditTxt'", EditText.class);
    target.mobileEditTxt = Utils.findRequiredViewAsType(source, R.id.mobileEditTxt, "field 'mobileEditTxt'", EditText.class);
    target.dateEditTxt = Utils.findRequiredViewAsType(source, R.id.dateEditTxt, "field 'dateEditTxt'", EditText.class);
    target.countryEditTxt = Utils.findRequiredViewAsType(source, R.id.countryEditTxt, "field 'countryEditTxt'", EditText.class);
    target.genderEditTxt = Utils.findRequiredViewAsType(source, R.id.genderEditTxt, "field 'genderEditTxt'", EditText.class);
    target.pwdEditTxt = Utils.findRequiredViewAsType(source, R.id.pwdEditTxt, "field 'pwdEditTxt'", EditText.class);
    target.confirmPwdEditTxt = Utils.findRequiredViewAsType(source, R.id.confirmPwdEditTxt, "field 'confirmPwdEditTxt'", EditText.class);
    target.cityEditTxt = Utils.findRequiredViewAsType(source, R.id.cityEditTxt, "field 'cityEditTxt'", EditText.class);
    target.stateEditTxt = Utils.findRequiredViewAsType(source, R.id.stateEditTxt, "field 'stateEditTxt'", EditText.class);
    target.postalEditTxt = Utils.findRequiredViewAsType(source, R.id.postalEditTxt, "field 'postalEditTxt'", EditText.class);
    target.signUpBtn = Utils.findRequiredViewAsType(source, R.id.signUpBtn, "field 'signUpBtn'", Button.class);
    // loginTxt is bound as a TextView, so the layout element must be a TextView or a subclass of
    // it.
    target.loginTxt = Utils.findRequiredViewAsType(source, R.id.loginTxt, "field 'loginTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that touches them
    // afterwards would throw NullPointerException.
    target.nameEditTxt = null;
    target.emailEditTxt = null;
    target.mobileEditTxt = null;
    target.dateEditTxt = null;
    target.countryEditTxt = null;
    target.genderEditTxt = null;
    target.pwdEditTxt = null;
    target.confirmPwdEditTxt = null;
    target.cityEditTxt = null;
    target.stateEditTxt = null;
    target.postalEditTxt = null;
    target.signUpBtn = null;
    target.loginTxt = null;
  }
}
