package com.alnotec.ekodmr.eko;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose work is not part of this app yet: it shows its title only. */
public class MoneyActivity extends AppCompatActivity {
}
