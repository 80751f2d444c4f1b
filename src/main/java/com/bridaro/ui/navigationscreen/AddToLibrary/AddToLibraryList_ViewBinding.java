/*
 * Connects AddToLibraryList's two row fields to the views with matching ids in a given root and
 * clears them again on unbind. The constructor fails if either id is absent or is not a
 * LinearLayout. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class AddToLibraryList_ViewBinding implements Unbinder {
  private AddToLibraryList target;

  @UiThread
  public AddToLibraryList_ViewBinding(AddToLibraryList target, View source) {
    this.target = target;

    target.classLnr = Utils.findRequiredViewAsType(source, R.id.classLnr, "field 'classLnr'", LinearLayout.class);
    target.seriesLnr = Utils.findRequiredViewAsType(source, R.id.seriesLnr, "field 'seriesLnr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToLibraryList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classLnr = null;
    target.seriesLnr = null;
  }
}
