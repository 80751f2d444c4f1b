/*
 * Lets the user pick a material type, a language and a speaker from three list dialogs, then opens
 * a PDF or audio results screen with a query built from those picks. Each dialog callback writes
 * one of the fields SearchFor, language or Speaker and updates the label that was tapped. The
 * button reads all three fields only when clicked, so the latest picks are used. Views are bound
 * by ButterKnife in onCreateView before init attaches the listeners, so init must run after the
 * bind.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

import android.app.AlertDialog;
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

public class AllMaterial extends Fragment {

    private AllMaterialViewModel mViewModel;
    @BindView(R.id.search_forTxt) TextView search_forTxt;
    @BindView(R.id.languageNmaeTxt) TextView languageNmaeTxt;
    @BindView(R.id.searchByDateTxt) TextView searchByDateTxt;
    @BindView(R.id.speakerLnr) TextView speakerLnr;
    @BindView(R.id.loginBtn) Button loginBtn;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Starts empty, so the button does nothing until a type other than the fallback entry is
     * chosen; Speaker and language start at "All" and "Both".
     */
    String SearchFor = "";
    String Speaker = "All";
    String language="Both";


    public static AllMaterial newInstance() {
        return new AllMaterial();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_material_fragment, container, false);
        ButterKnife.bind(this, view);
         // Used only inside the button click, to add the user id to the query.
         preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        init();
        return view;
    }

    private void init(){
        search_forTxt.setOnClickListener(v->{
            searchforListDialog();
        });
        languageNmaeTxt.setOnClickListener(v->{
            languageNmaeListDialog();
        });
        searchByDateTxt.setOnClickListener(v->{
            searchByDateListDialog();
        });
        loginBtn.setOnClickListener(v-> {
            // Characters in ALLOWED_URI_CHARS pass through unencoded, so ?, & and = still separate
            // the query while spaces and other characters are percent-encoded; with defaults and
            // type pdf the text is "murliwise?basetable=pdf&speaker=All&language=Both&userid="
            // followed by the id.
            String slug = Uri.encode("murliwise?basetable="+SearchFor+"&speaker="+Speaker+"&language="+language+"&userid="+preferencesHelper.getUserID(),ALLOWED_URI_CHARS);
            // An empty type leaves the screen in place; "pdf" goes to the PDF list and any other
            // value, which the dialog only sets to "audio", goes to the audio list.
            if(!SearchFor.equalsIgnoreCase("")){
                if (SearchFor.equalsIgnoreCase("pdf")){
                    Bundle bundle = new Bundle();
                    bundle.putString("slug",slug);
                    Navigation.findNavController(getView()).navigate(R.id.action_allMaterial_to_allMaterialsPdf,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("slug",slug);
                    Navigation.findNavController(getView()).navigate(R.id.action_allMaterial_to_allMaterialsAudio,bundle);
                }
            }

        });
    }

    /**
     * Characters Uri.encode must leave as they are when building the slug.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(AllMaterialViewModel.class);

    }

    private void searchByDateListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        final String[] items = getResources().getStringArray(R.array.serchbydateaudio);
        // Matches are case-insensitive; an entry matching no branch keeps the previous Speaker but
        // still replaces the label text.
        builder.setItems(items, (dialog, i) -> {
            if (items[i].equalsIgnoreCase("All")) {
                Speaker = "All";
            } else if (items[i].equalsIgnoreCase("Dr. Alex Sample")) {
                // The query carries the code "1" or "other" rather than the displayed name.
                Speaker = "1";
            } else if (items[i].equalsIgnoreCase("Other Speaker")) {
                Speaker = "other";
            }
            searchByDateTxt.setText(items[i]);
        });
        builder.create().show();
    }

    private void languageNmaeListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        final String[] items = getResources().getStringArray(R.array.languagefor);
        // Each matching entry stores the same word it shows; an unmatched entry keeps the previous
        // language but still updates the label.
        builder.setItems(items, (dialog, i) -> {
            if (items[i].equalsIgnoreCase("Both")) {
                language = "Both";
            } else if (items[i].equalsIgnoreCase("Hindi")) {
                language = "Hindi";
            } else if (items[i].equalsIgnoreCase("English")) {
                language = "English";
            }
            languageNmaeTxt.setText(items[i]);
        });
        builder.create().show();
    }

    private void searchforListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");

        final String[] items = getResources().getStringArray(R.array.searchfor);
        builder.setItems(items, (dialog, i) -> {
            // Audio shows the speaker controls; Pdf hides them and resets Speaker to "All", so a
            // speaker chosen earlier is not sent with a PDF query.
            if (items[i].equalsIgnoreCase("Audio")) {
                searchByDateTxt.setVisibility(View.VISIBLE);
                speakerLnr.setVisibility(View.VISIBLE);
                SearchFor = "audio";
            } else if (items[i].equalsIgnoreCase("Pdf")) {
                searchByDateTxt.setVisibility(View.GONE);
                speakerLnr.setVisibility(View.GONE);
                SearchFor = "pdf";
                Speaker = "All";
            } else {
                searchByDateTxt.setVisibility(View.GONE);
                speakerLnr.setVisibility(View.GONE);
                SearchFor = "";
            }
            search_forTxt.setText(items[i]);
        });
        builder.create().show();

    }
}
