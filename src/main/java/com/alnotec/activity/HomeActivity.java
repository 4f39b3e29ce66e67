package com.alnotec.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts the home screen. */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
