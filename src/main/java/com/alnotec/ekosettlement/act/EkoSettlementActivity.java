package com.alnotec.ekosettlement.act;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class EkoSettlementActivity extends AppCompatActivity {
}
