/*
 * Connects the ContactUs target to its layout. The constructor looks up twenty-one views in source
 * by resource id and stores each one in the matching field; unbind sets them all back to null and
 * drops the target. The constructor needs source to already hold the inflated layout, because
 * Utils.findRequiredViewAsType fails on any id that is absent or of the wrong view type and names
 * the field from its description string in the error. unbind may run only once per instance.
 */
package com.bridaro.ui.navigationscreen.Contact;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ContactUs_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks an instance whose bindings
     * have already been released.
     */
    private ContactUs target;

    @UiThread
    public ContactUs_ViewBinding(ContactUs target, View source) {
        this.target = target;

        // Each lookup must match both the id and the requested class; for example, a plain
        // TextView id requested as EditText fails here rather than at first use.
        target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
        target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.emailEditTxt, "field 'emailEditTxt'", EditText.class);
        target.cemailEditTxt = Utils.findRequiredViewAsType(source, R.id.cemailEditTxt, "field 'cemailEditTxt'", EditText.class);
        target.countryCodeEditTxt = Utils.findRequiredViewAsType(source, R.id.countryCodeEditTxt, "field 'countryCodeEditTxt'", EditText.class);
        target.mobileEditTxt = Utils.findRequiredViewAsType(source, R.id.mobileEditTxt, "field 'mobileEditTxt'", EditText.class);
        target.cityNameEditTxt = Utils.findRequiredViewAsType(source, R.id.cityNameEditTxt, "field 'cityNameEditTxt'", EditText.class);
        target.centerNameEditTxt = Utils.findRequiredViewAsType(source, R.id.centerNameEditTxt, "field 'centerNameEditTxt'", EditText.class);
        target.genderEditTxt = Utils.findRequiredViewAsType(source, R.id.genderEditTxt, "field 'genderEditTxt'", EditText.class);
        target.gyanEditTxt = Utils.findRequiredViewAsType(source, R.id.gyanEditTxt, "field 'gyanEditTxt'", EditText.class);
        target.murlidailyEditTxt = Utils.findRequiredViewAsType(source, R.id.murlidailyEditTxt, "field 'murlidailyEditTxt'", EditText.class);
        target.youwanttoEditTxt = Utils.findRequiredViewAsType(source, R.id.youwanttoEditTxt, "field 'youwanttoEditTxt'", EditText.class);
        target.youwanttoresponseEditTxt = Utils.findRequiredViewAsType(source, R.id.youwanttoresponseEditTxt, "field 'youwanttoresponseEditTxt'", EditText.class);
        target.postalEditTxt = Utils.findRequiredViewAsType(source, R.id.postalEditTxt, "field 'postalEditTxt'", EditText.class);
        target.whatsappSubscribeTxt = Utils.findRequiredViewAsType(source, R.id.whatsappSubscribeTxt, "field 'whatsappSubscribeTxt'", TextView.class);
        target.viewmoreTxt = Utils.findRequiredViewAsType(source, R.id.viewmoreTxt, "field 'viewmoreTxt'", TextView.class);
        target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
        // The field wv1 is filled from the view with id wv, so renaming either side must keep this
        // pairing.
        target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
        target.wvTxt = Utils.findRequiredViewAsType(source, R.id.wvTxt, "field 'wvTxt'", TextView.class);
        target.emailTxt = Utils.findRequiredViewAsType(source, R.id.emailTxt, "field 'emailTxt'", TextView.class);
        target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
        target.signUpBtn = Utils.findRequiredViewAsType(source, R.id.signUpBtn, "field 'signUpBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUs target = this.target;
        // A second unbind on the same instance ends here with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the guard above trips on any
        // later call.
        this.target = null;

        // Nulling each field releases the views held by the target. After this, those fields must
        // not be used until a new binding is made.
        target.nameEditTxt = null;
        target.emailEditTxt = null;
        target.cemailEditTxt = null;
        target.countryCodeEditTxt = null;
        target.mobileEditTxt = null;
        target.cityNameEditTxt = null;
        target.centerNameEditTxt = null;
        target.genderEditTxt = null;
        target.gyanEditTxt = null;
        target.murlidailyEditTxt = null;
        target.youwanttoEditTxt = null;
        target.youwanttoresponseEditTxt = null;
        target.postalEditTxt = null;
        target.whatsappSubscribeTxt = null;
        target.viewmoreTxt = null;
        target.closeTxt = null;
        target.wv1 = null;
        target.wvTxt = null;
        target.emailTxt = null;
        target.hideAudioRln = null;
        target.signUpBtn = null;
    }
}
