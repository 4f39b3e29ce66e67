package com.alnotec.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose work is not part of this app yet: it shows its title only. */
public class UsingMobRobUPIActivity extends AppCompatActivity {
}
