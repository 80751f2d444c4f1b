/*
 * Builds a search screen whose pickers each set one query field and update the matching label,
 * then turns those fields into an encoded slug for navigation. When the activity is created, the
 * view model is asked for the author list, a blocking loader is shown, and observers fill two
 * parallel arrays of author names and ids from the response. The author picker reads those arrays,
 * and the search-for picker decides which of the speaker or author pickers is visible. On the
 * button press, the slug is built from the current field values and sent to one of two
 * destinations depending on basetable.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;

public class SearchByDate extends Fragment {
    /**
     * Base path for the initial author-list fetch. The user id is appended as the only query
     * parameter.
     */
    String APiCallStr = "search/customize";

    /**
     * Set to "1", "other" or "all" by the search-for picker, matching its three cases.
     */
    String SearchForType = "all";
    // Query parameters of the slug
    String basetable = "", speaker="All", author="", language="Both", date_type="", date="", submit="withoutkeyword";

    private SharedPreferencesHelper preferencesHelper;

    @BindView(R.id.authorTxt)
    TextView authorTxt;
    @BindView(R.id.speakerTxt)
    TextView speakerTxt;
    @BindView(R.id.dateTxt)
    TextView dateTxt;
    @BindView(R.id.search_forTxt)
    TextView search_forTxt;
    @BindView(R.id.searchByDateTxt)
    TextView searchByDateTxt;
    @BindView(R.id.languageNmaeTxt)
    TextView languageNmaeTxt;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.speakerTitleTxt)
    TextView speakerTitleTxt;

    /**
     * city holds author display names and cityUrl holds their ids at the same index. The author
     * dialog relies on that alignment to turn a tapped name into the id sent as author.
     */
    String city[];
    String cityUrl[];

    /**
     * Uri.encode leaves these characters unescaped, so the slug's ?, &, = and / separators
     * survive. Spaces and other characters inside values become percent-escapes, for example a
     * space becomes %20.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    /**
     * Created by showLoaderDialog and dismissed by the response or error observer, whichever
     * fires.
     */
    private ProgressDialog dialog;

    public static SearchByDate newInstance() {
        return new SearchByDate();
    }

    private SearchByDateViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_date_fragment, container, false);
        // Binding must come before init, because init attaches click listeners to the bound views.
        // preferencesHelper is assigned afterwards, which works because the listeners only read it
        // when clicked.
        ButterKnife.bind(this,view);
        init();
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        return view;
    }

    private void init(){

        authorTxt.setOnClickListener(v -> authorListDialog());

        speakerTxt.setOnClickListener(v -> speakerDialog());

        search_forTxt.setOnClickListener(v -> searchforListDialog());

        languageNmaeTxt.setOnClickListener(v -> languageNmaeListDialog());

        searchByDateTxt.setOnClickListener(v -> searchByDateListDialog());

        dateTxt.setOnClickListener(v -> selectDate());

        loginBtn.setOnClickListener(v -> {

            // The query is built at click time from whatever the pickers have stored so far. The
            // user id comes from preferences.
            String query = Uri.encode("search/customize?basetable="+basetable+"&speaker="+speaker+"&author="+author+"&language="+language+"&date_type="+date_type+"&date="+date+"&submit="+submit+"&userid="+ preferencesHelper.getUserID(), ALLOWED_URI_CHARS);

            // Only "audio" reaches this branch. An empty basetable (the "all" case) and "pdf" both
            // go to the placeholder destination, and both destinations receive the same slug under
            // the key "slug".
            if(!basetable.equalsIgnoreCase("") && !basetable.equalsIgnoreCase("pdf")){
                Bundle b=new Bundle();
                b.putString("slug", query);
                Navigation.findNavController (getView()).navigate(R.id.action_searchByDate_to_searchByDateResult, b);
            }else{
                Bundle b=new Bundle();
                b.putString("slug", query);
                Navigation.findNavController (getView()).navigate(R.id.action_searchByDate_to_placeholder, b);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. The fetch starts before the observers are
        // attached, and observers registered on a LiveData receive its latest value when they
        // become active. The loader is shown right after the fetch begins.
        mViewModel = ViewModelProviders.of(this).get(SearchByDateViewModel.class);

        // call API
        mViewModel.fetchFromRemoteList(APiCallStr+"?userid="+ preferencesHelper.getUserID());
        showLoaderDialog();

        observeViewModel();

    }

    private void observeViewModel(){
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), obj -> {
            // A successful response closes the loader and rebuilds both arrays, replacing any
            // earlier author list.
            if (obj != null && obj instanceof SearchByDateModel) {
                dialog.dismiss();
                SearchByDateModel searchByDateModel = (SearchByDateModel) obj;

                ArrayList<String> cityModelList = new ArrayList<>();
                ArrayList<String> cityModelListUrl = new ArrayList<>();
                // Each author contributes its name and its id converted to text at the same
                // position. For example, an author with id 7 adds "7" to cityModelListUrl.
                for(int i = 0; i < searchByDateModel.data.authorlist.size(); i++){
                    cityModelList.add(searchByDateModel.data.authorlist.get(i).author);
                    cityModelListUrl.add(String.valueOf(searchByDateModel.data.authorlist.get(i).id));

                }
                city = cityModelList.toArray(new String[cityModelList.size()]);
                cityUrl = cityModelListUrl.toArray(new String[cityModelListUrl.size()]);
            }
        });

        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), isError -> {
            // An error shows a long snackbar and closes the loader, so the screen is not left
            // blocked.
            if (isError){
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if ((boolean)isLoading){
                } else {
                }
            }
        });
    }

    public void showLoaderDialog(){
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        // The loader cannot be dismissed by back or outside taps. Only the observers close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void authorListDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Author");
        // The tapped index picks both the label text from city and the author id from cityUrl.
        builder.setItems(city, (dialog, which) -> {
            authorTxt.setText(city[which]);
            author = cityUrl[which];
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void speakerDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        String[] lang = getResources().getStringArray(R.array.serchbydateaudio);

        // Labels are matched case-insensitively. "All" keeps "All", and the other two recognised
        // labels map to "1" and "2". Any other label updates the text but leaves speaker
        // unchanged.
        builder.setItems(lang, (dialog, which) -> {

            if(lang[which].equalsIgnoreCase("All")){
                speaker = "All";
            }else if(lang[which].equalsIgnoreCase("Dr. Alex Sample")){
                speaker = "1";
            }else if(lang[which].equalsIgnoreCase("Other Speaker")){
                speaker = "2";
            }
            speakerTxt.setText(lang[which]);

        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void searchByDateListDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        String[] lang = getResources().getStringArray(R.array.searchbydateafter);

        // Four labels map to the server's date_type names. An unrecognised label only changes the
        // displayed text and keeps the previous date_type.
        builder.setItems(lang, (dialog, which) -> {

            if(lang[which].equalsIgnoreCase("Publish On / After")){
                date_type = "publish_date";
            }else if(lang[which].equalsIgnoreCase("Class Date")){
                date_type = "class_date";
            }else if(lang[which].equalsIgnoreCase("Specific Murli Date")){
                date_type = "murli_date";
            }else if(lang[which].equalsIgnoreCase("All Class After")){
                date_type = "class_date_after";
            }

            searchByDateTxt.setText(lang[which]);

        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void languageNmaeListDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        String[] lang = getResources().getStringArray(R.array.languagefor);

        builder.setItems(lang, (dialog, which) -> {
            // The language value is the displayed array entry itself, with no mapping.
            language = lang[which];
            languageNmaeTxt.setText(lang[which]);

        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void searchforListDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        String[] lang = getResources().getStringArray(R.array.searchfor);

        // Audio shows the speaker picker, Pdf shows the author picker, and any other entry hides
        // both and clears basetable. Every case clears author so an id chosen under Pdf is not
        // sent with another type.
        builder.setItems(lang, (dialog, which) -> {

            if(lang[which].equalsIgnoreCase("Audio")){
                speakerTitleTxt.setVisibility(View.VISIBLE);
                SearchForType = "1";
                author = "";
                speakerTitleTxt.setText("Speaker");
                basetable = "audio";
                speakerTxt.setVisibility(View.VISIBLE);
                authorTxt.setVisibility(View.GONE);
            }else if(lang[which].equalsIgnoreCase("Pdf")){
                speakerTitleTxt.setVisibility(View.VISIBLE);
                speakerTxt.setVisibility(View.GONE);
                authorTxt.setVisibility(View.VISIBLE);
                SearchForType = "other";
                basetable = "pdf";
                speakerTitleTxt.setText("Author");
                author = "";
            }else{
                speakerTitleTxt.setVisibility(View.GONE);
                speakerTxt.setVisibility(View.GONE);
                authorTxt.setVisibility(View.GONE);
                SearchForType = "all";
                author = "";
                basetable = "";
            }

            search_forTxt.setText(lang[which]);

        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void selectDate() {
        Utils.hideKeyboard(getActivity());
        // Today's date seeds the picker and is also its upper limit.
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), (datepicker, selectedyear, selectedmonth, selectedday) -> {
            // Calendar and DatePicker months are zero-based, hence the +1. The date is written as
            // month/day/year without zero padding, for example month index 2 and day 5 give "3/5/"
            // followed by the year.
            dateTxt.setText((selectedmonth + 1) + "/"
                    +selectedday + "/" + selectedyear);
            date = (selectedmonth + 1) + "/"
                    +selectedday + "/" + selectedyear;

        }, mYear, mMonth, mDay);
        // The maximum date is the current moment, so future days cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(mcurrentDate.getTimeInMillis());
        mDatePicker.setTitle("");
        mDatePicker.show();
    }

}
