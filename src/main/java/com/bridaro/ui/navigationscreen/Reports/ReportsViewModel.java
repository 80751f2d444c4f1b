/*
 * Empty view model for the reports menu screen; it holds no state.
 */
package com.bridaro.ui.navigationscreen.Reports;

import androidx.lifecycle.ViewModel;

public class ReportsViewModel extends ViewModel {

}
