package com.alnotec.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class UsingMobRobUPIActivity extends AppCompatActivity {
}
