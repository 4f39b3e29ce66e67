package com.alnotec.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnotec.R;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.ListRequest;
import app.ui.list.TransactionAdapter;
import billing.TimestampedBill;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import listener.ApiResponseListener;
import session.SessionManager;

/** The user's transactions, with a search box that filters them. */
public class HistoryActivity extends AppCompatActivity implements ApiResponseListener {
    public RecyclerView list;
    public TransactionAdapter adapter;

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
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.KEY_USER_ID, new SessionManager(this).getUserId());
        ListRequest.getInstance(this).sendRequest(this, AppConstants.URL_TRANSACTIONS, params);
    }

    @Override
    public void onResult(String status, String message) {
        if (status.equals("SUCCESS")) {
            // Only the @Expose fields come from the server.
            List<TimestampedBill> items = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
                    JsonParser.parseString(message).getAsJsonObject().get("transactions"),
                    new TypeToken<List<TimestampedBill>>() {}.getType());
            adapter = new TransactionAdapter(this, items);
            list.setAdapter(adapter);
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.oops))
                    .setContentText(message).show();
        }
    }
}
