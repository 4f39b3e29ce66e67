package com.alnotec.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConstants;

/** Lists the operators of the service named by its extras; for now it shows the service's title. */
public class OperatorsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(AppConstants.KEY_TITLE));
    }
}
