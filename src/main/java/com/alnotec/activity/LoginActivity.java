/*
 * Logs the user in. The button reads the trimmed mobile and PIN, adds the device id, app version
 * and source, shows a progress dialog and hands everything to LoginManager. The reply in onResult
 * closes the dialog and then opens the home or OTP screen, or shows the server's message.
 */
package com.alnotec.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alnotec.R;

import java.util.HashMap;
import java.util.Map;

import app.auth.LoginManager;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import listener.ApiResponseListener;
import session.SessionManager;

/** The launcher: logs in with mobile and PIN. */
public class LoginActivity extends AppCompatActivity implements ApiResponseListener {
    public EditText mobileInput, pinInput;
    public ProgressDialog progressDialog;
    public SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        session = new SessionManager(this);
        mobileInput = findViewById(R.id.mobile);
        pinInput = findViewById(R.id.pin);
        // The mobile stored in the session is filled in, so only the PIN has to be typed.
        mobileInput.setText(session.getMobile());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
        // The dialog can't be cancelled, so a second login can't start from this screen while one
        // is running; only onResult closes it.
        progressDialog.setCancelable(false);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String mobile = mobileInput.getText().toString().trim();
        String pin = pinInput.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.KEY_MOBILE, mobile);
        params.put(AppConstants.KEY_PIN, pin);
        params.put(AppConstants.KEY_DEVICE_ID, session.getDeviceId());
        params.put(AppConstants.KEY_APP_VERSION, session.getAppVersion());
        params.put(AppConstants.KEY_SOURCE, AppConstants.SOURCE_APP);
        progressDialog.show();
        // The mobile and PIN go both as arguments and inside params.
        LoginManager.getInstance(this).login(this, mobile, pin, true, AppConstants.URL_LOGIN, params);
    }

    @Override
    public void onResult(String status, String message) {
        // Every reply closes the dialog first, whatever its status.
        progressDialog.dismiss();
        if (status.equals("SUCCESS")) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish drops the login screen, so Back from the home or OTP screen does not return
            // to it.
            finish();
        } else if (status.equals("LOGINOTP")) {
            startActivity(new Intent(this, OTPActivity.class));
            finish();
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.oops))
                    .setContentText(message).show();
        }
    }
}
