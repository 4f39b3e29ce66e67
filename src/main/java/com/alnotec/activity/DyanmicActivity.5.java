package com.alnotec.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;

import com.alnotec.R;

import base.BaseActivity;

import config.AppState;

import customerNumberInput.ActionListener;
import customerNumberInput.ApiResponseListener;

import billing.AccountRecord;
import billing.ContactDetails;
import billing.ContactRecord;
import billing.CustomerRecord;
import billing.LoanRecord;
import billing.ReceiptRecord;
import billing.ServiceRecord;
import billing.TransactionResult;
import billing.VendorRecord;

import listener.AppListener;

import logging.AppLogger;

import session.SessionManager;

import v4.AppConstants;

/**
 * Activity behind a form whose fields are shown or hidden at run time. It offers two searchable
 * pick-list dialogs, six loaders that filter shared records by billerLabel, handling of
 * transaction responses, and up to ten image or file attachments that it stores as Base64 strings.
 */
public class DyanmicActivity extends BaseActivity
        implements View.OnClickListener,
        ActionListener,
        ApiResponseListener, AppListener {

    /**
     * Written to the log before each caught exception so the entry can be traced to this screen.
     */
    public static final String TAG;

    // UI
    public TextView amountTitleText;
    public ImageView brandImage;
    public AlertDialog.Builder dialogBuilder;
    public EditText searchField;
    public TextView ifscSelectText;
    public TextView infoText;
    public ArrayList bankNamesSecond;
    public LinearLayout bankSelectLayout;
    public ListView bankListSecond;
    public ArrayAdapter bankAdapterSecond;
    public EditText cityEditText;
    public TextView field9FileLabel;
    public ImageView field9FileImage;
    public ArrayList billItemList;
    public TextView amountTextView;
    public CoordinatorLayout rootLayout;
    public ImageView field7FileImage;
    public ArrayList bankList;
    public TextView amountLayout2;
    public ListView optionListView;
    public ImageView billItemIcon;
    public ArrayList firstBankItems;
    public TextView detailsTextView;
    public ImageView billImage;
    public TextView bankLabel;
    public ImageView clearIcon;
    public TextView balanceLabel;
    public ArrayList favoriteList;
    public LinearLayout field4TextboxLayout;
    public LinearLayout field4DropdownLayout;
    public EditText billAmountField;
    public String inputValue;
    public Context context;
    public TextView noteText;
    public LinearLayout field6FileLayout;
    public ArrayList bankNamesFirst;
    public TextView field10FileLabel;
    public SessionManager paymentHelper;
    public EditText bankSelectEditText;
    public ListView bankListFirst;
    public ImageView field10FileImage;
    public String gatewayName;
    public ArrayAdapter bankAdapterFirst;
    public LinearLayout dropdownLayout;
    public ArrayList districtList;
    public TextView eighthDocNameText;
    public EditText confirmAmountField;
    public EditText referenceInput;
    public ImageView eighthDocImage;
    public TextView captionText;
    public LinearLayout textboxLayout;
    public LinearLayout fileLayout;
    public ArrayList bannerList;
    public TextView field6FileLabel;
    public ImageView field6FileImage;
    public EditText amountInput;
    public ArrayList vehicleModelList;
    public TextView field4FileLabel;
    public ImageView extraImage;
    public EditText accountField;

    // Form State
    public String billerLabel = "";
    /**
     * Holds the Base64 attachment for slot 1, set by request code 101 or 111. It stays null until
     * a pick succeeds. cardNumber, group2Value, customerReference, billDueDate, branchValue,
     * aadhaarValue, eighthDocPath, ninthDocPath and pendingResponse do the same for slots 2 to 10,
     * whatever their names suggest.
     */
    public String pendingValue = null;
    public boolean field2TextboxVisible = false;
    public boolean districtSearchActive = false;
    public String cardNumber = null;
    public boolean field3TextboxVisible = false;
    public boolean field3MultilineVisible = false;
    public String group2Value = null;
    public boolean field4DropdownVisible = false;
    public boolean amountValid = false;
    public String customerReference = null;
    public String billDueDate = null;
    public String districtHint = "";
    public String branchValue = null;
    public boolean field6Required = false;
    public boolean field7TextboxVisible = false;
    public boolean field7MultilineVisible = false;
    public String aadhaarValue = null;
    public String ifscSearchHint = "";
    public String eighthDocPath = null;
    public String pendingHint = "";
    public String ninthDocPath = null;
    public String pendingResponse = null;

    /***********************************
     * Bank List Dialog
     ***********************************/


    public void carrierSelectDialog(Context c) {

        try {

            View view = View.inflate(c, R.layout.abc_unit, null);
            // The names must be loaded before the adapter below is built over bankNamesFirst.
            loadFirstBankNames();

            ifscSelectText = (TextView) view.findViewById(R.id.ifsc_select);
            bankListFirst = (ListView) view.findViewById(R.id.banklist);
            bankAdapterFirst = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, bankNamesFirst);
            searchField = (EditText) view.findViewById(R.id.search_field);
            searchField.setHint(ifscSearchHint);

            // Each keystroke reloads the list before filtering, so filtering starts again from the
            // reloaded entries and does not narrow the previous result.
            searchField.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        reloadFirstBankNames(DyanmicActivity.this);
                        getLookupListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getDataList(DyanmicActivity.this)));
                    } else {
                        reloadFirstBankNames(DyanmicActivity.this);
                        // The capacity is set to the full list size, which is an upper bound on
                        // the number of matches.
                        ArrayList arrayList = new ArrayList(getDataList(DyanmicActivity.this).size());
                        for (int i = 0; i < getDataList(DyanmicActivity.this).size(); i++) {
                            String str = (String) getDataList(DyanmicActivity.this).get(i);
                            // This is a substring match, so a match can occur anywhere in the
                            // name, not only at its start.
                            if (str.toLowerCase().contains(s)) {
                                arrayList.add(str);
                            }
                        }
                        // The old list is cleared only after the matches have been copied into a
                        // separate list, so clearing cannot empty the filter result.
                        getDataList(DyanmicActivity.this).clear();

                        setDataList(DyanmicActivity.this, arrayList);
                        getLookupListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getDataList(DyanmicActivity.this)));
                    }
                    getMessageAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int i2) {
                }

                public void afterTextChanged(Editable editable) {
                }
            });


            bankListFirst.setAdapter(bankAdapterFirst);

            bankListFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position refers to the list as it is now, possibly filtered, so the
                    // chosen name is looked up by value in AppState.billerRecords. The first equal
                    // name wins. If nothing matches, or the records are null or empty, the form is
                    // left unchanged.
                    if (AppState.billerRecords != null && AppState.billerRecords.size() > 0) {

                        for (int i = 0; i < AppState.billerRecords.size(); i++) {

                            if (AppState.billerRecords.get(i).getBillerName().equals(getDataList(DyanmicActivity.this).get(position))) {
                                getUserEditText(DyanmicActivity.this).setText(AppState.billerRecords.get(i).getBillerName());

                                setInputValue(DyanmicActivity.this, AppState.billerRecords.get(i).getCategory());
                                getHintText(DyanmicActivity.this).setText(AppState.billerRecords.get(i).getCategory());
                                break;
                            }
                        }

                    }


                }
            });

            // Both buttons only close the dialog. The selection has already been applied in the
            // item click handler.
            dialogBuilder = new AlertDialog.Builder(c)
                    .setView(view)
                    .m("Select", (dialog, id) -> {
                    })
                    .i("Cancel", (dialog, id) -> {
                    });

            dialogBuilder.a().show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG);
            AppLogger.getInstance().error(e);
        }
    }


    /**
     * Works like carrierSelectDialog, but for the second list. A chosen entry is matched against
     * AppState.serviceRecords by getOrderDate, and getOrderAmount goes to the gateway name and the
     * hint.
     */
    public void Dialog(Context c) {

        try {

            View view = View.inflate(c, R.layout.abc_unit, null);
            loadSecondBankNames();

            ifscSelectText = (TextView) view.findViewById(R.id.ifsc_select);
            bankListSecond = (ListView) view.findViewById(R.id.banklist);
            bankAdapterSecond = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, bankNamesSecond);
            searchField = (EditText) view.findViewById(R.id.search_field);
            searchField.setHint(pendingHint);

            searchField.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        reloadSecondBankNames(DyanmicActivity.this);
                        getJobListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getItemList(DyanmicActivity.this)));
                    } else {
                        reloadSecondBankNames(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(getItemList(DyanmicActivity.this).size());
                        for (int i = 0; i < getItemList(DyanmicActivity.this).size(); i++) {
                            String str = (String) getItemList(DyanmicActivity.this).get(i);
                            if (str.toLowerCase().contains(s)) {
                                arrayList.add(str);
                            }
                        }
                        getItemList(DyanmicActivity.this).clear();

                        setItemList(DyanmicActivity.this, arrayList);
                        getJobListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getItemList(DyanmicActivity.this)));
                    }
                    getKeyAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int i2) {
                }

                public void afterTextChanged(Editable editable) {
                }

            });


            bankListSecond.setAdapter(bankAdapterSecond);

            bankListSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The lookup is by value for the same reason as in the first dialog. The first
                    // match wins, and an unmatched entry changes nothing.
                    if (AppState.serviceRecords != null && AppState.serviceRecords.size() > 0) {

                        for (int i = 0; i < AppState.serviceRecords.size(); i++) {

                            if (AppState.serviceRecords.get(i).getOrderDate().equals(getItemList(DyanmicActivity.this).get(position))) {
                                getFormEditText(DyanmicActivity.this).setText(AppState.serviceRecords.get(i).getOrderDate());

                                setGatewayName(DyanmicActivity.this, AppState.serviceRecords.get(i).getOrderAmount());
                                getHintText(DyanmicActivity.this).setText(AppState.serviceRecords.get(i).getOrderAmount());
                                break;
                            }
                        }

                    }

                }
            });


            dialogBuilder = new AlertDialog.Builder(c)
                    .setView(view)
                    .m("Select", (dialog, id) -> {
                    })
                    .i("Cancel", (dialog, id) -> {
                    });

            dialogBuilder.a().show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG);
            AppLogger.getInstance().error(e);
        }
    }

    /**
     * Every loader replaces its list with a new one, so entries from an earlier biller never carry
     * over. A null or empty source leaves an empty list. The position always equals the current
     * size, so add(position, ...) appends in source order. For example, matches at source indexes
     * 2 and 5 end up at list indexes 0 and 1.
     */
    public final void loadOperatorCircles() {
        firstBankItems = new ArrayList();
        if (AppState.accountRecords != null && AppState.accountRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.accountRecords.size(); i++) {

                if (AppState.accountRecords.get(i).getMerchantId().equals(billerLabel)) {
                    firstBankItems.add(position, AppState.accountRecords.get(i).getMerchantName());
                    position = position + 1;
                }
            }
        }
    }

    /**
     * Keeps the ticket status of each contact record whose ticket id equals billerLabel.
     */
    public final void loadOperatorRegions() {

        favoriteList = new ArrayList();
        if (AppState.contactDetails != null && AppState.contactDetails.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.contactDetails.size(); i++) {
                if (AppState.contactDetails.get(i).getTicketId().equals(billerLabel)) {
                    favoriteList.add(position, AppState.contactDetails.get(i).getTicketStatus());
                    position = position + 1;
                }
            }
        }
    }

    /**
     * Keeps the vehicle model of each vendor record whose vehicle number equals billerLabel.
     */
    public final void loadThirdRegions() {

        vehicleModelList = new ArrayList();
        if (AppState.vendorRecords != null && AppState.vendorRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.vendorRecords.size(); i++) {

                if (AppState.vendorRecords.get(i).getVehicleNumber().equals(billerLabel)) {
                    vehicleModelList.add(position, AppState.vendorRecords.get(i).getVehicleModel());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * Keeps the policy holder of each loan record whose policy number equals billerLabel.
     */
    public final void loadFourthRegions() {

        bankList = new ArrayList();
        if (AppState.loanRecords != null && AppState.loanRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.loanRecords.size(); i++) {

                if (AppState.loanRecords.get(i).getPolicyNumber().equals(billerLabel)) {
                    bankList.add(position, AppState.loanRecords.get(i).getPolicyHolder());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * Keeps the beneficiary name of each customer record whose beneficiary id equals billerLabel.
     */
    public final void loadFifthRegions() {

        bannerList = new ArrayList();
        if (AppState.customerRecords != null && AppState.customerRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.customerRecords.size(); i++) {

                if (AppState.customerRecords.get(i).getBeneficiaryId().equals(billerLabel)) {
                    bannerList.add(position, AppState.customerRecords.get(i).getBeneficiaryName());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * Keeps the account name of each receipt record whose account number equals billerLabel.
     */
    public final void loadSixthRegions() {

        billItemList = new ArrayList();
        if (AppState.receiptRecords != null && AppState.receiptRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.receiptRecords.size(); i++) {

                if (AppState.receiptRecords.get(i).getAccountNumber().equals(billerLabel)) {
                    billItemList.add(position, AppState.receiptRecords.get(i).getAccountName());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * Reports a transaction outcome to the user. Only a RECHARGE response with a non-null result
     * shows that result. A RECHARGE with a null result falls through to the generic server
     * message.
     */
    @Override
    public void onTransactionResponse(String transactionType, String message, TransactionResult result) {

        try {

            // This runs before any branch so the progress indicator is dismissed whatever the
            // outcome.
            hideProgress();

            if (transactionType.equals("RECHARGE") && result != null) {

                // Status strings are compared exactly and are case-sensitive. A status other than
                // SUCCESS, PENDING or FAILED still gets a dialog, but the transaction id is not
                // stored.
                if (result.getStatus().equals("SUCCESS")) {
                    paymentHelper.setLastTransactionId(result.getTransactionId());
                    new alert.DialogBuilder(context, 2)
                            .setTitle(result.getStatus())
                            .setMessage(result.getMessage())
                            .show();
                } else if (result.getStatus().equals("PENDING")) {
                    paymentHelper.setLastTransactionId(result.getTransactionId());
                    // The balance label is refreshed for PENDING and FAILED. The SUCCESS branch
                    // leaves it as it was.
                    balanceLabel.setText(AppConstants.balancePrefix + Double.valueOf(paymentHelper.getBalance()).toString());
                    new alert.DialogBuilder(context, 2)
                            .setTitle(getString(R.string.pending))
                            .setMessage(result.getMessage())
                            .show();
                } else if (result.getStatus().equals("FAILED")) {
                    paymentHelper.setLastTransactionId(result.getTransactionId());
                    balanceLabel.setText(AppConstants.balancePrefix + Double.valueOf(paymentHelper.getBalance()).toString());
                    new alert.DialogBuilder(context, 1)
                            .setTitle(result.getStatus())
                            .setMessage(result.getMessage())
                            .show();
                } else {
                    new alert.DialogBuilder(context, 1)
                            .setTitle(result.getStatus())
                            .setMessage(result.getMessage())
                            .show();
                }

                // The amount and account inputs are cleared after every RECHARGE result, whatever
                // its status, so the next payment starts from an empty form.
                amountInput.setText("");
                accountField.setText("");
                refreshFormFields();
            } else if (transactionType.equals("ERROR")) {
                // For ERROR, the message passed in is shown as given. Any other type shows the
                // generic server message.
                new alert.DialogBuilder(context, 3)
                        .setTitle(getString(R.string.oops))
                        .setMessage(message)
                        .show();

            } else {
                new alert.DialogBuilder(context, 3)
                        .setTitle(getString(R.string.oops))
                        .setMessage(getString(R.string.server))
                        .show();
            }
        } catch (Exception e) {
            // A failure here, such as a null status, is logged and no dialog is shown.
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + "  oR");
            AppLogger.getInstance().error(e);
        }
    }


    // Request codes 101-109 and 1010 deliver a picked image, 111-119 and 1110 a picked file
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful picks are handled. A cancelled pick leaves the slot's label, image and
        // stored value as they were.
        if (resultCode == RESULT_OK) {

            Uri uri = data.getData();
            super.onActivityResult(requestCode, resultCode, data);

            // A code is formed by writing 10 (image) or 11 (file) followed by the slot number.
            // Slot 1 uses 101 and 111, and slot 10 uses 1010 and 1110. Every code is distinct, so
            // at most one block below runs.
            if (requestCode == 101) {
                try {
                    // In each block the label is set before encoding. If encoding fails, the label
                    // shows the new file name while the slot keeps its previous value.
                    String fileName = getFileName(uri);
                    bankLabel.setText(fileName);
                    // The image must be set first because the Bitmap is read back from the
                    // ImageView's drawable. The cast assumes that drawable is a BitmapDrawable. If
                    // it is not, the exception is caught and logged.
                    clearIcon.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) clearIcon.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    pendingValue = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 111) {
                if (resultCode == RESULT_OK) {

                    try {
                        String fileName = getFileName(uri);
                        bankLabel.setText(fileName);
                        // File picks are encoded from the Uri's path string, not through a content
                        // resolver. They also skip the ImageView entirely.
                        String imageBase64 = encodeFileToBase64(uri.getPath());
                        pendingValue = imageBase64;
                        // File picks confirm the choice with a toast showing the trimmed file
                        // name. Image picks show the image instead.
                        Toast.makeText(this, bankLabel.getText().toString().trim(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().error(e);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                }
            }

            // Slot 2 follows the slot 1 pattern: its label is amountTitleText, its image is
            // brandImage, and its value goes to cardNumber.
            if (requestCode == 102) {
                try {
                    String fileName = getFileName(uri);
                    amountTitleText.setText(fileName);
                    brandImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) brandImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    cardNumber = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 112) {
                try {
                    String fileName = getFileName(uri);
                    amountTitleText.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    cardNumber = imageBase64;
                    Toast.makeText(this, amountTitleText.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 3: its label is detailsTextView, its image is billImage, and its value goes to
            // group2Value.
            if (requestCode == 103) {
                try {
                    String fileName = getFileName(uri);
                    detailsTextView.setText(fileName);
                    billImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) billImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    group2Value = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 113) {
                try {
                    String fileName = getFileName(uri);
                    detailsTextView.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    group2Value = imageBase64;
                    Toast.makeText(this, detailsTextView.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 4: its label is field4FileLabel, its image is extraImage, and its value goes to
            // customerReference.
            if (requestCode == 104) {
                try {
                    String fileName = getFileName(uri);
                    field4FileLabel.setText(fileName);
                    extraImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) extraImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    customerReference = encodedImage;
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 114) {
                try {
                    String fileName = getFileName(uri);
                    field4FileLabel.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    customerReference = imageBase64;
                    Toast.makeText(this, field4FileLabel.getText().toString().trim(), Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 5: its label is amountLayout2, its image is billItemIcon, and its value goes to
            // billDueDate.
            if (requestCode == 105) {
                try {
                    String fileName = getFileName(uri);
                    amountLayout2.setText(fileName);
                    billItemIcon.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) billItemIcon.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    billDueDate = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 115) {
                try {
                    String fileName = getFileName(uri);
                    amountLayout2.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    billDueDate = imageBase64;
                    Toast.makeText(this, amountLayout2.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 6: its label is field6FileLabel, its image is field6FileImage, and its value
            // goes to branchValue.
            if (requestCode == 106) {
                try {
                    String fileName = getFileName(uri);
                    field6FileLabel.setText(fileName);
                    field6FileImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field6FileImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    branchValue = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 116) {
                try {
                    String fileName = getFileName(uri);
                    field6FileLabel.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    branchValue = imageBase64;
                    Toast.makeText(this, field6FileLabel.getText().toString().trim(), Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 7: its label is amountTextView, its image is field7FileImage, and its value
            // goes to aadhaarValue.
            if (requestCode == 107) {
                try {
                    String fileName = getFileName(uri);
                    amountTextView.setText(fileName);
                    field7FileImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field7FileImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    aadhaarValue = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 117) {
                try {
                    String fileName = getFileName(uri);
                    amountTextView.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    aadhaarValue = imageBase64;
                    Toast.makeText(this, amountTextView.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 8: its label is eighthDocNameText, its image is eighthDocImage, and its value
            // goes to eighthDocPath.
            if (requestCode == 108) {
                try {
                    String fileName = getFileName(uri);
                    eighthDocNameText.setText(fileName);
                    eighthDocImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) eighthDocImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    eighthDocPath = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 118) {
                try {
                    String fileName = getFileName(uri);
                    eighthDocNameText.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    eighthDocPath = imageBase64;
                    Toast.makeText(this, eighthDocNameText.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 9: its label is field9FileLabel, its image is field9FileImage, and its value
            // goes to ninthDocPath.
            if (requestCode == 109) {
                try {
                    String fileName = getFileName(uri);
                    field9FileLabel.setText(fileName);
                    field9FileImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field9FileImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    ninthDocPath = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 119) {
                try {
                    String fileName = getFileName(uri);
                    field9FileLabel.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    ninthDocPath = imageBase64;
                    Toast.makeText(this, field9FileLabel.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

            // Slot 10 uses four-digit codes (1010 and 1110) because its slot number has two
            // digits. Its value goes to pendingResponse.
            if (requestCode == 1010) {
                try {
                    String fileName = getFileName(uri);
                    field10FileLabel.setText(fileName);
                    field10FileImage.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field10FileImage.getDrawable()).getBitmap();
                    String encodedImage = encodeBitmapToBase64(bm);
                    pendingResponse = encodedImage;

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            } else if (requestCode == 1110) {
                try {
                    String fileName = getFileName(uri);
                    field10FileLabel.setText(fileName);
                    String imageBase64 = encodeFileToBase64(uri.getPath());
                    pendingResponse = imageBase64;
                    Toast.makeText(this, field10FileLabel.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().error(e);
                }
            }

        }
    }

}
