package com.alnotec.clare.clareactivity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class ClareMoneyActivity extends AppCompatActivity {
}
