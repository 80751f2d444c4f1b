/*
 * Shows a list of reading materials and lets the user narrow it by category, subcategory and
 * language, and reorder it by a chosen sort key. Every filter or sort choice becomes a query
 * string such as "material?category=5&language=Hindi", which is passed to
 * OpenOnClickPdfViewModel.fetchFromRemoteLatestAudio. The response observer then fills the list
 * adapter and rebuilds the category choices. The fragment keeps the current query prefix in APIStr
 * and the language choice in clickType, so each dialog and button builds on what earlier picks
 * left there. onCreateView binds the views and wires the listeners, which use the view model that
 * onActivityCreated creates before it runs the first unfiltered fetch and starts observing.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.OpenOnClickPdf.OpenOnClickPdfAdaptor;
import com.bridaro.ui.navigationscreen.OpenOnClickPdf.OpenOnClickPdfViewModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Handed to the list adapter as its Host in onCreateView; the public addToLibraryAudioPdf is the
 * method it exposes for adding an item to the library.
 */
public class ReadingMaterial extends Fragment implements OpenOnClickPdfAdaptor.Host {


    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    @BindView(R.id.hidLanguage)
    LinearLayout hidLanguage;
    @BindView(R.id.chooseSubCategoryTxt)
    TextView chooseSubCategoryTxt;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    @BindView(R.id.allBtn)
    Button allBtn;
    @BindView(R.id.allLnr)
    LinearLayout allLnr;

    @BindView(R.id.hindiBtn)
    Button hindiBtn;
    @BindView(R.id.HindiLnr)
    LinearLayout HindiLnr;

    @BindView(R.id.englishBtn)
    Button englishBtn;
    @BindView(R.id.englishLnr)
    LinearLayout englishLnr;
    private OpenOnClickPdfViewModel mViewModel;
    /**
     * Copy of the most recent list response. The category dialog reads it to find the
     * subcategories of the picked category, so it must be the response the category names were
     * built from; the list observer sets both together.
     */
    public MutableLiveData<ReadingCatgoryModel> homeAudioResponce = new MutableLiveData<>();

    @BindView(R.id.allList)
    RecyclerView allList;
    private OpenOnClickPdfAdaptor audioListAdaptor;
    private ProgressDialog dialog;
    /**
     * Parallel arrays filled from responses: catName[i] and catId[i] describe the same category,
     * and subCatName[i] and subCatId[i] the same subcategory. Index 0 is always a placeholder
     * label paired with the id "-0".
     */
    String[] catName, catId,subCatId,subCatName, catSubIdCount;
    // id of the category picked in the category dialog
    private String selectedCatId;
    /**
     * Language filter in force: "1" means Both, "2" Hindi and "3" English. Each dialog switches on
     * it to choose the language suffix of its query.
     */
    String clickType = "1";
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory> catList;
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory.ReadingSubCategoryModelRecord> subCatList;
    /**
     * Query prefix for the current filter. It is plain "material" until a category is picked, then
     * a prefix ending in "&language=" to which a language name is appended, e.g.
     * "material?category=5&language=".
     */
    String APIStr="material";

    public static ReadingMaterial newInstance() {
        return new ReadingMaterial();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.reading_material_fragment, container, false);
        ButterKnife.bind(this, root);
        // The adapter starts with an empty list; rows arrive only once the first response is
        // observed.
        audioListAdaptor = new OpenOnClickPdfAdaptor(new ArrayList<>(), getActivity(), this);

