package com.alnotec.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import base.BaseActivity;
import callback.ActionCallback;
import dialog.GeeksMaterialDialog;
import listener.ApiResponseListener;
import listener.ResultListener;
import logging.AppLogger;
import session.SessionManager;
import v4.PreferenceHelper;

/**
 * Screen state for up to ten configurable extra fields, each with textbox, multiline, dropdown and
 * file variants, alongside the number, amount and remark inputs; the public static accessors below
 * exist so other classes can reach this state.
 */
public class DyanmicActivity extends BaseActivity implements View.OnClickListener, ResultListener, ApiResponseListener, ActionCallback {

    public static final String TAG;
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
    public androidx.appcompat.app.a_2.a_3 dialogBuilder;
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
    public EditText field1Dropdown;
    public ListView field3DropdownListView;
    public ImageView field5FileImage;
    public TextView billerNameText;
    public String field1DropdownValue;
    public ArrayAdapter field3DropdownAdapter;
    public LinearLayout field10TextboxLayout;
    public TextView numberLabelText;
    public LinearLayout field3FileLayout;
    public EditText field10Textbox;
    public TextView customerNameText;
    public ArrayList field1DropdownList;
    public TextView field3FileLabel;
    public TextView field10TextboxError;
    public TextView billNumberText;
    public ListView field1DropdownListView;
    public ImageView field3FileImage;
    public LinearLayout field10MultilineLayout;
    public TextView billDateText;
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
    public Context context;
    public EditText field4Textbox;
    public TextView field6MultilineError;
    public LinearLayout field10FileLayout;
    public ProgressDialog progressDialog;
    public TextView field4TextboxError;
    public LinearLayout field6DropdownLayout;
    public ArrayList field8DropdownList;
    public TextView field10FileLabel;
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
    public ResultListener resultListener;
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
    public EditText numberEditText;
    public String field2DropdownValue;
    public ArrayAdapter field4DropdownAdapter;
    public TextView numberErrorText;
    public LinearLayout field4FileLayout;
    public ArrayList field2DropdownList;
    public TextView field4FileLabel;
    public ListView field2DropdownListView;
    public ImageView field4FileImage;
    public ArrayAdapter field2DropdownAdapter;
    public LinearLayout field9TextboxLayout;
    public EditText amountEditText;
    public LinearLayout field2FileLayout;
    public EditText field9Textbox;
    /**
     * Starts false on every new instance.
     */
    public boolean formReady = false;
    public String serviceType = "Recharge";
    public String billerName = "";
    public String billerLabel = "";
    public String billerId = "";
    public String payLabel = "Pay";
    /**
     * Inclusive limits on the trimmed length of the number, enforced by validateNumber.
     */
    public int minLength = 1;
    public int maxLength = 9;
    /**
     * Shown exactly as stored, trailing space included, for both too-short and too-long numbers.
     */
    public String numberInvalidMessage = "invalid ";
    /**
     * Inclusive amount limits, compared as doubles against the parsed amount.
     */
    public int minAmount = 1;
    public int maxAmount = 100000;
    /**
     * Used for empty, below-minimum and above-maximum amounts alike.
     */
    public String amountInvalidMessage = "invalid ";
    /**
     * Every field from 1 to 10 has the same set of flags and values, each starting hidden, not
     * required, with an empty dropdown text and no file path.
     */
    public boolean field1Visible = false;
    public boolean field1TextboxVisible = false;
    public boolean field1MultilineVisible = false;
    public boolean field1DropdownVisible = false;
    public boolean field1FileVisible = false;
    public String field1InvalidMessage = "invalid ";
    public String field1DropdownText = "";
    /**
     * Stays null until a path is assigned.
     */
    public String field1FilePath = null;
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
    public String field7DropdownText = "";
    public String field7FilePath = null;
    public boolean field7Required = false;
    public boolean field8Visible = false;
    public boolean field8TextboxVisible = false;
    public boolean field8MultilineVisible = false;
    public boolean field8DropdownVisible = false;
    public boolean field8FileVisible = false;
    public String field8InvalidMessage = "invalid ";
    public String field8DropdownText = "";
    public String field8FilePath = null;
    public boolean field8Required = false;
    public boolean field9Visible = false;
    public boolean field9TextboxVisible = false;
    public boolean field9MultilineVisible = false;
    public boolean field9DropdownVisible = false;
    public boolean field9FileVisible = false;
    public String field9InvalidMessage = "invalid ";
    public String field9DropdownText = "";
    public String field9FilePath = null;
    public boolean field9Required = false;
    public boolean field10Visible = false;
    public boolean field10TextboxVisible = false;
    public boolean field10MultilineVisible = false;
    public boolean field10DropdownVisible = false;
    public boolean field10FileVisible = false;
    public String field10InvalidMessage = "invalid ";
    public String field10DropdownText = "";
    public String field10FilePath = null;
    public boolean field10Required = false;
    /**
     * Remains null until assigned.
     */
    public ActionCallback actionCallback = null;

    static {
        // Prefixes log messages, e.g. "DyanmicActivity  validateAmount" with two spaces before the
        // method name.
        TAG = "DyanmicActivity";
    }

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
        // requestFocus returns false for a view that cannot take focus, and the keyboard mode is
        // then left unchanged.
        if (view.requestFocus()) {
            // The soft input mode is set on the whole window and stays in effect after this call,
            // not just for this view.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public static ListView getField5DropdownListView(DyanmicActivity activity) {
        return activity.field5DropdownListView;
    }

