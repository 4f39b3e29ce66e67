package com.alnotec.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alnotec.R;
import com.alnotec.secure.TransactionPinActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import base.BaseActivity;

import callback.ItemClickCallback;

import config.AppConstants;
import config.NetworkUtils;

import dialog.MessageDialog;

import listener.ApiResponseListener;
import listener.RequestListener;

import logging.AppLogger;

import network.RechargeRequest;

import prefs.SessionManager;

public class DyanmicActivity extends BaseActivity implements View.OnClickListener, RequestListener, ApiResponseListener, ItemClickCallback {

    public static final String TAG = DyanmicActivity.class.getSimpleName();

    public LinearLayout extraFieldsLayout;
    public LinearLayout dropdownLayout;
    public TextView infoText;
    public LinearLayout fileLayout;
    public EditText extraInput;
    public String selectedValue;
    public CoordinatorLayout coordinatorLayout;
    public EditText secondaryInput;
    public Context context;
    public ProgressDialog progressDialog;
    public SessionManager paymentHelper;
    public LinearLayout contentLayout;
    public ArrayAdapter spinnerAdapter;
    public RequestListener callback2;
    public EditText amountInput;
    public EditText optionalInput;
    public EditText billAmountField;
    public String selectedOption;
    public ArrayList optionList;
    public EditText accountField;

    public String serviceType = "Recharge";
    public String billerName = "";
    public String customerId = "";
    public String pendingValue = null;
    public String appVersion = "";

    public boolean field3DropdownVisible = false;
    public boolean field3FileVisible = false;
    public boolean field7MultilineVisible = false;
    public boolean field7DropdownVisible = false;


