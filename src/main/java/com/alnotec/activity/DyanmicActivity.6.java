package com.alnotec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;

import com.alnotec.R;

import callback.ResultCallback;
import constants.AppConstants;
import listener.ActionListener;
import listener.ApiResponseListener;
import state.AppState;

import wa.h_2;

/**
 * Click handler for a screen of up to ten numbered input fields, each with a file, image and
 * dropdown button, plus the recharge and view-bill actions. Every branch has its own try/catch, so
 * a failure in one button is printed and never reaches the other branches.
 */
public class DyanmicActivity extends h.b_2 implements View.OnClickListener, ActionListener, ApiResponseListener, ResultCallback {
    public static final String TAG;
    public EditText textInput;
    public TextView textError;
    public LinearLayout textLayout;
    public EditText detailInput;
    public TextView detailError;
    public LinearLayout detailLayout;
    public EditText referenceInput;
    public EditText accountInput;
    public String selectedKey;
    public ArrayList extraItems;
    public ListView extraListView;
    public ArrayAdapter extraAdapter;
    public LinearLayout extraLayout;
    public ArrayList secondaryItems;
    public TextView extraLabel;
    public CoordinatorLayout coordinatorLayout;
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
    public ImageView dialogIcon;
    public EditText remarkInput;
    public Context context;
    public EditText searchInput;
    public String operatorCode;
    public ArrayList tertiaryItems;
    public ListView tertiaryListView;
    public EditText billAmountField;
    public ArrayAdapter tertiaryAdapter;
    public LinearLayout tertiaryLayout;
    public ArrayList primaryItems;
    public TextView tertiaryLabel;
    public ListView primaryListView;
    public ImageView tertiaryIcon;
    public ArrayAdapter primaryAdapter;
    public EditText amountInput;
    public LinearLayout primaryLayout;
    public String billerName = "";
    public String billerLabel = "";
    public String invalidMessage = "invalid ";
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

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Each file button picks a PDF document with its own request code.
                case R.id.showfield1_file_search:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_GET_CONTENT);
                        i.setType("application/pdf");
                        // Result handling must tell fields apart by these exact codes. File codes
                        // run 111 to 119 and then 1110, and none of them overlap the image codes
                        // from 101 to 1010.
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
                        // Field 10 uses 1110, not 120. The code is the prefix 11 followed by the
                        // field number, so results for this field must be matched on 1110.
                        startActivityForResult(i, 1110);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield1_image_search:
                    try {
                        // Image pickers use codes 101 to 109 for fields 1 to 9. Changing a code
                        // here needs the same change wherever results are read.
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
                        // The same rule applies to images: prefix 10 plus the field number, so
                        // field 10 gives 1010 rather than 110.
                        pickImage(1010);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield5_dropdown_search:
                    try {
                        // The static option list is checked on every tap. If it is null or empty,
                        // the tap opens nothing and shows no message.
                        if (AppState.field5Options != null && AppState.field5Options.size() > 0)
                            showField5Dialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield6_dropdown_search:
                    try {
                        if (AppState.field6Options != null && AppState.field6Options.size() > 0)
                            showField6Dialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield7_dropdown_search:
                    try {
                        if (AppState.field7Options != null && AppState.field7Options.size() > 0)
                            showField7Dialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield8_dropdown_search:
                    try {
                        if (AppState.field8Options != null && AppState.field8Options.size() > 0)
                            showField8Dialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield9_dropdown_search:
                    try {
                        if (AppState.field9Options != null && AppState.field9Options.size() > 0)
                            showField9Dialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield10_dropdown_search:
                    try {
                        if (AppState.field10Options != null && AppState.field10Options.size() > 0)
                            showSecondBankDialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Dialog names do not follow field numbers. Field 1 opens showFirstBankDialog,
                // field 2 showThirdBankDialog, field 3 showBankDialog, field 4 showCityDialog and
                // field 10 showSecondBankDialog.
                case R.id.showfield1_dropdown_search:
                    try {
                        if (AppState.field1Options != null && AppState.field1Options.size() > 0)
                            showFirstBankDialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield2_dropdown_search:
                    try {
                        if (AppState.field2Options != null && AppState.field2Options.size() > 0)
                            showThirdBankDialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield3_dropdown_search:
                    try {
                        if (AppState.field3Options != null && AppState.field3Options.size() > 0)
                            showBankDialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.showfield4_dropdown_search:
                    try {
                        if (AppState.field4Options != null && AppState.field4Options.size() > 0)
                            showCityDialog(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.recharge:
                    try {
                        // && stops at the first validator that returns false, so only that field's
                        // check runs and any later field is not examined. Order matters:
                        // validateFields runs before validateField3, and validateAmount runs last.
                        if (validateOperator() && validateNumber() && validateField1() && validateField2() && validateField4()
                                && validateField5()
                                && validateField6()
                                && validateField7()
                                && validateField8()
                                && validateField9()
                                && validateField10()
                                && validateFields()
                                && validateField3()
                                && validateAmount()) {
                            // Ask for confirmation before submitting.
                            new ye.a_2.e_2(this)
                                    .E(dialogIcon.getDrawable())
                                    .N(AppConstants.AMOUNT_PREFIX + amountInput.getText().toString().trim())
                                    .L(billerName)
                                    .D(billAmountField.getText().toString().trim())
                                    .G(R.color.red)
                                    .F(getResources().getString(R.string.cancel)).H(new ye.a_2.f_2() {
                                @Override
                                public void a(View buttonView, Dialog dialog) {
                                    dialog.dismiss();
                                    // Cancel empties both fields returned by these getters, so
                                    // submitting again means typing the number and amount anew.
                                    getMobileEditText(DyanmicActivity.this).setText("");
                                    getAmountEditText(DyanmicActivity.this).setText("");
                                }
                            })
                                    .J(getResources().getString(R.string.Continue))
                                    .K(R.color.green)
                                    .I(new ye.a_2.g_2() {
                                        @Override
                                        public void a(View buttonView, Dialog dialog) {
                                            // The dialog is dismissed before submitting, so a slow
                                            // or failing submit does not leave it on screen.
                                            dialog.dismiss();
                                            // Values are read when Continue is tapped, not when
                                            // validation ran. The arguments are positional, so
                                            // their order must match submitWithParams: number,
                                            // amount, operator, main value, groups 1 to 8, then
                                            // last value.
                                            submitWithParams(
                                                    DyanmicActivity.this,
                                                    getMobileEditText(DyanmicActivity.this).getText().toString().trim(),
                                                    getAmountEditText(DyanmicActivity.this).getText().toString().trim(),
                                                    getOperator(DyanmicActivity.this),
                                                    getSelectedMainValue(DyanmicActivity.this),
                                                    getSelectedGroup1Value(DyanmicActivity.this),
                                                    getSelectedGroup2Value(DyanmicActivity.this),
                                                    getSelectedGroup3Value(DyanmicActivity.this),
                                                    getSelectedGroup4Value(DyanmicActivity.this),
                                                    getSelectedGroup5Value(DyanmicActivity.this),
                                                    getSelectedGroup6Value(DyanmicActivity.this),
                                                    getSelectedGroup7Value(DyanmicActivity.this),
                                                    getSelectedGroup8Value(DyanmicActivity.this),
                                                    getSelectedLastValue(DyanmicActivity.this)
                                            );
                                        }
                                    })
                                    .a()
                                    .O();
                        }
                        // These lines run whether or not validation passed, so the keyboard is
                        // hidden even when a field is rejected.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(amountInput.getWindowToken(), 0);
                        // Unlike the one-off hide above, this state keeps the soft keyboard hidden
                        // when the window regains focus.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only the recharge branch and the outer handler make these two extra
                        // calls. Every other inner catch only prints the stack trace.
                        h_2.b().d(TAG + "  rechclk()");
                        h_2.b().e(e);
                    }
                    break;
                case R.id.view_bill:
                    try {
                        // This is the same chain as recharge without validateAmount, so a bill can
                        // be requested while the amount field is empty.
                        if (validateOperator() && validateNumber() && validateField1() && validateField2() && validateField4()
                                && validateField5()
                                && validateField6()
                                && validateField7()
                                && validateField8()
                                && validateField9()
                                && validateField10()
                                && validateFields()
                                && validateField3()) {
                            // This passes billAmountField's trimmed text and billerLabel first,
                            // then the group values in fixed order: main, groups 1 to 8, last.
                            // That order must match sendRechargeRequest's parameters.
                            sendRechargeRequest(billAmountField.getText().toString().trim(), billerLabel, getMainGroupValue(), getGroup1Value(), getGroup2Value(), getGroup3Value(), getGroup4Value(), getGroup5Value(), getGroup6Value(), getGroup7Value(), getGroup8Value(), getLastGroupValue()
                            );
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden here using billAmountField's window token,
                        // whereas recharge uses amountInput's.
                        inputMethodManager.hideSoftInputFromWindow(billAmountField.getWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } catch (Exception e) {
            // Every case has its own catch, so this one is reached only by failures outside them,
            // such as a null view passed to getId.
            e.printStackTrace();
            h_2.b().d(TAG + "  onClk");
            h_2.b().e(e);
        }
    }

}
