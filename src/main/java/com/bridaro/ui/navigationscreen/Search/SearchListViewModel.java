package com.bridaro.ui.navigationscreen.Search;

import androidx.lifecycle.ViewModel;

/**
 * Has no state; it exists only to be obtained by SearchList and SearchByKeyword.
 */
public class SearchListViewModel extends ViewModel {
}
