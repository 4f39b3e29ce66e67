package com.alnotec.ekosettlement.act;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose work is not part of this app yet: it shows its title only. */
public class EkoSettlementActivity extends AppCompatActivity {
}
