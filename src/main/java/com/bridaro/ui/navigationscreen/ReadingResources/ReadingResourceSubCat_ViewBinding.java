/*
 * Binds ReadingResourceSubCat's allList field to the RecyclerView with id allList inside the given
 * view, and nulls that field on unbind. The target is dropped on unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ReadingResourceSubCat_ViewBinding implements Unbinder {
    private ReadingResourceSubCat target;

    public ReadingResourceSubCat_ViewBinding(ReadingResourceSubCat target, View source) {
        this.target = target;

        target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReadingResourceSubCat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allList = null;
    }
}
