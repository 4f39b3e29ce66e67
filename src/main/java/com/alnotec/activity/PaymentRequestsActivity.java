package com.alnotec.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnotec.R;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.ListRequest;
import app.ui.list.RequestAdapter;
import billing.PaymentDetails;
import billing.TransactionResult;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import listener.ActionListener;
import listener.ApiResponseListener;
import session.SessionManager;

/**
 * The payment requests made to the user, with a search box that filters them. The adapter
 * accepts and rejects them and tells this screen to load the list again.
 */
public class PaymentRequestsActivity extends AppCompatActivity implements ApiResponseListener, ActionListener {
    public RecyclerView list;
    public RequestAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is made when the list arrives.
                if (adapter != null) adapter.filter(s.toString());
            }
        });
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.KEY_USER_ID, new SessionManager(this).getUserId());
        ListRequest.getInstance(this).sendRequest(this, AppConstants.URL_PAYMENT_REQUESTS, params);
    }

    @Override
    public void onResult(String status, String message) {
        if (status.equals("SUCCESS")) {
            List<PaymentDetails> items = new Gson().fromJson(
                    JsonParser.parseString(message).getAsJsonObject().get("requests"),
                    new TypeToken<List<PaymentDetails>>() {}.getType());
            adapter = new RequestAdapter(this, items, this);
            list.setAdapter(adapter);
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.oops))
                    .setContentText(message).show();
        }
    }

    /** An accepted or rejected request: the list is loaded again. */
    @Override
    public void onTransactionResponse(String type, String message, TransactionResult result) {
        load();
    }
}
