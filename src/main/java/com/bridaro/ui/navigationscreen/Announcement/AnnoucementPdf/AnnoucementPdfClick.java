/*
 * Shows a list of PDF materials fetched through AnnoucementPdfViewModel and lets the user filter
 * it by language, category and sub-category, and re-sort it. Each filter choice rebuilds a request
 * string from the shared prefix APIStr and the language code in clickType, shows the loader, and
 * asks the view model to fetch. Observers in observeViewModel dismiss the loader and refresh the
 * adaptor. They also rebuild the category arrays that the category and sub-category dialogs read,
 * so those dialogs depend on at least one response having arrived. The loader dialog is likewise
 * shared: each request replaces it, and each response or error dismisses the current one.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingCatgoryModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;

import java.util.ArrayList;

public class AnnoucementPdfClick extends AppCompatActivity {

    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.allBtn)
    Button allBtn;
    @BindView(R.id.hindiBtn)
    Button hindiBtn;
    @BindView(R.id.englishBtn)
    Button englishBtn;

    @BindView(R.id.allLnr)
    LinearLayout allLnr;
    @BindView(R.id.englishLnr)
    LinearLayout englishLnr;
    @BindView(R.id.HindiLnr)
    LinearLayout HindiLnr;
    /**
     * Category labels for the category dialog, rebuilt on each list response with the placeholder
     * "Category" at index 0, so entry k (k ≥ 1) is server category k-1.
     */
    String[] catName;
    /**
     * Sub-category counts per category, kept index-aligned with catName and catId, with "-0" in
     * the placeholder slot.
     */
    String[] catSubIdCount;

    /**
     * Request prefix that the language buttons and sort dialog extend. It starts as the intent's
     * "slug" and, once a category is chosen, becomes "material?category=<id>&language=" (plus
     * "&subcategory=<id>" after a sub-category), so appending "Hindi" completes the language
     * parameter.
     */
    String APIStr = "material";

    /**
     * Server category ids aligned with catName; index 0 holds "-0" for the placeholder.
     */
    String[] catId;
    // Id of the category last picked in the category dialog
    private String selectedCatId;
    /**
     * Set to this activity in onCreate and used to build dialogs and the layout manager.
     */
    Context context;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    @BindView(R.id.chooseSubCategoryTxt)
    TextView chooseSubCategoryTxt;
    @BindView(R.id.hidLanguage)
    LinearLayout hidLanguage;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;

    private AnnoucementPdfViewModel mViewModel;
    private AnnoucementPdfAdaptor audioListAdaptor;
    private ProgressDialog dialog;

    /**
     * Latest list response, kept so the category dialog can look up the sub-categories of the
     * picked entry.
     */
    public MutableLiveData<ReadingCatgoryModel> homeAudioResponce =
            new MutableLiveData<>();
    /**
     * Current language filter: "1" Both, "2" Hindi, "3" English; set by the three language buttons
     * and read by every dialog that builds a request.
     */
    String clickType = "1";
    private SharedPreferencesHelper preferencesHelper;
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory> catList;
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.
            ReadingCategoryModelCategory.ReadingSubCategoryModelRecord> subCatList;
    /**
     * Sub-category labels and ids for the chosen category, aligned by index with "Sub Category" /
     * "-0" at index 0; rebuilt on each category pick.
     */
    String[] subCatName, subCatId;

    /**
     * Binds views before init() attaches listeners to them. Then it requests the first list as
     * slug + "Both&userid=" + user id and subscribes to results. The view model and preferences
     * helper are assigned after init(), which still works because listeners read them only when
     * clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annoucement_pdf_click);
        ButterKnife.bind(this);
        context = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        audioListAdaptor = new AnnoucementPdfAdaptor(new ArrayList<>(), this);
        init();
        mViewModel = ViewModelProviders.of(this).get(AnnoucementPdfViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(context));
        allList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        preferencesHelper = SharedPreferencesHelper.getInstance(context);
        APIStr = getIntent().getStringExtra("slug");
        mViewModel.fetchFromRemoteLatestAudio(APIStr + "Both&userid=" + preferencesHelper.getUserID());
        observeViewModel();
    }

    /**
     * Offers the sort options from R.array.sortby and re-fetches with a sort parameter. The choice
     * is matched by its label text, so an entry other than "Publish Date", "Murli Date" or "Title"
     * only changes the label.
     */
    private void PublishDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String[] users = getResources().getStringArray(R.array.sortby);
        builder.setItems(users, (dialogInterface, i) -> {
            publicDateTxt.setText(users[i]);
            // With a bare "material" prefix the sort goes straight after "?" and no language is
            // added. Otherwise it follows the language code. Example: prefix
            // "material?category=7&language=", clickType "2", "Publish Date" gives
            // "material?category=7&language=Hindi&sort=publish&userid=<id>".
            if (users[i].equalsIgnoreCase("Publish Date")) {
                switch (clickType) {
                    case "1":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "Both&sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                    case "2":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "Hindi&sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                    case "3":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "English&sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                }
            } else if (users[i].equalsIgnoreCase("Murli Date")) {
                // Same prefix rules as the publish branch, with sort=murlidate.
                switch (clickType) {
                    case "1":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "Both&sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                    case "2":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "Hindi&sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                    case "3":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "English&sort=murlidate";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                }
            } else if (users[i].equalsIgnoreCase("Title")) {
                // Same prefix rules, with sort=title when a language code is appended.
                switch (clickType) {
                    case "1":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "Both&sort=title";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                    case "2":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "Hindi&sort=title";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                    case "3":
                        if (APIStr.equalsIgnoreCase("material")) {
                            String cats = APIStr + "?sort=publish";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        } else {
                            String cats = APIStr + "English&sort=title";
                            showLoaderDialog();
                            mViewModel.fetchFromRemoteLatestAudio(cats + "&userid=" + preferencesHelper.getUserID());
                        }
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Lets the user pick a category from catName, re-fetch that category in the current language,
     * and rebuild the sub-category list from the stored response.
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(catName, (dialogInterface, i) -> {
            chooseCategoryTxt.setText(catName[i]);
            hidLanguage.setVisibility(View.VISIBLE);
            // Index 0 is the placeholder, so picking it only resets the sub-category label and
            // issues no request.
            if (!catName[i].equalsIgnoreCase("Category")) {

                showLoaderDialog();
                // Remembered so the sub-category dialog can send the category id together with the
                // sub-category id.
                selectedCatId = catId[i];
                switch (clickType) {
                    case "1":
                        // The prefix is left ending in "&language=" so the language buttons and
                        // sort dialog can complete it. Example: catId "7" with clickType "3"
                        // requests "material?category=7&language=English&userid=<id>".
                        APIStr = "material?category=" + catId[i] + "&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category=" + catId[i] + "&language=Both&userid=" + preferencesHelper.getUserID());
                        break;
                    case "2":
                        APIStr = "material?category=" + catId[i] + "&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category=" + catId[i] + "&language=Hindi&userid=" + preferencesHelper.getUserID());
                        break;
                    case "3":
                        APIStr = "material?category=" + catId[i] + "&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category=" + catId[i] + "&language=English&userid=" + preferencesHelper.getUserID());
                        break;
                }

                // Clears the previous category's sub-categories before building the new arrays.
                subCatName = null;
                subCatId = null;

                chooseSubCategoryTxt.setText("Sub Category");

                // This local subCatId hides the field of the same name, which is why the array is
                // stored through this.subCatId below.
                ArrayList<String> subCat = new ArrayList<>();
                ArrayList<String> subCatId = new ArrayList<>();
                ArrayList<String> subCatIdCount = new ArrayList<>();

                subCat.add("Sub Category");
                subCatId.add("-0");
                subCatIdCount.add("-0");
                // The sub-category picker stays hidden unless the loop below finds at least one
                // sub-category.
                chooseSubCategoryTxt.setVisibility(View.GONE);

                // Entry i maps to server category i-1 because of the placeholder at index 0. This
                // reads homeAudioResponce, which observeViewModel sets in the same callback that
                // fills catName, so the two line up.
                for (int subcount = 0; subcount < homeAudioResponce.getValue().data.category.get(i - 1).getSubcat().size(); subcount++) {
                    chooseSubCategoryTxt.setVisibility(View.VISIBLE);
                    subCat.add(homeAudioResponce.getValue().data.category.get(i - 1).getSubcat().get(subcount).sc_name);
                    subCatId.add(String.valueOf(homeAudioResponce.getValue().data.category.get(i - 1).getSubcat().get(subcount).sc_id));
                }
                subCatName = subCat.toArray(new String[subCat.size()]);
                this.subCatId = subCatId.toArray(new String[subCatId.size()]);
            } else {
                chooseSubCategoryTxt.setText("Sub Category");
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Lets the user pick a sub-category of the chosen category and re-fetch with both ids in the
     * current language.
     */
    private void subCategoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(subCatName, (dialogInterface, i) -> {
            chooseSubCategoryTxt.setText(subCatName[i]);
            // The placeholder "Sub Category" at index 0 only updates the label.
            if (!subCatName[i].equalsIgnoreCase("Sub Category")) {
                showLoaderDialog();
                switch (clickType) {
                    case "1":
                        // Example: selectedCatId "7", sub-category id "12" and clickType "1"
                        // request "material?category=7&subcategory=12&language=Both&userid=<id>".
                        APIStr = "material?category=" + selectedCatId + "&subcategory=" + subCatId[i] + "&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category=" + selectedCatId + "&subcategory=" + subCatId[i] + "&language=Both&userid=" + preferencesHelper.getUserID());
                        break;
                    case "2":
                        APIStr = "material?category=" + selectedCatId + "&subcategory=" + subCatId[i] + "&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category=" + selectedCatId + "&subcategory=" + subCatId[i] + "&language=Hindi&userid=" + preferencesHelper.getUserID());
                        break;
                    case "3":
                        APIStr = "material?category=" + selectedCatId + "&subcategory=" + subCatId[i] + "&language=";
                        mViewModel.fetchFromRemoteLatestAudio("material?category=" + selectedCatId + "&subcategory=" + subCatId[i] + "&language=English&userid=" + preferencesHelper.getUserID());
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Wires the sort, category and sub-category labels to their dialogs, and the three language
     * buttons to re-fetches with APIStr.
     */
    private void init() {
        publicDateTxt.setOnClickListener(view -> {
            PublishDateDialog();
        });
        chooseCategoryTxt.setOnClickListener(view -> {
            categoryListDialog();
        });

        chooseSubCategoryTxt.setOnClickListener(view -> {
            subCategoryListDialog();
        });

        // Sets clickType to "1" and requests APIStr + "Both". It then highlights this button's row
        // and resets the other two buttons' colours and icons, so exactly one language looks
        // selected.
        allBtn.setOnClickListener(view -> {
            clickType = "1";
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio(APIStr + "Both" + "&userid=" + preferencesHelper.getUserID());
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

        // Same pattern as the All button, with clickType "2" and the language code "Hindi".
        hindiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType = "2";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APIStr + "Hindi" + "&userid=" + preferencesHelper.getUserID());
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

        // Same pattern, with clickType "3" and the language code "English".
        englishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType = "3";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APIStr + "English" + "&userid=" + preferencesHelper.getUserID());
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

    /**
     * Shows the loader and asks the view model to add the item; the addToLybrary observers dismiss
     * the loader and report the outcome in a toast.
     */
    public void addToLibraryAudioPdf(String id, String cat) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybraryPdf(cat, id);
    }

    /**
     * Subscribes, with this activity as lifecycle owner, to every view-model stream. These
     * callbacks are where the loader started by each request is dismissed.
     */
    private void observeViewModel() {
        // On success the toast shows the data text from the response.
        mViewModel.addToLybrary.observe(this, audioListModels -> {
            dialog.dismiss();
            Toast.makeText(getApplicationContext(), audioListModels.data, Toast.LENGTH_LONG).show();
        });

        // Only a true flag shows the error toast; false is ignored.
        mViewModel.addToLybraryLoadError.observe(this, addToLybraryLoadError -> {
            if (addToLybraryLoadError) {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        // The add-to-library loading state is not shown on screen
        mViewModel.addToLybraryloadind.observe(this, addToLybraryloadind -> {
        });

        // On a list response it dismisses the loader, shows and refills the list, and stores the
        // response for the category dialog. It also shows the filter bar only when the prefix is
        // not exactly "material", then rebuilds the category arrays.
        mViewModel.homeAudioResponce.observe(this, audioListModels -> {
            if (audioListModels != null && audioListModels instanceof ReadingCatgoryModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(audioListModels.data.record);
                homeAudioResponce.setValue(audioListModels);

                if (APIStr.equalsIgnoreCase("material")) {
                    optionLineRln.setVisibility(View.GONE);
                } else {
                    optionLineRln.setVisibility(View.VISIBLE);
                }

                // Example: categories A (id 3, two sub-categories) and B (id 5, none) give catName
                // ["Category","A","B"], catId ["-0","3","5"] and catSubIdCount ["-0","2","0"].
                ArrayList<String> cats = new ArrayList<>();
                ArrayList<String> catIds = new ArrayList<>();
                ArrayList<String> catSubIdCount = new ArrayList<>();
                cats.add("Category");
                catIds.add("-0");
                catSubIdCount.add("-0");
                for (int i = 0; i < audioListModels.data.category.size(); i++) {
                    cats.add(audioListModels.data.category.get(i).c_name);
                    catIds.add(String.valueOf(audioListModels.data.category.get(i).c_id));
                    catSubIdCount.add(String.valueOf(audioListModels.data.category.get(i).getSubcat().size()));
                }
                this.catSubIdCount = catSubIdCount.toArray(new String[catSubIdCount.size()]);
                this.catName = cats.toArray(new String[cats.size()]);
                this.catId = catIds.toArray(new String[catIds.size()]);
            }
        });

        // Any non-null flag, true or false, dismisses the loader.
        mViewModel.audioLoadError.observe(this, audioLoadError -> {
            if (audioLoadError != null && audioLoadError instanceof Boolean) {
                dialog.dismiss();
            }
        });

        // Hides the list while loading; the list response observer makes it visible again.
        mViewModel.loadind.observe(this, loadind -> {
            if (loadind != null && loadind instanceof Boolean) {
                if ((Boolean) loadind) {
                    allList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Creates a new non-cancellable loader and stores it in dialog, which the observers dismiss.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(context);
        dialog.show();
        // Set after show() so the custom loader layout is in place once the dialog has been
        // created.
        dialog.setContentView(R.layout.loader_dialogbox);
        // The loader can't be closed by back or by an outside tap, so it stays until a response or
        // error arrives.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
