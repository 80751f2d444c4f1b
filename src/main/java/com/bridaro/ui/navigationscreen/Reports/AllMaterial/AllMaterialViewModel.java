package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state or behaviour; AllMaterial obtains it in onActivityCreated.
 */
public class AllMaterialViewModel extends ViewModel {
}
