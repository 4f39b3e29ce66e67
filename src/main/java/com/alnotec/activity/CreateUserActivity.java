package com.alnotec.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows its title only. */
public class CreateUserActivity extends AppCompatActivity {
}