    public static void callShowField3List(DyanmicActivity activity) {
        activity.showField3List();
    }

    /**
     * The guard keeps repeated calls from showing the dialog a second time.
     */
    private void showProgress() {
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
     * Returns true only when the trimmed amount lies within minAmount..maxAmount inclusive; on
     * failure it shows amountInvalidMessage and moves focus to the amount field.
     */
    private boolean validateAmount() {
        try {
            if (amountEditText.getText().toString().trim().length() > 0) {
                // The bound goes through Integer.toString and back to double, which gives the same
                // value as minAmount itself; with the default of 1, "0.5" fails and "1" passes.
                if (Double.parseDouble(amountEditText.getText().toString().trim()) < Double.parseDouble(Integer.toString(minAmount))) {
                    amountErrorText.setText(amountInvalidMessage);
                    amountErrorText.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(amountEditText);
                    return false;
                }
                // Decimals are allowed, so with the default maximum "100000" passes but
                // "100000.01" fails.
                if (Double.parseDouble(amountEditText.getText().toString().trim()) > Double.parseDouble(Integer.toString(maxAmount))) {
                    amountErrorText.setText(amountInvalidMessage);
                    amountErrorText.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(amountEditText);
                    return false;
                }
                // Hides any error left over from an earlier failed attempt.
                amountErrorText.setVisibility(View.GONE);
                return true;
            }
            // Reached for empty or all-whitespace input, which is rejected with the same message
            // as an out-of-range value.
            amountErrorText.setText(amountInvalidMessage);
            amountErrorText.setVisibility(View.VISIBLE);
            focusAndShowKeyboard(amountEditText);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  validateAmount");
            AppLogger.getInstance().recordException(e);
            return true;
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
     * Only the length of the trimmed text is checked; its characters are not inspected, so "
     * 12345 " counts as 5 and passes with the default limits of 1..9.
     */
    private boolean validateNumber() {
        try {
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
            numberErrorText.setVisibility(View.GONE);
            // Focus returns to the number field on success as well, so any call to this method
            // ends with a focus request on that field.
            focusAndShowKeyboard(numberEditText);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  validateNumber");
            AppLogger.getInstance().recordException(e);
            // As in validateAmount, an exception is logged and the number is treated as valid.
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
     * Passes only when billerLabel is non-null and non-empty; otherwise it shows a dialog asking
     * the user to select again.
     */
    private boolean validateOperator() {
        try {
            if (billerLabel != null && !billerLabel.equals("")) {
                return true;
            }
            new GeeksMaterialDialog(context, 3).setTitleText(context.getResources().getString(com.alnotec.R.string.oops))
                    .setContentText(context.getResources().getString(com.alnotec.R.string.select_op_again)).show();
            return false;

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG + "  validateOP");
            AppLogger.getInstance().recordException(e);
            // Unlike the number and amount checks, an exception here makes the check fail.
            return false;
        }
    }

    public static EditText getNumberEditText(DyanmicActivity activity) {
        return activity.numberEditText;
    }

    public static void callShowField8List(DyanmicActivity activity) {
        activity.showField8List();
    }

    public static EditText getRemarkEditText(DyanmicActivity activity) {
        return activity.remarkEditText;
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
     * Forwards the thirteen strings in order without changing them, so the argument order has to
     * match submitRecharge's parameters.
     */
    public static void callSubmitRecharge(DyanmicActivity activity, String value1, String value2, String value3, String value4,
            String value5, String value6, String value7, String value8, String value9, String value10, String value11,
            String value12, String value13) {
        activity.submitRecharge(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11,
                value12, value13);
    }

    public static TextView getExtraTextView(DyanmicActivity activity) {
        return activity.extraTextView;
    }

    /**
     * Validator entry points for other classes; each one shows its own error text and may move
     * focus as it checks.
     */
    public static boolean callValidateAmount(DyanmicActivity activity) {
        return activity.validateAmount();
    }

    public static EditText getField10Dropdown(DyanmicActivity activity) {
        return activity.field10Dropdown;
    }

    public static boolean callValidateFields(DyanmicActivity activity) {
        return activity.validateFields();
    }

    public static EditText getField1Dropdown(DyanmicActivity activity) {
        return activity.field1Dropdown;
    }

    public static boolean callValidateNumber(DyanmicActivity activity) {
        return activity.validateNumber();
    }

    public static EditText getField2Dropdown(DyanmicActivity activity) {
        return activity.field2Dropdown;
    }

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
     * These setters store the list reference they are given, so the list getters below return that
     * same object and later changes made through it are visible here.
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
     * Stores the value exactly as passed, null included.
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
        try {
            File file = new File(path);
            // The buffer is 100 bytes larger than the reported length, e.g. a 2,000-byte file gets
            // a 2,100-byte buffer.
            byte[] bytes = new byte[(int) file.length() + 100];
            // Only the byte count returned by this single read is encoded, so the spare bytes
            // never reach the output; flag 2 is Base64.NO_WRAP.
            return Base64.encodeToString(bytes, 0, new FileInputStream(file).read(bytes), 2);
        } catch (IOException e) {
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

    public static TextView getRemarkErrorText(DyanmicActivity activity) {
        return activity.remarkErrorText;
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
        // Dismisses only when the dialog is showing, so this is harmless to call when no request
        // is in progress.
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
}
