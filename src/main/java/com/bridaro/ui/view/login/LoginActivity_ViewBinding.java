/*
 * Connects the login screen's six view fields to their views in the layout by id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails at once for a missing id or a wrong view type. unbind works only
 * once, because target is nulled on the first call.
 */
package com.bridaro.ui.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.skipBtn = Utils.findRequiredViewAsType(source, R.id.skipBtn, "field 'skipBtn'", Button.class);
    target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.emailEditTxt, "field 'emailEditTxt'", EditText.class);
    target.pwdEditTxt = Utils.findRequiredViewAsType(source, R.id.pwdEditTxt, "field 'pwdEditTxt'", EditText.class);
    target.forgotPwdTxt = Utils.findRequiredViewAsType(source, R.id.forgotPwdTxt, "field 'forgotPwdTxt'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.signUpTxt = Utils.findRequiredViewAsType(source, R.id.signUpTxt, "field 'signUpTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.skipBtn = null;
    target.emailEditTxt = null;
    target.pwdEditTxt = null;
    target.forgotPwdTxt = null;
    target.loginBtn = null;
    target.signUpTxt = null;
  }
}
