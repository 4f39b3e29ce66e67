package com.alnotec.ekodmr.eko;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class MoneyActivity extends AppCompatActivity {
}
