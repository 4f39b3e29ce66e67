package com.alnotec.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alnotec.R;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import requests.RequestManager;

import listener.ApiResponseListener;
import listener.BalanceListener;

import billing.AddressRecord;
import billing.ContactRecord;
import billing.ProfileRecord;
import billing.ServiceRecord;

import logging.AppLogger;
import session.SessionManager;
import config.AppConstants;
import config.NetworkUtils;
import config.PreferenceHelper;
import common.AppState;
import common.ImageLoader;
import dialogs.DialogBuilder;
import adapters.AdapterListener;

/**
 * Screen for one biller's payment form. It receives its own balance, API and adapter callbacks, so
 * the listener fields below all point at this instance.
 */
public class DyanmicActivity extends AppCompatActivity implements View.OnClickListener, BalanceListener, ApiResponseListener, AdapterListener {

    public static final String TAG = DyanmicActivity.class.getSimpleName();
    public LinearLayout cardLayout;
    public ImageView dialogIcon;
    public EditText billAmountField;
    public Context context;
    public BalanceListener callback2;
    public ApiResponseListener callback;
    public Button rechargeButton;
    public EditText rechargeAmountInput;
    public EditText amountInput;
    public TextView errorMobileLabelText;
    public TextView errorMobileText;
    public TextView amountErrorText;
    public TextView helpText;
    public TextView balanceText;
    public TextView feeText;
    public TextView balanceLabel;
    public PreferenceHelper networkHelper;
    public SessionManager paymentHelper;
    public ProgressDialog progressDialog;
    public CoordinatorLayout coordinatorLayout;
    public String serviceType = "Recharge";
    public Toolbar toolbar;
    public String billerName = "", billerLabel = "";
    public String customerId = "";
    public String payLabelText = "Pay";
    public TextView caText;
    public TextView billCustomerName;
    public TextView billNumber;
    public TextView billAmount;
    public TextView billDate;
    public TextView billPeriod;
    public TextView addressText;
    public TextView bannerText;
    public TextView billMax;
    public TextView acPayText;
    public TextView acPartPaymentText;
    public LinearLayout field6TextboxLayout;
    public LinearLayout field6FileLayout;
    public boolean field1FileVisible = false;
    public String pendingValue = null;
    public ListView districtListView;
    public ArrayAdapter districtAdapter;
    public LinearLayout field4TextboxLayout;
    public ArrayList districtList;
    public boolean districtSearchActive = false;
    public ArrayList branchList;
    public String branchValue = null;
    public AdapterListener adapterListener = null;
    public ArrayList bankNamesFirst;
    public TextView field6FileLabel;
    public boolean field6Required = false;
    public EditText field1Dropdown;
    public boolean field7Visible = false;
    public boolean field7MultilineVisible = false;
    public ArrayList bankNamesSecond;
    public String invalidPrefix = "invalid ";
    public TextView helperLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the keyboard stays hidden when the form
        // first opens. It is set again after the inputs take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyanmic);
        try {
            SessionManager userSession = new SessionManager(this);
            userSession.applyWindowStyle(getWindow(), getWindow().getDecorView());
            context = this;
            callback = this;
            callback2 = this;
            adapterListener = this;
            // A static field now holds this activity, so the instance stays reachable from there
            // until something else replaces it.
            AppConstants.ACTIVE_LISTENER = this;
            // A missing extra makes Bundle.get return null, and that null replaces the matching
            // default above, such as "Recharge" or "Pay".
            final Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                serviceType = (String) bundle.get(AppConstants.EXTRA_SERVICE_TYPE);
                billerLabel = (String) bundle.get(AppConstants.EXTRA_BILLER_LABEL);
                customerId = (String) bundle.get(AppConstants.EXTRA_ICON);
                billerName = (String) bundle.get(AppConstants.EXTRA_BILLER_NAME);
                payLabelText = (String) bundle.get(AppConstants.EXTRA_TITLE);
            }
            paymentHelper = new SessionManager(context);
            networkHelper = new PreferenceHelper(context);

            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);

            coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorprepaid);

            /*
             *ToolBar
             */
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle(payLabelText);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            /*
             * Marquee Text
             */
            feeText = (TextView) findViewById(R.id.marqueetext);
            feeText.setSingleLine(true);
            feeText.setText(Html.fromHtml(paymentHelper.getMarqueeText()));
            feeText.setSelected(true);

            /*
             * Header
             */
            balanceLabel = (TextView) findViewById(R.id.balance);
            // the session flag picks which of the two balances is shown
            if (paymentHelper.getWalletFlag().equals("true")) {
                // Double.valueOf reformats the stored text, e.g. "150" shows as "150.0". Text that
                // is not a number throws, and the shared catch then skips all remaining view
                // setup.
                balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(paymentHelper.getMainBalance()).toString());

            } else {
                balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(paymentHelper.getBalance()).toString());

            }

            dialogIcon = (ImageView) findViewById(R.id.icon);
            // The image key comes from the EXTRA_ICON extra, which is stored in customerId.
            ImageLoader.loadImage(dialogIcon, customerId, null);


            helpText = (TextView) findViewById(R.id.input_op);
            helpText.setText(billerName);
            billAmountField = (EditText) findViewById(R.id.mnlabel);
            focusAndShowKeyboard(billAmountField);
            errorMobileLabelText = (TextView) findViewById(R.id.errormnlabel);
            // Each input gets its own watcher instance, bound to the field it watches.
            billAmountField.addTextChangedListener(new InputWatcher(billAmountField));

            rechargeAmountInput = (EditText) findViewById(R.id.input_amount);
            amountErrorText = (TextView) findViewById(R.id.errorinputAmount);
            balanceText = (TextView) findViewById(R.id.note);
            rechargeAmountInput.addTextChangedListener(new InputWatcher(rechargeAmountInput));

            amountInput = (EditText) findViewById(R.id.mnno);
            focusAndShowKeyboard(amountInput);
            errorMobileText = (TextView) findViewById(R.id.errormnno);
            amountInput.addTextChangedListener(new InputWatcher(amountInput));

            rechargeButton = (Button) findViewById(R.id.recharge);
            findViewById(R.id.recharge).setOnClickListener(this);
            findViewById(R.id.view_bill).setOnClickListener(this);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            caText = (TextView) findViewById(R.id.ca_text);
            billCustomerName = (TextView) findViewById(R.id.bill_cust_name);
            billNumber = (TextView) findViewById(R.id.bill_number);
            billAmount = (TextView) findViewById(R.id.b_amt);
            billDate = (TextView) findViewById(R.id.billdate);
            billPeriod = (TextView) findViewById(R.id.billperiod);
            addressText = (TextView) findViewById(R.id.b_status);
            bannerText = (TextView) findViewById(R.id.b_due);
            billMax = (TextView) findViewById(R.id.b_max);
            acPayText = (TextView) findViewById(R.id.ac_pay);
            acPartPaymentText = (TextView) findViewById(R.id.ac_part_ment);

            findViewById(R.id.view_bill).setOnClickListener(this);

            findViewById(R.id.txt).setVisibility(View.GONE);

            // Kept last so every view field above is assigned before it runs.
            refreshFormFields();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Rebuilds districtList from the address records whose key equals billerLabel, in source
     * order. A null or empty source, or a null billerLabel, gives an empty list. i2 always equals
     * the list size, so add(i2, x) appends.
     */
    public final void loadOperatorNames() {
        districtList = new ArrayList<>();

        if (AppState.addressRecords != null && AppState.addressRecords.size() > 0) {
            int i2 = 0;
            AddressRecord operator = null;
            for (int i = 0; i < AppState.addressRecords.size(); i++) {
                operator = (AddressRecord) AppState.addressRecords.get(i);
                if (operator.getKey().equals(billerLabel)) {
                    districtList.add(i2, operator.getValue());
                    i2++;
                }
            }
        }
    }

    /**
     * Same filter as loadOperatorNames, over the profile records into branchList.
     */
    public final void loadOperatorPlans() {
        branchList = new ArrayList<>();

        if (AppState.profileRecords != null && AppState.profileRecords.size() > 0) {
            int i2 = 0;
            ProfileRecord operator = null;
            for (int i = 0; i < AppState.profileRecords.size(); i++) {
                operator = (ProfileRecord) AppState.profileRecords.get(i);
                if (operator.getKey().equals(billerLabel)) {
                    branchList.add(i2, operator.getValue());
                    i2++;
                }
            }
        }
    }

    /**
     * Same filter over the contact records into bankNamesFirst.
     */
    public final void loadOperatorCircles() {
        bankNamesFirst = new ArrayList<>();

        if (AppState.contactRecords != null && AppState.contactRecords.size() > 0) {
            int i2 = 0;
            ContactRecord operator = null;
            for (int i = 0; i < AppState.contactRecords.size(); i++) {
                operator = (ContactRecord) AppState.contactRecords.get(i);
                if (operator.getKey().equals(billerLabel)) {
                    bankNamesFirst.add(i2, operator.getValue());
                    i2++;
                }
            }
        }
    }

    /**
     * Same filter over the service records into bankNamesSecond.
     */
    public final void loadOperatorRegions() {
        bankNamesSecond = new ArrayList<>();

        if (AppState.serviceRecords != null && AppState.serviceRecords.size() > 0) {
            int i2 = 0;
            ServiceRecord operator = null;
            for (int i = 0; i < AppState.serviceRecords.size(); i++) {
                operator = (ServiceRecord) AppState.serviceRecords.get(i);
                if (operator.getKey().equals(billerLabel)) {
                    bankNamesSecond.add(i2, operator.getValue());
                    i2++;
                }
            }
        }
    }

    @Override
    public void onBalanceRefresh(SessionManager sessionManager, String flag, String message, Map response) {
        try {
            // Always shows getBalance from the passed session and ignores the wallet flag that
            // onCreate checks. A parse failure is only logged and leaves the old text in place.
            balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getBalance()).toString());

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  oRC");
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Returns a display name for a picked file. content URIs are looked up through the content
     * resolver. file URIs use the last path segment, percent-decoded, so "my%20doc.pdf" becomes
     * "my doc.pdf". Any other scheme gives "".
     */
    public String getFileName(final Uri uri) {
        try {
            final String uriString = uri.toString();
            final java.io.File myFile = new java.io.File(uriString);
            String displayName = "";
            if (uriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the column is absent. The getString call
                        // then throws, and the outer catch returns "".
                        displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    }
                } finally {
                    // Closed in finally so the cursor is released even when reading the name
                    // throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {
                displayName = myFile.getName();
                displayName = URLDecoder.decode(displayName, "UTF-8");
            }
            return displayName;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
        return "";
    }

    //convert bitmap to string
    public String encodeBitmapToBase64(Bitmap image) {
        String imageEncoded = "";
        try {
            if (image != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 80. The output length is 4*ceil(n/3) for n JPEG bytes, so 10,000
                // bytes become 13,336 characters.
                image.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                // NO_WRAP keeps the whole string on one line with no newline characters.
                imageEncoded = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                return imageEncoded;
            } else {
                return imageEncoded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
        return "";
    }


    /**
     * The twelve keys map one-to-one onto PARAM_FIELD_1 to PARAM_FIELD_12. Null arguments are put
     * into the map as they are.
     */
    public final void sendRechargeRequest(String key1, String key2, String key3,
                                          String key4, String key5, String key6,
                                          String key7, String key8, String key9,
                                          String key10, String key11, String key12) {
        try {
            // With no connection only the error dialog is shown. No progress dialog appears and no
            // request is sent.
            if (NetworkUtils.Companion.isConnected(context)) {
                progressDialog.setMessage("Please wait...");
                // The progress dialog was built non-cancelable, so it stays up until it is
                // dismissed in code.
                showProgress();
                Map<String, String> params = new HashMap<String, String>();
                params.put(AppConstants.PARAM_SESSION_ID, paymentHelper.getSessionId());
                params.put(AppConstants.PARAM_FIELD_1, key1);
                params.put(AppConstants.PARAM_FIELD_2, key2);
                // The number is read from amountInput at send time, not passed in by the caller.
                params.put(AppConstants.PARAM_NUMBER, amountInput.getText().toString().trim());
                params.put(AppConstants.PARAM_FIELD_3, key3);
                params.put(AppConstants.PARAM_FIELD_4, key4);
                params.put(AppConstants.PARAM_FIELD_5, key5);
                params.put(AppConstants.PARAM_FIELD_6, key6);
                params.put(AppConstants.PARAM_FIELD_7, key7);
                params.put(AppConstants.PARAM_FIELD_8, key8);
                params.put(AppConstants.PARAM_FIELD_9, key9);
                params.put(AppConstants.PARAM_FIELD_10, key10);
                params.put(AppConstants.PARAM_FIELD_11, key11);
                params.put(AppConstants.PARAM_FIELD_12, key12);
                params.put(AppConstants.PARAM_FORMAT, AppConstants.DEFAULT_FORMAT);
                RequestManager MyApplication = RequestManager.getInstance(context);
                // The response comes back through callback, which is this activity.
                MyApplication.sendRequest(callback, AppConstants.URL_RECHARGE, params);
            } else {

                new DialogBuilder(context, 3).setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " GETALOP");
            AppLogger.getInstance().recordException(e);
        }
    }
}
