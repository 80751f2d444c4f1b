/*
 * Binds twelve views of a ReadingMaterial's layout into that object's fields and later clears
 * them. The constructor looks up each view by id inside the given root view and casts it to the
 * field's type. unbind nulls the same fields and drops the target, so one binding instance serves
 * one target and exactly one unbind.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;

public class ReadingMaterial_ViewBinding implements Unbinder {
    /**
     * Refers to the bound object until unbind runs; null afterwards marks this binding as spent.
     */
    private ReadingMaterial target;

    /**
     * Each lookup is required: if source has no view with that id, or the view has another type,
     * Utils.findRequiredViewAsType fails with an exception whose message names the quoted field.
     * The whole constructor therefore stops at the first missing view, leaving later fields unset.
     */
    public ReadingMaterial_ViewBinding(ReadingMaterial target, View source) {
        this.target = target;

        target.allList = Utils.findRequiredViewAsType(source, R.id.allList, "field 'allList'", RecyclerView.class);
        target.allBtn = Utils.findRequiredViewAsType(source, R.id.allBtn, "field 'allBtn'", Button.class);
        target.hindiBtn = Utils.findRequiredViewAsType(source, R.id.hindiBtn, "field 'hindiBtn'", Button.class);
        target.englishBtn = Utils.findRequiredViewAsType(source, R.id.englishBtn, "field 'englishBtn'", Button.class);
        target.allLnr = Utils.findRequiredViewAsType(source, R.id.allLnr, "field 'allLnr'", LinearLayout.class);
        target.englishLnr = Utils.findRequiredViewAsType(source, R.id.englishLnr, "field 'englishLnr'", LinearLayout.class);
        target.HindiLnr = Utils.findRequiredViewAsType(source, R.id.HindiLnr, "field 'HindiLnr'", LinearLayout.class);
        target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
        target.chooseSubCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseSubCategoryTxt, "field 'chooseSubCategoryTxt'", TextView.class);
        target.hidLanguage = Utils.findRequiredViewAsType(source, R.id.hidLanguage, "field 'hidLanguage'", LinearLayout.class);
        target.publicDateTxt = Utils.findRequiredViewAsType(source, R.id.publicDateTxt, "field 'publicDateTxt'", TextView.class);
        target.optionLineRln = Utils.findRequiredViewAsType(source, R.id.optionLineRln, "field 'optionLineRln'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied and cleared before any field is touched, so a repeated call sees
        // null and throws instead of silently nulling again.
        ReadingMaterial target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old view tree be released while the ReadingMaterial
        // object itself lives on.
        target.allList = null;
        target.allBtn = null;
        target.hindiBtn = null;
        target.englishBtn = null;
        target.allLnr = null;
        target.englishLnr = null;
        target.HindiLnr = null;
        target.chooseCategoryTxt = null;
        target.chooseSubCategoryTxt = null;
        target.hidLanguage = null;
        target.publicDateTxt = null;
        target.optionLineRln = null;
    }
}
