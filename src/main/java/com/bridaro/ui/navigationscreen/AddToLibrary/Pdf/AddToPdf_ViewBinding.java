/*
 * Copies the list view and the empty-state text of an AddToPdf from a root view into its fields,
 * and sets them back to null on unbind; a second unbind throws, because target is already null.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Pdf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class AddToPdf_ViewBinding implements Unbinder {
  private AddToPdf target;

  public AddToPdf_ViewBinding(AddToPdf target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, and names the field in
    // the message.
    target.pdfList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'pdfList'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    AddToPdf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfList = null;
    target.nodata = null;
  }
}
