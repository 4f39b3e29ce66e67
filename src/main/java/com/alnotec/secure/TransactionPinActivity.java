/*
 * Collects the transaction PIN for a payment whose details arrive as Intent extras, posts them to
 * the recharge endpoint and reports the outcome in a dialog. onCreate fills the summary from the
 * RESPONSEMESSAGE extra and prepares a progress dialog the user cannot dismiss. The submit button
 * calls pay, which builds the form map and hands this activity to the shared RechargeRequest as
 * its callback. The reply comes back through onTransactionResponse, which closes the progress
 * dialog before choosing what to show.
 */
package com.alnotec.secure;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnotec.R;

import java.util.HashMap;
import java.util.Map;

import billing.TransactionResult;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import listener.ActionListener;
import network.RechargeRequest;
import session.SessionManager;

/**
 * Shows the payment summary it is handed, asks for the transaction PIN and sends the payment with
 * the values it was given, then shows the result.
 */
public class TransactionPinActivity extends AppCompatActivity implements ActionListener {
    /**
     * The extras copied into the request under the same names; a missing extra is sent as an empty
     * string rather than left out. Four of these equal PARAM_FIELD1 to PARAM_FIELD7 in
     * AppConstants.
     */
    private static final String[] PAYMENT_KEYS = {AppConstants.MOBILENO, AppConstants.PCODE, AppConstants.XAMT,
            AppConstants.CHARGEAMT, AppConstants.MOBILENO2, AppConstants.ROFFER, AppConstants.CIRCLE,
            AppConstants.FIELD1MOBILE, AppConstants.FIELD2ACCOUNT, AppConstants.FIELD3AMOUNT, AppConstants.FIELD4PAN,
            AppConstants.FIELD5VC, AppConstants.FIELD6STD, AppConstants.FIELD7LANDLINE};
    public EditText pinInput;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_pin);
        ((TextView) findViewById(R.id.summary)).setText(getIntent().getStringExtra(AppConstants.RESPONSEMESSAGE));
        pinInput = findViewById(R.id.tpin);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
        progressDialog.setCancelable(false);
        findViewById(R.id.submit).setOnClickListener(v -> pay());
    }

    private void pay() {
        Map<String, String> params = new HashMap<>();
        // The merchant code is the stored "token" value, sent under the "token" key.
        params.put(AppConstants.MERCHANT_CODE, new SessionManager(this).getMerchantCode());
        for (String key : PAYMENT_KEYS) {
            String value = getIntent().getStringExtra(key);
            params.put(key, value == null ? "" : value);
        }
        params.put(AppConstants.PAGE, AppConstants.PAGE_VALUE);
        // Surrounding spaces are trimmed, so " 1234 " is sent as "1234".
        params.put(AppConstants.TRANSACTION_PIN, pinInput.getText().toString().trim());
        progressDialog.show();
        // RechargeRequest is one shared instance, so this call also makes this activity its
        // current callback, replacing any earlier one.
        RechargeRequest.getInstance(this).makeRequest(this, AppConstants.RECHARGE_URL, params);
    }

    @Override
    public void onTransactionResponse(String type, String message, TransactionResult result) {
        progressDialog.dismiss();
        // A null result means the request failed, and message then holds one of the AppConstants
        // error texts.
        if (result == null) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops))
                    .setContentText(message).show();
        } else {
            // Only a status exactly equal to FAILED gives the error dialog; any other status,
            // including one in another case, gives the success dialog.
            int dialogType = result.getStatus().equals("FAILED") ? SweetAlertDialog.ERROR_TYPE : SweetAlertDialog.SUCCESS_TYPE;
            new SweetAlertDialog(this, dialogType).setTitleText(result.getStatus()).setContentText(result.getMessage()).show();
        }
    }
}
