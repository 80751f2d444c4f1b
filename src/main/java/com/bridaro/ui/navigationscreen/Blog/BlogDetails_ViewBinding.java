/*
 * Assigns each view field of BlogDetails from the inflated layout by id, and sets them back to
 * null on unbind. Each lookup uses findRequiredViewAsType, which fails at bind time when an id is
 * missing or has the wrong view type, naming the field in its message.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class BlogDetails_ViewBinding implements Unbinder {
  private BlogDetails target;

  /**
   * Runs from ButterKnife.bind(this, rootView) in onCreateView, before init attaches any listener
   * that reads these fields.
   */
  public BlogDetails_ViewBinding(BlogDetails target, View source) {
    this.target = target;

    // The postalEditTxt id is bound as a plain TextView, which matches the field's declared type.
    target.postLableTxt = Utils.findRequiredViewAsType(source, R.id.postalEditTxt, "field 'postLableTxt'", TextView.class);
    target.blogHeadingTxt = Utils.findRequiredViewAsType(source, R.id.boxHeadingTxt, "field 'blogHeadingTxt'", TextView.class);
    target.murlidataTxt = Utils.findRequiredViewAsType(source, R.id.murlidataTxt, "field 'murlidataTxt'", TextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.descriptionTxt, "field 'descriptionTxt'", TextView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.emailEditTxt, "field 'emailEditTxt'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.commentEditTxt = Utils.findRequiredViewAsType(source, R.id.commentEditTxt, "field 'commentEditTxt'", EditText.class);
    target.categoryNameTxt = Utils.findRequiredViewAsType(source, R.id.categoryNameTxt, "field 'categoryNameTxt'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogDetails target = this.target;
    // Unbind is allowed only once; a second call throws because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which is how a repeated unbind is detected.
    this.target = null;

    // Nulling the fields stops the fragment from holding views whose layout has been torn down.
    target.postLableTxt = null;
    target.blogHeadingTxt = null;
    target.murlidataTxt = null;
    target.descriptionTxt = null;
    target.nameEditTxt = null;
    target.emailEditTxt = null;
    target.loginBtn = null;
    target.commentEditTxt = null;
    target.categoryNameTxt = null;
    target.mainView = null;
    target.chooseCategoryTxt = null;
  }
}
