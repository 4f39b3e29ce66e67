/*
 * Shows the transactions. ListScreenActivity loads them from URL_TRANSACTIONS, then show parses
 * the "transactions" array into TimestampedBill records and builds the TransactionAdapter that
 * filter drives.
 */
package com.alnotec.activity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.list.TransactionAdapter;
import billing.TimestampedBill;
import config.AppConstants;

/** The user's transactions, with a search box that filters them. */
public class HistoryActivity extends ListScreenActivity {
    public TransactionAdapter adapter;

    public HistoryActivity() {
        super(AppConstants.URL_TRANSACTIONS);
    }

    @Override
    protected void show(JsonObject reply) {
        // Only the @Expose fields come from the server.
        List<TimestampedBill> items = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
                reply.get("transactions"), new TypeToken<List<TimestampedBill>>() {}.getType());
        adapter = new TransactionAdapter(this, items);
        list.setAdapter(adapter);
    }

    @Override
    protected void filter(String query) {
        // A query typed before the list arrives finds no adapter, so it is dropped rather than
        // applied later.
        if (adapter != null) adapter.filter(query);
    }
}
