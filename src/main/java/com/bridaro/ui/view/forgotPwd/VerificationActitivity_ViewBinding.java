/*
 * Connects each of the verification screen's six view fields to its view in the layout by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails at once if an id is missing or the view has another type.
 * unbind may run only once, because target is set to null on the first call.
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

public class VerificationActitivity_ViewBinding implements Unbinder {
  private VerificationActitivity target;

  @UiThread
  public VerificationActitivity_ViewBinding(VerificationActitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActitivity_ViewBinding(VerificationActitivity target, View source) {
    this.target = target;

    target.oneEditTxt = Utils.findRequiredViewAsType(source, R.id.oneEditTxt, "field 'oneEditTxt'", EditText.class);
    target.twoEditTxt = Utils.findRequiredViewAsType(source, R.id.twoEditTxt, "field 'twoEditTxt'", EditText.class);
    target.threeEditTxt = Utils.findRequiredViewAsType(source, R.id.threeEditTxt, "field 'threeEditTxt'", EditText.class);
    target.fourEdittxt = Utils.findRequiredViewAsType(source, R.id.fourEditTxt, "field 'fourEdittxt'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.resendOtpTxt = Utils.findRequiredViewAsType(source, R.id.resendOtpTxt, "field 'resendOtpTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActitivity target = this.target;
    // A second unbind throws here instead of silently doing nothing, since target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.oneEditTxt = null;
    target.twoEditTxt = null;
    target.threeEditTxt = null;
    target.fourEdittxt = null;
    target.submitBtn = null;
    target.resendOtpTxt = null;
  }
}
