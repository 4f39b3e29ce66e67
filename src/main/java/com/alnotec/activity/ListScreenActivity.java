/*
 * Base for the list screens. onCreate sets up the list and the search box, then calls load, which
 * posts the session's user id to the subclass's URL through the shared ListRequest. onResult
 * parses the SUCCESS reply's JSON text for show, and each search edit calls filter. Subclasses
 * supply the URL, show and filter.
 */
package com.alnotec.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnotec.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import app.auth.ListRequest;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import listener.ApiResponseListener;
import session.SessionManager;

/** A list of the user's records from the server, with a search box that filters it. */
public abstract class ListScreenActivity extends AppCompatActivity implements ApiResponseListener {
    public RecyclerView list;
    /**
     * Fixed through the constructor and final, so a screen loads from one endpoint only.
     */
    private final String url;

    protected ListScreenActivity(String url) {
        this.url = url;
    }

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
                filter(s.toString());
            }
        });
        // Loading comes last, so the list view and its layout manager exist when show sets the
        // adapter.
        load();
    }

    protected void load() {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.KEY_USER_ID, new SessionManager(this).getUserId());
        // ListRequest is one shared instance whose callback is replaced on every send, so the
        // reply goes to the screen that sent last.
        ListRequest.getInstance(this).sendRequest(this, url, params);
    }

    @Override
    public void onResult(String status, String message) {
        if (status.equals("SUCCESS")) {
            // ListRequest answers SUCCESS with the whole reply as text, so it is parsed back into
            // a JsonObject here.
            show(JsonParser.parseString(message).getAsJsonObject());
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.oops))
                    .setContentText(message).show();
        }
    }

    /** Shows the records of the server's reply. */
    protected abstract void show(JsonObject reply);

    /** Filters the shown records; the adapter is made when the list arrives. */
    protected abstract void filter(String query);
}
