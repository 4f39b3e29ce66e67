/*
 * Runs a configurable payment form. onCreate reads the intent extras, binds views and calls
 * refreshFormFields, which applies the AppState.billerDetails entry matching billerLabel: the
 * number and amount limits, and how each of ten dynamic fields shows, as a textbox, multiline box,
 * searchable pick list or file slot. Pick lists come from AppState record lists filtered by
 * billerLabel, and picked images and PDFs become Base64 strings in onActivityResult. View bill
 * validates and posts a bill fetch, and onResult shows a "BILL" reply on the bill card. Recharge
 * validates and confirms, then submitRecharge either opens TransactionPinActivity or posts a
 * request, and onTransactionResponse handles a "RECHARGE" reply.
 */
package com.alnotec.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.alnotec.R;
import com.alnotec.secure.TransactionPinActivity;

import base.BaseActivity;
import billing.AddressRecord;
import billing.ContactRecord;
import billing.CustomerRecord;
import billing.LoanRecord;
import billing.ProfileRecord;
import billing.ReceiptRecord;
import billing.ServiceRecord;
import billing.TransactionResult;
import config.AppConstants;
import config.NetworkUtils;
import config.PreferenceHelper;
import images.ImageLoader;
import listener.ActionListener;
import listener.ApiResponseListener;
import listener.SessionDataListener;
import logging.AppLogger;
import network.RechargeRequest;
import requests.RequestManager;
import session.SessionManager;
import state.AppState;

/**
 * All form state lives in public fields so that the static accessors and the anonymous watchers
 * and listeners can reach it. The same instance serves as the click listener for every button, as
 * the callback for the bill-fetch request and as actionCallback for the recharge request. It is
 * also held in AppConstants.DATA_CALLBACK until onDestroy.
 */
public class DyanmicActivity extends BaseActivity implements View.OnClickListener, ApiResponseListener, SessionDataListener, ActionListener {

    /**
     * Prefix of every AppLogger message from this class. The suffix shows which method logged,
     * such as " VDO" from the field validators and getters or " BILL ST" from onResult.
     */
    public static final String TAG = "DyanmicActivity";
    public TextView amountErrorText;
    public TextView field2FileLabel;
    public TextView field9TextboxError;
    public TextView amountLabelText;
    public ImageView field2FileImage;
    public LinearLayout field9MultilineLayout;
    public LinearLayout field7TextboxLayout;
    public EditText field9Multiline;
    public EditText field7Textbox;
    public TextView field9MultilineError;
    public TextView field7TextboxError;
    public LinearLayout field9DropdownLayout;
    public AlertDialog.Builder dialogBuilder;
    public LinearLayout field7MultilineLayout;
    public EditText field9Dropdown;
    public EditText extraEditText;
    public LinearLayout field5TextboxLayout;
    public EditText field7Multiline;
    public String field9DropdownValue;
    public TextView extraTextView;
    public EditText field5Textbox;
    public TextView field7MultilineError;
    public TextView field5TextboxError;
    public LinearLayout field7DropdownLayout;
    public ArrayList field9DropdownList;
    public LinearLayout field5MultilineLayout;
    public EditText field7Dropdown;
    public ListView field9DropdownListView;
    public LinearLayout field3TextboxLayout;
    public EditText field5Multiline;
    public String field7DropdownValue;
    public ArrayAdapter field9DropdownAdapter;
    public EditText field3Textbox;
    public TextView field5MultilineError;
    public LinearLayout field9FileLayout;
    public TextView field3TextboxError;
    public LinearLayout field5DropdownLayout;
    public ArrayList field7DropdownList;
    public TextView field9FileLabel;
    public LinearLayout field3MultilineLayout;
    public EditText field5Dropdown;
    public ListView field7DropdownListView;
    public ImageView field9FileImage;
    public LinearLayout field1TextboxLayout;
    public EditText field3Multiline;
    public String field5DropdownValue;
    public ArrayAdapter field7DropdownAdapter;
    /**
     * Textbox input of field 1. Each refreshFormFields run looks it up again and empties it.
     * validateField1 checks its trimmed text and getField1Value returns it while
     * field1TextboxVisible is set. The other nine groups use the same layout of textbox, multiline
     * box, dropdown and file slot.
     */
    public EditText field1Textbox;
    public TextView field3MultilineError;
    public LinearLayout field7FileLayout;
    public Toolbar toolbar;
    public TextView field1TextboxError;
    public LinearLayout field3DropdownLayout;
    public ArrayList field5DropdownList;
    public TextView field7FileLabel;
    public CoordinatorLayout coordinatorLayout;
    public LinearLayout field1MultilineLayout;
    public EditText field3Dropdown;
    public ListView field5DropdownListView;
    public ImageView field7FileImage;
    /**
     * The pay button. InputWatcher rewrites its label as the amount changes. refreshFormFields
     * hides it in bill-fetch mode, and onResult shows it again once a bill carries an amount.
     */
    public Button rechargeButton;
    public EditText field1Multiline;
    public String field3DropdownValue;
    public ArrayAdapter field5DropdownAdapter;
    public TextView field1MultilineError;
    public LinearLayout field5FileLayout;
    public TextView titleText;
    public LinearLayout field1DropdownLayout;
    public ArrayList field3DropdownList;
    public TextView field5FileLabel;
    public TextView subtitleText;
    /**
     * Shows the name picked in the field 1 list. Only the dialog's row-click handler sets it,
     * always together with field1DropdownValue, and refreshFormFields resets both.
     */
    public EditText field1Dropdown;
    public ListView field3DropdownListView;
    public ImageView field5FileImage;
    public TextView billerNameText;
    /**
     * Value stored for the picked field 1 row, and the value getField1Value returns for the
     * dropdown kind. It stays null until a row is tapped and goes back to null on every refresh.
     */
    public String field1DropdownValue;
    public ArrayAdapter field3DropdownAdapter;
    public LinearLayout field10TextboxLayout;
    public TextView numberLabelText;
    public LinearLayout field3FileLayout;
    public EditText field10Textbox;
    public TextView customerNameText;
    /**
     * Raw list of option names behind the field 1 pick list. loadField1Options assigns a new list
     * on every call and the search watcher swaps in the filtered list, so the reference changes
     * often.
     */
    public ArrayList field1DropdownList;
    public TextView field3FileLabel;
    public TextView field10TextboxError;
    public TextView billNumberText;
    /**
     * ListView of the field 1 dialog opened most recently. Each showField1List call rebinds it to
     * the newly inflated layout.
     */
    public ListView field1DropdownListView;
    public ImageView field3FileImage;
    public LinearLayout field10MultilineLayout;
    public TextView billDateText;
    /**
     * Adapter built when the field 1 dialog opens, over the list as it stood then. After the first
     * keystroke the search watcher installs its own adapters on the ListView.
     */
    public ArrayAdapter field1DropdownAdapter;
    public LinearLayout field8TextboxLayout;
    public EditText field10Multiline;
    public TextView dueDateText;
    public LinearLayout field1FileLayout;
    public EditText field8Textbox;
    public TextView field10MultilineError;
    public TextView billAmountText;
    public TextView field1FileLabel;
    public TextView field8TextboxError;
    public LinearLayout field10DropdownLayout;
    public TextView billPeriodText;
    public ImageView field1FileImage;
    public LinearLayout field8MultilineLayout;
    public EditText field10Dropdown;
    public TextView statusText;
    public LinearLayout field6TextboxLayout;
    public EditText field8Multiline;
    public String field10DropdownValue;
    public TextView messageText;
    public EditText field6Textbox;
    public TextView field8MultilineError;
    public TextView noteText;
    public TextView field6TextboxError;
    public LinearLayout field8DropdownLayout;
    public ArrayList field10DropdownList;
    public TextView infoText;
    public LinearLayout field6MultilineLayout;
    public EditText field8Dropdown;
    public ListView field10DropdownListView;
    public ImageView billerImage;
    public LinearLayout field4TextboxLayout;
    public EditText field6Multiline;
    public String field8DropdownValue;
    public ArrayAdapter field10DropdownAdapter;
    /**
     * Set to this activity in onCreate. It serves as the Context for dialogs, adapters, inflation
     * and requests, and submitRecharge casts it to Activity to start the PIN screen.
     */
    public Context context;
    public EditText field4Textbox;
    public TextView field6MultilineError;
    public LinearLayout field10FileLayout;
    /**
     * Created non-cancelable in onCreate, so the back key does not dismiss it. It closes only
     * through hideProgress, which both response handlers call first.
     */
    public ProgressDialog progressDialog;
    public TextView field4TextboxError;
    public LinearLayout field6DropdownLayout;
    public ArrayList field8DropdownList;
    public TextView field10FileLabel;
    /**
     * Session store built in onCreate from context. It supplies the session id, merchant code,
     * balances, PIN status and the string flags that this class compares with "true".
     */
    public SessionManager sessionManager;
    public LinearLayout field4MultilineLayout;
    public EditText field6Dropdown;
    public ListView field8DropdownListView;
    public ImageView field10FileImage;
    public PreferenceHelper preferenceHelper;
    public LinearLayout field2TextboxLayout;
    public EditText field4Multiline;
    public String field6DropdownValue;
    public ArrayAdapter field8DropdownAdapter;
    public ApiResponseListener apiResponseListener;
    public EditText field2Textbox;
    public TextView field4MultilineError;
    public LinearLayout field8FileLayout;
    public SessionDataListener resultListener;
    public TextView field2TextboxError;
    public LinearLayout field4DropdownLayout;
    public ArrayList field6DropdownList;
    public TextView field8FileLabel;
    public EditText remarkEditText;
    public LinearLayout field2MultilineLayout;
    public EditText field4Dropdown;
    public ListView field6DropdownListView;
    public ImageView field8FileImage;
    public TextView remarkErrorText;
    public EditText field2Multiline;
    public String field4DropdownValue;
    public ArrayAdapter field6DropdownAdapter;
    public TextView field2MultilineError;
    public LinearLayout field6FileLayout;
    public LinearLayout field2DropdownLayout;
    public ArrayList field4DropdownList;
    public TextView field6FileLabel;
    public EditText field2Dropdown;
    public ListView field4DropdownListView;
    public ImageView field6FileImage;
    /**
     * Main number input (R.id.mnlabel). refreshFormFields sets its hint and input type, and the
     * minLength and maxLength that validateNumber checks. Its trimmed text is sent as the account
     * in a bill fetch and as the mobile number in a recharge.
     */
    public EditText numberEditText;
    public String field2DropdownValue;
    public ArrayAdapter field4DropdownAdapter;
    /**
     * Error line under numberEditText. validateNumber shows it with numberInvalidMessage, and
     * InputWatcher hides it when the box is emptied.
     */
    public TextView numberErrorText;
    public LinearLayout field4FileLayout;
    public ArrayList field2DropdownList;
    public TextView field4FileLabel;
    public ListView field2DropdownListView;
    public ImageView field4FileImage;
    public ArrayAdapter field2DropdownAdapter;
    public LinearLayout field9TextboxLayout;
    /**
     * Amount input (R.id.input_amount). For a fixed-amount biller, refreshFormFields fills and
     * locks it. In bill-fetch mode, onResult fills it from the bill amount.
     */
    public EditText amountEditText;
    public LinearLayout field2FileLayout;
    public EditText field9Textbox;
    public boolean formReady = false;
    /**
     * Defaults to "Recharge" and is replaced by the EXTRA_SERVICE_TYPE extra. Only the value
     * "Electricity" changes behaviour here: it enables the customer number row and its validation.
     * The value is also passed to the PIN screen as PAGETYPE.
     */
    public String serviceType = "Recharge";
    /**
     * Display name from the EXTRA_BILLER_NAME extra. It is shown in billerNameText, in the
     * confirmation dialog and in the PIN screen's message.
     */
    public String billerName = "";
    /**
     * Key from the EXTRA_BILLER_LABEL extra. refreshFormFields uses it to find the biller's entry,
     * and each loadFieldNOptions method keeps only the records whose id equals it. It is sent as
     * the operator in a bill fetch and as PCODE in a recharge. validateOperator rejects null or
     * empty.
     */
    public String billerLabel = "";
    public String billerId = "";
    public String payLabel = "Pay";
    /**
     * Allowed trimmed length range for numberEditText, both ends inclusive. The defaults 1 and 9
     * apply only until refreshFormFields copies the matching biller's limits.
     */
    public int minLength = 1;
    public int maxLength = 9;
    /**
     * Error text for the number field. refreshFormFields rebuilds it as "invalid " plus the
     * biller's number label, so the label "Mobile Number" gives "invalid Mobile Number".
     */
    public String numberInvalidMessage = "invalid ";
    /**
     * Inclusive amount range for validateAmount, compared as doubles against the parsed text.
     * refreshFormFields replaces the defaults 1 and 100000 with the biller's limits.
     */
    public int minAmount = 1;
    public int maxAmount = 100000;
    public String amountInvalidMessage = "invalid ";
    /**
     * Group switch for field 1. refreshFormFields sets it true when the biller shows the field
     * with a known type. While it is false, validateField1 passes and getField1Value returns "",
     * whatever the inner flags hold.
     */
    public boolean field1Visible = false;
    /**
     * Kind flags for field 1. A single refresh sets at most one of them true. The validator and
     * the getter try them in the order textbox, multiline, dropdown, file.
     */
    public boolean field1TextboxVisible = false;
    public boolean field1MultilineVisible = false;
    public boolean field1DropdownVisible = false;
    public boolean field1FileVisible = false;
    /**
     * Dialog text shown by validateField1, rebuilt from the field 1 label on each refresh. All ten
     * fields use the same "invalid " prefix pattern.
     */
    public String field1InvalidMessage = "invalid ";
    public String field1DropdownText = "";
    public String field1FilePath = null;
    /**
     * Read from isField1Required() of the matching biller entry. Only validateField1 consults it,
     * and only while field1Visible is true.
     */
    public boolean field1Required = false;
    public boolean field2Visible = false;
    public boolean field2TextboxVisible = false;
    public boolean field2MultilineVisible = false;
    public boolean field2DropdownVisible = false;
    public boolean field2FileVisible = false;
    public String field2InvalidMessage = "invalid ";
    public String field2DropdownText = "";
    public String field2FilePath = null;
    public boolean field2Required = false;
    public boolean field3Visible = false;
    public boolean field3TextboxVisible = false;
    public boolean field3MultilineVisible = false;
    public boolean field3DropdownVisible = false;
    public boolean field3FileVisible = false;
    public String field3InvalidMessage = "invalid ";
    public String field3DropdownText = "";
    public String field3FilePath = null;
    public boolean field3Required = false;
    public boolean field4Visible = false;
    public boolean field4TextboxVisible = false;
    public boolean field4MultilineVisible = false;
    public boolean field4DropdownVisible = false;
    public boolean field4FileVisible = false;
    public String field4InvalidMessage = "invalid ";
    public String field4DropdownText = "";
    public String field4FilePath = null;
    public boolean field4Required = false;
    public boolean field5Visible = false;
    public boolean field5TextboxVisible = false;
    public boolean field5MultilineVisible = false;
    public boolean field5DropdownVisible = false;
    public boolean field5FileVisible = false;
    public String field5InvalidMessage = "invalid ";
    public String field5DropdownText = "";
    public String field5FilePath = null;
    public boolean field5Required = false;
    public boolean field6Visible = false;
    public boolean field6TextboxVisible = false;
    public boolean field6MultilineVisible = false;
    public boolean field6DropdownVisible = false;
    public boolean field6FileVisible = false;
    public String field6InvalidMessage = "invalid ";
    public String field6DropdownText = "";
    public String field6FilePath = null;
    public boolean field6Required = false;
    public boolean field7Visible = false;
    public boolean field7TextboxVisible = false;
    public boolean field7MultilineVisible = false;
    public boolean field7DropdownVisible = false;
    public boolean field7FileVisible = false;
    public String field7InvalidMessage = "invalid ";
    public String field7DropdownHint = "";
    public String field7FilePath = null;
    public boolean field7Required = false;
    public boolean field8Visible = false;
    public boolean field8TextboxVisible = false;
    public boolean field8MultilineVisible = false;
    public boolean field8DropdownVisible = false;
    public boolean field8FileVisible = false;
    public String field8InvalidMessage = "invalid ";
    public String field8DropdownHint = "";
    public String field8FilePath = null;
    public boolean field8Required = false;
    public boolean field9Visible = false;
    public boolean field9TextboxVisible = false;
    public boolean field9MultilineVisible = false;
    public boolean field9DropdownVisible = false;
    public boolean field9FileVisible = false;
    public String field9InvalidMessage = "invalid ";
    public String field9DropdownHint = "";
    public String field9FilePath = null;
    public boolean field9Required = false;
    public boolean field10Visible = false;
    public boolean field10TextboxVisible = false;
    public boolean field10MultilineVisible = false;
    public boolean field10DropdownVisible = false;
    public boolean field10FileVisible = false;
    public String field10InvalidMessage = "invalid ";
    public String field10DropdownHint = "";
    public String field10FilePath = null;
    public boolean field10Required = false;
    /**
     * Set to this in onCreate. submitRecharge hands it to RechargeRequest.makeRequest as the
     * receiver of the recharge reply.
     */
    public ActionListener actionCallback = null;

    // Static accessors used by listeners and tasks that work on this activity's state.
    public static ListView getField3DropdownListView(DyanmicActivity activity) {
        return activity.field3DropdownListView;
    }

    public static void callShowField1List(DyanmicActivity activity) {
        activity.showField1List();
    }

    public static ListView getField4DropdownListView(DyanmicActivity activity) {
        return activity.field4DropdownListView;
    }

    public static void callShowField2List(DyanmicActivity activity) {
        activity.showField2List();
    }

    // Requests focus for the view and shows the soft keyboard.
    private void focusAndShowKeyboard(View view) {
        // setSoftInputMode runs only when the view actually took focus. A view that cannot take
        // focus, such as the locked fixed-amount field, leaves the window's keyboard mode
        // unchanged.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public static ListView getField5DropdownListView(DyanmicActivity activity) {
        return activity.field5DropdownListView;
    }

    public static void callShowField3List(DyanmicActivity activity) {
        activity.showField3List();
    }

    private void showProgress() {
        // The guard makes a second call while the dialog is up do nothing. Callers set the message
        // before calling, as sendRechargeRequest and submitRecharge do.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public static ListView getField6DropdownListView(DyanmicActivity activity) {
        return activity.field6DropdownListView;
    }

    public static void callShowField4List(DyanmicActivity activity) {
        activity.showField4List();
    }

    /**
     * Fails on empty text; otherwise parses the trimmed text as a double and requires it to lie
     * between minAmount and maxAmount, both inclusive. Each failure shows amountInvalidMessage and
     * returns false. Failures from the empty or range checks also move focus to the amount box.
     * Text that does not parse lands in the catch and fails without moving focus.
     */
    private boolean validateAmount() {
        try {
            // The text is trimmed first, so "  50 " is checked as 50, and text made only of spaces
            // counts as empty and takes the failure path below.
            if (amountEditText.getText().toString().trim().length() > 0) {
                // With the default minimum of 1, "0.5" fails and "1" passes.
                if (Double.parseDouble(amountEditText.getText().toString().trim()) < minAmount) {
                    amountErrorText.setText(amountInvalidMessage);
                    amountErrorText.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(amountEditText);
                    return false;
                }
                // The upper bound is inclusive as well: with maxAmount 100000, "100000" passes and
                // "100000.5" fails.
                if (Double.parseDouble(amountEditText.getText().toString().trim()) > maxAmount) {
                    amountErrorText.setText(amountInvalidMessage);
                    amountErrorText.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(amountEditText);
                    return false;
                }
                // Reached only when the parsed value lies inside the range. The error line is
                // hidden, but focus and the keyboard are left as they are.
                amountErrorText.setVisibility(View.GONE);
                return true;
            }
            // Reached when the trimmed text is empty, for example when Pay is tapped before any
            // amount was typed.
            amountErrorText.setText(amountInvalidMessage);
            amountErrorText.setVisibility(View.VISIBLE);
            focusAndShowKeyboard(amountEditText);
            return false;
        } catch (Exception e) {
            // A NumberFormatException from text such as "12a" or "." ends up here. The message is
            // shown, but unlike the range failures, focus is not moved to the field.
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  validateAmount");
            AppLogger.getInstance().logException(e);
            amountErrorText.setText(amountInvalidMessage);
            amountErrorText.setVisibility(View.VISIBLE);
            return false;
        }
    }

    public static ListView getField7DropdownListView(DyanmicActivity activity) {
        return activity.field7DropdownListView;
    }

    public static void callShowField5List(DyanmicActivity activity) {
        activity.showField5List();
    }

    public static ListView getField8DropdownListView(DyanmicActivity activity) {
        return activity.field8DropdownListView;
    }

    public static void callShowField6List(DyanmicActivity activity) {
        activity.showField6List();
    }

    /**
     * Checks only the trimmed length of numberEditText against minLength and maxLength. With the
     * defaults 1 and 9, "" and "1234567890" fail and "123456789" passes. Both failures show the
     * same numberInvalidMessage and move focus to the field. The content itself is never
     * inspected, so letters pass a length check even when the biller's input type is NUMERIC.
     */
    private boolean validateNumber() {
        try {
            // Leading and trailing spaces never count toward the length, so " 12 " has length 2.
            if (numberEditText.getText().toString().trim().length() < minLength) {
                numberErrorText.setText(numberInvalidMessage);
                numberErrorText.setVisibility(View.VISIBLE);
                focusAndShowKeyboard(numberEditText);
                return false;
            }
            if (numberEditText.getText().toString().trim().length() > maxLength) {
                numberErrorText.setText(numberInvalidMessage);
                numberErrorText.setVisibility(View.VISIBLE);
                focusAndShowKeyboard(numberEditText);
                return false;
            }
            // On success the error line is hidden and the keyboard is requested again. Because
            // InputWatcher calls this method on every change, focus stays on the number field
            // while the user types.
            numberErrorText.setVisibility(View.GONE);
            focusAndShowKeyboard(numberEditText);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  validateNumber");
            AppLogger.getInstance().logException(e);
            // Unlike validateAmount, an exception is logged and the number is treated as valid.
            return true;
        }
    }

    public static ListView getField9DropdownListView(DyanmicActivity activity) {
        return activity.field9DropdownListView;
    }

    public static void callShowField7List(DyanmicActivity activity) {
        activity.showField7List();
    }

