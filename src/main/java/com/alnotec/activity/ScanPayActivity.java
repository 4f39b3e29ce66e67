package com.alnotec.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose work is not part of this app yet: it shows its title only. */
public class ScanPayActivity extends AppCompatActivity {
}
