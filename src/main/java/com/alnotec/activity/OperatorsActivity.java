/*
 * Loads a service's operators. onCreate posts the title, service type and user id through the
 * shared ListRequest. onResult stores the operator, biller and ten option lists in the static
 * AppState and then sets the grid's adapter. A tap starts the payment form with that operator's
 * data, and each load overwrites AppState's lists.
 */
package com.alnotec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnotec.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.ListRequest;
import app.ui.list.OperatorGridAdapter;
import billing.AccountRecord;
import billing.AddressRecord;
import billing.BillerConfig;
import billing.ContactDetails;
import billing.ContactRecord;
import billing.CustomerRecord;
import billing.LoanRecord;
import billing.OperatorItem;
import billing.ProfileRecord;
import billing.ReceiptRecord;
import billing.ServiceRecord;
import billing.VendorRecord;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import listener.ApiResponseListener;
import session.SessionManager;
import state.AppState;

/**
 * Lists the operators of the service its extras name, with each biller's form configuration and
 * the options of its dropdown fields; a tap opens the payment form for that operator.
 */
public class OperatorsActivity extends AppCompatActivity implements ApiResponseListener {
    public GridView grid;
    public String title, serviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operators);
        // Either extra may be absent; the title and type then stay null and the type goes into
        // params as null.
        title = getIntent().getStringExtra(AppConstants.KEY_TITLE);
        serviceType = getIntent().getStringExtra(AppConstants.KEY_OPERATOR_TYPE);
        setTitle(title);
        grid = findViewById(R.id.operators);
        // The tap indexes AppState.operators rather than the adapter; this matches because
        // onResult gives the adapter that same list.
        grid.setOnItemClickListener((parent, view, position, id) -> open(AppState.operators.get(position)));
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.KEY_USER_ID, new SessionManager(this).getUserId());
        params.put(AppConstants.PARAM_TYPE, serviceType);
        // The shared ListRequest sends its result here, replacing any callback it held before.
        ListRequest.getInstance(this).sendRequest(this, AppConstants.URL_OPERATORS, params);
    }

    private void open(OperatorItem operator) {
        Intent intent = new Intent(this, DyanmicActivity.class);
        intent.putExtra(AppConstants.EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra(AppConstants.EXTRA_BILLER_LABEL, operator.getBillerLabel());
        intent.putExtra(AppConstants.EXTRA_ICON, operator.getImageUrl());
        intent.putExtra(AppConstants.EXTRA_BILLER_NAME, operator.getName());
        intent.putExtra(AppConstants.EXTRA_TITLE, title);
        startActivity(intent);
    }

    @Override
    public void onResult(String status, String message) {
        if (status.equals("SUCCESS")) {
            JsonObject reply = JsonParser.parseString(message).getAsJsonObject();
            // Each list comes from its own key. Gson returns null for a missing key, so that
            // AppState list becomes null.
            AppState.operators = list(reply, "operators", new TypeToken<List<OperatorItem>>() {}.getType());
            AppState.billerDetails = list(reply, "billers", new TypeToken<List<BillerConfig>>() {}.getType());
            // Each dynamic field's pick-list draws on its own kind of option record.
            AppState.field1Options = AppState.accountRecords = list(reply, "accountRecords", new TypeToken<List<AccountRecord>>() {}.getType());
            // Each chained assignment stores one list under two names, so fieldNOptions and its
            // record list are the same object.
            AppState.field2Options = AppState.vendorRecords = list(reply, "vendorRecords", new TypeToken<List<VendorRecord>>() {}.getType());
            AppState.field3Options = AppState.loanRecords = list(reply, "loanRecords", new TypeToken<List<LoanRecord>>() {}.getType());
            AppState.field4Options = AppState.customerRecords = list(reply, "customerRecords", new TypeToken<List<CustomerRecord>>() {}.getType());
            AppState.field5Options = AppState.receiptRecords = list(reply, "receiptRecords", new TypeToken<List<ReceiptRecord>>() {}.getType());
            AppState.field6Options = AppState.addressRecords = list(reply, "addressRecords", new TypeToken<List<AddressRecord>>() {}.getType());
            AppState.field7Options = AppState.profileRecords = list(reply, "profileRecords", new TypeToken<List<ProfileRecord>>() {}.getType());
            AppState.field8Options = AppState.contactRecords = list(reply, "contactRecords", new TypeToken<List<ContactRecord>>() {}.getType());
            AppState.field9Options = AppState.serviceRecords = list(reply, "serviceRecords", new TypeToken<List<ServiceRecord>>() {}.getType());
            AppState.field10Options = AppState.contactDetails = list(reply, "contactDetails", new TypeToken<List<ContactDetails>>() {}.getType());
            grid.setAdapter(new OperatorGridAdapter(this, AppState.operators, serviceType));
        } else {
            // Any other status, including ERROR from a failed request, shows the message, and the
            // grid gets no adapter.
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.oops))
                    .setContentText(message).show();
        }
    }

    private static <T> List<T> list(JsonObject reply, String key, Type type) {
        return new Gson().fromJson(reply.get(key), type);
    }
}