    /**
     * Passes whenever billerLabel is a non-empty string. Otherwise a warning asks the user to
     * select the operator again. It runs first in both onClick chains, so without a billerLabel no
     * other field is checked.
     */
    private boolean validateOperator() {
        try {
            if (billerLabel != null && !billerLabel.equals("")) {
                return true;
            }
            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(com.alnotec.R.string.oops))
                    .setContentText(context.getResources().getString(com.alnotec.R.string.select_op_again)).show();
            return false;

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  validateOP");
            AppLogger.getInstance().logException(e);
            // An exception is logged under "  validateOP" and blocks the chain without showing a
            // dialog.
            return false;
        }
    }

    /**
     * Accessors like this let the anonymous dialog callbacks and InputWatcher reach instance
     * fields through a static call. They return the live field, so they see whatever
     * refreshFormFields or onCreate assigned last.
     */
    public static EditText getNumberEditText(DyanmicActivity activity) {
        return activity.numberEditText;
    }

    public static void callShowField8List(DyanmicActivity activity) {
        activity.showField8List();
    }

    public static EditText getCustomerNumberInput(DyanmicActivity activity) {
        return activity.customerNumberInput;
    }

    public static void callShowField9List(DyanmicActivity activity) {
        activity.showField9List();
    }

    public static String getBillerLabel(DyanmicActivity activity) {
        return activity.billerLabel;
    }

    public static void callShowField10List(DyanmicActivity activity) {
        activity.showField10List();
    }

    public static Button getRechargeButton(DyanmicActivity activity) {
        return activity.rechargeButton;
    }

    /**
     * Passes the thirteen values through unchanged and in the same positions. In onClick the third
     * argument is billerLabel, which submitRecharge sends as PCODE.
     */
    public static void callSubmitRecharge(DyanmicActivity activity, String mobileNumber, String amount, String productId, String field1Value,
            String field2Value, String field3Value, String field4Value, String field5Value, String field6Value, String field7Value, String field8Value,
            String field9Value, String field10Value) {
        activity.submitRecharge(mobileNumber, amount, productId, field1Value, field2Value, field3Value, field4Value, field5Value, field6Value, field7Value, field8Value,
                field9Value, field10Value);
    }

    /**
     * Returns the ifscSelectText of the pick-list dialog opened most recently, because every
     * showFieldNList call assigns the field anew.
     */
    public static TextView getIfscSelectText(DyanmicActivity activity) {
        return activity.ifscSelectText;
    }

    /**
     * InputWatcher calls this on each non-empty amount change and ignores the boolean result. Only
     * the error line that validateAmount sets matters there.
     */
    public static boolean callValidateAmount(DyanmicActivity activity) {
        return activity.validateAmount();
    }

    public static EditText getField10Dropdown(DyanmicActivity activity) {
        return activity.field10Dropdown;
    }

    /**
     * InputWatcher calls this for R.id.mnno. validateCustomerNumber may empty that same box when
     * its check is off.
     */
    public static boolean callValidateCustomerNumber(DyanmicActivity activity) {
        return activity.validateCustomerNumber();
    }

    public static EditText getField1Dropdown(DyanmicActivity activity) {
        return activity.field1Dropdown;
    }

    /**
     * InputWatcher calls this while the number box holds any non-space text.
     */
    public static boolean callValidateNumber(DyanmicActivity activity) {
        return activity.validateNumber();
    }

    public static EditText getField2Dropdown(DyanmicActivity activity) {
        return activity.field2Dropdown;
    }

    /**
     * Lets InputWatcher build its log messages from TAG.
     */
    public static String getTag() {
        return TAG;
    }

    public static EditText getField3Dropdown(DyanmicActivity activity) {
        return activity.field3Dropdown;
    }

    public static EditText getField4Dropdown(DyanmicActivity activity) {
        return activity.field4Dropdown;
    }

    public static EditText getField5Dropdown(DyanmicActivity activity) {
        return activity.field5Dropdown;
    }

    public static EditText getField6Dropdown(DyanmicActivity activity) {
        return activity.field6Dropdown;
    }

    public static EditText getField7Dropdown(DyanmicActivity activity) {
        return activity.field7Dropdown;
    }

    public static EditText getField8Dropdown(DyanmicActivity activity) {
        return activity.field8Dropdown;
    }

    public static EditText getField9Dropdown(DyanmicActivity activity) {
        return activity.field9Dropdown;
    }

    /**
     * Replaces only the field's reference. An ArrayAdapter keeps the List it was given, so an
     * adapter built over the old list keeps showing it. That is why the search watcher installs a
     * new adapter right after calling this.
     */
    public static void setField1DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field1DropdownList = list;
    }

    public static void setField10DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field10DropdownList = list;
    }

    public static void setField2DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field2DropdownList = list;
    }

    /**
     * Returns whichever list the field currently references: the list from the last
     * loadField1Options call or the result of the last search.
     */
    public static ArrayList getField1DropdownList(DyanmicActivity activity) {
        return activity.field1DropdownList;
    }

    public static void setField3DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field3DropdownList = list;
    }

    public static ArrayList getField10DropdownList(DyanmicActivity activity) {
        return activity.field10DropdownList;
    }

    public static void setField4DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field4DropdownList = list;
    }

    public static ArrayList getField2DropdownList(DyanmicActivity activity) {
        return activity.field2DropdownList;
    }

    public static void setField5DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field5DropdownList = list;
    }

    public static ArrayList getField3DropdownList(DyanmicActivity activity) {
        return activity.field3DropdownList;
    }

    public static void setField6DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field6DropdownList = list;
    }

    public static ArrayList getField4DropdownList(DyanmicActivity activity) {
        return activity.field4DropdownList;
    }

    public static void setField7DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field7DropdownList = list;
    }

    public static ArrayList getField5DropdownList(DyanmicActivity activity) {
        return activity.field5DropdownList;
    }

    public static void setField8DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field8DropdownList = list;
    }

    public static ArrayList getField6DropdownList(DyanmicActivity activity) {
        return activity.field6DropdownList;
    }

    public static void setField9DropdownList(DyanmicActivity activity, ArrayList list) {
        activity.field9DropdownList = list;
    }

    public static ArrayList getField7DropdownList(DyanmicActivity activity) {
        return activity.field7DropdownList;
    }

    /**
     * Called only by the field 1 row-click handler. The stored value stays until the next tap or
     * the next refreshFormFields, which resets it to null.
     */
    public static void setField1DropdownValue(DyanmicActivity activity, String value) {
        activity.field1DropdownValue = value;
    }

    public static ArrayList getField8DropdownList(DyanmicActivity activity) {
        return activity.field8DropdownList;
    }

    public static void setField10DropdownValue(DyanmicActivity activity, String value) {
        activity.field10DropdownValue = value;
    }

    public static ArrayList getField9DropdownList(DyanmicActivity activity) {
        return activity.field9DropdownList;
    }

    public static void setField2DropdownValue(DyanmicActivity activity, String value) {
        activity.field2DropdownValue = value;
    }

    /**
     * Returns the adapter built when the field 1 dialog opened. The search watcher calls
     * notifyDataSetChanged on it after each change.
     */
    public static ArrayAdapter getField1DropdownAdapter(DyanmicActivity activity) {
        return activity.field1DropdownAdapter;
    }

    public static void setField3DropdownValue(DyanmicActivity activity, String value) {
        activity.field3DropdownValue = value;
    }

    public static ArrayAdapter getField10DropdownAdapter(DyanmicActivity activity) {
        return activity.field10DropdownAdapter;
    }

    public static void setField4DropdownValue(DyanmicActivity activity, String value) {
        activity.field4DropdownValue = value;
    }

    public static ArrayAdapter getField2DropdownAdapter(DyanmicActivity activity) {
        return activity.field2DropdownAdapter;
    }

    public static void setField5DropdownValue(DyanmicActivity activity, String value) {
        activity.field5DropdownValue = value;
    }

    public static ArrayAdapter getField3DropdownAdapter(DyanmicActivity activity) {
        return activity.field3DropdownAdapter;
    }

    public static void setField6DropdownValue(DyanmicActivity activity, String value) {
        activity.field6DropdownValue = value;
    }

    public static ArrayAdapter getField4DropdownAdapter(DyanmicActivity activity) {
        return activity.field4DropdownAdapter;
    }

    public static void setField7DropdownValue(DyanmicActivity activity, String value) {
        activity.field7DropdownValue = value;
    }

    public static ArrayAdapter getField5DropdownAdapter(DyanmicActivity activity) {
        return activity.field5DropdownAdapter;
    }

    public static void setField8DropdownValue(DyanmicActivity activity, String value) {
        activity.field8DropdownValue = value;
    }

    public static ArrayAdapter getField6DropdownAdapter(DyanmicActivity activity) {
        return activity.field6DropdownAdapter;
    }

    public static void setField9DropdownValue(DyanmicActivity activity, String value) {
        activity.field9DropdownValue = value;
    }

    public static ArrayAdapter getField7DropdownAdapter(DyanmicActivity activity) {
        return activity.field7DropdownAdapter;
    }

    /**
     * The Continue callback uses this, so the value is read at the moment of submission and
     * includes any edits made after validation.
     */
    public static String callGetField1Value(DyanmicActivity activity) {
        return activity.getField1Value();
    }

    public static ArrayAdapter getField8DropdownAdapter(DyanmicActivity activity) {
        return activity.field8DropdownAdapter;
    }

    public static String callGetField2Value(DyanmicActivity activity) {
        return activity.getField2Value();
    }

    public static ArrayAdapter getField9DropdownAdapter(DyanmicActivity activity) {
        return activity.field9DropdownAdapter;
    }

    public static String callGetField3Value(DyanmicActivity activity) {
        return activity.getField3Value();
    }

    public static TextView getAmountErrorText(DyanmicActivity activity) {
        return activity.amountErrorText;
    }

    public static String callGetField4Value(DyanmicActivity activity) {
        return activity.getField4Value();
    }

    // Reads the file and returns its content Base64-encoded without line wraps.
    public static String encodeFileToBase64(String path) {
        // try-with-resources closes the stream on every path, including the IOException path that
        // returns "". A path that cannot be opened throws FileNotFoundException, which is an
        // IOException, so such a path also yields "".
        try (FileInputStream in = new FileInputStream(path)) {
            File file = new File(path);
            // The buffer is the file length plus 100 bytes, so a 1000-byte file gets 1100 bytes.
            // If one read returns all 1000 bytes, the result is 1336 Base64 characters, four for
            // every three bytes with the last group rounded up.
            byte[] bytes = new byte[(int) file.length() + 100];
            // Only the byte count returned by this single read is encoded, so the spare bytes
            // never reach the output.
            return Base64.encodeToString(bytes, 0, in.read(bytes), Base64.NO_WRAP);
        } catch (IOException e) {
            // Any failure to open or read the file yields "". The validators treat that exactly
            // like a slot with no file, because they require a length of at least 1.
            e.printStackTrace();
            return "";
        }
    }

    public static TextView getNumberErrorText(DyanmicActivity activity) {
        return activity.numberErrorText;
    }

    public static String callGetField5Value(DyanmicActivity activity) {
        return activity.getField5Value();
    }

    public static TextView getCustomerNumberError(DyanmicActivity activity) {
        return activity.customerNumberError;
    }

    public static String callGetField6Value(DyanmicActivity activity) {
        return activity.getField6Value();
    }

    public static EditText getAmountEditText(DyanmicActivity activity) {
        return activity.amountEditText;
    }

    public static String callGetField7Value(DyanmicActivity activity) {
        return activity.getField7Value();
    }

    public static ListView getField1DropdownListView(DyanmicActivity activity) {
        return activity.field1DropdownListView;
    }

    public static String callGetField8Value(DyanmicActivity activity) {
        return activity.getField8Value();
    }

    private void hideProgress() {
        // Does nothing when the dialog is not showing. onResult and onTransactionResponse call it
        // before any other work, so an exception later in those handlers does not leave the dialog
        // up.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public static ListView getField10DropdownListView(DyanmicActivity activity) {
        return activity.field10DropdownListView;
    }

    public static String callGetField9Value(DyanmicActivity activity) {
        return activity.getField9Value();
    }

    public static ListView getField2DropdownListView(DyanmicActivity activity) {
        return activity.field2DropdownListView;
    }

    public static String callGetField10Value(DyanmicActivity activity) {
        return activity.getField10Value();
    }


    public EditText cardNameField;
    public TextView cardNameError;
    public EditText aadhaarEditText;
    public EditText accountNumberEditText;
    public EditText emailField;
    public EditText amountField;
    public ArrayList branchList;
    public EditText bankNameEditText;
    public ArrayList billItemList;
    /**
     * Bill card views bound in onCreate. onResult fills them from the first entry of
     * AppState.billFetchList and writes "N/A" for any missing value.
     */
    public TextView billCustomerName;
    public TextView billNumber;
    public String walletName;
    public TextView billAmount;
    public TextView billDate;
    public TextView billPeriod;
    public EditText addressEditText;
    public EditText bankEditText;
    /**
     * Maximum-bill line on the bill card. onResult shows it only when the bill carries a non-empty
     * maximum amount.
     */
    public TextView billMax;
    public TextView extraTextOne;
    public TextView extraTextTwo;
    public EditText emailEditText;
    public String selectedPlan;
    public EditText branchEditText;
    public EditText cityEditText;
    public EditText cityNameField;
    public EditText bankSelectEditText;
    public EditText districtEditText;
    /**
     * Customer number input (R.id.mnno). Its trimmed text is sent as PARAM_NUMBER in a bill fetch
     * and as CHARGEAMT in a recharge. validateCustomerNumber requires at least ten characters when
     * the session requires it for "Electricity".
     */
    public EditText customerNumberInput;
    public EditText confirmField;
    /**
     * Error line under customerNumberInput. validateCustomerNumber sets and shows it, and
     * InputWatcher hides it when the box is empty.
     */
    public TextView customerNumberError;
    public EditText districtNameField;
    public EditText accountField;
    public String invalidMessage3 = "invalid ";
    /**
     * The file branch of each group keeps its value in a String field like this one, not in a
     * view. These start null.
     */
    public String field1FileBase64 = null;
    public boolean bankSearchActive = false;
    public boolean districtSearchActive = false;
    public String invalidMessage = "invalid ";
    public String field2FileBase64 = null;
    public boolean citySearchActive = false;
    public boolean branchSearchActive = false;
    public String amountValidationMessage = "invalid ";
    public String field3FileBase64 = null;
    public boolean bankFilterActive = false;
    public boolean districtFilterActive = false;
    public boolean amountValid = false;
    public String invalidAccountMessage = "invalid ";
    public String field4FileBase64 = null;
    public boolean customerReferenceValid = false;
    public boolean cityFilterActive = false;
    public boolean branchFilterActive = false;
    public String bankInvalidPrefix = "invalid ";
    public String billDescription = "";
    public String field5FileBase64 = null;
    public boolean dueDateValid = false;
    public boolean addressFlag = false;
    public String cityInvalidPrefix = "invalid ";
    public String field6FileBase64 = null;
    public boolean attachmentsValid = false;
    public String invalidPrefix = "invalid ";
    public String branchHint = "";
    public String field7FileBase64 = null;
    public boolean isStatusValid = false;
    public boolean group7Active = false;
    public boolean group7EditActive = false;
    public boolean group7NumberActive = false;
    public boolean group7NumberSelected = false;
    public boolean group7ValueSelected = false;
    public String invalidStatusMessage = "invalid ";
    public String field8FileBase64 = null;
    public boolean isResultShown = false;
    public boolean isOrderChecked = false;
    public boolean isOrderSubmitted = false;
    public boolean isOrderFetched = false;
    public boolean isOrderApplied = false;
    public boolean isOrderDone = false;
    public String invalidOrderMessage = "invalid ";
    public String field10FileBase64 = null;
    public boolean isNameValid = false;

    /**
     * Handles a "BILL" reply by result: "true" fills the bill card from the first
     * AppState.billFetchList entry, "false" shows that entry's status message, and any other
     * result shows a generic error. For "ERROR" and any other type, result itself is shown in a
     * warning dialog. The progress dialog is dismissed before any of this.
     */
    @Override
    public void onResult(String type, String result) {
        try {
            // Dismissed first, so every branch below, including the failing ones, ends with the
            // progress dialog closed.
            hideProgress();
            if (type.equals("BILL")) {
                try {
                    // result is compared as a string, so only the exact text "true" fills the
                    // card, and "TRUE" falls to the generic error.
                    if (result.equals("true")) {
                        // A "true" result with a null or empty list shows nothing: the card stays
                        // hidden as onCreate left it, and no dialog appears.
                        if (AppState.billFetchList != null && AppState.billFetchList.size() > 0) {
                            // Reveals the bill card that onCreate hid.
                            findViewById(R.id.txt).setVisibility(View.VISIBLE);
                            // Each bill detail follows the same rule: the value is shown when it
                            // is non-null and non-empty, otherwise a fixed "N/A" text, so a blank
                            // customer name appears as "N/A".
                            if (AppState.billFetchList.get(0).getCustomerName() != null && AppState.billFetchList.get(0).getCustomerName().length() > 0) {
                                billCustomerName.setText(AppState.billFetchList.get(0).getCustomerName());
                            } else {
                                billCustomerName.setText("N/A");
                            }
                            if (AppState.billFetchList.get(0).getBillNumber() != null && AppState.billFetchList.get(0).getBillNumber().length() > 0) {
                                billNumber.setText("Bill Number : " + AppState.billFetchList.get(0).getBillNumber());
                            } else {
                                billNumber.setText("Bill Number : N/A");
                            }
                            // The bill amount also prefills amountEditText with the caret at its
                            // end. The recharge view is shown only when an amount is present, so
                            // an empty amount leaves no way to pay from this card.
                            if (AppState.billFetchList.get(0).getBillAmount() != null && AppState.billFetchList.get(0).getBillAmount().length() > 0) {
                                // The amount goes both to the card and to amountEditText. setText
                                // fires InputWatcher, which validates the amount and puts it on
                                // the pay button.
                                billAmount.setText("\u20b9 " + AppState.billFetchList.get(0).getBillAmount());
                                amountEditText.setText(AppState.billFetchList.get(0).getBillAmount());
                                amountEditText.setSelection(AppState.billFetchList.get(0).getBillAmount().length());
                                focusAndShowKeyboard(amountEditText);
                                findViewById(R.id.recharge).setVisibility(View.VISIBLE);
                            } else {
                                billAmount.setText("N/A");
                                amountEditText.setText("");
                                findViewById(R.id.recharge).setVisibility(View.GONE);
                            }
                            // acceptPartPay must be exactly "true" for the amount row to appear.
                            // Otherwise the row stays hidden and Pay sends the prefilled bill
                            // amount.
                            if (AppState.billFetchList.get(0).getAcceptPartPay() != null && AppState.billFetchList.get(0).getAcceptPartPay().equals("true")) {
                                findViewById(R.id.Amt).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.Amt).setVisibility(View.GONE);
                            }
                            if (AppState.billFetchList.get(0).getBillDate() != null && AppState.billFetchList.get(0).getBillDate().length() > 0) {
                                billDate.setText("Bill Date : " + AppState.billFetchList.get(0).getBillDate());
                            } else {
                                billDate.setText("Bill Date : N/A");
                            }
                            if (AppState.billFetchList.get(0).getBillPeriod() != null && AppState.billFetchList.get(0).getBillPeriod().length() > 0) {
                                billPeriod.setText("Bill Period : " + AppState.billFetchList.get(0).getBillPeriod());
                            } else {
                                billPeriod.setText("Bill Period : N/A");
                            }
                            // The status line is hidden for every successful fetch and is not
                            // filled from the bill.
                            statusText.setVisibility(View.GONE);
                            // The literal "NA" counts as a missing date, so "NA" hides the line.
                            // Any other non-empty value, such as "N/A", is shown after the "Bill
                            // Due Date : " prefix.
                            if (AppState.billFetchList.get(0).getDueDate() != null && !AppState.billFetchList.get(0).getDueDate().equals("NA") && AppState.billFetchList.get(0).getDueDate().length() > 0) {
                                dueDateText.setVisibility(View.VISIBLE);
                                dueDateText.setText("Bill Due Date : " + AppState.billFetchList.get(0).getDueDate());
                            } else {
                                dueDateText.setText("");
                                dueDateText.setVisibility(View.GONE);
                            }
                            // The maximum bill amount follows the same show-or-hide rule as the
                            // due date, but has no "NA" special case.
                            if (AppState.billFetchList.get(0).getMaxBillAmount() != null && AppState.billFetchList.get(0).getMaxBillAmount().length() > 0) {
                                billMax.setVisibility(View.VISIBLE);
                                billMax.setText("Max Bill Amt : " + AppState.billFetchList.get(0).getMaxBillAmount());
                            } else {
                                billMax.setText("");
                                billMax.setVisibility(View.GONE);
                            }
                            // These two lines are hidden for every bill shown, whatever its
                            // contents.
                            acPayText.setVisibility(View.GONE);
                            acPartPaymentText.setVisibility(View.GONE);
                        }
                    } else if (result.equals("false")) {
                        // The "false" branch reads the status message of the first list entry. If
                        // the list is empty, get(0) throws, the inner catch only logs " BILL ST",
                        // and no dialog appears.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(AppState.billFetchList.get(0).getStatusMessage()).show();
                    } else {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.something)).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().log(TAG + " BILL ST");
                    AppLogger.getInstance().logException(e);
                }
            } else if (type.equals("ERROR")) {
                // For "ERROR" and any other type, result itself is the dialog text; both branches
                // show the same warning.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(result).show();
            } else {
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(result).show();
            }
        } catch (Exception e) {
            // Reached only when hideProgress or the type comparison throws, for example when type
            // is null. Failures inside the "BILL" branch are handled by the inner catch.
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " ONST");
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * The requestCode passed to the final call is one of the codes onClick uses for image buttons:
     * 101 to 109, or 1010. onActivityResult handles these same codes as image results. Every
     * directory passed to the chain comes from getExternalFilesDir, getExternalCacheDir,
     * getCacheDir or getFilesDir.
     */
    public void pickImage(int requestCode) {
        try {
            md.a_2.b(this).g().e().f(1024).m(1080, 1080).n(getExternalFilesDir(null)).n(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                    .n(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).n(getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    .n(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ImagePicker"))
                    .n(getExternalFilesDir("ImagePicker")).n(new File(getExternalCacheDir(), "ImagePicker"))
                    .n(new File(getCacheDir(), "ImagePicker")).n(new File(getFilesDir(), "ImagePicker")).r(requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are logged with TAG alone, so the try around the call in onClick never sees
            // them.
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Enforced only when the session's customer-number-required flag is "true" and serviceType is
     * "Electricity". In that case the trimmed input must be non-empty (err_msg_cust_number) and
     * longer than nine characters (err_msg_cust_numberp). "123456789" fails the second test and
     * "1234567890" passes. In every other case the method passes and empties the box.
     */
    public final boolean validateCustomerNumber() {
        try {
            // Both conditions must hold. A session that does not require the number, or any
            // service other than "Electricity", skips every check below.
            if ((sessionManager.getCustomerNumberRequired().equals("true")) &&
                    serviceType.equals("Electricity")) {
                if (customerNumberInput.getText().toString().trim().length() < 1) {
                    customerNumberError.setText(getString(R.string.err_msg_cust_number));
                    customerNumberError.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(customerNumberInput);
                    return false;
                } else if (customerNumberInput.getText().toString().trim().length() <= 9) {
                    customerNumberError.setText(getString(R.string.err_msg_cust_numberp));
                    customerNumberError.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(customerNumberInput);
                    return false;
                }
                customerNumberError.setVisibility(View.GONE);
                return true;
            }
            // Emptying the box keeps anything typed there out of PARAM_NUMBER and CHARGEAMT.
            // Because InputWatcher calls this on every keystroke in R.id.mnno, each character
            // typed in this state is removed at once.
            customerNumberInput.setText("");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VN");
            AppLogger.getInstance().logException(e);
        }
        // An exception is logged under " VN" and counts as a failure.
        return false;
    }

    // Each group check: when the group is shown and required, its active input must not be empty.
    public final boolean validateField1() {
        // Third check in both onClick chains, after validateOperator and validateNumber. Returning
        // false stops every later check, including the amount check.
        try {
            // Gate: field1Visible shows the group and field1Required makes it required; if
            // either is false, the check passes.
            if (!field1Visible || !field1Required) return true;
            // A textbox holding only spaces counts as empty because the text is trimmed first, so
            // "   " fails and " a " passes.
            if (field1TextboxVisible) {
                if (field1Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field1InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // Reached only when field1TextboxVisible is false. The multiline box is checked the
            // same way as the textbox.
            if (field1MultilineVisible) {
                if (field1Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field1InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // This checks the dropdown's visible text, while getField1Value returns field1DropdownValue for
            // the same branch, so both must be kept in step.
            if (field1DropdownVisible) {
                if (field1Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field1InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The file kind checks the stored Base64 string, not the label. A slot whose encoding
            // came back as "" fails even though its label shows a file name.
            if (field1FileVisible) {
                if (field1FileBase64 == null || field1FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field1InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // A visible, required group with no kind flag set has nothing to check and passes.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        // An exception is logged under " VDO" and the group fails without a dialog, which stops
        // the onClick chain with no message to the user.
        return false;
    }

    /**
     * Eleventh check. It runs after validateField9 and before validateCustomerNumber. In the
     * recharge chain a failure here also skips validateField3 and validateAmount.
     */
    public final boolean validateField10() {
        try {
            // Gate: field10Visible shows the group and field10Required makes it required. The inputs,
            // in order, are field10Textbox, field10Multiline, field10Dropdown and field10FileBase64.
            if (!field10Visible || !field10Required) return true;
            if (field10TextboxVisible) {
                if (field10Textbox.getText().toString().trim().length() < 1) {
                    // The dialog shows field10InvalidMessage, so a biller label "Reference" shows
                    // "invalid Reference".
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field10InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field10MultilineVisible) {
                if (field10Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field10InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // This checks field10Dropdown's text, but getField10Value returns field10DropdownValue for this
            // branch.
            if (field10DropdownVisible) {
                if (field10Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field10InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field10FileVisible) {
                // onActivityResult fills field10FileBase64 for request codes 1010 and 1110, and
                // refreshFormFields clears it to null. Either null or "" fails here.
                if (field10FileBase64 == null || field10FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field10InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        // Any exception makes field 10 fail without a dialog, after logging under " VDO".
        return false;
    }

    /**
     * Fourth check, right after validateField1. A failure here skips fields 4 to 10, the customer
     * number, field 3 and the amount.
     */
    public final boolean validateField2() {
        try {
            // Gate: field2Visible and field2Required. The inputs are field2Textbox, then
            // field2Multiline (picked by field2MultilineVisible), field2Dropdown and field2FileBase64.
            if (!field2Visible || !field2Required) return true;
            if (field2TextboxVisible) {
                if (field2Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field2InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field2MultilineVisible) {
                if (field2Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field2InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField2List click handler writes field2Dropdown's text and
            // field2DropdownValue together, and refreshFormFields clears them together, so
            // checking the text stands in for the stored value.
            if (field2DropdownVisible) {
                if (field2Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field2InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field2FileVisible) {
                // onActivityResult fills this string for request codes 102 and 112.
                if (field2FileBase64 == null || field2FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field2InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Runs late in both chains, after validateCustomerNumber rather than after validateField2. In
     * view_bill it is the last check, and in recharge only validateAmount follows it.
     */
    public final boolean validateField3() {
        try {
            // Gate: field3Visible and field3Required. The inputs are field3Textbox,
            // field3Multiline, field3Dropdown and field3FileBase64, each picked by the matching field3
            // flag.
            if (!field3Visible || !field3Required) return true;
            if (field3TextboxVisible) {
                if (field3Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field3InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field3MultilineVisible) {
                if (field3Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field3InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField3List click handler sets the text and the value as a pair: a
            // LoanRecord's policy holder and its policy type.
            if (field3DropdownVisible) {
                if (field3Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field3InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field3FileVisible) {
                // onActivityResult fills this string for request codes 103 and 113.
                if (field3FileBase64 == null || field3FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field3InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Fifth check. It follows validateField2 directly because validateField3 sits near the end of
     * the chain.
     */
    public final boolean validateField4() {
        try {
            // Gate: field4Visible and field4Required. field4TextboxVisible picks
            // field4Textbox, field4MultilineVisible picks field4Multiline, field4DropdownVisible picks
            // field4Dropdown and field4FileVisible picks field4FileBase64.
            if (!field4Visible || !field4Required) return true;
            if (field4TextboxVisible) {
                if (field4Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field4InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field4MultilineVisible) {
                if (field4Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field4InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField4List click handler sets the text and the value together: a beneficiary
            // name and its IFSC code from AppState.customerRecords.
            if (field4DropdownVisible) {
                if (field4Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field4InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field4FileVisible) {
                // onActivityResult fills this string for request codes 104 and 114.
                if (field4FileBase64 == null || field4FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field4InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Sixth check, with the same structure as the other group validators.
     */
    public final boolean validateField5() {
        try {
            // Gate: field5Visible and field5Required. The inputs are field5Textbox,
            // field5Multiline, field5Dropdown (via field5DropdownVisible) and field5FileBase64 (via
            // field5FileVisible).
            if (!field5Visible || !field5Required) return true;
            if (field5TextboxVisible) {
                if (field5Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field5InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field5MultilineVisible) {
                if (field5Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field5InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField5List click handler sets the text and the value together: an account
            // name and its account type from AppState.receiptRecords.
            if (field5DropdownVisible) {
                if (field5Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field5InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field5FileVisible) {
                // onActivityResult fills this string for request codes 105 and 115.
                if (field5FileBase64 == null || field5FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field5InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Seventh check in both onClick chains.
     */
    public final boolean validateField6() {
        try {
            // Gate: field6Visible and field6Required. field6MultilineVisible picks field6Multiline, and the file
            // branch reads field6FileBase64.
            if (!field6Visible || !field6Required) return true;
            if (field6TextboxVisible) {
                if (field6Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field6InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field6MultilineVisible) {
                if (field6Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field6InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField6List click handler sets the text and the value together: an invoice
            // date and its invoice amount from AppState.addressRecords.
            if (field6DropdownVisible) {
                if (field6Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field6InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field6FileVisible) {
                // onActivityResult fills this string for request codes 106 and 116.
                if (field6FileBase64 == null || field6FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field6InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Eighth check, after validateField6 and before validateField8.
     */
    public final boolean validateField7() {
        try {
            // Gate: field7Visible and field7Required. The inputs are field7Textbox,
            // field7Multiline, field7Dropdown and field7FileBase64 (via field7FileVisible).
            if (!field7Visible || !field7Required) return true;
            if (field7TextboxVisible) {
                if (field7Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field7InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field7MultilineVisible) {
                if (field7Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field7InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField7List click handler sets the text and the value together: a customer
            // email and its customer phone from AppState.profileRecords.
            if (field7DropdownVisible) {
                if (field7Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field7InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field7FileVisible) {
                // onActivityResult fills this string for request codes 107 and 117.
                if (field7FileBase64 == null || field7FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field7InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Returns field 10's value from the same flag order its validator uses, but only gates on
     * field10Visible. A shown group that is not required still yields its value.
     */
    public final String getField10Value() {
        try {
            if (field10Visible) {
                if (field10TextboxVisible) {
                    return field10Textbox.getText().toString().trim();
                }
                if (field10MultilineVisible) {
                    return field10Multiline.getText().toString().trim();
                }
                // The dropdown and file branches return the stored field as is, untrimmed,
                // and it can be null if it was never set.
                if (field10DropdownVisible) {
                    // For the dropdown kind this is the ticket priority stored by the
                    // showField10List click handler, while field10Dropdown shows the ticket
                    // status.
                    return field10DropdownValue;
                }
                if (field10FileVisible) {
                    return field10FileBase64;
                }
            }
            // A hidden group, or a shown group with no kind flag, returns the empty string. It is
            // then sent as PARAM_FIELD10 or FIELD7LANDLINE like any other value.
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return "";
    }

    /**
     * Gate: field8Visible and field8Required. The inputs are field8Textbox, field8Multiline,
     * field8Dropdown and field8FileBase64.
     */
    public final boolean validateField8() {
        // Ninth check. A failure here skips fields 9 and 10, the customer number, field 3 and the
        // amount.
        try {
            if (!field8Visible || !field8Required) return true;
            if (field8TextboxVisible) {
                if (field8Textbox.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field8InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field8MultilineVisible) {
                if (field8Multiline.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field8InvalidMessage).show();
                    return false;
                }
                return true;
            }
            // The showField8List click handler sets the text and the value together: a biller name
            // and its category from AppState.contactRecords.
            if (field8DropdownVisible) {
                if (field8Dropdown.getText().toString().trim().length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field8InvalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field8FileVisible) {
                // onActivityResult fills this string for request codes 108 and 118.
                if (field8FileBase64 == null || field8FileBase64.length() < 1) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field8InvalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Returns field 1's value from the same flag order validateField1 uses, but only gates on
     * field1Visible, so the required flag has no effect here.
     */
    public final String getField1Value() {
        try {
            if (field1Visible) {
                if (field1TextboxVisible) {
                    return field1Textbox.getText().toString().trim();
                }
                if (field1MultilineVisible) {
                    return field1Multiline.getText().toString().trim();
                }
                // The dropdown branch returns field1DropdownValue rather than field1Dropdown's text, and
                // field1DropdownValue can be null.
                if (field1DropdownVisible) {
                    // field1DropdownValue holds the merchant type of the tapped
                    // AppState.accountRecords entry, while field1Dropdown shows its merchant name.
                    return field1DropdownValue;
                }
                if (field1FileVisible) {
                    // For the file kind the whole Base64 string is returned, and it is sent as
                    // PARAM_FIELD1 in a bill fetch or MOBILENO2 in a recharge.
                    return field1FileBase64;
                }
            }
            // Returned when the group is hidden or no kind flag is set, so a field the biller does
            // not use is still sent, as an empty string.
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
        }
        return "";
    }



    public EditText confirmEditText;
    /**
     * Search box of the pick-list dialog opened most recently. Each showFieldNList call reassigns
     * it and adds a TextWatcher to the newly inflated view, so watchers do not pile up on one box.
     */
    public EditText searchField;
    public EditText inputValue;
    public EditText amountInput;

    /**
     * Caption view in the pick-list dialog opened most recently. The row-click handlers write the
     * picked record's stored value into it through getIfscSelectText.
     */
    public TextView ifscSelectText;
    public TextView bankNameTextView;
    public TextView amountTextView;
    public TextView detailsTextView;
    public TextView bankSelectTextView;
    public TextView billerCodeTextView;

    public LinearLayout bankNameLayout;
    public LinearLayout detailsContainerLayout;
    public LinearLayout bankSelectLayout;
    public LinearLayout accountLayout;
    public LinearLayout bankLayout;
    public LinearLayout amountLayout;
    public LinearLayout dialogLayout;
    public LinearLayout billItemLayout;

    public ListView billItemListView;
    public ListView billListView;
    public ListView dataListView;
    public ListView dropdownListView;

    public ArrayAdapter billItemAdapter;
    public ArrayAdapter currentAdapter;
    public ArrayAdapter firstBankAdapter;
    public ArrayAdapter dataAdapter;
    public ArrayAdapter dropdownAdapter;

    public ArrayList firstBankItems;
    public ArrayList favoriteList;
    public ArrayList confirmAmountField;

    public ImageView billItemIcon;


    public String gatewayName;
    public String currentFieldKey;
    public String accountNumberValue;
    public String bankNameValue;
    public String group7SelectedValue;
    public String branchSearchHint;
    public String billerCode;

    public String dropdownValue1 = "";
    public String appVersion = "";
    public boolean group8Active = false;
    public boolean group8EditActive = false;
    public boolean group8NumberActive = false;
    public boolean group8NumberSelected = false;
    public boolean group8ValueSelected = false;
    public String extraError = "invalid ";
    public String field9FileBase64 = null;
    public boolean isOrderValid = false;
    public String pendingPayment = "";

    /**
     * Returns false after showing an "oops" dialog with field9InvalidMessage when the active field 9 input
     * is blank after trimming. Inner flags are tested in order: textbox, multiline, dropdown, file, and
     * only the first true one is checked. Any exception is logged and also yields false.
     */
    public final boolean validateField9() {
        try {
            // Only field 9 is checked here, and only when field9Visible and field9Required are both
            // true. In every other case validation passes.
            if (field9Visible && field9Required) {
                // Unlike the other group validators, this one uses else-if branches that fall
                // through to the shared return true. The outcome is the same: the first kind flag
                // that is set decides.
                if (field9TextboxVisible) {
                    if (field9Textbox.getText().toString().trim().length() < 1) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field9InvalidMessage).show();
                        return false;
                    }
                } else if (field9MultilineVisible) {
                    if (field9Multiline.getText().toString().trim().length() < 1) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field9InvalidMessage).show();
                        return false;
                    }
                } else if (field9DropdownVisible) {
                    // This branch checks the text of field9Dropdown, while getField9Value returns
                    // field9DropdownValue for the same flag. Keep the two in step when changing either.
                    if (field9Dropdown.getText().toString().trim().length() < 1) {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field9InvalidMessage).show();
                        return false;
                    }
                } else if (field9FileVisible && (field9FileBase64 == null || field9FileBase64.length() < 1)) {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getResources().getString(R.string.oops)).setContentText(field9InvalidMessage).show();
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            // An exception makes field 9 fail after logging under " VDO", and no dialog is shown.
            return false;
        }
    }

    /**
     * Field 2 is gated by field2Visible. The first true inner flag decides the source. Text inputs
     * are trimmed; the stored fields are returned untouched and may be null, because field2FileBase64
     * starts null and field2DropdownValue is never set here. If no flag is set the result is "",
     * and an exception also returns "".
     */
    public final String getField2Value() {
        // str starts as "", so the final return covers a hidden group and a group with no kind
        // flag alike.
        String str = "";
        try {
            if (field2Visible) {
                if (field2TextboxVisible) {
                    str = field2Textbox.getText().toString().trim();
                    return str;
                } else if (field2MultilineVisible) {
                    str = field2Multiline.getText().toString().trim();
                    return str;
                } else if (field2DropdownVisible) {
                    // For the dropdown kind this is the vehicle color stored from
                    // AppState.vendorRecords, while field2Dropdown shows the vehicle model.
                    str = field2DropdownValue;
                    return str;
                } else if (field2FileVisible) {
                    str = field2FileBase64;
                    return str;
                }
            }
            // Reached when field2Visible is false or no kind flag matched, and returns the initial
            // "".
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Field 3 is gated by field3Visible. field3DropdownValue or
     * field3FileBase64 may come back null. A disabled group or an exception gives "".
     */
    public final String getField3Value() {
        // In a bill-payment flow this is read twice: once when view_bill calls
        // sendRechargeRequest, and again when Continue is tapped. Each read takes the live state
        // at that moment.
        String str = "";
        try {
            if (field3Visible) {
                if (field3TextboxVisible) {
                    str = field3Textbox.getText().toString().trim();
                    return str;
                } else if (field3MultilineVisible) {
                    str = field3Multiline.getText().toString().trim();
                    return str;
                } else if (field3DropdownVisible) {
                    // For the dropdown kind this is the policy type stored from
                    // AppState.loanRecords, not the policy holder shown in field3Dropdown.
                    str = field3DropdownValue;
                    return str;
                } else if (field3FileVisible) {
                    str = field3FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Field 4 is gated by field4Visible. The inner flags field4TextboxVisible and field4MultilineVisible
     * select the two EditTexts, in that order. field4DropdownValue or field4FileBase64 may be returned as
     * null.
     */
    public final String getField4Value() {
        // Text is returned exactly as typed apart from trimming. A NUMERIC textbox is not parsed,
        // so "0012" keeps its leading zeros.
        String str = "";
        try {
            if (field4Visible) {
                if (field4TextboxVisible) {
                    str = field4Textbox.getText().toString().trim();
                    return str;
                } else if (field4MultilineVisible) {
                    str = field4Multiline.getText().toString().trim();
                    return str;
                } else if (field4DropdownVisible) {
                    // For the dropdown kind this is the IFSC code stored from
                    // AppState.customerRecords, while field4Dropdown shows the beneficiary name.
                    str = field4DropdownValue;
                    return str;
                } else if (field4FileVisible) {
                    str = field4FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Field 5 is gated by field5Visible. field5DropdownVisible and field5FileVisible select the stored
     * values field5DropdownValue and field5FileBase64, which may be null. A disabled group or an
     * exception yields "".
     */
    public final String getField5Value() {
        // Trimming removes only outer whitespace, so "  4 2 " comes back as "4 2".
        String str = "";
        try {
            if (field5Visible) {
                if (field5TextboxVisible) {
                    str = field5Textbox.getText().toString().trim();
                    return str;
                } else if (field5MultilineVisible) {
                    str = field5Multiline.getText().toString().trim();
                    return str;
                } else if (field5DropdownVisible) {
                    // For the dropdown kind this is the account type stored from
                    // AppState.receiptRecords, while field5Dropdown shows the account name.
                    str = field5DropdownValue;
                    return str;
                } else if (field5FileVisible) {
                    str = field5FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
        AppLogger.getInstance().logException(e);
        return "";
    }
    }

    /**
     * Field 6 is gated by field6Visible. field6MultilineVisible selects field6Multiline as the second text
     * source. field6DropdownValue or field6FileBase64 may be null when their flags are set.
     */
    public final String getField6Value() {
        // The same gate and order as validateField6, except that field6Required is never read
        // here.
        String str = "";
        try {
            if (field6Visible) {
                if (field6TextboxVisible) {
                    str = field6Textbox.getText().toString().trim();
                    return str;
                } else if (field6MultilineVisible) {
                    str = field6Multiline.getText().toString().trim();
                    return str;
                } else if (field6DropdownVisible) {
                    // For the dropdown kind this is the invoice amount stored from
                    // AppState.addressRecords, not the invoice date shown in field6Dropdown.
                    str = field6DropdownValue;
                    return str;
                } else if (field6FileVisible) {
                    str = field6FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Field 7 is gated by field7Visible. field7FileVisible selects field7FileBase64, which starts null.
     * Trimming applies only to the two EditText sources.
     */
    public final String getField7Value() {
        // A textbox or multiline value is sent as typed, apart from trimming, as PARAM_FIELD7 or
        // FIELD4PAN.
        String str = "";
        try {
            if (field7Visible) {
                if (field7TextboxVisible) {
                    str = field7Textbox.getText().toString().trim();
                    return str;
                } else if (field7MultilineVisible) {
                    str = field7Multiline.getText().toString().trim();
                    return str;
                } else if (field7DropdownVisible) {
                    // For the dropdown kind this is the customer phone stored from
                    // AppState.profileRecords, while field7Dropdown shows the customer email.
                    str = field7DropdownValue;
                    return str;
                } else if (field7FileVisible) {
                    str = field7FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Field 8 returns the trimmed field8Textbox or field8Multiline text, or field8DropdownValue or
     * field8FileBase64, whichever inner flag is set first. A disabled group gives "".
     */
    public final String getField8Value() {
        // The result is sent as PARAM_FIELD8 in a bill fetch and as FIELD5VC in a recharge.
        String str = "";
        try {
            if (field8Visible) {
                if (field8TextboxVisible) {
                    str = field8Textbox.getText().toString().trim();
                    return str;
                } else if (field8MultilineVisible) {
                    str = field8Multiline.getText().toString().trim();
                    return str;
                } else if (field8DropdownVisible) {
                    // For the dropdown kind this is the category stored from
                    // AppState.contactRecords, while field8Dropdown shows the biller name.
                    str = field8DropdownValue;
                    return str;
                } else if (field8FileVisible) {
                    str = field8FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }

    /**
     * Field 9 uses the same flags that validateField9 checks. For field9DropdownVisible it returns
     * field9DropdownValue, not the text of field9Dropdown.
     */
    public final String getField9Value() {
        // The result is sent as PARAM_FIELD9 in a bill fetch and as FIELD6STD in a recharge.
        String str = "";
        try {
            if (field9Visible) {
                if (field9TextboxVisible) {
                    str = field9Textbox.getText().toString().trim();
                    return str;
                } else if (field9MultilineVisible) {
                    str = field9Multiline.getText().toString().trim();
                    return str;
                } else if (field9DropdownVisible) {
                    // For the dropdown kind this is the order amount stored from
                    // AppState.serviceRecords, while field9Dropdown shows the order date.
                    str = field9DropdownValue;
                    return str;
                } else if (field9FileVisible) {
                    str = field9FileBase64;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " VDO");
            AppLogger.getInstance().logException(e);
            return "";
        }
    }


    /**
     * Opens a searchable pick list for field 1. Each call inflates a layout, reloads the options
     * from AppState.accountRecords, points the shared ifscSelectText, field1DropdownListView and
     * searchField at the new views, and shows a fresh AlertDialog. A choice is recorded only by
     * tapping a row. Select and Cancel have empty handlers, so both buttons only close the dialog,
     * as AlertDialog buttons do by default.
     */
    public void showField1List() {
        try {

            // All ten pick lists use this same layout and look up the same ids: ifsc_select,
            // banklist and search_field.
            View customView = View.inflate(context, R.layout.abc_unit, null);


            // Regions are loaded before the adapter is created over field1DropdownList.
            loadField1Options();


            // ifscSelectText is a single field shared by every pick list, so the click handler
            // always writes to the caption of the dialog opened last.
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field1DropdownListView = customView.findViewById(R.id.banklist);

            field1DropdownAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, field1DropdownList);


            searchField = customView.findViewById(R.id.search_field);
            // The hint comes from field1DropdownHint, which defaults to "" until set elsewhere.
            searchField.setHint(field1DropdownHint);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Emptying the search box reloads the full option list and installs a new
                    // adapter over it, so every option shows again.
                    if (s.length() == 0) {
                        DyanmicActivity.callLoadField1Options(DyanmicActivity.this);
                        DyanmicActivity.getField1DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getField1DropdownList(DyanmicActivity.this)));
                    } else {
                        DyanmicActivity.callLoadField1Options(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(DyanmicActivity.getField1DropdownList(DyanmicActivity.this).size());
                        // Filtering is a case-insensitive substring test. With options "North
                        // Zone", "South Zone" and "Northeast", typing "NORTH" keeps "North Zone"
                        // and "Northeast" in their original order, while "zz" keeps none and
                        // leaves an empty list.
                        for (int i = 0; i < DyanmicActivity.getField1DropdownList(DyanmicActivity.this).size(); i++) {
                            String itemValue = (String) DyanmicActivity.getField1DropdownList(DyanmicActivity.this).get(i);
                            if (itemValue.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(itemValue);
                            }
                        }
                        // The stored list is replaced by the filtered one, and the new adapter is
                        // built over it. The row-click handler looks up getField1DropdownList(position),
                        // so the list stored here must stay the one the visible adapter shows;
                        // otherwise taps map to the wrong entries.
                        DyanmicActivity.getField1DropdownList(DyanmicActivity.this).clear();
                        DyanmicActivity.setField1DropdownList(DyanmicActivity.this, arrayList);
                        DyanmicActivity.getField1DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getField1DropdownList(DyanmicActivity.this)));
                    }
                    DyanmicActivity.getField1DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            field1DropdownListView.setAdapter(field1DropdownAdapter);

            // The tapped name is looked up in all of AppState.accountRecords, not only in the
            // entries that passed the billerLabel filter. If two records share a merchant name,
            // the first one in AppState order supplies the value.
            field1DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (AppState.accountRecords != null && AppState.accountRecords.size() > 0) {
                        for (int i = 0; i < AppState.accountRecords.size(); i++) {
                            if (AppState.accountRecords.get(i).getMerchantName().equals(getField1DropdownList(DyanmicActivity.this).get(
                                    position))) {


                                // The text, the stored value and the caption are written together,
                                // then the loop stops. A name with no matching record leaves all
                                // three unchanged.
                                DyanmicActivity.getField1Dropdown(DyanmicActivity.this).setText(AppState.accountRecords.get(i).getMerchantName());
                                DyanmicActivity.setField1DropdownValue(DyanmicActivity.this, AppState.accountRecords.get(i).getMerchantType());
                                DyanmicActivity.getIfscSelectText(DyanmicActivity.this).setText(AppState.accountRecords.get(i).getMerchantType());
                                break;
                            }
                        }
                    }

                }

            });
            // dialogBuilder is replaced on every call; an earlier builder is not reused.
            dialogBuilder = new AlertDialog.Builder(context).setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            dialogBuilder.create().show();

        } catch (Exception e) {
            // Only exceptions thrown while building and showing the dialog land here. The watcher
            // and the click listener run later, outside this try.
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }


    }

    /**
     * This works like showField1List, but over field10DropdownList with AppState.contactDetails.
     * It uses the field10DropdownHint hint.
     */
    public void showField10List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Fills field10DropdownList with the ticket statuses of the AppState.contactDetails
            // entries whose ticket id equals billerLabel, before the adapter wraps the list.
            loadField10Options();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field10DropdownListView = customView.findViewById(R.id.banklist);

            field10DropdownAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, field10DropdownList);

            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(field10DropdownHint);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        DyanmicActivity.callLoadField10Options(DyanmicActivity.this);
                        DyanmicActivity.getField10DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getField10DropdownList(DyanmicActivity.this)));
                    } else {
                        DyanmicActivity.callLoadField10Options(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(DyanmicActivity.getField10DropdownList(DyanmicActivity.this).size());
                        for (int i = 0; i < DyanmicActivity.getField10DropdownList(DyanmicActivity.this).size(); i++) {
                            String itemValue = (String) DyanmicActivity.getField10DropdownList(DyanmicActivity.this).get(i);
                            // The same case-insensitive substring filter as field 1: the query
                            // "OPEN" keeps "Open" and "Reopened" but not "Closed".
                            if (itemValue.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(itemValue);
                            }
                        }
                        // The list behind the adapter is swapped so that getField10DropdownList(position)
                        // in the click handler matches the row tapped.
                        DyanmicActivity.getField10DropdownList(DyanmicActivity.this).clear();
                        DyanmicActivity.setField10DropdownList(DyanmicActivity.this, arrayList);
                        DyanmicActivity.getField10DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getField10DropdownList(DyanmicActivity.this)));
                    }
                    DyanmicActivity.getField10DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            field10DropdownListView.setAdapter(field10DropdownAdapter);

            field10DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Looks up the tapped status in all of AppState.contactDetails. The first
                    // record with an equal status wins, so a shared status always resolves to the
                    // earliest record.
                    if (AppState.contactDetails != null && AppState.contactDetails.size() > 0) {
                        for (int i = 0; i < AppState.contactDetails.size(); i++) {
                            if (AppState.contactDetails.get(i).getTicketStatus().equals(getField10DropdownList(DyanmicActivity.this).get(
                                    position))) {


                                DyanmicActivity.getField10Dropdown(DyanmicActivity.this).setText(AppState.contactDetails.get(i).getTicketStatus());
                                // The ticket priority becomes field10DropdownValue, which
                                // getField10Value returns, while the status stays as the visible
                                // text.
                                DyanmicActivity.setField10DropdownValue(DyanmicActivity.this, AppState.contactDetails.get(i).getTicketPriority());
                                DyanmicActivity.getIfscSelectText(DyanmicActivity.this).setText(AppState.contactDetails.get(i).getTicketPriority());
                                break;
                            }
                        }
                    }

                }

            });

            // Uses the same empty Select and Cancel handlers as the other lists. The pick has
            // already been stored by the time either button is tapped.
            dialogBuilder = new AlertDialog.Builder(context).setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            dialogBuilder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }


    }

    /**
     * This works like showField1List, but over field2DropdownList with
     * AppState.vendorRecords. It uses the field2DropdownHint hint, which defaults to "".
     */
    public void showField2List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Rebuilds field2DropdownList from the AppState.vendorRecords entries whose vehicle
            // number equals billerLabel, listing their vehicle models.
            loadField2Options();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field2DropdownListView = customView.findViewById(R.id.banklist);

            field2DropdownAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, field2DropdownList);


            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(field2DropdownHint);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        DyanmicActivity.callLoadField2Options(DyanmicActivity.this);
                        DyanmicActivity.getField2DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getField2DropdownList(DyanmicActivity.this)));
                    } else {
                        DyanmicActivity.callLoadField2Options(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(DyanmicActivity.getField2DropdownList(DyanmicActivity.this).size());
                        for (int i = 0; i < DyanmicActivity.getField2DropdownList(DyanmicActivity.this).size(); i++) {
                            String itemValue = (String) DyanmicActivity.getField2DropdownList(DyanmicActivity.this).get(i);
                            // A query that matches nothing leaves an empty list. Deleting the
                            // query restores the full list through the empty-text branch above.
                            if (itemValue.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(itemValue);
                            }
                        }
                        // The filtered list replaces the stored one, keeping
                        // getField2DropdownList(position) aligned with the rows shown.
                        DyanmicActivity.getField2DropdownList(DyanmicActivity.this).clear();
                        DyanmicActivity.setField2DropdownList(DyanmicActivity.this, arrayList);
                        DyanmicActivity.getField2DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getField2DropdownList(DyanmicActivity.this)));
                    }


                    DyanmicActivity.getField2DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            field2DropdownListView.setAdapter(field2DropdownAdapter);

            field2DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Models are matched across all vendor records. The vehicle color of the first
                    // record with that model becomes field2DropdownValue and the caption.
                    if (AppState.vendorRecords != null && AppState.vendorRecords.size() > 0) {
                        for (int i = 0; i < AppState.vendorRecords.size(); i++) {
                            if (AppState.vendorRecords.get(i).getVehicleModel().equals(getField2DropdownList(DyanmicActivity.this).get(
                                    position))) {

                                DyanmicActivity.getField2Dropdown(DyanmicActivity.this).setText(AppState.vendorRecords.get(i).getVehicleModel());
                                DyanmicActivity.setField2DropdownValue(DyanmicActivity.this, AppState.vendorRecords.get(i).getVehicleColor());
                                DyanmicActivity.getIfscSelectText(DyanmicActivity.this).setText(AppState.vendorRecords.get(i).getVehicleColor());
                                break;
                            }
                        }
                    }

                }

            });
            dialogBuilder = new AlertDialog.Builder(context).setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            dialogBuilder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }


    }



    public ImageView billImage;
    public TextView amountTitleText;
    public String selectedSim;
    public ImageView brandImage;
    public TextView tokenTitleText;
    public ImageView clearIcon;
    public LinearLayout districtLayout;
    public EditText rechargeEditText;
    public TextView rechargeTitleText;
    public LinearLayout branchLayout;
    public String operatorName;
    public EditText tokenEditText;
    public TextView field1TextboxTitle;
    public LinearLayout cityLayout;
    public String keyName;
    public EditText refEditText;
    public TextView field2TextboxTitle;
    public TextView field3TextboxTitle;
    public EditText jobEditText;
    public LinearLayout contentLayout;
    public EditText field1Input;

    // Bank selection list
    public ArrayList bankList;
    public ListView bankListView;
    public ArrayAdapter bankAdapter;
    public String bankHint = "";

    // District selection list
    public ArrayList districtList;
    public ListView districtListView;
    public ArrayAdapter districtAdapter;
    public String districtHint = "";

    // Branch selection list
    public ListView branchListView;
    public ArrayAdapter branchAdapter;

    // City selection list
    public ArrayList cityList;
    public ListView cityListView;
    public ArrayAdapter cityAdapter;
    public String cityHint = "";

    // State selection list
    public ArrayList stateList;
    public ListView stateListView;
    public ArrayAdapter stateAdapter;
    public String stateHint = "";

    public String operatorId = null;
    public boolean isBankSelectVisible = false;
    public boolean isAccountNumberVisible = false;
    public boolean isDistrictVisible = false;
    public String planType = null;
    public boolean isBranchNameVisible = false;
    public boolean isCityVisible = false;
    public String orderId = null;
    public boolean isBillerVisible = false;
    public boolean isCvvVisible = false;
    public boolean isNameVisible = false;
    public boolean isCardDateVisible = false;
    public boolean isCardNoVisible = false;
    public String invalidLabel = "invalid ";
    public boolean isAmountVisible = false;

    /**
     * Opens the bank picker. Typing narrows the list, and tapping a row copies the matching
     * LoanRecord into field3Dropdown, field3DropdownValue and the hint text.
     */
    public void showField3List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Keep this ahead of the adapter construction below, because the adapter wraps
            // field3DropdownList as it stands at that point.
            loadField3Options();

            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            // field3DropdownListView is reassigned before the watcher is added. The watcher reads
            // it through getField3DropdownListView at keystroke time, so it targets this dialog's
            // list.
            field3DropdownListView = customView.findViewById(R.id.banklist);
            field3DropdownAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, field3DropdownList);

            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(field3DropdownHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.length() == 0) {
                        callLoadField3Options(DyanmicActivity.this);
                        getField3DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField3DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField3Options(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getField3DropdownList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getField3DropdownList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getField3DropdownList(DyanmicActivity.this).get(i3);
                            // Each keystroke filters a freshly loaded list, so typing "sm" and
                            // then deleting the "m" widens the results to every name that contains
                            // "s".
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        getField3DropdownList(DyanmicActivity.this).clear();
                        setField3DropdownList(DyanmicActivity.this, tempFilterList);
                        getField3DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField3DropdownList(DyanmicActivity.this)));
                    }
                    getField3DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            field3DropdownListView.setAdapter(field3DropdownAdapter);
            field3DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    // A row tap maps the shown policy holder back to a loan record. The first
                    // record with that holder supplies the policy type.
                    if (AppState.loanRecords != null && AppState.loanRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.loanRecords.size(); i2++) {
                            if (AppState.loanRecords.get(i2).getPolicyHolder().equals(getField3DropdownList(DyanmicActivity.this).get(i))) {
                                getField3Dropdown(DyanmicActivity.this).setText(AppState.loanRecords.get(i2).getPolicyHolder());
                                setField3DropdownValue(DyanmicActivity.this, AppState.loanRecords.get(i2).getPolicyType());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.loanRecords.get(i2).getPolicyType());
                                return; // Stop once we find the match
                            }
                        }
                    }
                }
            });

            dialogBuilder = new AlertDialog.Builder(context)
                    .setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Opens the district picker. It follows the same steps as showField3List, but matches
     * AddressRecord.getInvoiceDate() and stores getInvoiceAmount() as field6DropdownValue and the hint.
     */
    public void showField6List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before field6DropdownList is wrapped by the adapter on the next lines.
            loadField6Options();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field6DropdownListView = customView.findViewById(R.id.banklist);
            field6DropdownAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
                    field6DropdownList);
            searchField = customView.findViewById(R.id.search_field);
            // The search hint is field6DropdownHint, the field 6 label that refreshFormFields
            // stores when the field is a dropdown. Until then the hint stays "".
            searchField.setHint(field6DropdownHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.length() == 0) {
                        callLoadField6Options(DyanmicActivity.this);
                        getField6DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField6DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField6Options(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getField6DropdownList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getField6DropdownList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getField6DropdownList(DyanmicActivity.this).get(i3);
                            // Dates are filtered as plain strings, so typing "05" matches every
                            // date text that contains those two characters, wherever they appear.
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        getField6DropdownList(DyanmicActivity.this).clear();
                        setField6DropdownList(DyanmicActivity.this, tempFilterList);
                        getField6DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField6DropdownList(DyanmicActivity.this)));
                    }
                    getField6DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            field6DropdownListView.setAdapter(field6DropdownAdapter);
            field6DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.addressRecords != null && AppState.addressRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.addressRecords.size(); i2++) {
                            // Invoice dates need not be unique. When several address records share
                            // the tapped date, the first record's invoice amount is stored.
                            if (AppState.addressRecords.get(i2).getInvoiceDate().equals(getField6DropdownList(DyanmicActivity.this).get(i))) {
                                getField6Dropdown(DyanmicActivity.this).setText(AppState.addressRecords.get(i2).getInvoiceDate());
                                setField6DropdownValue(DyanmicActivity.this, AppState.addressRecords.get(i2).getInvoiceAmount());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.addressRecords.get(i2).getInvoiceAmount());
                                return;
                            }
                        }
                    }
                }
            });
            dialogBuilder = new AlertDialog.Builder(context)
                    .setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Opens the branch picker. It matches ProfileRecord.getCustomerEmail() against the tapped row,
     * and stores getCustomerPhone() as field7DropdownValue and the hint.
     */
    public void showField7List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before field7DropdownList is wrapped by the adapter.
            loadField7Options();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field7DropdownListView = customView.findViewById(R.id.banklist);
            field7DropdownAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
                    field7DropdownList);
            searchField = customView.findViewById(R.id.search_field);
            // The hint is field7DropdownHint, which refreshFormFields sets from the field 7 label
            // for the dropdown kind.
            searchField.setHint(field7DropdownHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.length() == 0) {
                        callLoadField7Options(DyanmicActivity.this);
                        getField7DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField7DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField7Options(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getField7DropdownList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getField7DropdownList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getField7DropdownList(DyanmicActivity.this).get(i3);
                            // Matching ignores case, so typing "SALES" also finds "sales.desk".
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Empties the old list object before setField7DropdownList replaces it.
                        getField7DropdownList(DyanmicActivity.this).clear();
                        setField7DropdownList(DyanmicActivity.this, tempFilterList);
                        getField7DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField7DropdownList(DyanmicActivity.this)));
                    }
                    getField7DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            field7DropdownListView.setAdapter(field7DropdownAdapter);
            field7DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.profileRecords != null && AppState.profileRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.profileRecords.size(); i2++) {
                            // The stored value is the customer phone of the first profile record
                            // whose email equals the tapped row.
                            if (AppState.profileRecords.get(i2).getCustomerEmail().equals(getField7DropdownList(DyanmicActivity.this).get(i))) {
                                getField7Dropdown(DyanmicActivity.this).setText(AppState.profileRecords.get(i2).getCustomerEmail());
                                setField7DropdownValue(DyanmicActivity.this, AppState.profileRecords.get(i2).getCustomerPhone());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.profileRecords.get(i2).getCustomerPhone());
                                return;
                            }
                        }
                    }
                }
            });
            dialogBuilder = new AlertDialog.Builder(context)
                    .setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Opens the city picker. It matches CustomerRecord.getBeneficiaryName() and stores
     * getIfscCode() as field4DropdownValue and the hint.
     */
    public void showField4List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before field4DropdownList is wrapped by the adapter.
            loadField4Options();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field4DropdownListView = customView.findViewById(R.id.banklist);
            field4DropdownAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, field4DropdownList);
            searchField = customView.findViewById(R.id.search_field);
            // The hint is field4DropdownHint, which refreshFormFields sets from the field 4 label
            // for the dropdown kind.
            searchField.setHint(field4DropdownHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.length() == 0) {
                        callLoadField4Options(DyanmicActivity.this);
                        getField4DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField4DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField4Options(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getField4DropdownList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getField4DropdownList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getField4DropdownList(DyanmicActivity.this).get(i3);
                            // tempFilterList is sized to the full list only as initial capacity,
                            // so a query that matches two of fifty names still gives a two-item
                            // list.
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Empties the old list object before setField4DropdownList replaces it.
                        getField4DropdownList(DyanmicActivity.this).clear();
                        setField4DropdownList(DyanmicActivity.this, tempFilterList);
                        getField4DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField4DropdownList(DyanmicActivity.this)));
                    }
                    getField4DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            field4DropdownListView.setAdapter(field4DropdownAdapter);
            field4DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.customerRecords != null && AppState.customerRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.customerRecords.size(); i2++) {
                            // The IFSC code of the first customer record with the tapped
                            // beneficiary name becomes field4DropdownValue and the caption.
                            if (AppState.customerRecords.get(i2).getBeneficiaryName().equals(getField4DropdownList(DyanmicActivity.this).get(i))) {
                                getField4Dropdown(DyanmicActivity.this).setText(AppState.customerRecords.get(i2).getBeneficiaryName());
                                setField4DropdownValue(DyanmicActivity.this, AppState.customerRecords.get(i2).getIfscCode());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.customerRecords.get(i2).getIfscCode());
                                return;
                            }
                        }
                    }
                }
            });
            dialogBuilder = new AlertDialog.Builder(context)
                    .setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Opens the state picker. It matches ReceiptRecord.getAccountName() and stores
     * getAccountType() as field5DropdownValue and the hint.
     */
    public void showField5List() {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before field5DropdownList is wrapped by the adapter.
            loadField5Options();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            field5DropdownListView = customView.findViewById(R.id.banklist);
            field5DropdownAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
                    field5DropdownList);
            searchField = customView.findViewById(R.id.search_field);
            // The hint is field5DropdownHint, which refreshFormFields sets from the field 5 label
            // for the dropdown kind.
            searchField.setHint(field5DropdownHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.length() == 0) {
                        callLoadField5Options(DyanmicActivity.this);
                        getField5DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField5DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField5Options(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getField5DropdownList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getField5DropdownList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getField5DropdownList(DyanmicActivity.this).get(i3);
                            // The filter compares whole lower-cased strings, spaces included, so
                            // "ab" does not match "a b".
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Empties the old list object before setField5DropdownList replaces it.
                        getField5DropdownList(DyanmicActivity.this).clear();
                        setField5DropdownList(DyanmicActivity.this, tempFilterList);
                        getField5DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getField5DropdownList(DyanmicActivity.this)));
                    }
                    getField5DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            field5DropdownListView.setAdapter(field5DropdownAdapter);
            field5DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.receiptRecords != null && AppState.receiptRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.receiptRecords.size(); i2++) {
                            // The account type of the first receipt record with the tapped account
                            // name becomes field5DropdownValue and the caption.
                            if (AppState.receiptRecords.get(i2).getAccountName().equals(getField5DropdownList(DyanmicActivity.this).get(i))) {
                                getField5Dropdown(DyanmicActivity.this).setText(AppState.receiptRecords.get(i2).getAccountName());
                                setField5DropdownValue(DyanmicActivity.this, AppState.receiptRecords.get(i2).getAccountType());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.receiptRecords.get(i2).getAccountType());
                                return;
                            }
                        }
                    }
                }
            });
            dialogBuilder = new AlertDialog.Builder(context)
                    .setView(customView)
                    .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }


    // UI
    public ArrayList bankNamesSecond;
    public ListView bankListSecond;
    public ArrayAdapter bankAdapterSecond;
    public CoordinatorLayout rootLayout;
    public TextView amountLayout2;
    public ListView optionListView;
    public TextView bankLabel;
    /**
     * Balance header (R.id.balance). onCreate, refreshFormFields, onDataLoaded and
     * onTransactionResponse all write it, each formatting the value through Double.valueOf.
     */
    public TextView balanceLabel;
    public EditText billAmountField;
    public ArrayList bankNamesFirst;
    public ListView bankListFirst;
    public ArrayAdapter bankAdapterFirst;
    public LinearLayout dropdownLayout;
    public TextView eighthDocNameText;
    public EditText referenceInput;
    public ImageView eighthDocImage;
    public TextView captionText;
    public LinearLayout textboxLayout;
    public LinearLayout fileLayout;
    public ArrayList bannerList;
    public ArrayList vehicleModelList;
    public ImageView extraImage;

    public String ifscSearchHint = "";
    public String pendingHint = "";



    /**
     * Opens the field 8 pick list built from AppState.contactRecords. It follows the same sequence
     * as the other lists: load the options, bind the views, attach the search watcher and click
     * listener, then show a new dialog.
     */
    public void showField8List() {
        // c is only a local alias of context, used for inflation, the adapter and the builder.
        Context c = context;

        try {

            View view = View.inflate(c, R.layout.abc_unit, null);
            // The names must be loaded before the adapter below is built over field8DropdownList.
            loadField8Options();

            ifscSelectText = view.findViewById(R.id.ifsc_select);
            field8DropdownListView = view.findViewById(R.id.banklist);
            field8DropdownAdapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, field8DropdownList);
            searchField = view.findViewById(R.id.search_field);
            // The hint is field8DropdownHint, which refreshFormFields sets from the field 8 label
            // for the dropdown kind.
            searchField.setHint(field8DropdownHint);

            searchField.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        callLoadField8Options(DyanmicActivity.this);
                        getField8DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getField8DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField8Options(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(getField8DropdownList(DyanmicActivity.this).size());
                        for (int i = 0; i < getField8DropdownList(DyanmicActivity.this).size(); i++) {
                            String itemValue = (String) getField8DropdownList(DyanmicActivity.this).get(i);
                            // Filtering works as in the other lists: "sup" keeps "Super Gas" and
                            // "Supply" but not "Water".
                            if (itemValue.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(itemValue);
                            }
                        }
                        getField8DropdownList(DyanmicActivity.this).clear();

                        setField8DropdownList(DyanmicActivity.this, arrayList);
                        getField8DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getField8DropdownList(DyanmicActivity.this)));
                    }
                    getField8DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable editable) {
                }
            });


            field8DropdownListView.setAdapter(field8DropdownAdapter);

            field8DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position refers to the list as it is now, possibly filtered, so the
                    // chosen name is looked up by value in AppState.contactRecords. The first equal
                    // name wins. If nothing matches, or the records are null or empty, the form is
                    // left unchanged.
                    if (AppState.contactRecords != null && AppState.contactRecords.size() > 0) {

                        for (int i = 0; i < AppState.contactRecords.size(); i++) {

                            if (AppState.contactRecords.get(i).getBillerName().equals(getField8DropdownList(DyanmicActivity.this).get(position))) {
                                getField8Dropdown(DyanmicActivity.this).setText(AppState.contactRecords.get(i).getBillerName());

                                setField8DropdownValue(DyanmicActivity.this, AppState.contactRecords.get(i).getCategory());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.contactRecords.get(i).getCategory());
                                break;
                            }
                        }

                    }


                }
            });

            // Lambdas replace the anonymous classes used elsewhere, and both buttons still only
            // close the dialog.
            dialogBuilder = new AlertDialog.Builder(c)
                    .setView(view)
                    .setPositiveButton("Select", (dialog, id) -> {
                    })
                    .setNegativeButton("Cancel", (dialog, id) -> {
                    });

            dialogBuilder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }


    /**
     * Works like showField8List, but for field 9. A chosen entry is matched against
     * AppState.serviceRecords by getOrderDate, and getOrderAmount goes to field9DropdownValue and the
     * hint.
     */
    public void showField9List() {
        Context c = context;

        try {

            View view = View.inflate(c, R.layout.abc_unit, null);
            // The options are loaded from AppState.serviceRecords before field9DropdownList is
            // wrapped by the adapter.
            loadField9Options();

            ifscSelectText = view.findViewById(R.id.ifsc_select);
            field9DropdownListView = view.findViewById(R.id.banklist);
            field9DropdownAdapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, field9DropdownList);
            searchField = view.findViewById(R.id.search_field);
            searchField.setHint(field9DropdownHint);

            searchField.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        callLoadField9Options(DyanmicActivity.this);
                        getField9DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getField9DropdownList(DyanmicActivity.this)));
                    } else {
                        callLoadField9Options(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(getField9DropdownList(DyanmicActivity.this).size());
                        for (int i = 0; i < getField9DropdownList(DyanmicActivity.this).size(); i++) {
                            String itemValue = (String) getField9DropdownList(DyanmicActivity.this).get(i);
                            // A query that matches no order date leaves the list view empty until
                            // the text changes again.
                            if (itemValue.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(itemValue);
                            }
                        }
                        getField9DropdownList(DyanmicActivity.this).clear();

                        setField9DropdownList(DyanmicActivity.this, arrayList);
                        getField9DropdownListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, getField9DropdownList(DyanmicActivity.this)));
                    }
                    getField9DropdownAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable editable) {
                }

            });


            field9DropdownListView.setAdapter(field9DropdownAdapter);

            field9DropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (AppState.serviceRecords != null && AppState.serviceRecords.size() > 0) {

                        for (int i = 0; i < AppState.serviceRecords.size(); i++) {

                            // Several service records may share an order date. The first such
                            // record's order amount is stored.
                            if (AppState.serviceRecords.get(i).getOrderDate().equals(getField9DropdownList(DyanmicActivity.this).get(position))) {
                                getField9Dropdown(DyanmicActivity.this).setText(AppState.serviceRecords.get(i).getOrderDate());

                                setField9DropdownValue(DyanmicActivity.this, AppState.serviceRecords.get(i).getOrderAmount());
                                getIfscSelectText(DyanmicActivity.this).setText(AppState.serviceRecords.get(i).getOrderAmount());
                                break;
                            }
                        }

                    }

                }
            });


            // As in the other lists, the dialog has no positive action of its own; the tap on a
            // row is what records the pick.
            dialogBuilder = new AlertDialog.Builder(c)
                    .setView(view)
                    .setPositiveButton("Select", (dialog, id) -> {
                    })
                    .setNegativeButton("Cancel", (dialog, id) -> {
                    });

            dialogBuilder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Rebuilds field1DropdownList as a new list holding the merchant names of the
     * AppState.accountRecords entries whose merchant id equals billerLabel, in source order. A
     * null or empty source gives an empty list, as does a billerLabel that no entry carries. The
     * old list object is dropped, so an adapter built over it keeps its old names.
     */
    public final void loadField1Options() {
        field1DropdownList = new ArrayList();
        if (AppState.accountRecords != null && AppState.accountRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.accountRecords.size(); i++) {

                // equals is exact and case-sensitive, so an id "ABC" does not match a billerLabel
                // "abc". A null merchant id throws a NullPointerException, which this method does
                // not catch, so it reaches the caller.
                if (AppState.accountRecords.get(i).getMerchantId().equals(billerLabel)) {
                    // position always equals the number of names already added. With three
                    // matching records the indices used are 0, 1 and 2, so each name is appended.
                    field1DropdownList.add(position, AppState.accountRecords.get(i).getMerchantName());
                    position = position + 1;
                }
            }
        }
    }

    /**
     * The same rebuild for field 10: ticket statuses of the AppState.contactDetails entries whose
     * ticket id equals billerLabel. showField10List's click handler later maps a status back to
     * its ticket priority.
     */
    public final void loadField10Options() {

        field10DropdownList = new ArrayList();
        if (AppState.contactDetails != null && AppState.contactDetails.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.contactDetails.size(); i++) {
                if (AppState.contactDetails.get(i).getTicketId().equals(billerLabel)) {
                    field10DropdownList.add(position, AppState.contactDetails.get(i).getTicketStatus());
                    position = position + 1;
                }
            }
        }
    }

    /**
     * The same rebuild for field 2: vehicle models of the AppState.vendorRecords entries whose
     * vehicle number equals billerLabel.
     */
    public final void loadField2Options() {

        field2DropdownList = new ArrayList();
        if (AppState.vendorRecords != null && AppState.vendorRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.vendorRecords.size(); i++) {

                if (AppState.vendorRecords.get(i).getVehicleNumber().equals(billerLabel)) {
                    field2DropdownList.add(position, AppState.vendorRecords.get(i).getVehicleModel());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * The same rebuild for field 3: policy holders of the AppState.loanRecords entries whose
     * policy number equals billerLabel.
     */
    public final void loadField3Options() {

        field3DropdownList = new ArrayList();
        if (AppState.loanRecords != null && AppState.loanRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.loanRecords.size(); i++) {

                if (AppState.loanRecords.get(i).getPolicyNumber().equals(billerLabel)) {
                    field3DropdownList.add(position, AppState.loanRecords.get(i).getPolicyHolder());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * The same rebuild for field 4: beneficiary names of the AppState.customerRecords entries
     * whose beneficiary id equals billerLabel.
     */
    public final void loadField4Options() {

        field4DropdownList = new ArrayList();
        if (AppState.customerRecords != null && AppState.customerRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.customerRecords.size(); i++) {

                if (AppState.customerRecords.get(i).getBeneficiaryId().equals(billerLabel)) {
                    field4DropdownList.add(position, AppState.customerRecords.get(i).getBeneficiaryName());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * The same rebuild for field 5: account names of the AppState.receiptRecords entries whose
     * account number equals billerLabel.
     */
    public final void loadField5Options() {

        field5DropdownList = new ArrayList();
        if (AppState.receiptRecords != null && AppState.receiptRecords.size() > 0) {
            int position = 0;
            for (int i = 0; i < AppState.receiptRecords.size(); i++) {

                if (AppState.receiptRecords.get(i).getAccountNumber().equals(billerLabel)) {
                    field5DropdownList.add(position, AppState.receiptRecords.get(i).getAccountName());
                    position = position + 1;
                }
            }
        }

    }

    /**
     * For a "RECHARGE" reply with a result, the status picks the dialog: SUCCESS gets a success
     * dialog, PENDING a success-style dialog titled with the pending string, and FAILED or any
     * other status an error dialog. SUCCESS, PENDING and FAILED also store the transaction id in
     * the session. The form is then cleared and rebuilt. "ERROR" shows message. Anything else,
     * including a "RECHARGE" reply with a null result, shows the generic server error.
     */
    @Override
    public void onTransactionResponse(String transactionType, String message, TransactionResult result) {

        try {

            hideProgress();

            if (transactionType.equals("RECHARGE") && result != null) {

                // getStatus is compared case-sensitively, so "success" falls to the last branch
                // and is shown as an error dialog titled "success".
                if (result.getStatus().equals("SUCCESS")) {
                    sessionManager.setLastTransactionId(result.getTransactionId());
                    new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(result.getStatus())
                            .setContentText(result.getMessage())
                            .show();
                } else if (result.getStatus().equals("PENDING")) {
                    sessionManager.setLastTransactionId(result.getTransactionId());
                    // PENDING and FAILED refresh the label from getBalance whatever the
                    // alternate-balance flag says; SUCCESS leaves the label as it was.
                    balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getBalance()).toString());
                    new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getString(R.string.pending))
                            .setContentText(result.getMessage())
                            .show();
                } else if (result.getStatus().equals("FAILED")) {
                    sessionManager.setLastTransactionId(result.getTransactionId());
                    balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getBalance()).toString());
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(result.getStatus())
                            .setContentText(result.getMessage())
                            .show();
                } else {
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(result.getStatus())
                            .setContentText(result.getMessage())
                            .show();
                }

                // Cleared for every "RECHARGE" reply with a result, whatever its status.
                // numberEditText keeps its text here.
                customerNumberInput.setText("");
                amountEditText.setText("");
                // refreshFormFields immediately rewrites balanceLabel according to the
                // alternate-balance flag, and re-applies the biller's fixed amount after the clear
                // above.
                refreshFormFields();
            } else if (transactionType.equals("ERROR")) {
                // An "ERROR" reply shows the message argument; the result is not read on this
                // path.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(message)
                        .show();

            } else {
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.server))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  oR");
            AppLogger.getInstance().logException(e);
        }
    }


    // Request codes 101-109 and 1010 deliver a picked image, 111-119 and 1110 a picked file
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. A cancelled pick changes nothing, so the slot keeps
        // its earlier name and Base64 string.
        if (resultCode == RESULT_OK) {

            Uri uri = data.getData();
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 101) {
                try {
                    String fileName = getFileName(uri);
                    field1FileName.setText(fileName);
                    field1FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field1FilePreview.getDrawable()).getBitmap();
                    // setImageURI decodes the image into the preview, which is taken back as a
                    // bitmap and re-encoded as JPEG. If the drawable is not a BitmapDrawable, the
                    // cast throws and the catch logs it; field1FileBase64 then keeps its previous
                    // value while the label already shows the new name. The string is sent as
                    // PARAM_FIELD1 or MOBILENO2.
                    field1FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 111) {
                if (resultCode == RESULT_OK) {

                    try {
                        String fileName = getFileName(uri);
                        field1FileName.setText(fileName);
                        // For a document the path comes from uri.getPath(). encodeFileToBase64
                        // returns "" when that path cannot be opened as a file, and validateField1
                        // then rejects the slot.
                        field1FileBase64 = encodeFileToBase64(uri.getPath());
                        // The toast repeats the file name just written to field1FileName.
                        Toast.makeText(this, field1FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().logException(e);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
                }
            }

            // Slot 2 follows the slot 1 pattern: its label is field2FileName, its image is
            // field2FilePreview, and its value goes to field2FileBase64.
            if (requestCode == 102) {
                try {
                    String fileName = getFileName(uri);
                    field2FileName.setText(fileName);
                    field2FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field2FilePreview.getDrawable()).getBitmap();
                    // When field 2 is a file slot, getField2Value returns this string, and it is
                    // sent as PARAM_FIELD2 in a bill fetch or ROFFER in a recharge.
                    field2FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 112) {
                try {
                    String fileName = getFileName(uri);
                    field2FileName.setText(fileName);
                    field2FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field2FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 3: its label is field3FileName, its image is field3FilePreview, and its value goes to
            // field3FileBase64.
            if (requestCode == 103) {
                try {
                    String fileName = getFileName(uri);
                    field3FileName.setText(fileName);
                    field3FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field3FilePreview.getDrawable()).getBitmap();
                    // When field 3 is a file slot, this string is sent as PARAM_FIELD3 in a bill
                    // fetch or CIRCLE in a recharge.
                    field3FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 113) {
                try {
                    String fileName = getFileName(uri);
                    field3FileName.setText(fileName);
                    field3FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field3FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 4: its label is field4FileName, its image is field4FilePreview, and its value goes to
            // field4FileBase64.
            if (requestCode == 104) {
                try {
                    String fileName = getFileName(uri);
                    field4FileName.setText(fileName);
                    field4FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field4FilePreview.getDrawable()).getBitmap();
                    // When field 4 is a file slot, this string is sent as PARAM_FIELD4 in a bill
                    // fetch or FIELD1MOBILE in a recharge.
                    field4FileBase64 = encodeBitmapToBase64(bm);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 114) {
                try {
                    String fileName = getFileName(uri);
                    field4FileName.setText(fileName);
                    field4FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field4FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 5: its label is field5FileName, its image is field5FilePreview, and its value goes to
            // field5FileBase64.
            if (requestCode == 105) {
                try {
                    String fileName = getFileName(uri);
                    field5FileName.setText(fileName);
                    field5FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field5FilePreview.getDrawable()).getBitmap();
                    // When field 5 is a file slot, this string is sent as PARAM_FIELD5 in a bill
                    // fetch or FIELD2ACCOUNT in a recharge.
                    field5FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 115) {
                try {
                    String fileName = getFileName(uri);
                    field5FileName.setText(fileName);
                    field5FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field5FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 6: its label is field6FileName, its image is field6FilePreview, and its value
            // goes to field6FileBase64.
            if (requestCode == 106) {
                try {
                    String fileName = getFileName(uri);
                    field6FileName.setText(fileName);
                    field6FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field6FilePreview.getDrawable()).getBitmap();
                    // When field 6 is a file slot, this string is sent as PARAM_FIELD6 in a bill
                    // fetch or FIELD3AMOUNT in a recharge.
                    field6FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 116) {
                try {
                    String fileName = getFileName(uri);
                    field6FileName.setText(fileName);
                    field6FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field6FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 7: its label is field7FileName, its image is field7FilePreview, and its value
            // goes to field7FileBase64.
            if (requestCode == 107) {
                try {
                    String fileName = getFileName(uri);
                    field7FileName.setText(fileName);
                    field7FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field7FilePreview.getDrawable()).getBitmap();
                    // When field 7 is a file slot, this string is sent as PARAM_FIELD7 in a bill
                    // fetch or FIELD4PAN in a recharge.
                    field7FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 117) {
                try {
                    String fileName = getFileName(uri);
                    field7FileName.setText(fileName);
                    field7FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field7FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 8: its label is field8FileName, its image is field8FilePreview, and its value
            // goes to field8FileBase64.
            if (requestCode == 108) {
                try {
                    String fileName = getFileName(uri);
                    field8FileName.setText(fileName);
                    field8FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field8FilePreview.getDrawable()).getBitmap();
                    // When field 8 is a file slot, this string is sent as PARAM_FIELD8 in a bill
                    // fetch or FIELD5VC in a recharge.
                    field8FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 118) {
                try {
                    String fileName = getFileName(uri);
                    field8FileName.setText(fileName);
                    field8FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field8FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 9: its label is field9FileName, its image is field9FilePreview, and its value
            // goes to field9FileBase64.
            if (requestCode == 109) {
                try {
                    String fileName = getFileName(uri);
                    field9FileName.setText(fileName);
                    field9FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field9FilePreview.getDrawable()).getBitmap();
                    // When field 9 is a file slot, this string is sent as PARAM_FIELD9 in a bill
                    // fetch or FIELD6STD in a recharge.
                    field9FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 119) {
                try {
                    String fileName = getFileName(uri);
                    field9FileName.setText(fileName);
                    field9FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field9FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

            // Slot 10 uses four-digit codes (1010 and 1110) because its slot number has two
            // digits. Its value goes to field10FileBase64.
            if (requestCode == 1010) {
                try {
                    String fileName = getFileName(uri);
                    field10FileName.setText(fileName);
                    field10FilePreview.setImageURI(uri);

                    // get the Bitmap from the ImageView and encode it as a string
                    Bitmap bm = ((BitmapDrawable) field10FilePreview.getDrawable()).getBitmap();
                    // When field 10 is a file slot, this string is sent as PARAM_FIELD10 in a bill
                    // fetch or FIELD7LANDLINE in a recharge.
                    field10FileBase64 = encodeBitmapToBase64(bm);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            } else if (requestCode == 1110) {
                try {
                    String fileName = getFileName(uri);
                    field10FileName.setText(fileName);
                    field10FileBase64 = encodeFileToBase64(uri.getPath());
                    Toast.makeText(this, field10FileName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.getInstance().logException(e);
                }
            }

        }
    }


    public EditText textInput;
    public TextView textError;
    public LinearLayout textLayout;
    public EditText detailInput;
    public TextView detailError;
    public LinearLayout detailLayout;
    public EditText accountInput;
    public String selectedKey;
    public ArrayList extraItems;
    public ListView extraListView;
    public ArrayAdapter extraAdapter;
    public LinearLayout extraLayout;
    public ArrayList secondaryItems;
    public TextView extraLabel;
    public ListView secondaryListView;
    public ArrayAdapter secondaryAdapter;
    public LinearLayout secondaryLayout;
    public TextView secondaryLabel;
    public ImageView secondaryIcon;
    public LinearLayout noteLayout;
    public EditText confirmInput;
    public EditText noteInput;
    public TextView noteError;
    public LinearLayout remarkLayout;
    public ImageView operatorIcon;
    public EditText remarkInput;
    public EditText searchInput;
    public String operatorCode;
    public ArrayList tertiaryItems;
    public ListView tertiaryListView;
    public ArrayAdapter tertiaryAdapter;
    public LinearLayout tertiaryLayout;
    public ArrayList primaryItems;
    public TextView tertiaryLabel;
    public ListView primaryListView;
    public ImageView tertiaryIcon;
    public ArrayAdapter primaryAdapter;
    public LinearLayout primaryLayout;
    public boolean inputValid = false;
    public String validationMessage = "invalid ";
    public boolean validationPassed = false;
    public String firstFieldValue = "";
    public String firstSelection = null;
    public boolean firstSelected = false;
    public String secondFieldValue = "";
    public String secondSelection = null;
    public boolean secondSelected = false;
    public boolean optionsLoaded = false;
    public boolean detailsLoaded = false;
    public boolean billLoaded = false;
    public boolean fileSelected = false;
    public boolean imageSelected = false;
    public String fieldErrorMessage = "invalid ";
    public boolean confirmShown = false;
    public boolean requestSent = false;
    public String selectedValue = "";


    /**
     * Dispatches every button of the form by view id: ten PDF pickers, ten image pickers, ten
     * pick-list dialogs, recharge and view bill. Each case has its own try; the outer catch logs
     * anything else under "  onClk". An id that no case matches does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Each file button picks a PDF document with its own request code.
                case R.id.showfield1_file_search:
                    try {
                        // The result comes back through onActivityResult, which handles codes 111
                        // to 119 and 1110 by reading the file at uri.getPath() with
                        // encodeFileToBase64.
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 111);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield2_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 112);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield3_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 113);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield4_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 114);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield5_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 115);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield6_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 116);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield7_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 117);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield8_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 118);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield9_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 119);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield10_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        startActivityForResult(i, 1110);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Image buttons go through pickImage with codes 101 to 109 and 1010.
                // onActivityResult decodes those results into a bitmap and re-encodes it as JPEG.
                case R.id.showfield1_image_search:
                    try {
                        pickImage(101);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.showfield2_image_search:
                    try {
                        pickImage(102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield3_image_search:
                    try {
                        pickImage(103);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield4_image_search:
                    try {
                        pickImage(104);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield5_image_search:
                    try {
                        pickImage(105);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield6_image_search:
                    try {
                        pickImage(106);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield7_image_search:
                    try {
                        pickImage(107);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield8_image_search:
                    try {
                        pickImage(108);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield9_image_search:
                    try {
                        pickImage(109);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield10_image_search:
                    try {
                        pickImage(1010);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Field 5's list opens only when AppState.field5Options has entries, but its rows
                // come from AppState.receiptRecords. The gate and the contents therefore depend on
                // different lists, and the same holds for the other dropdown cases.
                case R.id.showfield5_dropdown_search:
                    try {
                        if (AppState.field5Options != null && AppState.field5Options.size() > 0)
                            showField5List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield6_dropdown_search:
                    try {
                        if (AppState.field6Options != null && AppState.field6Options.size() > 0)
                            showField6List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield7_dropdown_search:
                    try {
                        if (AppState.field7Options != null && AppState.field7Options.size() > 0)
                            showField7List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield8_dropdown_search:
                    try {
                        if (AppState.field8Options != null && AppState.field8Options.size() > 0)
                            showField8List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield9_dropdown_search:
                    try {
                        if (AppState.field9Options != null && AppState.field9Options.size() > 0)
                            showField9List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield10_dropdown_search:
                    try {
                        if (AppState.field10Options != null && AppState.field10Options.size() > 0)
                            showField10List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Field 1 opens only when AppState.field1Options has entries. The rows shown are
                // rebuilt from AppState.accountRecords, so the dialog can still be empty when no
                // account record matches billerLabel.
                case R.id.showfield1_dropdown_search:
                    try {
                        if (AppState.field1Options != null && AppState.field1Options.size() > 0)
                            showField1List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield2_dropdown_search:
                    try {
                        if (AppState.field2Options != null && AppState.field2Options.size() > 0)
                            showField2List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield3_dropdown_search:
                    try {
                        if (AppState.field3Options != null && AppState.field3Options.size() > 0)
                            showField3List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield4_dropdown_search:
                    try {
                        if (AppState.field4Options != null && AppState.field4Options.size() > 0)
                            showField4List();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.recharge:
                    try {
                        // && stops at the first validator that returns false, so only that field's
                        // check runs and any later field is not examined. Order matters:
                        // validateCustomerNumber runs before validateField3, and validateAmount runs last.
                        if (validateOperator() && validateNumber() && validateField1() && validateField2() && validateField4()
                                && validateField5()
                                && validateField6()
                                && validateField7()
                                && validateField8()
                                && validateField9()
                                && validateField10()
                                && validateCustomerNumber()
                                && validateField3()
                                && validateAmount()) {
                            // Ask for confirmation before submitting.
                            new ye.a_2.e_2(this)
                                    .E(operatorIcon.getDrawable())
                                    .N(AppConstants.CURRENCY + amountEditText.getText().toString().trim())
                                    .L(billerName)
                                    .D(numberEditText.getText().toString().trim())
                                    .G(R.color.red)
                                    .F(getResources().getString(R.string.cancel)).H(new ye.a_2.f_2() {
                                @Override
                                public void a(View buttonView, Dialog dialog) {
                                    dialog.dismiss();
                                    // Cancel empties both fields returned by these getters, so
                                    // submitting again means typing the number and amount anew.
                                    // A fixed amount is locked, so it stays.
                                    getNumberEditText(DyanmicActivity.this).setText("");
                                    if (getAmountEditText(DyanmicActivity.this).isEnabled())
                                        getAmountEditText(DyanmicActivity.this).setText("");
                                }
                            })
                                    .J(getResources().getString(R.string.Continue))
                                    .K(R.color.green)
                                    .I(new ye.a_2.g_2() {
                                        @Override
                                        public void a(View buttonView, Dialog dialog) {
                                            dialog.dismiss();
                                            // Values are read when Continue is tapped, not when
                                            // validation ran. The arguments are positional, so
                                            // their order must match submitRecharge: number,
                                            // amount, operator, then fields 1 to 10.
                                            callSubmitRecharge(
                                                    DyanmicActivity.this,
                                                    getNumberEditText(DyanmicActivity.this).getText().toString().trim(),
                                                    getAmountEditText(DyanmicActivity.this).getText().toString().trim(),
                                                    getBillerLabel(DyanmicActivity.this),
                                                    callGetField1Value(DyanmicActivity.this),
                                                    callGetField2Value(DyanmicActivity.this),
                                                    callGetField3Value(DyanmicActivity.this),
                                                    callGetField4Value(DyanmicActivity.this),
                                                    callGetField5Value(DyanmicActivity.this),
                                                    callGetField6Value(DyanmicActivity.this),
                                                    callGetField7Value(DyanmicActivity.this),
                                                    callGetField8Value(DyanmicActivity.this),
                                                    callGetField9Value(DyanmicActivity.this),
                                                    callGetField10Value(DyanmicActivity.this)
                                            );
                                        }
                                    })
                                    .a()
                                    .O();
                        }
                        // Runs whether or not validation passed, after any focusAndShowKeyboard
                        // call a failing validator made, and hides the keyboard using the amount
                        // field's window.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().log(TAG + "  rechclk()");
                        AppLogger.getInstance().logException(e);
                    }
                    break;
                case R.id.view_bill:
                    try {
                        // validateAmount is not part of this chain. In bill-fetch mode the amount
                        // row is hidden, and onResult later fills the amount from the bill.
                        if (validateOperator() && validateNumber() && validateField1() && validateField2() && validateField4()
                                && validateField5()
                                && validateField6()
                                && validateField7()
                                && validateField8()
                                && validateField9()
                                && validateField10()
                                && validateCustomerNumber()
                                && validateField3()) {
                            // This passes numberEditText's trimmed text and billerLabel first,
                            // then the field values in fixed order: fields 1 to 10.
                            // That order must match sendRechargeRequest's parameters.
                            sendRechargeRequest(numberEditText.getText().toString().trim(), billerLabel, getField1Value(), getField2Value(), getField3Value(), getField4Value(), getField5Value(), getField6Value(), getField7Value(), getField8Value(), getField9Value(), getField10Value()
                            );
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden here using numberEditText's window token,
                        // whereas recharge uses amountEditText's.
                        inputMethodManager.hideSoftInputFromWindow(numberEditText.getWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


                    } catch (Exception e) {
                        // Failures in view_bill are only printed; unlike the recharge case, they
                        // are not passed to AppLogger.
                        e.printStackTrace();
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  onClk");
            AppLogger.getInstance().logException(e);
        }
    }


    public LinearLayout cardLayout;
    /**
     * Set to this in onCreate. sendRechargeRequest hands it to RequestManager as the receiver of
     * the bill-fetch reply.
     */
    public ApiResponseListener callback;
    public EditText rechargeAmountInput;
    public TextView errorMobileLabelText;
    public TextView errorMobileText;
    /**
     * Single-line notice filled in onCreate from the session's marquee HTML.
     */
    public TextView marqueeText;
    public PreferenceHelper networkHelper;
    /**
     * Taken from the EXTRA_ICON extra. onCreate loads it into operatorIcon, and submitRecharge
     * passes it to the PIN screen as CUSTOMERID.
     */
    public String iconUrl = "";
    /**
     * Toolbar title. Defaults to "Pay" and takes the EXTRA_TITLE extra when a bundle is present.
     */
    public String payLabelText = "Pay";
    public TextView caText;
    /**
     * Bound in onCreate. onResult hides it, and acPartPaymentText, for every fetched bill.
     */
    public TextView acPayText;
    public TextView acPartPaymentText;
    public TextView helperLabel;


    /**
     * Builds the screen once. It sets the soft-input mode, inflates activity_dyanmic, registers
     * this activity in the shared callback fields, copies the intent extras into fields, binds the
     * header, number, amount, customer number and bill-card views, and finally calls
     * refreshFormFields. An exception after setContentView is logged under TAG and leaves the
     * later views unbound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and again after the inputs are bound, so the keyboard starts
        // hidden even though focusAndShowKeyboard asks for it in between.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyanmic);
        try {
            // A separate SessionManager is created here only to style the window. The
            // sessionManager field is created later from context.
            SessionManager userSession = new SessionManager(this);
            userSession.applyWindowStyle(getWindow(), getWindow().getDecorView());
            context = this;
            callback = this;
            resultListener = this;
            actionCallback = this;
            // A static field now holds this activity, until something else replaces it or
            // onDestroy releases it.
            AppConstants.DATA_CALLBACK = this;
            // Bundle.get returns null for a missing key. When a bundle exists, any extra it lacks
            // replaces the field's default with null.
            final Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                serviceType = (String) bundle.get(AppConstants.EXTRA_SERVICE_TYPE);
                billerLabel = (String) bundle.get(AppConstants.EXTRA_BILLER_LABEL);
                iconUrl = (String) bundle.get(AppConstants.EXTRA_ICON);
                billerName = (String) bundle.get(AppConstants.EXTRA_BILLER_NAME);
                payLabelText = (String) bundle.get(AppConstants.EXTRA_TITLE);
            }
            sessionManager = new SessionManager(context);
            preferenceHelper = new PreferenceHelper(context);

            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);

            coordinatorLayout = findViewById(R.id.coordinatorprepaid);

            /*
             *ToolBar
             */
            toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle(payLabelText);
            setSupportActionBar(toolbar);
            // getSupportActionBar returns the toolbar's action bar only after setSupportActionBar,
            // so the two calls must stay in this order.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            /*
             * Marquee Text
             */
            marqueeText = findViewById(R.id.marqueetext);
            marqueeText.setSingleLine(true);
            // Html.fromHtml renders the session's marquee text with its markup, so tags such as
            // <b> show as formatting rather than as literal text.
            marqueeText.setText(Html.fromHtml(sessionManager.getMarqueeText()));
            marqueeText.setSelected(true);

            /*
             * Header
             */
            balanceLabel = findViewById(R.id.balance);
            // the session flag picks which of the two balances is shown
            if (sessionManager.getShowAltBalance().equals("true")) {
                balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getAltBalance()).toString());

            } else {
                // Double.valueOf(...).toString() prints Java's double form, so a balance of 150
                // shows as "150.0" after the currency prefix.
                balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getBalance()).toString());

            }

            operatorIcon = findViewById(R.id.icon);
            // The image key comes from the EXTRA_ICON extra, which is stored in iconUrl.
            ImageLoader.loadImage(operatorIcon, iconUrl, null);


            billerNameText = findViewById(R.id.input_op);
            billerNameText.setText(billerName);
            numberEditText = findViewById(R.id.mnlabel);
            // Focus is requested here and again for customerNumberInput below; the later request
            // takes the focus. The ALWAYS_HIDDEN mode set after the listeners overrides the
            // visible mode that both calls set.
            focusAndShowKeyboard(numberEditText);
            numberErrorText = findViewById(R.id.errormnlabel);
            // Each input gets its own InputWatcher, which switches on the view id to decide what
            // to validate.
            numberEditText.addTextChangedListener(new InputWatcher(numberEditText));

            amountEditText = findViewById(R.id.input_amount);
            amountErrorText = findViewById(R.id.errorinputAmount);
            noteText = findViewById(R.id.note);
            amountEditText.addTextChangedListener(new InputWatcher(amountEditText));

            customerNumberInput = findViewById(R.id.mnno);
            focusAndShowKeyboard(customerNumberInput);
            customerNumberError = findViewById(R.id.errormnno);
            customerNumberInput.addTextChangedListener(new InputWatcher(customerNumberInput));

            rechargeButton = findViewById(R.id.recharge);
            // The recharge and view_bill buttons both go to onClick. refreshFormFields wires the
            // file, image and dropdown buttons later.
            findViewById(R.id.recharge).setOnClickListener(this);
            findViewById(R.id.view_bill).setOnClickListener(this);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            caText = findViewById(R.id.ca_text);
            billCustomerName = findViewById(R.id.bill_cust_name);
            billNumber = findViewById(R.id.bill_number);
            billAmount = findViewById(R.id.b_amt);
            billDate = findViewById(R.id.billdate);
            billPeriod = findViewById(R.id.billperiod);
            statusText = findViewById(R.id.b_status);
            dueDateText = findViewById(R.id.b_due);
            billMax = findViewById(R.id.b_max);
            acPayText = findViewById(R.id.ac_pay);
            acPartPaymentText = findViewById(R.id.ac_part_ment);

            findViewById(R.id.view_bill).setOnClickListener(this);

            // The bill card stays hidden until onResult receives a non-empty bill list.
            findViewById(R.id.txt).setVisibility(View.GONE);

            // Must run last, because it writes to balanceLabel, numberEditText, amountEditText and
            // customerNumberInput, all of which are bound above.
            refreshFormFields();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Rebuilds field6DropdownList from the address records whose key equals billerLabel, in source
     * order. A null or empty source, or a null billerLabel, gives an empty list. position always equals
     * the list size, so add(position, x) appends.
     */
    public final void loadField6Options() {
        field6DropdownList = new ArrayList<>();

        if (AppState.addressRecords != null && AppState.addressRecords.size() > 0) {
            int position = 0;
            AddressRecord record = null;
            for (int i = 0; i < AppState.addressRecords.size(); i++) {
                record = AppState.addressRecords.get(i);
                // The key compared is the invoice id, while the name listed is the invoice date.
                // showField6List later maps that date back to an invoice amount.
                if (record.getInvoiceId().equals(billerLabel)) {
                    field6DropdownList.add(position, record.getInvoiceDate());
                    position++;
                }
            }
        }
    }

    /**
     * Same filter as loadField6Options, over the profile records into field7DropdownList.
     */
    public final void loadField7Options() {
        field7DropdownList = new ArrayList<>();

        if (AppState.profileRecords != null && AppState.profileRecords.size() > 0) {
            int position = 0;
            ProfileRecord record = null;
            for (int i = 0; i < AppState.profileRecords.size(); i++) {
                record = AppState.profileRecords.get(i);
                // The key compared is the customer id, while the name listed is the customer
                // email. showField7List maps the email back to a phone.
                if (record.getCustomerId().equals(billerLabel)) {
                    field7DropdownList.add(position, record.getCustomerEmail());
                    position++;
                }
            }
        }
    }

    /**
     * Same filter over the contact records into field8DropdownList.
     */
    public final void loadField8Options() {
        field8DropdownList = new ArrayList<>();

        if (AppState.contactRecords != null && AppState.contactRecords.size() > 0) {
            int position = 0;
            ContactRecord record = null;
            for (int i = 0; i < AppState.contactRecords.size(); i++) {
                record = AppState.contactRecords.get(i);
                // The key compared is the biller id, while the name listed is the biller name.
                // showField8List maps the name back to a category.
                if (record.getBillerId().equals(billerLabel)) {
                    field8DropdownList.add(position, record.getBillerName());
                    position++;
                }
            }
        }
    }

    /**
     * Same filter over the service records into field9DropdownList.
     */
    public final void loadField9Options() {
        field9DropdownList = new ArrayList<>();

        if (AppState.serviceRecords != null && AppState.serviceRecords.size() > 0) {
            int position = 0;
            ServiceRecord record = null;
            for (int i = 0; i < AppState.serviceRecords.size(); i++) {
                record = AppState.serviceRecords.get(i);
                // The key compared is the order id, while the name listed is the order date.
                // showField9List maps the date back to an order amount.
                if (record.getOrderId().equals(billerLabel)) {
                    field9DropdownList.add(position, record.getOrderDate());
                    position++;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check leaves the static reference alone when another instance has already
        // replaced it, so destroying an older screen does not clear the registration of the live
        // one.
        if (AppConstants.DATA_CALLBACK == this) {
            AppConstants.DATA_CALLBACK = null;
        }
    }

    /**
     * The sessionManager parameter shadows the field of the same name, so the balance comes from
     * the SessionManager passed in, and the label depends only on that object.
     */
    @Override
    public void onDataLoaded(SessionManager sessionManager, TransactionResult result, String flag, String callbackType) {
        try {
            // The wallet flag picks the balance, as in onCreate. A parse failure is only logged and
            // leaves the old text in place.
            balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getShowAltBalance().equals("true") ? sessionManager.getAltBalance() : sessionManager.getBalance()).toString());

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  oRC");
            AppLogger.getInstance().logException(e);
        }
    }

    public String getFileName(final Uri uri) {
        try {
            final String uriString = uri.toString();
            final File myFile = new File(uriString);
            String displayName = "";
            if (uriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    }
                } finally {
                    // The cursor is closed whether the query found a row, found none, or reading
                    // the column threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {
                displayName = myFile.getName();
                // URLDecoder also turns "+" into a space, so "a+b.pdf" becomes "a b.pdf".
                displayName = URLDecoder.decode(displayName, "UTF-8");
            }
            return displayName;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
        // Reached only after an exception, which is logged under TAG.
        return "";
    }

    //convert bitmap to string
    public String encodeBitmapToBase64(Bitmap image) {
        // The image slots use this method instead of encodeFileToBase64, so what is sent is a
        // re-encoded picture, not the bytes of the original file.
        String imageEncoded = "";
        try {
            if (image != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 80 has no alpha channel, so transparency in the picked image is
                // lost in the encoded string.
                image.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                // NO_WRAP keeps the result on one line, matching encodeFileToBase64, so both kinds
                // of slot produce the same format.
                imageEncoded = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                return imageEncoded;
            } else {
                // A null bitmap returns "", which the validators treat like a missing file.
                return imageEncoded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }
        return "";
    }


    /**
     * The twelve arguments map one-to-one onto PARAM_ACCOUNT to PARAM_FIELD10. Null arguments are put
     * into the map as they are.
     */
    public final void sendRechargeRequest(String account, String operator, String field1Value,
                                          String field2Value, String field3Value, String field4Value,
                                          String field5Value, String field6Value, String field7Value,
                                          String field8Value, String field9Value, String field10Value) {
        try {
            // When offline, only the network warning is shown. No request is built and the
            // progress dialog is never opened.
            if (NetworkUtils.isConnected(context)) {
                // The message is set before showProgress, which does not change the text of a
                // dialog that is already showing.
                progressDialog.setMessage("Please wait...");
                showProgress();
                Map<String, String> params = new HashMap<String, String>();
                // The bill fetch is keyed by the session id, while submitRecharge uses the
                // merchant code.
                params.put(AppConstants.PARAM_SESSION_ID, sessionManager.getSessionId());
                params.put(AppConstants.PARAM_ACCOUNT, account);
                params.put(AppConstants.PARAM_OPERATOR, operator);
                // The number is read from customerNumberInput at send time, not passed in by the caller.
                params.put(AppConstants.PARAM_NUMBER, customerNumberInput.getText().toString().trim());
                params.put(AppConstants.PARAM_FIELD1, field1Value);
                params.put(AppConstants.PARAM_FIELD2, field2Value);
                params.put(AppConstants.PARAM_FIELD3, field3Value);
                params.put(AppConstants.PARAM_FIELD4, field4Value);
                params.put(AppConstants.PARAM_FIELD5, field5Value);
                params.put(AppConstants.PARAM_FIELD6, field6Value);
                params.put(AppConstants.PARAM_FIELD7, field7Value);
                params.put(AppConstants.PARAM_FIELD8, field8Value);
                params.put(AppConstants.PARAM_FIELD9, field9Value);
                params.put(AppConstants.PARAM_FIELD10, field10Value);
                // The response format parameter is fixed to AppConstants.DEFAULT_FORMAT for every
                // bill fetch.
                params.put(AppConstants.PARAM_FORMAT, AppConstants.DEFAULT_FORMAT);
                // Posted to URL_BILL_FETCH with callback, which onCreate set to this activity. The
                // progress dialog stays up until a response handler calls hideProgress.
                RequestManager.getInstance(context).sendRequest(callback, AppConstants.URL_BILL_FETCH, params);
            } else {

                // The same network warning that submitRecharge shows when offline.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + " GETALOP");
            AppLogger.getInstance().logException(e);
        }
    }



  public EditText customerNumberField;
  public TextView remarkText;
  public EditText customerNoField;


  //********************************** Dynamic Billpayment details ***********************************************************************//

  public boolean isBillPayment = false;

  public String invalidMessage1 = "invalid ";
  public String invalidAmountMessage = "invalid ";


  //  Field 1  *************************************************************



  public String field1DropdownHint = "";

  /**
   * Label of field 1's file slot. refreshFormFields clears it and sets its hint, and
   * onActivityResult writes the picked file's display name into it.
   */
  public TextView field1FileName;
  /**
   * Image view of field 1's file slot. refreshFormFields keeps it hidden, and onActivityResult
   * uses it to decode a picked image before encoding.
   */
  public ImageView field1FilePreview;
  public String field1FileData = null;


  //  Field 2  *************************************************************


  public String field2DropdownHint = "";

  public TextView field2FileName;
  public ImageView field2FilePreview;


  //  Field 3  *************************************************************


  public String field3DropdownHint = "";

  public TextView field3FileName;
  public ImageView field3FilePreview;


  //  Field 4  *************************************************************


  public String field4DropdownHint = "";

  public TextView field4FileName;
  public ImageView field4FilePreview;


  //  Field 5  *************************************************************


  public String field5DropdownHint = "";

  public TextView field5FileName;
  public ImageView field5FilePreview;


  //  Field 6  *************************************************************


  public String field6DropdownHint = "";
  public ArrayList field6DropdownItems;

  public TextView field6FileName;
  public ImageView field6FilePreview;


  //  Field 7  *************************************************************


  public TextView field7FileName;
  public ImageView field7FilePreview;


  //  Field 8  *************************************************************


  public TextView field8FileName;
  public ImageView field8FilePreview;


  //  Field 9  *************************************************************


  public TextView field9FileName;
  public ImageView field9FilePreview;


  //  Field 10  *************************************************************


  public TextView field10FileName;
  public ImageView field10FilePreview;


  // Rebuilds the form of the selected biller: limits, hints, input types and which of the ten
  // dynamic fields are shown, and how.
  public final void refreshFormFields() {
    // Called from onCreate, after a recharge reply, and after the hand-off to the PIN screen. It
    // first refreshes the balance label, then applies the matching biller configuration, and
    // finally sets the customer number row. The balance branch is the same one onCreate runs.
    try {

      if (sessionManager.getShowAltBalance().equals("true")) {

        balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getAltBalance()).toString());

      } else {

        balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getBalance()).toString());

      }

      // Every entry whose label equals billerLabel is applied in list order with no early exit, so
      // if two entries share the label, the later one's settings win.
      if (AppState.billerDetails != null) {

        if (AppState.billerDetails.size() > 0) {

          for (int i = 0; i < AppState.billerDetails.size(); i++) {


            if (AppState.billerDetails.get(i).getBillerLabel().equals(billerLabel)) {

              // A matching entry whose enabled flag is not "true" is skipped entirely, and the
              // number, amount and field views keep whatever they showed before.
              if (AppState.billerDetails.get(i).getEnabled().equals("true")) {

                numberEditText.setHint(AppState.billerDetails.get(i).getNumberLabel());
                // These limits feed validateNumber. A biller with a minimum of 10 and a maximum of
                // 10 accepts only ten-character numbers.
                minLength = AppState.billerDetails.get(i).getMinLength();
                maxLength = AppState.billerDetails.get(i).getMaxLength();

                // Only "ALPHANUMERIC" and "NUMERIC" change the input type. Any other value leaves
                // the number field's current type.
                if (AppState.billerDetails.get(i).getNumberInputType().equals("ALPHANUMERIC")) {

                  numberEditText.setInputType(InputType.TYPE_CLASS_TEXT);

                } else if (AppState.billerDetails.get(i).getNumberInputType().equals("NUMERIC")) {

                  numberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

                }


                amountEditText.setHint(AppState.billerDetails.get(i).getAmountLabel());
                // validateAmount compares against these two values as doubles, so a biller range
                // of 10 to 500 rejects "9.99" and accepts "500".
                minAmount = AppState.billerDetails.get(i).getMinAmount();
                maxAmount = AppState.billerDetails.get(i).getMaxAmount();


                // A fixed amount is written in and the field is locked: not focusable, disabled,
                // no cursor and no key listener. No branch here re-enables it, and the cancel
                // callback in onClick skips a disabled amount field when clearing.
                if (AppState.billerDetails.get(i).getAmountFixed().equals("true")) {

                  // setText fires InputWatcher, which validates the value and puts it on the pay
                  // button. A fixed "199" shows rech_pay, two spaces, the currency and "199".
                  amountEditText.setText(AppState.billerDetails.get(i).getFixedAmount());

                  amountEditText.setFocusable(false);
                  amountEditText.setEnabled(false);
                  amountEditText.setCursorVisible(false);
                  amountEditText.setKeyListener(null);
                  amountEditText.setBackgroundColor(Color.TRANSPARENT);

                }

                // The customer number box uses the biller's remark label as its hint.
                customerNumberInput.setHint(AppState.billerDetails.get(i).getRemarkLabel());

                //  Field 1  *************************************************************

                field1TextboxLayout = findViewById(R.id.showfield1_1_textbox);
                // Views are looked up again on every refresh and their text and stored picks are
                // cleared, so input for a previous biller or payment never carries over.
                field1Textbox = findViewById(R.id.showfield1_textbox);
                field1Textbox.setText("");
                field1TextboxError = findViewById(R.id.error_showfield1_textbox);

                field1MultilineLayout = findViewById(R.id.showfield1_1_textboxmultiline);
                field1Multiline = findViewById(R.id.showfield1_textboxmultiline);
                field1Multiline.setText("");
                field1MultilineError = findViewById(R.id.error_showfield1_textboxmultiline);

                field1DropdownLayout = findViewById(R.id.showfield1_1_dropdown);
                field1Dropdown = findViewById(R.id.showfield1_dropdown);
                field1Dropdown.setText("");
                // The stored value is dropped together with the text, so validateField1 and
                // getField1Value agree after a refresh.
                field1DropdownValue = null;
                // setOnClickListener replaces any earlier listener, so registering the three
                // buttons on each refresh does not stack handlers.
                findViewById(R.id.showfield1_dropdown_search).setOnClickListener(this);

                field1FileLayout = findViewById(R.id.showfield1_1_file);
                field1FileName = findViewById(R.id.showfield1_file);
                field1FileName.setText("");
                // Clearing the Base64 string makes a required file slot fail validateField1 until
                // a new file is picked.
                field1FileBase64 = null;
                findViewById(R.id.showfield1_image_search).setOnClickListener(this);
                findViewById(R.id.showfield1_file_search).setOnClickListener(this);

                field1FilePreview = findViewById(R.id.field1_file);


                // Each branch needs getShowField1 to be "true" and a known type. A type such as
                // "date", or a show flag of "false", falls to the last branch and hides the whole
                // group.
                if (AppState.billerDetails.get(i).getShowField1().equals("true") && AppState.billerDetails.get(i).getField1Type().equals("textbox")) {

                  field1Visible = true;

                  field1TextboxVisible = true;
                  field1TextboxLayout.setVisibility(View.VISIBLE);

                  field1Textbox.setHint(AppState.billerDetails.get(i).getField1Label());
                  // Unlike the number field, a field with an unrecognised input type falls back to
                  // plain text here.
                  if (AppState.billerDetails.get(i).getField1InputType().equals("ALPHANUMERIC")) {

                    field1Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField1InputType().equals("NUMERIC")) {

                    field1Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field1Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field1Required = AppState.billerDetails.get(i).isField1Required();

                } else if (AppState.billerDetails.get(i).getShowField1().equals("true") && AppState.billerDetails.get(i).getField1Type().equals("textboxmultiline")) {

                  field1Visible = true;

                  field1MultilineVisible = true;
                  field1MultilineLayout.setVisibility(View.VISIBLE);

                  field1Multiline.setHint(AppState.billerDetails.get(i).getField1Label());

                  field1Required = AppState.billerDetails.get(i).isField1Required();

                } else if (AppState.billerDetails.get(i).getShowField1().equals("true") && AppState.billerDetails.get(i).getField1Type().equals("dropdown")) {

                  field1Visible = true;

                  field1DropdownVisible = true;
                  field1DropdownLayout.setVisibility(View.VISIBLE);

                  // The label is kept in field1DropdownHint because showField1List uses it as the
                  // search box hint.
                  field1DropdownHint = AppState.billerDetails.get(i).getField1Label();

                  field1Dropdown.setHint(field1DropdownHint);

                  // The options are loaded here and again each time the dialog opens; this early
                  // load only prepares field1DropdownList.
                  loadField1Options();
                  field1Required = AppState.billerDetails.get(i).isField1Required();

                } else if (AppState.billerDetails.get(i).getShowField1().equals("true") && AppState.billerDetails.get(i).getField1Type().equals("file")) {

                  field1Visible = true;

                  field1FileVisible = true;
                  field1FileLayout.setVisibility(View.VISIBLE);

                  field1FileName.setHint(AppState.billerDetails.get(i).getField1Label());
                  // The preview stays hidden, but onActivityResult still decodes picked images
                  // through it.
                  field1FilePreview.setVisibility(View.GONE);

                  field1Required = AppState.billerDetails.get(i).isField1Required();

                } else {

                  // field1Required is not reset here. It has no effect while field1Visible is
                  // false, because validateField1 checks visibility first.
                  field1Visible = false;

                  field1TextboxVisible = false;
                  field1TextboxLayout.setVisibility(View.GONE);

                  field1MultilineVisible = false;
                  field1MultilineLayout.setVisibility(View.GONE);

                  field1DropdownVisible = false;
                  field1DropdownLayout.setVisibility(View.GONE);

                  field1FileVisible = false;
                  field1FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//

                //  Field 2  *************************************************************

                field2TextboxLayout = findViewById(R.id.showfield2_2_textbox);
                field2Textbox = findViewById(R.id.showfield2_textbox);
                field2Textbox.setText("");
                field2TextboxError = findViewById(R.id.error_showfield2_textbox);
                field2MultilineLayout = findViewById(R.id.showfield2_2_textboxmultiline);
                field2Multiline = findViewById(R.id.showfield2_textboxmultiline);
                field2Multiline.setText("");
                field2MultilineError = findViewById(R.id.error_showfield2_textboxmultiline);
                field2DropdownLayout = findViewById(R.id.showfield2_2_dropdown);
                field2Dropdown = findViewById(R.id.showfield2_dropdown);
                field2Dropdown.setText("");
                // As with field 1, the stored pick for field 2 is reset with its text, so a
                // previous vehicle color never survives a refresh.
                field2DropdownValue = null;
                findViewById(R.id.showfield2_dropdown_search).setOnClickListener(this);

                field2FileLayout = findViewById(R.id.showfield2_2_file);
                field2FileName = findViewById(R.id.showfield2_file);
                field2FileName.setText("");
                field2FileBase64 = null;
                findViewById(R.id.showfield2_image_search).setOnClickListener(this);
                findViewById(R.id.showfield2_file_search).setOnClickListener(this);
                field2FilePreview = findViewById(R.id.field2_file);

                // Field 2 reads its own show flag, type, label, input type and required flag from
                // the same biller entry. The branch order is textbox, multiline, dropdown, file,
                // then hide.
                if (AppState.billerDetails.get(i).getShowField2().equals("true") && AppState.billerDetails.get(i).getField2Type().equals("textbox")) {

                  field2Visible = true;

                  field2TextboxVisible = true;
                  field2TextboxLayout.setVisibility(View.VISIBLE);

                  field2Textbox.setHint(AppState.billerDetails.get(i).getField2Label());

                  if (AppState.billerDetails.get(i).getField2InputType().equals("ALPHANUMERIC")) {

                    field2Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField2InputType().equals("NUMERIC")) {

                    field2Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field2Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field2Required = AppState.billerDetails.get(i).isField2Required();

                } else if (AppState.billerDetails.get(i).getShowField2().equals("true") && AppState.billerDetails.get(i).getField2Type().equals("textboxmultiline")) {

                  field2Visible = true;

                  field2MultilineVisible = true;
                  field2MultilineLayout.setVisibility(View.VISIBLE);

                  field2Multiline.setHint(AppState.billerDetails.get(i).getField2Label());

                  field2Required = AppState.billerDetails.get(i).isField2Required();

                } else if (AppState.billerDetails.get(i).getShowField2().equals("true") && AppState.billerDetails.get(i).getField2Type().equals("dropdown")) {

                  field2Visible = true;

                  field2DropdownVisible = true;
                  field2DropdownLayout.setVisibility(View.VISIBLE);

                  field2DropdownHint = AppState.billerDetails.get(i).getField2Label();

                  field2Dropdown.setHint(field2DropdownHint);

                  // Preloads field2DropdownList from the AppState.vendorRecords entries whose
                  // vehicle number equals billerLabel.
                  loadField2Options();
                  field2Required = AppState.billerDetails.get(i).isField2Required();

                } else if (AppState.billerDetails.get(i).getShowField2().equals("true") && AppState.billerDetails.get(i).getField2Type().equals("file")) {

                  field2Visible = true;

                  field2FileVisible = true;
                  field2FileLayout.setVisibility(View.VISIBLE);

                  field2FileName.setHint(AppState.billerDetails.get(i).getField2Label());
                  field2FilePreview.setVisibility(View.GONE);

                  field2Required = AppState.billerDetails.get(i).isField2Required();

                } else {

                  field2Visible = false;

                  field2TextboxVisible = false;
                  field2TextboxLayout.setVisibility(View.GONE);

                  field2MultilineVisible = false;
                  field2MultilineLayout.setVisibility(View.GONE);

                  field2DropdownVisible = false;
                  field2DropdownLayout.setVisibility(View.GONE);

                  field2FileVisible = false;
                  field2FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//

                //  Field 3  **************************************************

                field3TextboxLayout = findViewById(R.id.showfield3_3_textbox);
                field3Textbox = findViewById(R.id.showfield3_textbox);
                field3Textbox.setText("");
                field3TextboxError = findViewById(R.id.error_showfield3_textbox);
                field3MultilineLayout = findViewById(R.id.showfield3_3_textboxmultiline);
                field3Multiline = findViewById(R.id.showfield3_textboxmultiline);
                field3Multiline.setText("");
                field3MultilineError = findViewById(R.id.error_showfield3_textboxmultiline);
                field3DropdownLayout = findViewById(R.id.showfield3_3_dropdown);
                field3Dropdown = findViewById(R.id.showfield3_dropdown);
                field3Dropdown.setText("");
                // Field 3's stored policy type is reset together with its visible text.
                field3DropdownValue = null;
                findViewById(R.id.showfield3_dropdown_search).setOnClickListener(this);

                field3FileLayout = findViewById(R.id.showfield3_3_file);
                field3FileName = findViewById(R.id.showfield3_file);
                field3FileName.setText("");
                field3FileBase64 = null;
                findViewById(R.id.showfield3_image_search).setOnClickListener(this);
                findViewById(R.id.showfield3_file_search).setOnClickListener(this);
                field3FilePreview = findViewById(R.id.field3_file);

                if (AppState.billerDetails.get(i).getShowField3().equals("true") && AppState.billerDetails.get(i).getField3Type().equals("textbox")) {

                  field3Visible = true;

                  field3TextboxVisible = true;
                  field3TextboxLayout.setVisibility(View.VISIBLE);

                  field3Textbox.setHint(AppState.billerDetails.get(i).getField3Label());

                  if (AppState.billerDetails.get(i).getField3InputType().equals("ALPHANUMERIC")) {

                    field3Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField3InputType().equals("NUMERIC")) {

                    field3Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field3Textbox.setInputType(InputType.TYPE_CLASS_TEXT);
                  }

                  field3Required = AppState.billerDetails.get(i).isField3Required();

                } else if (AppState.billerDetails.get(i).getShowField3().equals("true") && AppState.billerDetails.get(i).getField3Type().equals("textboxmultiline")) {

                  field3Visible = true;

                  field3MultilineVisible = true;
                  field3MultilineLayout.setVisibility(View.VISIBLE);

                  field3Multiline.setHint(AppState.billerDetails.get(i).getField3Label());

                  field3Required = AppState.billerDetails.get(i).isField3Required();

                } else if (AppState.billerDetails.get(i).getShowField3().equals("true") && AppState.billerDetails.get(i).getField3Type().equals("dropdown")) {

                  field3Visible = true;

                  field3DropdownVisible = true;
                  field3DropdownLayout.setVisibility(View.VISIBLE);

                  field3DropdownHint = AppState.billerDetails.get(i).getField3Label();

                  field3Dropdown.setHint(field3DropdownHint);

                  // Preloads field3DropdownList from the AppState.loanRecords entries whose policy
                  // number equals billerLabel.
                  loadField3Options();
                  field3Required = AppState.billerDetails.get(i).isField3Required();

                } else if (AppState.billerDetails.get(i).getShowField3().equals("true") && AppState.billerDetails.get(i).getField3Type().equals("file")) {

                  field3Visible = true;

                  field3FileVisible = true;
                  field3FileLayout.setVisibility(View.VISIBLE);

                  field3FileName.setHint(AppState.billerDetails.get(i).getField3Label());
                  field3FilePreview.setVisibility(View.GONE);

                  field3Required = AppState.billerDetails.get(i).isField3Required();

                } else {

                  field3Visible = false;

                  field3TextboxVisible = false;
                  field3TextboxLayout.setVisibility(View.GONE);

                  field3MultilineVisible = false;
                  field3MultilineLayout.setVisibility(View.GONE);

                  field3DropdownVisible = false;
                  field3DropdownLayout.setVisibility(View.GONE);

                  field3FileVisible = false;
                  field3FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//

                //  Field 4  *************************************************************

                field4TextboxLayout = findViewById(R.id.showfield4_4_textbox);
                field4Textbox = findViewById(R.id.showfield4_textbox);
                field4Textbox.setText("");
                field4TextboxError = findViewById(R.id.error_showfield4_textbox);
                field4MultilineLayout = findViewById(R.id.showfield4_4_textboxmultiline);
                field4Multiline = findViewById(R.id.showfield4_textboxmultiline);
                field4Multiline.setText("");
                field4MultilineError = findViewById(R.id.error_showfield4_textboxmultiline);
                field4DropdownLayout = findViewById(R.id.showfield4_4_dropdown);
                field4Dropdown = findViewById(R.id.showfield4_dropdown);
                field4Dropdown.setText("");
                // Field 4's stored IFSC code is reset together with its visible text.
                field4DropdownValue = null;
                findViewById(R.id.showfield4_dropdown_search).setOnClickListener(this);

                field4FileLayout = findViewById(R.id.showfield4_4_file);
                field4FileName = findViewById(R.id.showfield4_file);
                field4FileName.setText("");
                field4FileBase64 = null;
                findViewById(R.id.showfield4_image_search).setOnClickListener(this);
                findViewById(R.id.showfield4_file_search).setOnClickListener(this);
                field4FilePreview = findViewById(R.id.field4_file);

                if (AppState.billerDetails.get(i).getShowField4().equals("true") && AppState.billerDetails.get(i).getField4Type().equals("textbox")) {

                  field4Visible = true;

                  field4TextboxVisible = true;
                  field4TextboxLayout.setVisibility(View.VISIBLE);

                  field4Textbox.setHint(AppState.billerDetails.get(i).getField4Label());

                  if (AppState.billerDetails.get(i).getField4InputType().equals("ALPHANUMERIC")) {

                    field4Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField4InputType().equals("NUMERIC")) {

                    field4Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field4Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field4Required = AppState.billerDetails.get(i).isField4Required();

                } else if (AppState.billerDetails.get(i).getShowField4().equals("true") && AppState.billerDetails.get(i).getField4Type().equals("textboxmultiline")) {

                  field4Visible = true;

                  field4MultilineVisible = true;
                  field4MultilineLayout.setVisibility(View.VISIBLE);
                  field4Multiline.setHint(AppState.billerDetails.get(i).getField4Label());

                  field4Required = AppState.billerDetails.get(i).isField4Required();

                } else if (AppState.billerDetails.get(i).getShowField4().equals("true") && AppState.billerDetails.get(i).getField4Type().equals("dropdown")) {

                  field4Visible = true;

                  field4DropdownVisible = true;
                  field4DropdownLayout.setVisibility(View.VISIBLE);

                  field4DropdownHint = AppState.billerDetails.get(i).getField4Label();

                  field4Dropdown.setHint(field4DropdownHint);

                  // Preloads field4DropdownList from the AppState.customerRecords entries whose
                  // beneficiary id equals billerLabel.
                  loadField4Options();
                  field4Required = AppState.billerDetails.get(i).isField4Required();

                } else if (AppState.billerDetails.get(i).getShowField4().equals("true") && AppState.billerDetails.get(i).getField4Type().equals("file")) {

                  field4Visible = true;

                  field4FileVisible = true;
                  field4FileLayout.setVisibility(View.VISIBLE);

                  field4FileName.setHint(AppState.billerDetails.get(i).getField4Label());
                  field4FilePreview.setVisibility(View.GONE);

                  field4Required = AppState.billerDetails.get(i).isField4Required();

                } else {

                  field4Visible = false;

                  field4TextboxVisible = false;
                  field4TextboxLayout.setVisibility(View.GONE);

                  field4MultilineVisible = false;
                  field4MultilineLayout.setVisibility(View.GONE);

                  field4DropdownVisible = false;
                  field4DropdownLayout.setVisibility(View.GONE);

                  field4FileVisible = false;
                  field4FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//


                //  Field 5  *************************************************************

                field5TextboxLayout = findViewById(R.id.showfield5_5_textbox);
                field5Textbox = findViewById(R.id.showfield5_textbox);
                field5Textbox.setText("");
                field5TextboxError = findViewById(R.id.error_showfield5_textbox);
                field5MultilineLayout = findViewById(R.id.showfield5_5_textboxmultiline);
                field5Multiline = findViewById(R.id.showfield5_textboxmultiline);
                field5Multiline.setText("");
                field5MultilineError = findViewById(R.id.error_showfield5_textboxmultiline);
                field5DropdownLayout = findViewById(R.id.showfield5_5_dropdown);
                field5Dropdown = findViewById(R.id.showfield5_dropdown);
                field5Dropdown.setText("");
                // Field 5's stored account type is reset together with its visible text.
                field5DropdownValue = null;
                findViewById(R.id.showfield5_dropdown_search).setOnClickListener(this);

                field5FileLayout = findViewById(R.id.showfield5_5_file);
                field5FileName = findViewById(R.id.showfield5_file);
                field5FileName.setText("");
                field5FileBase64 = null;
                findViewById(R.id.showfield5_image_search).setOnClickListener(this);
                findViewById(R.id.showfield5_file_search).setOnClickListener(this);
                field5FilePreview = findViewById(R.id.field5_file);

                if (AppState.billerDetails.get(i).getShowField5().equals("true") && AppState.billerDetails.get(i).getField5Type().equals("textbox")) {

                  field5Visible = true;

                  field5TextboxVisible = true;
                  field5TextboxLayout.setVisibility(View.VISIBLE);

                  field5Textbox.setHint(AppState.billerDetails.get(i).getField5Label());

                  if (AppState.billerDetails.get(i).getField5InputType().equals("ALPHANUMERIC")) {

                    field5Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField5InputType().equals("NUMERIC")) {

                    field5Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field5Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field5Required = AppState.billerDetails.get(i).isField5Required();

                } else if (AppState.billerDetails.get(i).getShowField5().equals("true") && AppState.billerDetails.get(i).getField5Type().equals("textboxmultiline")) {

                  field5Visible = true;

                  field5MultilineVisible = true;
                  field5MultilineLayout.setVisibility(View.VISIBLE);

                  field5Multiline.setHint(AppState.billerDetails.get(i).getField5Label());

                  field5Required = AppState.billerDetails.get(i).isField5Required();

                } else if (AppState.billerDetails.get(i).getShowField5().equals("true") && AppState.billerDetails.get(i).getField5Type().equals("dropdown")) {

                  field5Visible = true;

                  field5DropdownVisible = true;
                  field5DropdownLayout.setVisibility(View.VISIBLE);

                  field5DropdownHint = AppState.billerDetails.get(i).getField5Label();

                  field5Dropdown.setHint(field5DropdownHint);

                  // Preloads field5DropdownList from the AppState.receiptRecords entries whose
                  // account number equals billerLabel.
                  loadField5Options();
                  field5Required = AppState.billerDetails.get(i).isField5Required();

                } else if (AppState.billerDetails.get(i).getShowField5().equals("true") && AppState.billerDetails.get(i).getField5Type().equals("file")) {

                  field5Visible = true;

                  field5FileVisible = true;
                  field5FileLayout.setVisibility(View.VISIBLE);

                  field5FileName.setHint(AppState.billerDetails.get(i).getField5Label());
                  field5FilePreview.setVisibility(View.GONE);

                  field5Required = AppState.billerDetails.get(i).isField5Required();

                } else {

                  field5Visible = false;

                  field5TextboxVisible = false;
                  field5TextboxLayout.setVisibility(View.GONE);

                  field5MultilineVisible = false;
                  field5MultilineLayout.setVisibility(View.GONE);

                  field5DropdownVisible = false;
                  field5DropdownLayout.setVisibility(View.GONE);

                  field5FileVisible = false;
                  field5FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//


                //  Field 6  *************************************************************

                field6TextboxLayout = findViewById(R.id.showfield6_6_textbox);
                field6Textbox = findViewById(R.id.showfield6_textbox);
                field6Textbox.setText("");
                field6TextboxError = findViewById(R.id.error_showfield6_textbox);
                field6MultilineLayout = findViewById(R.id.showfield6_6_textboxmultiline);
                field6Multiline = findViewById(R.id.showfield6_textboxmultiline);
                field6Multiline.setText("");
                field6MultilineError = findViewById(R.id.error_showfield6_textboxmultiline);
                field6DropdownLayout = findViewById(R.id.showfield6_6_dropdown);
                field6Dropdown = findViewById(R.id.showfield6_dropdown);
                field6Dropdown.setText("");
                // Field 6's stored invoice amount is reset together with its visible text.
                field6DropdownValue = null;
                findViewById(R.id.showfield6_dropdown_search).setOnClickListener(this);

                field6FileLayout = findViewById(R.id.showfield6_6_file);
                field6FileName = findViewById(R.id.showfield6_file);
                field6FileName.setText("");
                field6FileBase64 = null;
                findViewById(R.id.showfield6_image_search).setOnClickListener(this);
                findViewById(R.id.showfield6_file_search).setOnClickListener(this);
                field6FilePreview = findViewById(R.id.field6_file);

                if (AppState.billerDetails.get(i).getShowField6().equals("true") && AppState.billerDetails.get(i).getField6Type().equals("textbox")) {

                  field6Visible = true;

                  field6TextboxVisible = true;
                  field6TextboxLayout.setVisibility(View.VISIBLE);

                  field6Textbox.setHint(AppState.billerDetails.get(i).getField6Label());

                  if (AppState.billerDetails.get(i).getField6InputType().equals("ALPHANUMERIC")) {

                    field6Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField6InputType().equals("NUMERIC")) {

                    field6Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field6Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field6Required = AppState.billerDetails.get(i).isField6Required();

                } else if (AppState.billerDetails.get(i).getShowField6().equals("true") && AppState.billerDetails.get(i).getField6Type().equals("textboxmultiline")) {

                  field6Visible = true;

                  field6MultilineVisible = true;
                  field6MultilineLayout.setVisibility(View.VISIBLE);

                  field6Multiline.setHint(AppState.billerDetails.get(i).getField6Label());

                  field6Required = AppState.billerDetails.get(i).isField6Required();

                } else if (AppState.billerDetails.get(i).getShowField6().equals("true") && AppState.billerDetails.get(i).getField6Type().equals("dropdown")) {

                  field6Visible = true;

                  field6DropdownVisible = true;
                  field6DropdownLayout.setVisibility(View.VISIBLE);

                  field6DropdownHint = AppState.billerDetails.get(i).getField6Label();

                  field6Dropdown.setHint(field6DropdownHint);

                  // Preloads field6DropdownList from the AppState.addressRecords entries whose
                  // invoice id equals billerLabel.
                  loadField6Options();
                  field6Required = AppState.billerDetails.get(i).isField6Required();

                } else if (AppState.billerDetails.get(i).getShowField6().equals("true") && AppState.billerDetails.get(i).getField6Type().equals("file")) {

                  field6Visible = true;

                  field6FileVisible = true;
                  field6FileLayout.setVisibility(View.VISIBLE);

                  field6FileName.setHint(AppState.billerDetails.get(i).getField6Label());
                  field6FilePreview.setVisibility(View.GONE);

                  field6Required = AppState.billerDetails.get(i).isField6Required();

                } else {

                  field6Visible = false;

                  field6TextboxVisible = false;
                  field6TextboxLayout.setVisibility(View.GONE);

                  field6MultilineVisible = false;
                  field6MultilineLayout.setVisibility(View.GONE);

                  field6DropdownVisible = false;
                  field6DropdownLayout.setVisibility(View.GONE);

                  field6FileVisible = false;
                  field6FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//


                //  Field 7  *************************************************************

                field7TextboxLayout = findViewById(R.id.showfield7_7_textbox);
                field7Textbox = findViewById(R.id.showfield7_textbox);
                field7Textbox.setText("");
                field7TextboxError = findViewById(R.id.error_showfield7_textbox);
                field7MultilineLayout = findViewById(R.id.showfield7_7_textboxmultiline);
                field7Multiline = findViewById(R.id.showfield7_textboxmultiline);
                field7Multiline.setText("");
                field7MultilineError = findViewById(R.id.error_showfield7_textboxmultiline);
                field7DropdownLayout = findViewById(R.id.showfield7_7_dropdown);
                field7Dropdown = findViewById(R.id.showfield7_dropdown);
                field7Dropdown.setText("");
                // Field 7's stored customer phone is reset together with its visible text.
                field7DropdownValue = null;
                findViewById(R.id.showfield7_dropdown_search).setOnClickListener(this);

                field7FileLayout = findViewById(R.id.showfield7_7_file);
                field7FileName = findViewById(R.id.showfield7_file);
                field7FileName.setText("");
                field7FileBase64 = null;
                findViewById(R.id.showfield7_image_search).setOnClickListener(this);
                findViewById(R.id.showfield7_file_search).setOnClickListener(this);
                field7FilePreview = findViewById(R.id.field7_file);

                if (AppState.billerDetails.get(i).getShowField7().equals("true") && AppState.billerDetails.get(i).getField7Type().equals("textbox")) {

                  field7Visible = true;

                  field7TextboxVisible = true;
                  field7TextboxLayout.setVisibility(View.VISIBLE);

                  field7Textbox.setHint(AppState.billerDetails.get(i).getField7Label());

                  if (AppState.billerDetails.get(i).getField7InputType().equals("ALPHANUMERIC")) {

                    field7Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField7InputType().equals("NUMERIC")) {

                    field7Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field7Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field7Required = AppState.billerDetails.get(i).isField7Required();

                } else if (AppState.billerDetails.get(i).getShowField7().equals("true") && AppState.billerDetails.get(i).getField7Type().equals("textboxmultiline")) {

                  field7Visible = true;

                  field7MultilineVisible = true;
                  field7MultilineLayout.setVisibility(View.VISIBLE);

                  field7Multiline.setHint(AppState.billerDetails.get(i).getField7Label());

                  field7Required = AppState.billerDetails.get(i).isField7Required();

                } else if (AppState.billerDetails.get(i).getShowField7().equals("true") && AppState.billerDetails.get(i).getField7Type().equals("dropdown")) {

                  field7Visible = true;

                  field7DropdownVisible = true;
                  field7DropdownLayout.setVisibility(View.VISIBLE);

                  field7DropdownHint = AppState.billerDetails.get(i).getField7Label();

                  field7Dropdown.setHint(field7DropdownHint);

                  // Preloads field7DropdownList from the AppState.profileRecords entries whose
                  // customer id equals billerLabel.
                  loadField7Options();
                  field7Required = AppState.billerDetails.get(i).isField7Required();

                } else if (AppState.billerDetails.get(i).getShowField7().equals("true") && AppState.billerDetails.get(i).getField7Type().equals("file")) {

                  field7Visible = true;

                  field7FileVisible = true;
                  field7FileLayout.setVisibility(View.VISIBLE);

                  field7FileName.setHint(AppState.billerDetails.get(i).getField7Label());
                  field7FilePreview.setVisibility(View.GONE);

                  field7Required = AppState.billerDetails.get(i).isField7Required();

                } else {

                  field7Visible = false;

                  field7TextboxVisible = false;
                  field7TextboxLayout.setVisibility(View.GONE);

                  field7MultilineVisible = false;
                  field7MultilineLayout.setVisibility(View.GONE);

                  field7DropdownVisible = false;
                  field7DropdownLayout.setVisibility(View.GONE);

                  field7FileVisible = false;
                  field7FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//


                //  Field 8  *************************************************************

                field8TextboxLayout = findViewById(R.id.showfield8_8_textbox);
                field8Textbox = findViewById(R.id.showfield8_textbox);
                field8Textbox.setText("");
                field8TextboxError = findViewById(R.id.error_showfield8_textbox);
                field8MultilineLayout = findViewById(R.id.showfield8_8_textboxmultiline);
                field8Multiline = findViewById(R.id.showfield8_textboxmultiline);
                field8Multiline.setText("");
                field8MultilineError = findViewById(R.id.error_showfield8_textboxmultiline);
                field8DropdownLayout = findViewById(R.id.showfield8_8_dropdown);
                field8Dropdown = findViewById(R.id.showfield8_dropdown);
                field8Dropdown.setText("");
                // Field 8's stored category is reset together with its visible text.
                field8DropdownValue = null;
                findViewById(R.id.showfield8_dropdown_search).setOnClickListener(this);

                field8FileLayout = findViewById(R.id.showfield8_8_file);
                field8FileName = findViewById(R.id.showfield8_file);
                field8FileName.setText("");
                field8FileBase64 = null;
                findViewById(R.id.showfield8_image_search).setOnClickListener(this);
                findViewById(R.id.showfield8_file_search).setOnClickListener(this);
                field8FilePreview = findViewById(R.id.field8_file);

                if (AppState.billerDetails.get(i).getShowField8().equals("true") && AppState.billerDetails.get(i).getField8Type().equals("textbox")) {

                  field8Visible = true;

                  field8TextboxVisible = true;
                  field8TextboxLayout.setVisibility(View.VISIBLE);

                  field8Textbox.setHint(AppState.billerDetails.get(i).getField8Label());

                  if (AppState.billerDetails.get(i).getField8InputType().equals("ALPHANUMERIC")) {

                    field8Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField8InputType().equals("NUMERIC")) {

                    field8Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field8Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field8Required = AppState.billerDetails.get(i).isField8Required();

                } else if (AppState.billerDetails.get(i).getShowField8().equals("true") && AppState.billerDetails.get(i).getField8Type().equals("textboxmultiline")) {

                  field8Visible = true;

                  field8MultilineVisible = true;
                  field8MultilineLayout.setVisibility(View.VISIBLE);

                  field8Multiline.setHint(AppState.billerDetails.get(i).getField8Label());

                  field8Required = AppState.billerDetails.get(i).isField8Required();

                } else if (AppState.billerDetails.get(i).getShowField8().equals("true") && AppState.billerDetails.get(i).getField8Type().equals("dropdown")) {

                  field8Visible = true;

                  field8DropdownVisible = true;
                  field8DropdownLayout.setVisibility(View.VISIBLE);

                  field8DropdownHint = AppState.billerDetails.get(i).getField8Label();

                  field8Dropdown.setHint(field8DropdownHint);

                  // Preloads field8DropdownList from the AppState.contactRecords entries whose
                  // biller id equals billerLabel.
                  loadField8Options();
                  field8Required = AppState.billerDetails.get(i).isField8Required();

                } else if (AppState.billerDetails.get(i).getShowField8().equals("true") && AppState.billerDetails.get(i).getField8Type().equals("file")) {

                  field8Visible = true;

                  field8FileVisible = true;
                  field8FileLayout.setVisibility(View.VISIBLE);

                  field8FileName.setHint(AppState.billerDetails.get(i).getField8Label());
                  field8FilePreview.setVisibility(View.GONE);

                  field8Required = AppState.billerDetails.get(i).isField8Required();

                } else {

                  field8Visible = false;

                  field8TextboxVisible = false;
                  field8TextboxLayout.setVisibility(View.GONE);

                  field8MultilineVisible = false;
                  field8MultilineLayout.setVisibility(View.GONE);

                  field8DropdownVisible = false;
                  field8DropdownLayout.setVisibility(View.GONE);

                  field8FileVisible = false;
                  field8FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//


                //  Field 9  *************************************************************

                field9TextboxLayout = findViewById(R.id.showfield9_9_textbox);
                field9Textbox = findViewById(R.id.showfield9_textbox);
                field9Textbox.setText("");
                field9TextboxError = findViewById(R.id.error_showfield9_textbox);
                field9MultilineLayout = findViewById(R.id.showfield9_9_textboxmultiline);
                field9Multiline = findViewById(R.id.showfield9_textboxmultiline);
                field9Multiline.setText("");
                field9MultilineError = findViewById(R.id.error_showfield9_textboxmultiline);
                field9DropdownLayout = findViewById(R.id.showfield9_9_dropdown);
                field9Dropdown = findViewById(R.id.showfield9_dropdown);
                field9Dropdown.setText("");
                // Field 9's stored order amount is reset together with its visible text.
                field9DropdownValue = null;
                findViewById(R.id.showfield9_dropdown_search).setOnClickListener(this);

                field9FileLayout = findViewById(R.id.showfield9_9_file);
                field9FileName = findViewById(R.id.showfield9_file);
                field9FileName.setText("");
                field9FileBase64 = null;
                findViewById(R.id.showfield9_image_search).setOnClickListener(this);
                findViewById(R.id.showfield9_file_search).setOnClickListener(this);
                field9FilePreview = findViewById(R.id.field9_file);

                if (AppState.billerDetails.get(i).getShowField9().equals("true") && AppState.billerDetails.get(i).getField9Type().equals("textbox")) {

                  field9Visible = true;

                  field9TextboxVisible = true;
                  field9TextboxLayout.setVisibility(View.VISIBLE);

                  field9Textbox.setHint(AppState.billerDetails.get(i).getField9Label());

                  if (AppState.billerDetails.get(i).getField9InputType().equals("ALPHANUMERIC")) {

                    field9Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField9InputType().equals("NUMERIC")) {

                    field9Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field9Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field9Required = AppState.billerDetails.get(i).isField9Required();

                } else if (AppState.billerDetails.get(i).getShowField9().equals("true") && AppState.billerDetails.get(i).getField9Type().equals("textboxmultiline")) {

                  field9Visible = true;

                  field9MultilineVisible = true;
                  field9MultilineLayout.setVisibility(View.VISIBLE);

                  field9Multiline.setHint(AppState.billerDetails.get(i).getField9Label());

                  field9Required = AppState.billerDetails.get(i).isField9Required();

                } else if (AppState.billerDetails.get(i).getShowField9().equals("true") && AppState.billerDetails.get(i).getField9Type().equals("dropdown")) {

                  field9Visible = true;

                  field9DropdownVisible = true;
                  field9DropdownLayout.setVisibility(View.VISIBLE);

                  field9DropdownHint = AppState.billerDetails.get(i).getField9Label();

                  field9Dropdown.setHint(field9DropdownHint);

                  // Preloads field9DropdownList from the AppState.serviceRecords entries whose
                  // order id equals billerLabel.
                  loadField9Options();
                  field9Required = AppState.billerDetails.get(i).isField9Required();

                } else if (AppState.billerDetails.get(i).getShowField9().equals("true") && AppState.billerDetails.get(i).getField9Type().equals("file")) {

                  field9Visible = true;

                  field9FileVisible = true;
                  field9FileLayout.setVisibility(View.VISIBLE);

                  field9FileName.setHint(AppState.billerDetails.get(i).getField9Label());
                  field9FilePreview.setVisibility(View.GONE);

                  field9Required = AppState.billerDetails.get(i).isField9Required();

                } else {

                  field9Visible = false;

                  field9TextboxVisible = false;
                  field9TextboxLayout.setVisibility(View.GONE);

                  field9MultilineVisible = false;
                  field9MultilineLayout.setVisibility(View.GONE);

                  field9DropdownVisible = false;
                  field9DropdownLayout.setVisibility(View.GONE);

                  field9FileVisible = false;
                  field9FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//


                //  Field 10  *************************************************************

                field10TextboxLayout = findViewById(R.id.showfield10_10_textbox);
                field10Textbox = findViewById(R.id.showfield10_textbox);
                field10Textbox.setText("");
                field10TextboxError = findViewById(R.id.error_showfield10_textbox);
                field10MultilineLayout = findViewById(R.id.showfield10_10_textboxmultiline);
                field10Multiline = findViewById(R.id.showfield10_textboxmultiline);
                field10Multiline.setText("");
                field10MultilineError = findViewById(R.id.error_showfield10_textboxmultiline);
                field10DropdownLayout = findViewById(R.id.showfield10_10_dropdown);
                field10Dropdown = findViewById(R.id.showfield10_dropdown);
                field10Dropdown.setText("");
                // Field 10's stored ticket priority is reset together with its visible text.
                field10DropdownValue = null;
                findViewById(R.id.showfield10_dropdown_search).setOnClickListener(this);

                field10FileLayout = findViewById(R.id.showfield10_10_file);
                field10FileName = findViewById(R.id.showfield10_file);
                field10FileName.setText("");
                field10FileBase64 = null;
                findViewById(R.id.showfield10_image_search).setOnClickListener(this);
                findViewById(R.id.showfield10_file_search).setOnClickListener(this);
                field10FilePreview = findViewById(R.id.field10_file);

                if (AppState.billerDetails.get(i).getShowField10().equals("true") && AppState.billerDetails.get(i).getField10Type().equals("textbox")) {

                  field10Visible = true;

                  field10TextboxVisible = true;
                  field10TextboxLayout.setVisibility(View.VISIBLE);

                  field10Textbox.setHint(AppState.billerDetails.get(i).getField10Label());

                  if (AppState.billerDetails.get(i).getField10InputType().equals("ALPHANUMERIC")) {

                    field10Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField10InputType().equals("NUMERIC")) {

                    field10Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field10Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  field10Required = AppState.billerDetails.get(i).isField10Required();

                } else if (AppState.billerDetails.get(i).getShowField10().equals("true") && AppState.billerDetails.get(i).getField10Type().equals("textboxmultiline")) {

                  field10Visible = true;

                  field10MultilineVisible = true;
                  field10MultilineLayout.setVisibility(View.VISIBLE);

                  field10Multiline.setHint(AppState.billerDetails.get(i).getField10Label());

                  field10Required = AppState.billerDetails.get(i).isField10Required();

                } else if (AppState.billerDetails.get(i).getShowField10().equals("true") && AppState.billerDetails.get(i).getField10Type().equals("dropdown")) {

                  field10Visible = true;

                  field10DropdownVisible = true;
                  field10DropdownLayout.setVisibility(View.VISIBLE);

                  field10DropdownHint = AppState.billerDetails.get(i).getField10Label();

                  field10Dropdown.setHint(field10DropdownHint);

                  // Preloads field10DropdownList from the AppState.contactDetails entries whose
                  // ticket id equals billerLabel.
                  loadField10Options();
                  field10Required = AppState.billerDetails.get(i).isField10Required();

                } else if (AppState.billerDetails.get(i).getShowField10().equals("true") && AppState.billerDetails.get(i).getField10Type().equals("file")) {

                  field10Visible = true;

                  field10FileVisible = true;
                  field10FileLayout.setVisibility(View.VISIBLE);

                  field10FileName.setHint(AppState.billerDetails.get(i).getField10Label());
                  field10FilePreview.setVisibility(View.GONE);

                  field10Required = AppState.billerDetails.get(i).isField10Required();

                } else {

                  // Field 10 hides the same way as the other groups: all four kind flags and
                  // layouts are turned off.
                  field10Visible = false;

                  field10TextboxVisible = false;
                  field10TextboxLayout.setVisibility(View.GONE);

                  field10MultilineVisible = false;
                  field10MultilineLayout.setVisibility(View.GONE);

                  field10DropdownVisible = false;
                  field10DropdownLayout.setVisibility(View.GONE);

                  field10FileVisible = false;
                  field10FileLayout.setVisibility(View.GONE);

                }


                //****************************************************************************************************//

                numberInvalidMessage = "invalid " + AppState.billerDetails.get(i).getNumberLabel();
                amountInvalidMessage = "invalid " + AppState.billerDetails.get(i).getAmountLabel();
                field1InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField1Label();
                field2InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField2Label();
                field3InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField3Label();
                field4InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField4Label();
                field5InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField5Label();
                field6InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField6Label();
                field7InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField7Label();
                field8InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField8Label();
                field9InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField9Label();
                field10InvalidMessage = "invalid " + AppState.billerDetails.get(i).getField10Label();

                // Billers that fetch the bill first show the view-bill button instead of the amount entry
                isBillPayment = AppState.billerDetails.get(i).isBillFetch();
                // Bill-fetch billers hide the amount row, its error line and the pay button.
                // onResult shows the pay button again once a bill with an amount arrives.
                if (isBillPayment) {
                  findViewById(R.id.view_bill).setVisibility(View.VISIBLE);
                  findViewById(R.id.Amt).setVisibility(View.GONE);
                  findViewById(R.id.errorinputAmount).setVisibility(View.GONE);
                  findViewById(R.id.recharge).setVisibility(View.GONE);
                } else {
                  findViewById(R.id.view_bill).setVisibility(View.GONE);
                  findViewById(R.id.Amt).setVisibility(View.VISIBLE);
                  findViewById(R.id.recharge).setVisibility(View.VISIBLE);
                }

              }

            }

          }

        }

      }

      // The visibility of this row depends on getShowCustomerNumber, while validateCustomerNumber
      // checks getCustomerNumberRequired; the two session flags are read separately. This check
      // runs even when no biller entry matched.
      if (sessionManager.getShowCustomerNumber().equals("true") && serviceType.equals("Electricity")) {
        findViewById(R.id.show_cust_no).setVisibility(View.VISIBLE);
      } else {
        findViewById(R.id.show_cust_no).setVisibility(View.GONE);
      }

    } catch (Exception e) {
      // An exception partway through leaves the fields already processed configured and the rest
      // as they were. It is logged under TAG + "UI".
      e.printStackTrace();
      AppLogger.getInstance().log(TAG + "UI");
      AppLogger.getInstance().logException(e);
    }
  }


    public LinearLayout extraFieldsLayout;
    public EditText extraInput;
    public EditText secondaryInput;
    public ArrayAdapter spinnerAdapter;
    public EditText optionalInput;
    public String selectedOption;
    public ArrayList optionList;


    /**
     * Sends a validated recharge. When offline it only shows a network warning. With PIN status
     * "true" it starts TransactionPinActivity with every value as an extra, then clears the number
     * and amount and rebuilds the form at once. Otherwise it shows the progress dialog and posts
     * the same values, plus the merchant code and page, to RECHARGE_URL.
     */
    public final void submitRecharge(String mobileNumber, String amount, String productId, String field1Value, String field2Value, String field3Value, String field4Value, String field5Value, String field6Value, String field7Value, String field8Value, String field9Value, String field10Value) {
        try {

            // Connectivity is checked before anything else, so the PIN screen never opens while
            // offline.
            if (NetworkUtils.isConnected(context)) {

                // PIN-protected accounts confirm the transaction in TransactionPinActivity first
                if (sessionManager.getPinStatus().equals("true")) {

                    // The PIN screen shows a three-line summary. For billerName "Biller", number
                    // "9876543210" and amount "100" it reads "Operator : Biller", then "Number :
                    // 9876543210", then "Amount " followed by the currency and "100".
                    String message = "Operator : " + billerName + "\n" + "Number : " + mobileNumber + "\n" + "Amount " + AppConstants.CURRENCY + amount;
                    Intent intent = new Intent(context, TransactionPinActivity.class);
                    intent.putExtra(AppConstants.PAGETYPE, serviceType);
                    intent.putExtra(AppConstants.MOBILENO, mobileNumber);
                    // productId carries billerLabel, both here and in the direct request.
                    intent.putExtra(AppConstants.PCODE, productId);
                    intent.putExtra(AppConstants.XAMT, amount);
                    // The charge amount is read from customerNumberInput at call time, not from the amount
                    // argument, so the two can differ.
                    intent.putExtra(AppConstants.CHARGEAMT, customerNumberInput.getText().toString().trim());
                    intent.putExtra(AppConstants.MOBILENO2, field1Value);
                    intent.putExtra(AppConstants.ROFFER, field2Value);
                    intent.putExtra(AppConstants.CIRCLE, field3Value);
                    intent.putExtra(AppConstants.FIELD1MOBILE, field4Value);
                    intent.putExtra(AppConstants.FIELD2ACCOUNT, field5Value);
                    intent.putExtra(AppConstants.FIELD3AMOUNT, field6Value);
                    intent.putExtra(AppConstants.FIELD4PAN, field7Value);
                    intent.putExtra(AppConstants.FIELD5VC, field8Value);
                    intent.putExtra(AppConstants.FIELD6STD, field9Value);
                    intent.putExtra(AppConstants.FIELD7LANDLINE, field10Value);
                    // CUSTOMERID is filled from iconUrl, the EXTRA_ICON extra.
                    intent.putExtra(AppConstants.CUSTOMERID, iconUrl);
                    intent.putExtra(AppConstants.RESPONSEMESSAGE, message);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                    // The form is reset right after the PIN screen starts, before its outcome is
                    // known, so coming back from it shows an empty form.
                    numberEditText.setText("");
                    amountEditText.setText("");
                    // refreshFormFields also restores a fixed amount, because it writes the
                    // biller's fixed amount again after amountEditText was emptied.
                    refreshFormFields();
                } else {
                    progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
                    // The progress dialog is shown before the request starts; it is expected to be
                    // dismissed when the response arrives at actionCallback.
                    showProgress();
                    Map<String, String> params = new HashMap<>();
                    // The direct request is keyed by the merchant code instead of the session id
                    // that the bill fetch uses.
                    params.put(AppConstants.MERCHANT_CODE, sessionManager.getMerchantCode());
                    params.put(AppConstants.MOBILENO, mobileNumber);
                    params.put(AppConstants.PCODE, productId);
                    params.put(AppConstants.XAMT, amount);
                    // CHARGEAMT takes customerNumberInput's trimmed text here as well, the same as
                    // on the PIN path.
                    params.put(AppConstants.CHARGEAMT, customerNumberInput.getText().toString().trim());
                    params.put(AppConstants.MOBILENO2, field1Value);
                    params.put(AppConstants.ROFFER, field2Value);
                    params.put(AppConstants.CIRCLE, field3Value);
                    params.put(AppConstants.FIELD1MOBILE, field4Value);
                    params.put(AppConstants.FIELD2ACCOUNT, field5Value);
                    params.put(AppConstants.FIELD3AMOUNT, field6Value);
                    params.put(AppConstants.FIELD4PAN, field7Value);
                    params.put(AppConstants.FIELD5VC, field8Value);
                    params.put(AppConstants.FIELD6STD, field9Value);
                    params.put(AppConstants.FIELD7LANDLINE, field10Value);
                    // The page parameter is the fixed AppConstants.PAGE_VALUE for every direct
                    // recharge.
                    params.put(AppConstants.PAGE, AppConstants.PAGE_VALUE);
                    // The result comes back asynchronously through actionCallback, so the fields are
                    // left untouched here.
                    RechargeRequest.getInstance(context).makeRequest(actionCallback, AppConstants.RECHARGE_URL, params);
                }
            } else {
                // When offline, nothing is cleared, so the user can retry once connected without
                // retyping.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  oRC");
            AppLogger.getInstance().logException(e);
        }
    }

    /**
     * Validates as the user types. onCreate attaches one instance per input, and onTextChanged
     * switches on the watched view's id. The amount, number and customer number each have their
     * own case, and any other id does nothing.
     */
    public class InputWatcher implements TextWatcher {
        public View view;

        public InputWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            switch (view.getId()) {
                // Any non-empty amount is validated at once, so the error line shows while typing,
                // for example after "0." and before more digits.
                case R.id.input_amount:
                    if (!getAmountEditText(DyanmicActivity.this).getText().toString().trim().isEmpty()) {
                        callValidateAmount(DyanmicActivity.this);
                        // A lone "0" is wiped: setText("") re-enters this watcher with empty text,
                        // which hides the error and resets the button to rech_pay. "00" is not
                        // equal to "0", so it stays, fails validation and appears on the button.
                        if (getAmountEditText(DyanmicActivity.this).getText().toString().trim().equals("0"))
                            getAmountEditText(DyanmicActivity.this).setText("");
                        else
                            getRechargeButton(DyanmicActivity.this).setText(getString(R.string.rech_pay) + "  " + AppConstants.CURRENCY + getAmountEditText(DyanmicActivity.this).getText().toString().trim());

                    } else {
                        // Empty text hides the amount error without validating, so clearing the
                        // box never shows a message.
                        getAmountErrorText(DyanmicActivity.this).setVisibility(View.GONE);
                        getRechargeButton(DyanmicActivity.this).setText(getString(R.string.rech_pay));
                    }
                    break;
                // The number is validated on every change. validateNumber also requests focus and
                // the keyboard for this field, even when the text is valid.
                case R.id.mnlabel:
                    try {
                        if (!getNumberEditText(DyanmicActivity.this).getText().toString().trim().isEmpty()) {
                            callValidateNumber(DyanmicActivity.this);
                        } else
                            getNumberErrorText(DyanmicActivity.this).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().log(getTag() + "  input_pn");
                        AppLogger.getInstance().logException(e);
                    }
                    break;
                // When the check is off, validateCustomerNumber empties this box. The empty text
                // re-enters this case, which only hides the error line.
                case R.id.mnno:
                    try {
                        if (!getCustomerNumberInput(DyanmicActivity.this).getText().toString().trim().isEmpty()) {
                            callValidateCustomerNumber(DyanmicActivity.this);
                        } else
                            getCustomerNumberError(DyanmicActivity.this).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.getInstance().log(getTag() + "  input_pn");
                        AppLogger.getInstance().logException(e);
                    }
                    break;
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    }

    // Re-load helpers behind the pick-list search boxes: each one rebuilds its field's option list
    // from AppState, so every filter pass starts again from the full list.
    public static void callLoadField1Options(DyanmicActivity activity) {
        // Each helper only forwards to the instance loader. The watchers call these on every
        // keystroke, so each keystroke scans the whole AppState list for that field.
        activity.loadField1Options();
    }

    public static void callLoadField2Options(DyanmicActivity activity) {
        activity.loadField2Options();
    }

    public static void callLoadField3Options(DyanmicActivity activity) {
        activity.loadField3Options();
    }

    public static void callLoadField4Options(DyanmicActivity activity) {
        activity.loadField4Options();
    }

    public static void callLoadField5Options(DyanmicActivity activity) {
        activity.loadField5Options();
    }

    public static void callLoadField6Options(DyanmicActivity activity) {
        activity.loadField6Options();
    }

    public static void callLoadField7Options(DyanmicActivity activity) {
        activity.loadField7Options();
    }

    public static void callLoadField8Options(DyanmicActivity activity) {
        activity.loadField8Options();
    }

    public static void callLoadField9Options(DyanmicActivity activity) {
        activity.loadField9Options();
    }

    public static void callLoadField10Options(DyanmicActivity activity) {
        activity.loadField10Options();
    }
}
