/*
 * Empty view model for the library chooser that keeps no state and adds no behaviour.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary;

import androidx.lifecycle.ViewModel;

public class AddToLibraryListViewModel extends ViewModel {

    public AddToLibraryListViewModel(){
        super();
    }

}
