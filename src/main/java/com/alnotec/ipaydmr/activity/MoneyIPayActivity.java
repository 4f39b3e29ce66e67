package com.alnotec.ipaydmr.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class MoneyIPayActivity extends AppCompatActivity {
}
