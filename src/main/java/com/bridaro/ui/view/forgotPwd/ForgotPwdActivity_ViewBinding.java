/*
 * Finds the three views of the forgot-password screen by id and assigns them to the activity's
 * fields; unbind nulls them and may be called only once. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.bridaro.ui.view.forgotPwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    this.target = target;

    target.mobileEditTxt = Utils.findRequiredViewAsType(source, R.id.mobileEditTxt, "field 'mobileEditTxt'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    target.backToLoginTxt = Utils.findRequiredViewAsType(source, R.id.backToLoginTxt, "field 'backToLoginTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // Throws if bindings were already cleared; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEditTxt = null;
    target.sendBtn = null;
    target.backToLoginTxt = null;
  }
}
