/*
 * Shows a contact screen with a validated sign-up form and a block of server-supplied content.
 * onCreateView binds the views and wires the listeners. onActivityCreated then gets the view
 * model, shows a loader and requests the contact content, and its observer stores the html and
 * image link that the subscribe and view-more taps use later. Submitting checks the fields in a
 * fixed order and sends them through the view model, whose reply or error closes the loader and
 * shows a result. The dialog field is shared: showLoaderDialog replaces it and each observer
 * dismisses whichever loader it holds.
 */
package com.bridaro.ui.navigationscreen.Contact;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.google.android.material.snackbar.Snackbar;

public class ContactUs extends Fragment {

    /**
     * Assigned in onActivityCreated, after init has already attached the submit listener, so that
     * listener works only once the fragment's activity has been created.
     */
    private ContactUsViewModel mViewModel;

    @BindView(R.id.viewmoreTxt)
    TextView viewmoreTxt;
    @BindView(R.id.whatsappSubscribeTxt)
    TextView whatsappSubscribeTxt;
    @BindView(R.id.emailTxt)
    TextView emailTxt;

    @BindView(R.id.nameEditTxt)
    EditText nameEditTxt;
    @BindView(R.id.emailEditTxt)
    EditText emailEditTxt;
    @BindView(R.id.mobileEditTxt)
    EditText mobileEditTxt;
    @BindView(R.id.cemailEditTxt)
    EditText cemailEditTxt;
    @BindView(R.id.countryCodeEditTxt)
    EditText countryCodeEditTxt;
    @BindView(R.id.cityNameEditTxt)
    EditText cityNameEditTxt;
    @BindView(R.id.centerNameEditTxt)
    EditText centerNameEditTxt;
    @BindView(R.id.genderEditTxt)
    EditText genderEditTxt;
    @BindView(R.id.gyanEditTxt)
    EditText gyanEditTxt;
    @BindView(R.id.murlidailyEditTxt)
    EditText murlidailyEditTxt;
    @BindView(R.id.youwanttoEditTxt)
    EditText youwanttoEditTxt;
    @BindView(R.id.youwanttoresponseEditTxt)
    EditText youwanttoresponseEditTxt;
    @BindView(R.id.postalEditTxt)
    EditText postalEditTxt;
    @BindView(R.id.signUpBtn)
    Button signUpBtn;
    /**
     * Bound to the view with id wv; remarkWebview switches between this view and wvTxt depending
     * on the display type.
     */
    @BindView(R.id.wv)
    android.webkit.WebView wv1;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.wvTxt)
    TextView wvTxt;
    /**
     * The loader on screen. showLoaderDialog overwrites this reference on every call, so only the
     * latest loader can be dismissed through it.
     */
    private ProgressDialog dialog;

    /**
     * Filled from the contact reply's html. It stays empty until that reply arrives, so tapping
     * subscribe before then renders empty text.
     */
    String htmlStr = "";
    /**
     * Filled from the reply's contactimage. The view-more link is shown, and its tap acts, only
     * when this is non-null and non-empty.
     */
    String imgUrl = "";

    public static ContactUs newInstance() {
        return new ContactUs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root= inflater.inflate(R.layout.contact_us_fragment, container, false);
        ButterKnife.bind(this, root);
        init();
        return root;
    }
    public boolean isValidEmail( CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
    /**
     * Displays content inside the hideAudioRln overlay, which it makes visible first. With
     * displayType "1" the url argument is treated as HTML markup and rendered into wvTxt. Any
     * other value treats it as a URI and hands it to whatever app handles ACTION_VIEW.
     */
    public void remarkWebview(String url, String displayType){
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.setSoundEffectsEnabled(true);
        wv1.setVisibility(View.GONE);
        String doc ="<html><body>"+url+"</body></html>";


        String doc1="<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+

                "<html>"+
                "<head>"+
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />"+
                "</head>"+

                "<body>"+
                url+
                "</body>"+

                "</html>";


{
            // equalsIgnoreCase is called on displayType, so a null value throws
            // NullPointerException; the only caller shown passes "1".
            if (displayType.equalsIgnoreCase("1")){
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older versions fall back to the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wvTxt.setText(Html.fromHtml(url, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    wvTxt.setText(Html.fromHtml(url), TextView.BufferType.SPANNABLE);
                }
                wv1.setVisibility(View.GONE);
                wvTxt.setVisibility(View.VISIBLE);
            }else{
                wv1.setVisibility(View.VISIBLE);
                wvTxt.setVisibility(View.GONE);
                // No exception handler surrounds this call, so startActivity throws
                // ActivityNotFoundException when no app handles the parsed URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }


            // Shown and dismissed by the WebChromeClient below according to the web view's load
            // progress. It cannot be cancelled, so only reaching 100 percent closes it.
            final ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading Data...");
            progressDialog.setCancelable(false);

            wv1.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Progress runs from 0 to 100. Any value below 100 keeps the dialog up and the
                    // web view hidden, and exactly 100 reverses both.
                    if(progress < 100){
                        progressDialog.show();
                        wv1.setVisibility (View.GONE);
                    }
                    else if(progress == 100){
                        progressDialog.dismiss();
                        wv1.setVisibility (View.VISIBLE);
                    }
                }
            });






        }
    }
    /**
     * Attaches every click listener. It is called once from onCreateView right after binding, so
     * all bound fields are non-null here.
     */
    private void init() {
        emailTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // message/rfc822 narrows the chooser to apps that send mail, with a fixed subject
                // and an empty body. A toast replaces the chooser when no installed app can take
                // the intent.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Contact Us (Sample App)");
                email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                }
                catch (ActivityNotFoundException ex){
                    Toast.makeText(getContext(),"There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Hides the overlay, then loads a fixed URL into the web view and clears its saved form
        // data.
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
            }
        });

        whatsappSubscribeTxt.setOnClickListener(view->{
            // Always passes display type "1", so the subscribe tap renders htmlStr as text and
            // never takes the web view branch.
            remarkWebview(htmlStr,"1");
        });
        viewmoreTxt.setOnClickListener(v->{
            // Does nothing until the contact reply has supplied a non-empty image link.
            if(imgUrl!=null && !imgUrl.equalsIgnoreCase("")){
                Intent i = new Intent(getContext(), DownloadActivity.class);
                // Hands the image link to DownloadActivity under the extra key email, with the
                // title Contact Us.
                i.putExtra("email",imgUrl);
                i.putExtra("title","Contact Us");
                getContext().startActivity(i);
            }

        });

        signUpBtn.setOnClickListener(v->{
            // Checks run top to bottom, and only the first failure is reported in a Snackbar. Name
            // and each picker field must be non-empty, and email must pass isValidEmail and equal
            // the confirm field ignoring case. Mobile needs at least ten characters, so 98765
            // fails while 9876543210 passes. These checks read untrimmed text, whereas the values
            // sent are trimmed.
            if (nameEditTxt.getText().toString().equalsIgnoreCase(""))
                Snackbar.make(v, "Please fill name field", Snackbar.LENGTH_SHORT).show();
            else if (!isValidEmail(emailEditTxt.getText().toString()))
                Snackbar.make(v, "Please fill correct email field", Snackbar.LENGTH_SHORT).show();
            else if (!emailEditTxt.getText().toString().equalsIgnoreCase(cemailEditTxt.getText().toString()))
                Snackbar.make(v, "Email is not equal", Snackbar.LENGTH_SHORT).show();
            else if (mobileEditTxt.getText().toString().equalsIgnoreCase("")||mobileEditTxt.getText().length()<10)
                Snackbar.make(v, "Please fill correct mobile field", Snackbar.LENGTH_SHORT).show();
            else if (countryCodeEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please enter country code", Snackbar.LENGTH_SHORT).show();
            else if (cityNameEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please enter city name", Snackbar.LENGTH_SHORT).show();
            else if (centerNameEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please enter center name", Snackbar.LENGTH_SHORT).show();
            else if (genderEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please select Gender", Snackbar.LENGTH_SHORT).show();
            else if (gyanEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please select Year of Gyan", Snackbar.LENGTH_SHORT).show();
            else if (murlidailyEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please select murli date", Snackbar.LENGTH_SHORT).show();
            else if (youwanttoEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please select you want to", Snackbar.LENGTH_SHORT).show();
            else if (youwanttoresponseEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please select you want to response in", Snackbar.LENGTH_SHORT).show();
            else if (postalEditTxt.getText().toString().equals(""))
                Snackbar.make(v, "Please enter message", Snackbar.LENGTH_SHORT).show();
           else{
                // The loader shown here is dismissed by the homeAudioResponce or audioLoadError
                // observer.
                showLoaderDialog();
                // Arguments are positional and do not follow the form's order: city is followed by
                // the murli answer, then gender and gyan, and the center name comes after the
                // message.
                mViewModel.fetchFromRemote(nameEditTxt.getText().toString().trim(),
                        emailEditTxt.getText().toString().trim(),
                        countryCodeEditTxt.getText().toString().trim(),
                        mobileEditTxt.getText().toString().trim(),
                        cityNameEditTxt.getText().toString().trim(),
                        murlidailyEditTxt.getText().toString().trim(),
                        genderEditTxt.getText().toString().trim(),
                        gyanEditTxt.getText().toString().trim(),
                        youwanttoEditTxt.getText().toString().trim(),
                        youwanttoresponseEditTxt.getText().toString(),
                        postalEditTxt.getText().toString().trim(),
                        centerNameEditTxt.getText().toString().trim(), "sdsdsd");
            }
        });
        // The five picker fields are filled through these dialogs, and each tap opens a fresh
        // list.
        genderEditTxt.setOnClickListener(view->{
            genderDialog();
        });
        gyanEditTxt.setOnClickListener(view->{
            gyanDialog();
        });
        murlidailyEditTxt.setOnClickListener(view->{
            murlidailyDialog();
        });
        youwanttoEditTxt.setOnClickListener(view->{
            youWanttoDialog();
        });
        youwanttoresponseEditTxt.setOnClickListener(view->{
            youWanttoResponseDialog();
        });
    }
    /**
     * Shows the gender_type string array as a list and writes the chosen entry into genderEditTxt.
     * The other four picker dialogs follow the same pattern with their own arrays and fields.
     */
    private void genderDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Gender");
        String[] types = getResources().getStringArray(R.array.gender_type);
        // which is the tapped row's index into types, so the stored text is exactly that array
        // entry; choosing a row also closes the list.
        builder.setItems(types, (dialog, which) -> {
            genderEditTxt.setText(types[which]);
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
    private void gyanDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Gyan");
        String[] types = getResources().getStringArray(R.array.gyan_type);
        builder.setItems(types, (dialog, which) -> {
            gyanEditTxt.setText(types[which]);
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
    private void murlidailyDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Do you read Murli Daily");
        String[] types = getResources().getStringArray(R.array.readMurly_date);
        builder.setItems(types, (dialog, which) -> {
            murlidailyEditTxt.setText(types[which]);
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
    private void youWanttoDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Want to...");
        String[] types = getResources().getStringArray(R.array.wanttor);
        builder.setItems(types, (dialog, which) -> {
            youwanttoEditTxt.setText(types[which]);
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
    private void youWanttoResponseDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Want response in...");
        String[] types = getResources().getStringArray(R.array.wanttoresponse);
        builder.setItems(types, (dialog, which) -> {
            youwanttoresponseEditTxt.setText(types[which]);
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Runs after onCreateView, so the views are already bound when the observers touch them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ContactUsViewModel.class);
        // The loader appears before the request so that the contact reply or error observer can
        // dismiss it.
        showLoaderDialog();
        mViewModel.fetchFromRemoteWhatsapp();
        // Observing after the request still receives its result, because LiveData hands the latest
        // value to a newly active observer.
        observeViewModel();
    }

    /**
     * Confirms a successful submission. Its Ok button calls the activity's onBackPressed before
     * cancelling the dialog.
     */
    public void alertLogin() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilderUserSurrender = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        alertDialogBuilderUserSurrender.setMessage("Successfully Submit");
        alertDialogBuilderUserSurrender.setCancelable(true);
        alertDialogBuilderUserSurrender.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        getActivity().onBackPressed();
                        arg0.cancel();
                    }
                });
        androidx.appcompat.app.AlertDialog alertDialogObject = alertDialogBuilderUserSurrender.create();
        alertDialogObject.show();
    }

    /**
     * Registers four observers bound to the view lifecycle, so they stop receiving values once the
     * view is destroyed.
     */
    private void observeViewModel() {
        mViewModel.contactWhatsappModelResponce.observe(getViewLifecycleOwner(), loginModelResponce -> {
            if (loginModelResponce != null && loginModelResponce instanceof ContactWhatsappModel) {
                dialog.dismiss();
                htmlStr = ((ContactWhatsappModel) loginModelResponce).data.html;
                imgUrl = ((ContactWhatsappModel) loginModelResponce).data.contactimage;
                // Also hides the view-more link again when a later reply carries no image.
                if(imgUrl!=null && !imgUrl.equalsIgnoreCase("")){
                    viewmoreTxt.setVisibility(View.VISIBLE);
                }else{
                    viewmoreTxt.setVisibility(View.GONE);
                }
            }
        });
        // Result of the form submission: a true success opens the confirmation dialog; otherwise
        // the server message is shown.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), loginModelResponce -> {
            if (loginModelResponce != null && loginModelResponce instanceof ContactUsModel) {
                dialog.dismiss();
                // success is a boxed Boolean unboxed here, so a null value would throw
                // NullPointerException.
                if(loginModelResponce.success){
                    alertLogin();
                }else{
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(getView(), loginModelResponce.message, 0).show();
                }
            }
        });
        // Any request error shows a generic message and closes the loader.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!" , 0).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), value -> {
            if (value != null && value instanceof Boolean) {
                if (value) {
                } else {
                }
            }
        });
    }

    /**
     * Creates and shows a new loader on every call; it cannot be cancelled by back or by touching
     * outside.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());

        // show() comes before setContentView because ProgressDialog builds its own layout when
        // first shown; setting the custom loader layout afterwards replaces it.
        dialog.show();

        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
