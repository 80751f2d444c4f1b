/*
 * Fills the fragment's widget fields from an inflated view and clears them again. The constructor
 * performs the lookups, and unbind reverses them once.
 */
package com.bridaro.ui.testpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class TestingFragment_ViewBinding implements Unbinder {
  private TestingFragment target;

  @UiThread
  public TestingFragment_ViewBinding(TestingFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.nameProduct = Utils.findRequiredViewAsType(source, R.id.nameProduct, "field 'nameProduct'", TextView.class);
    target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", TextView.class);
    target.lifespan = Utils.findRequiredViewAsType(source, R.id.lifespan, "field 'lifespan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestingFragment target = this.target;
    // Nulling target makes a second unbind call throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views.
    target.productImg = null;
    target.nameProduct = null;
    target.purpose = null;
    target.temp = null;
    target.lifespan = null;
  }
}
