/*
 * Shows a list of reading materials fetched through OpenOnClickPdfViewModel and lets the user
 * filter it by category, subcategory and language, and re-sort it. Each of these choices sends a
 * new request path to the view model. The path is built from the mutable APIStr prefix, which
 * category and subcategory choices rewrite, plus a language suffix chosen by clickType, which the
 * All, Hindi and English buttons set. Every request first opens a blocking loader dialog;
 * observers registered in observeViewModel dismiss it, refresh the adaptor and rebuild the
 * category arrays from each response. Views are bound in onCreateView, while the view model,
 * arguments and observers are wired in onActivityCreated, and the click handlers rely on all of
 * these.
 */
package com.bridaro.ui.navigationscreen.OpenOnClickPdf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingCatgoryModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Passes itself to OpenOnClickPdfAdaptor as its Host, so the adaptor can call back into this
 * fragment.
 */
public class OpenOnClickPdf extends Fragment implements OpenOnClickPdfAdaptor.Host {

    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.englishBtn)
    Button englishBtn;
    @BindView(R.id.hindiBtn)
    Button hindiBtn;
    @BindView(R.id.allBtn)
    Button allBtn;
    @BindView(R.id.englishLnr)
    LinearLayout englishLnr;
    @BindView(R.id.HindiLnr)
    LinearLayout HindiLnr;
    @BindView(R.id.allLnr)
    LinearLayout allLnr;

    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    @BindView(R.id.chooseSubCategoryTxt)
    TextView chooseSubCategoryTxt;

    private OpenOnClickPdfViewModel mViewModel;
    /**
     * Selected language tab: "1" sends Both, "2" Hindi, "3" English. It starts at "1" to match the
     * initial Both request made in onActivityCreated.
     */
    String clickType="1";
    private OpenOnClickPdfAdaptor audioListAdaptor;
    /**
     * Refers only to the most recently shown loader, because showLoaderDialog replaces it on every
     * call and the observers dismiss whatever it refers to.
     */
    private ProgressDialog dialog;
    /**
     * Request prefix that ends where a language value is appended, for example
     * "material?category=5&language=". It is replaced from the arguments and by category and
     * subcategory choices, and the sort and option-line logic treat the bare value "material"
     * specially.
     */
    String APIStr="material";
    /**
     * catName, catId and catSubIdCount are parallel arrays rebuilt on each list response with a
     * placeholder at index 0, so index i+1 maps to category i of that response.
     */
    String [] catName;
    String [] catId;
    String [] catSubIdCount;
    /**
     * Category id from the last non-placeholder category choice, reused when subcategory requests
     * are built.
     */
    String selectedCatId;
    @BindView(R.id.hidLanguage)
    LinearLayout hidLanguage;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory> catList;
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory.ReadingSubCategoryModelRecord> subCatList;

    /**
     * Parallel subcategory arrays for the chosen category, with index 0 holding the "Sub Category"
     * placeholder. They are null until a real category is picked.
     */
    String [] subCatId;
    String [] subCatName;

    private SharedPreferencesHelper preferencesHelper;


    /**
     * Copy of the latest list response, kept by the fragment so that categoryListDialog can look
     * up the chosen category's subcategories.
     */
    public MutableLiveData<ReadingCatgoryModel> homeAudioResponce = new MutableLiveData<>();

    public static OpenOnClickPdf newInstance() {
        return new OpenOnClickPdf();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.open_on_click_pdf_fragment, container, false);
        // Binding must come before init, which attaches listeners to the bound views.
        ButterKnife.bind(this,view);

        // The adaptor starts empty and is filled through updateAudioList when the first response
        // arrives.
        audioListAdaptor = new OpenOnClickPdfAdaptor(new ArrayList<>(),getActivity(),OpenOnClickPdf.this);
        init();
        // Assigning this after init works because the handlers read preferencesHelper only when
        // clicked.
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        return view;
    }


    /**
     * Re-sorts the current list by the option picked from the sortby array, matched by its text.
     * When APIStr is exactly "material", the sort goes into a fresh query string and no language
     * is sent; otherwise the language for clickType and the sort are appended to APIStr. For
     * example, APIStr "material?category=5&language=", clickType "2" and "Murli Date" request
     * "material?category=5&language=Hindi&sort=murlidate&userid=" followed by the stored user id.
     * An option matching none of the three texts only changes the label.
     */
    private void PublishDateDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final String pdfby[] = getResources().getStringArray(R.array.sortby);

        builder.setItems(pdfby, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
                publicDateTxt.setText(pdfby[which]);
                if(pdfby[which].equalsIgnoreCase("Publish Date")){
                    switch (clickType){
                        case "1" :
                        {
                            String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=publish":APIStr+"Both&sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());


                        }
                        break;
                        case "2" :
                        {
                            String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=publish":APIStr+"Hindi&sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                        case "3" :
                        {   String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=publish":APIStr+"English&sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                    }


                }else  if(pdfby[which].equalsIgnoreCase("Murli Date")){
                    switch (clickType){
                        case "1" :
                        {
                            String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=murlidate":APIStr+"Both&sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                        case "2" :
                        {
                            String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=murlidate":APIStr+"Hindi&sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                        case "3" :
                        {   String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=murlidate":APIStr+"English&sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                    }
                }else  if(pdfby[which].equalsIgnoreCase("Title")){
                    switch (clickType){
                        case "1" :
                        {
                            String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=publish":APIStr+"Both&sort=title";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                        case "2" :
                        {
                            String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=publish":APIStr+"Hindi&sort=title";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                        case "3" :
                        {   String dd=APIStr.equalsIgnoreCase("material")?APIStr+"?sort=publish":APIStr+"English&sort=title";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(dd+"&userid="+preferencesHelper.getUserID());

                        }
                        break;
                    }
                }

            }
        });
        builder.create().show();
    }

    /**
     * Lists catName and, for a real category, reloads the list for that category in the current
     * language and prepares its subcategories. Picking the index 0 placeholder only resets the
     * subcategory label and sends no request.
     */
    private void categoryListDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());


        builder.setItems(catName, new DialogInterface.OnClickListener(){

            public void onClick(DialogInterface dialog, int which) {
                chooseCategoryTxt.setText(catName[which]);

                // The language tabs are revealed after any choice, including the placeholder.
                hidLanguage.setVisibility(View.VISIBLE);

                if(catName[which].equalsIgnoreCase("Category")) {

                    chooseSubCategoryTxt.setText("Sub Category");

                }else {
                    showLoaderDialog();
                    selectedCatId = catId[which];
                    switch (clickType) {
                        case "1": {
                            // APIStr keeps the category but stops at "&language=", so later
                            // language buttons and sorts append their own language.
                            APIStr = "material?category=" + catId[which]+"&language=";
                            mViewModel.fetchFromRemoteLatestAudio("material?category=" + catId[which] + "&language=Both"+"&userid="+preferencesHelper.getUserID());
                        }
                        break;
                        case "2": {
                            APIStr = "material?category=" + catId[which]+"&language=";
                            mViewModel.fetchFromRemoteLatestAudio("material?category=" + catId[which] + "&language=Hindi"+"&userid="+preferencesHelper.getUserID());
                        }
                        break;
                        case "3": {
                            APIStr = "material?category=" + catId[which]+"&language=";
                            mViewModel.fetchFromRemoteLatestAudio("material?category=" + catId[which] + "&language=English"+"&userid="+preferencesHelper.getUserID());
                        }
                        break;
                    }
                    // The previous category's subcategory arrays are cleared before the new ones
                    // are built.
                    subCatName=null;
                    subCatId=null;
                    chooseSubCategoryTxt.setText("Sub Category");
                    ArrayList<String> List=new ArrayList<>();
                    ArrayList<String> ListId=new ArrayList<>();
                    ArrayList<String> ListIDCont=new ArrayList<>();
                    List.add("Sub Category");
                    ListId.add("-0");
                    ListIDCont.add("-0");
                    // The subcategory label stays hidden unless the loop below finds at least one
                    // subcategory. A category with none leaves subCatName holding just the
                    // placeholder and the label hidden.
                    chooseSubCategoryTxt.setVisibility(View.GONE);
                    // Entry 0 of catName is the "Category" placeholder, so the model index is one less
                    for(int i=0;i<homeAudioResponce.getValue().data.category.get(which-1).getSubcat().size();i++){
                        chooseSubCategoryTxt.setVisibility(View.VISIBLE);
                        List.add(homeAudioResponce.getValue().data.category.get(which-1).getSubcat().get(i).sc_name);
                        ListId.add(String.valueOf(homeAudioResponce.getValue().data.category.get(which-1).getSubcat().get(i).sc_id));
                    }

                            // Arrays are built from the lists so their indexes line up with the
                            // dialog rows handled in subCategoryListDialog, where index 0 is the
                            // placeholder.
                            subCatName = new String[List.size()];
                            subCatName = List.toArray(subCatName);
                            subCatId = new String[ListId.size()];
                            subCatId = ListId.toArray(subCatId);

                }
            }
        });
        builder.create().show();
    }

    /**
     * Lists the chosen category's subcategories and reloads the list filtered by selectedCatId and
     * the picked subcategory in the current language. The placeholder row only updates the label.
     * This depends on categoryListDialog having filled subCatName, subCatId and selectedCatId.
     */
    private void subCategoryListDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setItems(subCatName, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                chooseSubCategoryTxt.setText(subCatName[which]);
                if(subCatName[which].equalsIgnoreCase("Sub Category")){

                }else {
                    showLoaderDialog();
                    switch (clickType) {
                        case "1": {
                            // As with categories, APIStr stops at "&language=", so the language
                            // buttons and sorts keep the subcategory filter.
                            APIStr = "material?category=" + selectedCatId+"&subcategory=" + subCatId[which]+"&language=";
                            mViewModel.fetchFromRemoteLatestAudio("material?category=" + selectedCatId + "&subcategory=" +subCatId[which]+"&language=Both"+"&userid="+preferencesHelper.getUserID());
                        }
                        break;
                        case "2": {
                            APIStr = "material?category=" + selectedCatId+"&subcategory=" + subCatId[which]+"&language=";
                            mViewModel.fetchFromRemoteLatestAudio("material?category=" + selectedCatId + "&subcategory="+ subCatId[which] + "&language=Hindi"+"&userid="+preferencesHelper.getUserID());
                        }
                        break;
                        case "3": {
                            APIStr = "material?category=" + selectedCatId+"&subcategory=" + subCatId[which]+"&language=";
                            mViewModel.fetchFromRemoteLatestAudio("material?category=" + selectedCatId + "&subcategory="+ subCatId[which] + "&language=English"+"&userid="+preferencesHelper.getUserID());
                        }
                        break;
                    }
                }
            }
        });
        builder.create().show();
    }

    /**
     * Wires the sort, category and subcategory labels to their dialogs, and the three language
     * buttons to refetch and restyle. Each language button reuses APIStr, so a category or
     * subcategory filter already chosen stays in force. A sort picked earlier is not part of
     * APIStr and is not sent again.
     */
    private void init() {
        publicDateTxt.setOnClickListener( view -> {
            PublishDateDialog();
        });

        chooseCategoryTxt.setOnClickListener( view -> {
            categoryListDialog();
        });

        chooseSubCategoryTxt.setOnClickListener( view -> {
            subCategoryListDialog();
        });

        allBtn.setOnClickListener( view -> {
            // clickType is set before the request so that later sort, category and subcategory
            // choices also use Both.
            clickType="1";
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio(APIStr+"Both"+"&userid="+preferencesHelper.getUserID());
            // Only the selected tab gets white text and a primary background; the others are reset
            // to primary text and a transparent background (colour 0).
            allBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            allLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            HindiLnr.setBackgroundColor(0);
            englishLnr.setBackgroundColor(0);
            allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all,0,0,0);
            hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi,0,0,0);
            englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language,0,0,0);
        });

        hindiBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType="2";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APIStr+"Hindi"+"&userid="+preferencesHelper.getUserID());
                allBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                hindiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                allLnr.setBackgroundColor(0);
                HindiLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                englishLnr.setBackgroundColor(0);
                // When Hindi is selected it shows its grey icon variant, and All shows its red
                // variant whenever it is not selected.
                allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all_red,0,0,0);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi_grey,0,0,0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language,0,0,0);

            }
        });

        englishBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType="3";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APIStr+"English"+"&userid="+preferencesHelper.getUserID());
                allBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                englishBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                allLnr.setBackgroundColor(0);
                HindiLnr.setBackgroundColor(0);
                englishLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all_red,0,0,0);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi,0,0,0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language_grey,0,0,0);

            }
        });



    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and must exist before the fetch below and
        // before any click handler runs.
        mViewModel = ViewModelProviders.of(this).get(OpenOnClickPdfViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        // The arguments must carry "slug", used as the starting request prefix, and "slugs", shown
        // as the category label.
        APIStr=getArguments().getString("slug")+"&language=";
        chooseCategoryTxt.setText(getArguments().getString("slugs"));
        // The first load asks for both languages sorted by publish date, matching the initial
        // clickType "1".
        mViewModel.fetchFromRemoteLatestAudio(APIStr+"Both"+"&sort=publish"+"&userid="+preferencesHelper.getUserID());
        // Observers are registered after the first fetch is issued; LiveData still delivers a
        // value set earlier once the fragment is active.
        observeViewModel();

    }

    /**
     * Shows the loader and asks the view model to add the item with this id and type to the
     * library. The addToLybrary observers dismiss the loader and report the result in a Snackbar.
     */
    public void addToLibraryAudioPdf(String type, String id){
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybraryPdf(id,type);

    }


    private void observeViewModel(){
        mViewModel.addToLybrary.observe(OpenOnClickPdf.this,responce -> {
            dialog.dismiss();
            // The response's data text is shown to the user as it is.
            Snackbar.make(getView(), responce.data, Snackbar.LENGTH_LONG).show();


        });
        mViewModel.addToLybraryLoadError.observe(OpenOnClickPdf.this, isError -> {
            if (isError) { Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();dialog.dismiss();}
        });

        mViewModel.addToLybraryloadind.observe(OpenOnClickPdf.this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading == true) {


                }

                if (isLoading == false) {

                }

            }
        });

        // On each non-null response, this dismisses the loader, shows and refills the list, keeps
        // a copy in the fragment's own homeAudioResponce and rebuilds the category arrays. The
        // option line is hidden only while APIStr is exactly "material".
        mViewModel.homeAudioResponce.observe(OpenOnClickPdf.this, HomeAudioResponce -> {
            if (HomeAudioResponce != null && HomeAudioResponce instanceof ReadingCatgoryModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(HomeAudioResponce.data.record);
                homeAudioResponce.setValue(HomeAudioResponce);
                if(APIStr.equalsIgnoreCase("material")){
                    optionLineRln.setVisibility(View.GONE);
                }else {
                    optionLineRln.setVisibility(View.VISIBLE);
                }
                // Index 0 is a placeholder, so a response with two categories yields three-entry
                // arrays: "Category" followed by both names, ids and subcategory counts.
                ArrayList<String> List=new ArrayList<>();
                ArrayList<String> ListId=new ArrayList<>();
                ArrayList<String> ListIDCont=new ArrayList<>();
                List.add("Category");
                ListId.add("-0");
                ListIDCont.add("-0");
                for(int i=0;i<HomeAudioResponce.data.category.size();i++){
                    List.add(HomeAudioResponce.data.category.get(i).c_name);
                    ListId.add(String.valueOf(HomeAudioResponce.data.category.get(i).c_id));
                    ListIDCont.add(String.valueOf(HomeAudioResponce.data.category.get(i).getSubcat().size()));

                }
                catSubIdCount = new String[ListIDCont.size()];
                catSubIdCount=ListIDCont.toArray(catSubIdCount);
                catName=new String[List.size()];
                catName=List.toArray(catName);
                catId=new String[ListId.size()];
                catId=ListId.toArray(catId);



            }

        });

        // Any non-null error value, true or false, closes the loader.
        mViewModel.audioLoadError.observe(OpenOnClickPdf.this, isError -> {
            if (isError != null && isError instanceof Boolean) {
                dialog.dismiss();

            }
        });

        mViewModel.loadind.observe(OpenOnClickPdf.this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading == true) {
                    // The list is hidden while loading and made visible again by the response
                    // observer.
                    allList.setVisibility(View.GONE);


                }

                if (isLoading == false) {

                }

            }
        });


    }


    /**
     * Creates and shows a new loader on every call, replacing the one held in dialog. The custom
     * layout is applied after show, replacing the default progress content. Because back presses
     * and outside touches cannot close it, only the observers' dismiss calls remove it.
     */
    public void showLoaderDialog()
    {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }


}