    /**
     * Sends a recharge either through the PIN screen or straight to the server, depending on the
     * session's PIN setting. Without a connection, only an error dialog is shown. Any exception is
     * logged and recorded rather than rethrown, so the screen stays open.
     */
    public final void submitRecharge(String mobileNumber, String amount, String productId, String field3ValueParam, String field4ValueParam, String field5ValueParam, String dynamicField7Value, String dynamicField8Value, String dynamicField9Value, String dynamicField10Value, String dynamicField11Value, String dynamicField12Value, String dynamicField13Value) {
        try {

            if (NetworkUtils.Companion.isConnected(context)) {

                // PIN-protected accounts confirm the transaction in TransactionPinActivity first
                if (paymentHelper.getPinStatus().equals("true")) {

                    // Summary shown on the PIN screen, e.g. "Operator : X\nNumber :
                    // 9000000000\nAmount " followed by the currency prefix and "50".
                    String message = "Operator : " + billerName + "\n" + "Number : " + mobileNumber + "\n" + "Amount " + AppConstants.Amount + amount;
                    Intent intent = new Intent(context, TransactionPinActivity.class);
                    intent.putExtra(AppConstants.PAGETYPE, serviceType);
                    intent.putExtra(AppConstants.MOBILENO, mobileNumber);
                    intent.putExtra(AppConstants.PCODE, productId);
                    intent.putExtra(AppConstants.XAMT, amount);
                    // The charge amount is read from amountInput at call time, not from the amount
                    // argument, so the two can differ.
                    intent.putExtra(AppConstants.CHARGEAMT, amountInput.getText().toString().trim());
                    intent.putExtra(AppConstants.MOBILENO2, field3ValueParam);
                    intent.putExtra(AppConstants.ROFFER, field4ValueParam);
                    intent.putExtra(AppConstants.CIRCLE, field5ValueParam);
                    intent.putExtra(AppConstants.FIELD1MOBILE, dynamicField7Value);
                    intent.putExtra(AppConstants.FIELD2ACCOUNT, dynamicField8Value);
                    intent.putExtra(AppConstants.FIELD3AMOUNT, dynamicField9Value);
                    intent.putExtra(AppConstants.FIELD4PAN, dynamicField10Value);
                    intent.putExtra(AppConstants.FIELD5VC, dynamicField11Value);
                    intent.putExtra(AppConstants.FIELD6STD, dynamicField12Value);
                    intent.putExtra(AppConstants.FIELD7LANDLINE, dynamicField13Value);
                    // The customer id travels only with the PIN hand-off; the direct request below
                    // does not include it.
                    intent.putExtra(AppConstants.CUSTOMERID, customerId);
                    intent.putExtra(AppConstants.RESPONSEMESSAGE, message);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    // The form is cleared as soon as the PIN screen is launched, so returning here
                    // shows an empty form.
                    billAmountField.setText("");
                    accountField.setText("");
                    refreshFormFields();
                } else {
                    progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
                    // The progress dialog is shown before the request starts; it is expected to be
                    // dismissed when the response arrives at callback2.
                    showProgress();
                    Map<String, String> params = new HashMap<>();
                    // The merchant code and PAGE value are added only on this direct path.
                    params.put(AppConstants.MERCHANT_CODE, paymentHelper.getMerchantCode());
                    params.put(AppConstants.MOBILENO, mobileNumber);
                    params.put(AppConstants.PCODE, productId);
                    params.put(AppConstants.XAMT, amount);
                    params.put(AppConstants.CHARGEAMT, amountInput.getText().toString().trim());
                    params.put(AppConstants.MOBILENO2, field3ValueParam);
                    params.put(AppConstants.ROFFER, field4ValueParam);
                    params.put(AppConstants.CIRCLE, field5ValueParam);
                    params.put(AppConstants.FIELD1MOBILE, dynamicField7Value);
                    params.put(AppConstants.FIELD2ACCOUNT, dynamicField8Value);
                    params.put(AppConstants.FIELD3AMOUNT, dynamicField9Value);
                    params.put(AppConstants.FIELD4PAN, dynamicField10Value);
                    params.put(AppConstants.FIELD5VC, dynamicField11Value);
                    params.put(AppConstants.FIELD6STD, dynamicField12Value);
                    params.put(AppConstants.FIELD7LANDLINE, dynamicField13Value);
                    params.put(AppConstants.PAGE, AppConstants.PAGE_VALUE);
                    // The result comes back asynchronously through callback2, so the fields are
                    // left untouched here.
                    RechargeRequest.getInstance(context).makeRequest(callback2, AppConstants.RECHARGE_URL, params);
                }
            } else {
                new MessageDialog(context, 3)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  oRC");
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Attached to one input view and dispatches on that view's id, so one class serves several
     * fields.
     */
    public class InputWatcher implements TextWatcher {
        public View view;

        public InputWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        }

        public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            switch (view.getId()) {
                case R.id.input_amount:
                    // Validation runs only on non-empty trimmed text; clearing the field hides the
                    // error and restores the plain button label instead.
                    if (!getAmountEditText(DyanmicActivity.this).getText().toString().trim().isEmpty()) {
                        checkAmountValid(DyanmicActivity.this);
                        // A lone "0" is wiped. Setting the text fires this watcher again with
                        // empty input, which takes the else branch and resets the button.
                        if (getAmountEditText(DyanmicActivity.this).getText().toString().trim().equals("0"))
                            getAmountEditText(DyanmicActivity.this).setText("");
                        else
                            getSubmitButton(DyanmicActivity.this).setText(getString(R.string.rech_pay) + "  " + AppConstants.Amount + getAmountEditText(DyanmicActivity.this).getText().toString().trim());

                    } else {
                        getAmountErrorText(DyanmicActivity.this).setVisibility(View.GONE);
                        getSubmitButton(DyanmicActivity.this).setText(getString(R.string.rech_pay));
                    }
                    break;
                case R.id.mnlabel:
                    // Failures while validating are logged and recorded, not thrown, so typing
                    // cannot crash the screen.
                    try {
                        if (!getMobileEditText(DyanmicActivity.this).getText().toString().trim().isEmpty()) {
                            checkNumberValid(DyanmicActivity.this);
                        } else
                            getNumberErrorText(DyanmicActivity.this).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().log(getTag() + "  input_pn");
                        AppLogger.getInstance().recordException(e);
                    }
                    break;
                case R.id.mnno:
                    try {
                        if (!getRemarksEditText(DyanmicActivity.this).getText().toString().trim().isEmpty()) {
                            checkErrorFlag(DyanmicActivity.this);
                        } else
                            getSummaryText(DyanmicActivity.this).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().log(getTag() + "  input_pn");
                        AppLogger.getInstance().recordException(e);
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }
}
