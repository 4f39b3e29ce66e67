/*
 * Hosts one HomeFragment in R.id.container and routes the options menu. Logout, wallet balance and
 * withdraw go to the fragment's own methods, while payment requests and transactions start their
 * list screens.
 */
package com.alnotec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.alnotec.R;

import app.home.HomeFragment;

/**
 * Hosts the home screen; its options menu logs out, shows the wallet balance, withdraws, and opens
 * the payment requests and the transactions.
 */
public class HomeActivity extends AppCompatActivity {
    public HomeFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Only a fresh start adds the fragment. After recreation the fragment manager restores it,
        // so it is looked up instead of being added a second time.
        if (savedInstanceState == null) {
            fragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        } else {
            fragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            // Logout passes "log" as the third argument of the fragment's data callback, with
            // every other argument null.
            fragment.onDataLoaded(null, null, "log", null);
        } else if (id == R.id.action_wallet_balance) {
            fragment.fetchWalletBalance();
        } else if (id == R.id.action_withdraw) {
            fragment.showWithdrawDialog();
        } else if (id == R.id.action_payment_requests) {
            startActivity(new Intent(this, PaymentRequestsActivity.class));
        } else if (id == R.id.action_transactions) {
            startActivity(new Intent(this, HistoryActivity.class));
        } else {
            // Unknown items go to the superclass, whose result is returned; handled items return
            // true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
