package com.alnotec.settlement.act;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class SettlementActivity extends AppCompatActivity {
}
