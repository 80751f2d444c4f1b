/*
 * Looks up the three views that ResetPwdActivity declares with @BindView, stores them in its
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's decor view, while the other accepts any root view.
 */
package com.bridaro.ui.view.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so a layout mismatch fails during onCreate.
    target.pwdEdutTxt = Utils.findRequiredViewAsType(source, R.id.pwdEditTxt, "field 'pwdEdutTxt'", EditText.class);
    target.confirmPwdEditTxt = Utils.findRequiredViewAsType(source, R.id.confirmPwdEditTxt, "field 'confirmPwdEditTxt'", EditText.class);
    target.changePwdBtn = Utils.findRequiredViewAsType(source, R.id.changePwdBtn, "field 'changePwdBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // unbind can run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdutTxt = null;
    target.confirmPwdEditTxt = null;
    target.changePwdBtn = null;
  }
}
