/*
 * Lets the user type a keyword, pick a search type and a language from two dialogs, and then opens
 * one of two result screens. The dialogs store their choices in the fields audio and language, and
 * the button combines them with the typed keyword and the stored user id into a query path. That
 * path is passed to the next screen in a Bundle under the key "slug". The destination depends on
 * audio and on the keyword text.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Search.SearchListViewModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;

public class SearchByKeyword extends Fragment {

    private SearchListViewModel mViewModel;
    String APiCallStr = "search/customize";

    @BindView(R.id.search_forTxt)
    TextView search_forTxt;
    @BindView(R.id.languageNmaeTxt)
    TextView languageNmaeTxt;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.keywordEditTxt)
    EditText keywordEditTxt;
    /**
     * An empty audio means no search type was picked yet, and language starts as "Both" until the
     * language dialog replaces it.
     */
    String basetable = "";
    String audio = "";
    String language = "Both";
    private SharedPreferencesHelper preferencesHelper;

    /**
     * The second Uri.encode leaves these characters as they are, so the query's '?', '&' and '='
     * separators survive, and so does '%'. Keeping '%' stops the keyword's own escapes from being
     * escaped twice: keyword "a b" becomes "a%20b" in the first pass and stays "a%20b" in the
     * second.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    public static SearchByKeyword newInstance() {
        return new SearchByKeyword();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.search_by_keyword_fragment, container, false);
        ButterKnife.bind(this, root);
        // The helper supplies the user id that the search button reads when it builds the query.
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        init();


        return root;
    }


    private void init() {
        search_forTxt.setOnClickListener(view -> {
            searchforListDialog();
        });
        languageNmaeTxt.setOnClickListener(view -> {
            languageNmaeListDialog();
        });
        loginBtn.setOnClickListener(view -> {
            // The keyword is read when the button is clicked, so edits made after the dialogs are
            // picked still count.
            basetable = keywordEditTxt.getText().toString();
            // The keyword is escaped on its own before it goes into the query, so '&', '=' and '%'
            // in it stay part of the keyword value.
            String slughomePdf = "keyword" +
                    "?table=" + audio +
                    "&keyword=" + Uri.encode(basetable) +
                    "&language=" + language +
                    "&submit=keyword" +
                    "&userid=" + preferencesHelper.getUserID();
            // Spaces and other characters outside the allowed set, for example in a language name
            // taken from the dialog, are percent-escaped here.
            slughomePdf = Uri.encode(slughomePdf, ALLOWED_URI_CHARS); // Need to encode the URI String
            // The PDF result screen opens when no type is picked, when the type is pdf, or when
            // the typed keyword equals "pdf" in any case. For example audio "audio" with keyword
            // "PDF" still goes to the PDF screen, and only audio "audio" with any other keyword
            // reaches the audio screen.
            if (audio.equalsIgnoreCase("") || audio.equalsIgnoreCase("pdf") || basetable.equalsIgnoreCase("pdf")) {
                Bundle bundle = new Bundle();
                bundle.putString("slug", slughomePdf);
                Navigation.findNavController(getView()).navigate(R.id.action_searchByKeyword_to_keywordPdf, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("slug", slughomePdf);
                Navigation.findNavController(getView()).navigate(R.id.action_searchByKeyword_to_searchByKeywordResultAudio3, bundle);
            }

        });

    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(SearchListViewModel.class);
    }

    private void languageNmaeListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");
        // The chosen entry is used as it stands, both as the language query value and as the label
        // text.
        final String[] animals = getResources().getStringArray(R.array.languagefor);
        builder.setItems(animals, (dialog, which) -> {
            language = animals[which];
            languageNmaeTxt.setText(animals[which]);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void searchforListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");
        final String[] animals = getResources().getStringArray(R.array.searchfor);
        builder.setItems(animals, (dialog, which) -> {
            // Entries are matched ignoring case; any entry other than Audio or Pdf resets audio to
            // empty, which routes the search to the PDF screen.
            if (animals[which].equalsIgnoreCase("Audio")) {
                audio = "audio";
            } else if (animals[which].equalsIgnoreCase("Pdf")) {
                audio = "pdf";
            } else {
                audio = "";
            }
            search_forTxt.setText(animals[which]);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
