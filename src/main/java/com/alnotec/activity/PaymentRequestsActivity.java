package com.alnotec.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.list.RequestAdapter;
import billing.PaymentDetails;
import billing.TransactionResult;
import config.AppConstants;
import listener.ActionListener;

/**
 * The payment requests made to the user, with a search box that filters them. The adapter
 * accepts and rejects them and tells this screen to load the list again.
 */
public class PaymentRequestsActivity extends ListScreenActivity implements ActionListener {
    public RequestAdapter adapter;

    public PaymentRequestsActivity() {
        super(AppConstants.URL_PAYMENT_REQUESTS);
    }

    @Override
    protected void show(JsonObject reply) {
        List<PaymentDetails> items = new Gson().fromJson(reply.get("requests"),
                new TypeToken<List<PaymentDetails>>() {}.getType());
        adapter = new RequestAdapter(this, items, this);
        list.setAdapter(adapter);
    }

    @Override
    protected void filter(String query) {
        if (adapter != null) adapter.filter(query);
    }

    /** An accepted or rejected request: the list is loaded again. */
    @Override
    public void onTransactionResponse(String type, String message, TransactionResult result) {
        load();
    }
}