        // init only registers listeners; the view model they call is created later, in
        // onActivityCreated.
        init();
        return root;
    }

    /**
     * Offers the options from the sortby array and refetches with the chosen sort key added to the
     * current filter. The choice is not stored, so a later language or category pick fetches
     * without it.
     */
    private void PublishDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final String[] single_choice_items = getResources().getStringArray(R.array.sortby);
        builder.setItems(single_choice_items, (dialog, selectedItemIndex) -> {
            publicDateTxt.setText(single_choice_items[selectedItemIndex]);
            // Options are matched by their displayed text. An array entry that matches none of
            // "Publish Date", "Murli Date" or "Title" (case aside) only updates the label and
            // fetches nothing.
            if(single_choice_items[selectedItemIndex].equalsIgnoreCase("Publish Date")){
                switch (clickType) {
                    case "1":
                        String msg = null;
                        // With no category picked yet, the sort is the only query parameter.
                        // Otherwise the language name and the sort are appended to the prefix, so
                        // "material?category=5&language=" becomes
                        // "material?category=5&language=Both&sort=publish".
                        if(APIStr.equalsIgnoreCase("material")){
                            msg = APIStr+"?sort=publish";
                        }else {
                            msg = APIStr+"Both&sort=publish";
                        }

                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(msg);
                        break;
                    case "2":
                        String msgEng = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            msgEng = APIStr+"?sort=publish";
                        }else {
                            msgEng = APIStr+"Hindi&sort=publish";
                        }

                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(msgEng);
                        break;
                    case "3":
                        String lang = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            lang = APIStr+"?sort=publish";
                        }else {
                            lang = APIStr+"English&sort=publish";
                        }
                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(lang);
                        break;
                }
            }else if(single_choice_items[selectedItemIndex].equalsIgnoreCase("Murli Date")){
                switch (clickType) {
                    case "1":
                        String msg = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            msg = APIStr+"?sort=murlidate";
                        }else {
                            msg = APIStr+"Both&sort=murlidate";
                        }

                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(msg);
                        break;
                    case "2":
                        String msgEng = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            msgEng = APIStr+"?sort=murlidate";
                        }else {
                            msgEng = APIStr+"Hindi&sort=murlidate";
                        }

                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(msgEng);
                        break;
                    case "3":
                        String lang = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            lang = APIStr+"?sort=murlidate";
                        }else {
                            lang = APIStr+"English&sort=murlidate";
                        }
                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(lang);
                        break;
                }

            }else if(single_choice_items[selectedItemIndex].equalsIgnoreCase("Title")){
                switch (clickType) {
                    case "1":
                        String msg = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            msg = APIStr+"?sort=title";
                        }else {
                            msg = APIStr+"Both&sort=title";
                        }
                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(msg);
                        break;
                    case "2":
                        String msgEng = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            msgEng = APIStr+"?sort=title";
                        }else {
                            msgEng = APIStr+"Hindi&sort=title";
                        }
                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(msgEng);
                        break;
                    case "3":
                        String lang = null;
                        if(APIStr.equalsIgnoreCase("material")){
                            lang = APIStr+"?sort=title";
                        }else {
                            lang = APIStr+"English&sort=title";
                        }
                        showLoaderDialog();
                        mViewModel.fetchFromRemoteLatestAudio(lang);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Lists the category names from the last response. On a pick it refetches that category in the
     * current language and prepares the subcategory choices for it.
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(catName, (dialog, selectedItemIndex) -> {
            chooseCategoryTxt.setText(catName[selectedItemIndex]);

            // Index 0 is the "Category" placeholder. Picking it only resets the subcategory label
            // and leaves the list, APIStr and the subcategory arrays as they were.
            if(!catName[selectedItemIndex].equalsIgnoreCase("Category")) {
                hidLanguage.setVisibility(View.VISIBLE);
                showLoaderDialog();
                // Stored because subCategoryListDialog needs the category id when it builds its
                // query.
                selectedCatId = catId[selectedItemIndex];
                switch (clickType) {
                    case "1":
                        // The prefix stops at "&language=" so the language buttons and the sort
                        // dialog can append their own value. The fetch itself uses the current
                        // language, e.g. id 5 with Hindi gives
                        // "material?category=5&language=Hindi".
                        APIStr="material?category="+catId[selectedItemIndex]+"&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category="+catId[selectedItemIndex]+"&language=Both");
                        break;
                    case "2":
                        APIStr="material?category="+catId[selectedItemIndex]+"&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category="+catId[selectedItemIndex]+"&language=Hindi");
                        break;
                    case "3":
                        APIStr="material?category="+catId[selectedItemIndex]+"&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category="+catId[selectedItemIndex]+"&language=English");
                        break;
                }

                // A new category invalidates the previous subcategory choice, so its arrays and
                // label are reset before they are rebuilt below.
                subCatName=null;
                subCatId=null;
                chooseSubCategoryTxt.setText("Sub Category");

                ArrayList<String> catlist = new ArrayList<String>();
                ArrayList<String> subcatlist = new ArrayList<String>();
                ArrayList<String> subcatIdlist = new ArrayList<String>();
                catlist.add("Sub Category");
                subcatlist.add("-0");
                subcatIdlist.add("-0");
                // The subcategory selector stays hidden unless the loop below runs at least once,
                // that is, unless the picked category has subcategories.
                chooseSubCategoryTxt.setVisibility(View.GONE);
                // entry 0 of the dialog is the "Category" placeholder, so the data index is one less
                for (int i = 0; i < homeAudioResponce.getValue().data.category.get(selectedItemIndex - 1).getSubcat().size(); i++) {
                    chooseSubCategoryTxt.setVisibility(View.VISIBLE);
                    catlist.add(homeAudioResponce.getValue().data.category.get(selectedItemIndex - 1).getSubcat().get(i).sc_name);
                    subcatlist.add(String.valueOf(homeAudioResponce.getValue().data.category.get(selectedItemIndex - 1).getSubcat().get(i).sc_id));
                }

                // The arrays keep the placeholder at index 0, so a subcategory picked at dialog
                // position i has its id at subCatId[i] with no offset.
                subCatName = catlist.toArray(new String[catlist.size()]);
                subCatId = subcatlist.toArray(new String[subcatlist.size()]);
            }else {
                chooseSubCategoryTxt.setText("Sub Category");
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Lists the subcategories of the picked category and refetches with that subcategory added to
     * the category filter, in the current language.
     */
    private void subCategoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(subCatName, (dialog, selectedItemIndex) -> {
            chooseSubCategoryTxt.setText(subCatName[selectedItemIndex]);
            // Picking the "Sub Category" placeholder changes only the label; no fetch is made.
            if(!subCatName[selectedItemIndex].equalsIgnoreCase("Sub Category")) {
                showLoaderDialog();
                switch (clickType) {
                    case "1":
                        // APIStr now carries both ids, e.g.
                        // "material?category=5&subcategory=12&language=", so later language and
                        // sort picks keep the subcategory filter.
                        APIStr="material?category="+selectedCatId+"&subcategory="+subCatId[selectedItemIndex]+"&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category="+selectedCatId+"&subcategory="+subCatId[selectedItemIndex]+"&language=Both");
                        break;
                    case "2":
                        APIStr="material?category="+selectedCatId+"&subcategory="+subCatId[selectedItemIndex]+"&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category="+selectedCatId+"&subcategory="+subCatId[selectedItemIndex]+"&language=Hindi");
                        break;
                    case "3":
                        APIStr="material?category="+selectedCatId+"&subcategory="+subCatId[selectedItemIndex]+"&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category="+selectedCatId+"&subcategory="+subCatId[selectedItemIndex]+"&language=English");
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Wires the three selector texts to their dialogs and the three language buttons to refetches.
     */
    private void init() {
        publicDateTxt.setOnClickListener(v -> {
            PublishDateDialog();
        });

        chooseCategoryTxt.setOnClickListener(v -> {
            categoryListDialog();
        });

        chooseSubCategoryTxt.setOnClickListener(v -> {
            subCategoryListDialog();
        });


        // Each language button stores its clickType and refetches the current prefix with its
        // language name appended. It then restyles all three buttons so that only the picked one
        // shows white text on a primary-coloured background.
        allBtn.setOnClickListener(v -> {
            clickType = "1";
            showLoaderDialog();
            // With APIStr "material?category=5&language=", this fetches
            // "material?category=5&language=Both".
            mViewModel.fetchFromRemoteLatestAudio(APIStr+"Both");
            allBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            allLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            HindiLnr.setBackgroundColor(Color.TRANSPARENT);
            englishLnr.setBackgroundColor(Color.TRANSPARENT);
            allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all, 0, 0, 0);
            hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi, 0, 0, 0);
            englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, 0, 0);
        });

        // Same steps as the All button, with clickType "2" and the name Hindi. The selected Hindi
        // button switches to its grey icon and the All button to its red one.
        hindiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = "2";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APIStr+"Hindi");
                allBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                hindiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                allLnr.setBackgroundColor(Color.TRANSPARENT);
                HindiLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                englishLnr.setBackgroundColor(Color.TRANSPARENT);
                allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all_red, 0, 0, 0);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi_grey, 0, 0, 0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, 0, 0);
            }
        });

        // Same pattern again, with clickType "3", the name English and the grey language icon for
        // the selected button.
        englishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = "3";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APIStr+"English");
                allBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                englishBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                allLnr.setBackgroundColor(Color.TRANSPARENT);
                HindiLnr.setBackgroundColor(Color.TRANSPARENT);
                englishLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all_red, 0, 0, 0);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi, 0, 0, 0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language_grey, 0, 0, 0);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so every listener and observer here shares
        // one instance.
        mViewModel = ViewModelProviders.of(this).get(OpenOnClickPdfViewModel.class);


        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // The loader is shown before observing starts, so dialog is already set when any observer
        // calls dismiss on it.
        showLoaderDialog();
        // The first fetch uses the bare prefix "material", which also keeps the option line hidden
        // when its response arrives.
        mViewModel.fetchFromRemoteLatestAudio(APIStr);

        observeViewModel();
    }

    /**
     * Shows the loader and asks the view model to add the item, passing the title before the id.
     * The result or error arrives through the addToLybrary observers, which close the loader.
     */
    public void addToLibraryAudioPdf(String remoteAudioId, String remoteAudioTitle) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybraryPdf(remoteAudioTitle,remoteAudioId);
    }


    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
     * registered again on the next onActivityCreated.
     */
    private void observeViewModel() {

        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), value -> {
            AddToLibraryResponse response = (AddToLibraryResponse) value;
            dialog.dismiss();
            // The snackbar text is the data field of the server response.
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });

        // Only a true flag shows the generic message and closes the loader.
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
            }
        });

        // On each list response this closes the loader, shows the rows, stores the response for
        // the subcategory dialog, and rebuilds the category arrays from it.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), value -> {

            if (value != null && value instanceof ReadingCatgoryModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(value.data.record);
                ReadingCatgoryModel response = (ReadingCatgoryModel) value;
                homeAudioResponce.setValue(response);

                // The option line is hidden only while no category filter is in place, that is,
                // while APIStr is still the bare "material".
                if(APIStr.equalsIgnoreCase("material")){
                    optionLineRln.setVisibility(View.GONE);
                }else {
                    optionLineRln.setVisibility(View.VISIBLE);
                }

                // Position 0 of each array is a placeholder ("Category" with id "-0"), so category
                // i of the response sits at index i + 1. The category dialog relies on this offset
                // when it subtracts one.
                ArrayList<String> catlist = new ArrayList<String>();
                ArrayList<String> subcatlist = new ArrayList<String>();
                ArrayList<String> subcatIdlist = new ArrayList<String>();
                catlist.add("Category");
                subcatlist.add("-0");
                subcatIdlist.add("-0");
                for (int i = 0; i < response.data.category.size(); i++) {
                    catlist.add(response.data.category.get(i).c_name);
                    subcatlist.add(String.valueOf(response.data.category.get(i).c_id));
                    subcatIdlist.add(String.valueOf(response.data.category.get(i).getSubcat().size()));
                }

                // catSubIdCount holds each category's subcategory count as text, aligned to the
                // same offset.
                catSubIdCount = subcatIdlist.toArray(new String[subcatIdlist.size()]);
                catName = catlist.toArray(new String[catlist.size()]);
                catId = subcatlist.toArray(new String[subcatlist.size()]);

            }
        });

        // Dismisses the loader on any Boolean value, false included, so the loader also closes
        // when the flag is reset.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError != null && isError instanceof Boolean) {
                dialog.dismiss();
            }
        });


        // Hides the list while a fetch runs. The response observer makes it visible again; the
        // error observer does not.
        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                    allList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens a new blocking loader and stores it in dialog, replacing any earlier reference.
     * Observers dismiss whichever dialog was stored last.
     */
    public void showLoaderDialog(){
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // The custom layout is set after show because an AlertDialog-based dialog installs its own
        // content when it is first shown, which would replace a layout set earlier.
        dialog.setContentView(R.layout.loader_dialogbox);
        // Neither the back key nor an outside tap closes it, so only an observer's dismiss ends
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
