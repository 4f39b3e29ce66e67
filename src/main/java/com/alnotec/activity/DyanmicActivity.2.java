package com.alnotec.activity;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import callback.ActionCallback;
import com.alnotec.R;
import config.AppState;
import gh.c_2;
import h.b_2;
import java.io.File;
import java.util.ArrayList;
import listener.ApiResponseListener;
import listener.DataListener;
import session.SessionManager;
import wa.h_2;

/**
 * Screen that shows the result of a bill fetch and checks up to nine input groups before payment.
 * Each group has a shown flag, a required flag and four flags that pick which input holds its
 * value.
 */
public class DyanmicActivity extends b_2 implements View.OnClickListener, DataListener, ApiResponseListener, ActionCallback {
    public static final String TAG = DyanmicActivity.class.getSimpleName();

    public EditText cardNameField;
    public TextView cardNameError;
    public EditText aadhaarEditText;
    public EditText accountNumberEditText;
    public TextView field7MultilineError;
    public LinearLayout field7DropdownLayout;
    public EditText emailField;
    public EditText amountField;
    public String field7DropdownValue;
    public EditText field3Textbox;
    public ArrayList branchList;
    public EditText field5Dropdown;
    public ListView field7DropdownList;
    public EditText bankNameEditText;
    public ArrayAdapter field7DropdownAdapter;
    public EditText field1Textbox;
    public LinearLayout field7FileLayout;
    public ArrayList billItemList;
    public EditText field3Dropdown;
    public EditText field1Multiline;
    public TextView billCustomerName;
    public EditText field1Dropdown;
    public TextView billNumber;
    public String walletName;
    public TextView billAmount;
    public EditText extraEditText;
    public TextView billDate;
    public TextView billPeriod;
    public TextView addressText;
    public EditText addressEditText;
    public TextView bannerText;
    public EditText bankEditText;
    public TextView billMax;
    public TextView extraTextOne;
    public EditText field10Dropdown;
    public TextView extraTextTwo;
    public EditText emailEditText;
    public String selectedPlan;
    public EditText branchEditText;
    public EditText field8Dropdown;
    public EditText cityEditText;
    public Context context;
    public EditText cityNameField;
    public SessionManager paymentHelper;
    public EditText bankSelectEditText;
    public EditText districtEditText;
    public EditText amountEditText;
    public EditText customerNumberInput;
    public EditText confirmField;
    public TextView customerNumberError;
    public EditText districtNameField;
    public EditText field2Dropdown;
    public EditText accountField;
    /**
     * validateCustomerNumber only enforces its rule when this is exactly "Electricity", so with
     * this default the check is skipped and the field is cleared.
     */
    public String serviceType = "Recharge";
    public boolean field1Visible = false;
    public boolean field1TextboxVisible = false;
    public boolean field1MultilineVisible = false;
    public boolean field1DropdownVisible = false;
    public boolean field1FileVisible = false;
    public String invalidMessage3 = "invalid ";
    /**
     * The file branch of each group keeps its value in a String field like this one, not in a
     * view. These start null, and a validator reaching its file branch while the value is still
     * null throws inside its try and returns false without showing a dialog.
     */
    public String pendingValue = null;
    public boolean bankSearchActive = false;
    public boolean field2Visible = false;
    public boolean field2TextboxVisible = false;
    public boolean districtSearchActive = false;
    public boolean field2DropdownVisible = false;
    public boolean field2FileVisible = false;
    public String invalidMessage = "invalid ";
    public String cardNumber = null;
    public boolean citySearchActive = false;
    public boolean branchSearchActive = false;
    public boolean field3TextboxVisible = false;
    public boolean field3MultilineVisible = false;
    public boolean field3DropdownVisible = false;
    public boolean field3FileVisible = false;
    public String amountValidationMessage = "invalid ";
    public String group2Value = null;
    public boolean bankFilterActive = false;
    public boolean field4Visible = false;
    public boolean districtFilterActive = false;
    public boolean amountValid = false;
    public boolean field4DropdownVisible = false;
    public boolean field4FileVisible = false;
    public String invalidAccountMessage = "invalid ";
    public String customerReference = null;
    public boolean customerReferenceValid = false;
    public boolean field5Visible = false;
    public boolean field5TextboxVisible = false;
    public boolean field5MultilineVisible = false;
    public boolean cityFilterActive = false;
    public boolean branchFilterActive = false;
    public String bankInvalidPrefix = "invalid ";
    public String billDescription = "";
    public String billDueDate = null;
    public boolean dueDateValid = false;
    public boolean field6Visible = false;
    public boolean field6TextboxVisible = false;
    public boolean addressFlag = false;
    public boolean field6DropdownVisible = false;
    public boolean field6FileVisible = false;
    public String cityInvalidPrefix = "invalid ";
    public String branchValue = null;
    public boolean field6Required = false;
    public boolean field7Visible = false;
    public boolean field7TextboxVisible = false;
    public boolean field7MultilineVisible = false;
    public boolean field7DropdownVisible = false;
    public boolean attachmentsValid = false;
    public String invalidPrefix = "invalid ";
    public String branchHint = "";
    public String aadhaarValue = null;
    public boolean isStatusValid = false;
    public boolean group7Active = false;
    public boolean group7EditActive = false;
    public boolean group7NumberActive = false;
    public boolean group7NumberSelected = false;
    public boolean group7ValueSelected = false;
    public String invalidStatusMessage = "invalid ";
    public String eighthDocPath = null;
    public boolean isResultShown = false;
    public boolean isOrderChecked = false;
    public boolean isOrderSubmitted = false;
    public boolean isOrderFetched = false;
    public boolean isOrderApplied = false;
    public boolean isOrderDone = false;
    public String invalidOrderMessage = "invalid ";
    public String pendingResponse = null;
    public boolean isNameValid = false;

    /**
     * Dispatches on type. "BILL" fills the bill card from the first entry of
     * AppState.billFetchList. Every other type, "ERROR" included, shows result as the dialog text.
     */
    @Override
    public void handleResponse(String type, String result) {
        try {
            hideProgress();
            if (type.equals("BILL")) {
                try {
                    // For "BILL", result is a flag string: "true" means data is ready, "false"
                    // means the first entry carries a message, and anything else gets the generic
                    // error.
                    if (result.equals("true")) {
                        // A "true" result with a null or empty list changes nothing on screen and
                        // shows no dialog.
                        if (AppState.billFetchList != null && AppState.billFetchList.size() > 0) {
                            findViewById(R.id.txt).setVisibility(View.VISIBLE);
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
                            // The bill amount also prefills accountField with the caret at its
                            // end. The recharge view is shown only when an amount is present, so
                            // an empty amount leaves no way to pay from this card.
                            if (AppState.billFetchList.get(0).getBillAmount() != null && AppState.billFetchList.get(0).getBillAmount().length() > 0) {
                                billAmount.setText("\u20b9 " + AppState.billFetchList.get(0).getBillAmount());
                                accountField.setText(AppState.billFetchList.get(0).getBillAmount());
                                accountField.setSelection(AppState.billFetchList.get(0).getBillAmount().length());
                                focusAndShowKeyboard(accountField);
                                findViewById(R.id.recharge).setVisibility(View.VISIBLE);
                            } else {
                                billAmount.setText("N/A");
                                accountField.setText("");
                                findViewById(R.id.recharge).setVisibility(View.GONE);
                            }
                            // The amount view is shown only for the exact, case-sensitive string
                            // "true"; null or any other text hides it.
                            if (AppState.billFetchList.get(0).getAmountEditable() != null && AppState.billFetchList.get(0).getAmountEditable().equals("true")) {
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
                            addressText.setVisibility(View.GONE);
                            // A due date of "NA" counts as missing, the same as null or empty, and
                            // hides the banner.
                            if (AppState.billFetchList.get(0).getDueDate() != null && !AppState.billFetchList.get(0).getDueDate().equals("NA") && AppState.billFetchList.get(0).getDueDate().length() > 0) {
                                AppState.billFetchList.get(0).getDueDate();
                                bannerText.setText("Bill Due Date : " + AppState.billFetchList.get(0).getDueDate());
                            } else {
                                bannerText.setText("");
                                bannerText.setVisibility(View.GONE);
                            }
                            AppState.billFetchList.get(0).getMaxBillAmount();
                            if (AppState.billFetchList.get(0).getMaxBillAmount() != null && AppState.billFetchList.get(0).getMaxBillAmount().length() > 0) {
                                billMax.setText("Max Bill Amt : " + AppState.billFetchList.get(0).getMaxBillAmount());
                            } else {
                                billMax.setText("");
                                billMax.setVisibility(View.GONE);
                            }
                            extraTextOne.setVisibility(View.GONE);
                            extraTextTwo.setVisibility(View.GONE);
                        }
                    } else if (result.equals("false")) {
                        // Takes the message from the first list entry, so the list must hold at
                        // least one entry here; otherwise the catch below logs the error and no
                        // dialog appears.
                        new c_2(context, 3).p(getString(R.string.oops)).n(AppState.billFetchList.get(0).getMessage()).show();
                    } else {
                        new c_2(context, 3).p(getString(R.string.oops)).n(getString(R.string.something)).show();
                    }
                } catch (Exception e) {
                    // Bill errors are logged under a "BILL ST" tag, separate from the outer "ONST"
                    // tag, so the two failure points can be told apart.
                    e.printStackTrace();
                    h_2.b().d(TAG + " BILL ST");
                    h_2.b().e(e);
                }
            } else if (type.equals("ERROR")) {
                new c_2(context, 3).p(getString(R.string.oops)).n(result).show();
            } else {
                new c_2(context, 3).p(getString(R.string.oops)).n(result).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " ONST");
            h_2.b().e(e);
        }
    }

    public void openImagePicker(int requestCode) {
        // Any failure is logged and swallowed; the caller gets no result and no call with
        // requestCode takes place.
        try {
            md.a_2.b(this).g().e().f(1024).m(1080, 1080).n(getExternalFilesDir(null)).n(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                    .n(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).n(getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    .n(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ImagePicker"))
                    .n(getExternalFilesDir("ImagePicker")).n(new File(getExternalCacheDir(), "ImagePicker"))
                    .n(new File(getCacheDir(), "ImagePicker")).n(new File(getFilesDir(), "ImagePicker")).r(requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG);
            h_2.b().e(e);
        }
    }

    /**
     * Returns true when the customer number rule does not apply or is met. Returns false after
     * showing the error and focusing the input, or when anything throws.
     */
    public final boolean validateCustomerNumber() {
        try {
            // Both conditions must hold. A null from getCustomerNumberRequired throws here, and
            // the method returns false.
            if ((paymentHelper.getCustomerNumberRequired().equals("true")) &&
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
            // When the rule does not apply, any typed customer number is wiped, so whatever later
            // reads the field sees an empty string.
            customerNumberInput.setText("");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VN");
            h_2.b().e(e);
        }
        return false;
    }

    // Each group check: when the group is shown and required, its active input must not be empty.
    public final boolean validateGroup1() {
        try {
            // Gate: field1Visible shows the group and bankSearchActive makes it required; if
            // either is false, the check passes.
            if (!field1Visible || !bankSearchActive) return true;
            // Only the first set input flag is checked, in this order: textbox, multiline,
            // dropdown, file. If no flag is set, the check passes.
            if (field1TextboxVisible) {
                if (field1Textbox.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage3).show();
                    return false;
                }
                return true;
            }
            if (field1MultilineVisible) {
                if (field1Multiline.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage3).show();
                    return false;
                }
                return true;
            }
            // This checks the dropdown's visible text, while getGroup1Value returns walletName for
            // the same branch, so both must be kept in step.
            if (field1DropdownVisible) {
                if (field1Dropdown.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage3).show();
                    return false;
                }
                return true;
            }
            if (field1FileVisible) {
                if (pendingValue.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage3).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup2() {
        try {
            // Gate: isOrderChecked shows the group and isNameValid makes it required. The inputs,
            // in order, are extraEditText, addressEditText, field10Dropdown and pendingResponse.
            if (!isOrderChecked || !isNameValid) return true;
            if (isOrderSubmitted) {
                if (extraEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidOrderMessage).show();
                    return false;
                }
                return true;
            }
            if (isOrderFetched) {
                if (addressEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidOrderMessage).show();
                    return false;
                }
                return true;
            }
            // This checks field10Dropdown's text, but getGroup2Value returns selectedPlan for this
            // branch.
            if (isOrderApplied) {
                if (field10Dropdown.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidOrderMessage).show();
                    return false;
                }
                return true;
            }
            if (isOrderDone) {
                if (pendingResponse.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidOrderMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup3() {
        try {
            // Gate: field2Visible and citySearchActive. The inputs are amountEditText, then
            // districtNameField (picked by districtSearchActive), field2Dropdown and cardNumber.
            if (!field2Visible || !citySearchActive) return true;
            if (field2TextboxVisible) {
                if (amountEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage).show();
                    return false;
                }
                return true;
            }
            if (districtSearchActive) {
                if (districtNameField.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field2DropdownVisible) {
                if (field2Dropdown.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage).show();
                    return false;
                }
                return true;
            }
            if (field2FileVisible) {
                if (cardNumber.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup4() {
        try {
            // Gate: branchSearchActive and bankFilterActive. The inputs are field3Textbox,
            // bankNameEditText, field3Dropdown and group2Value, each picked by the matching field3
            // flag.
            if (!branchSearchActive || !bankFilterActive) return true;
            if (field3TextboxVisible) {
                if (field3Textbox.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(amountValidationMessage).show();
                    return false;
                }
                return true;
            }
            if (field3MultilineVisible) {
                if (bankNameEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(amountValidationMessage).show();
                    return false;
                }
                return true;
            }
            if (field3DropdownVisible) {
                if (field3Dropdown.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(amountValidationMessage).show();
                    return false;
                }
                return true;
            }
            if (field3FileVisible) {
                if (group2Value.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(amountValidationMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup5() {
        try {
            // Gate: field4Visible and customerReferenceValid. districtFilterActive picks
            // cityNameField, amountValid picks districtEditText, field4DropdownVisible picks
            // confirmField and field4FileVisible picks customerReference.
            if (!field4Visible || !customerReferenceValid) return true;
            if (districtFilterActive) {
                if (cityNameField.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidAccountMessage).show();
                    return false;
                }
                return true;
            }
            if (amountValid) {
                if (districtEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidAccountMessage).show();
                    return false;
                }
                return true;
            }
            if (field4DropdownVisible) {
                if (confirmField.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidAccountMessage).show();
                    return false;
                }
                return true;
            }
            if (field4FileVisible) {
                if (customerReference.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidAccountMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup6() {
        try {
            // Gate: field5Visible and dueDateValid. The inputs are accountNumberEditText,
            // amountField, field5Dropdown (via cityFilterActive) and billDueDate (via
            // branchFilterActive).
            if (!field5Visible || !dueDateValid) return true;
            if (field5TextboxVisible) {
                if (accountNumberEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(bankInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (field5MultilineVisible) {
                if (amountField.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(bankInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (cityFilterActive) {
                if (field5Dropdown.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(bankInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (branchFilterActive) {
                if (billDueDate.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(bankInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup7() {
        try {
            // Gate: field6Visible and field6Required. addressFlag picks cityEditText, and the file
            // branch reads branchValue.
            if (!field6Visible || !field6Required) return true;
            if (field6TextboxVisible) {
                if (branchEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(cityInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (addressFlag) {
                if (cityEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(cityInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (field6DropdownVisible) {
                if (bankSelectEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(cityInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (field6FileVisible) {
                if (branchValue.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(cityInvalidPrefix).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    public final boolean validateGroup8() {
        try {
            // Gate: field7Visible and isStatusValid. The inputs are cardNameField,
            // aadhaarEditText, emailField and aadhaarValue (via attachmentsValid).
            if (!field7Visible || !isStatusValid) return true;
            if (field7TextboxVisible) {
                if (cardNameField.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (field7MultilineVisible) {
                if (aadhaarEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (field7DropdownVisible) {
                if (emailField.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidPrefix).show();
                    return false;
                }
                return true;
            }
            if (attachmentsValid) {
                if (aadhaarValue.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidPrefix).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    /**
     * Returns group 2's value from the same flag order its validator uses, but only gates on
     * isOrderChecked. A shown group that is not required still yields its value.
     */
    public final String getGroup2Value() {
        try {
            if (isOrderChecked) {
                if (isOrderSubmitted) {
                    return extraEditText.getText().toString().trim();
                }
                if (isOrderFetched) {
                    return addressEditText.getText().toString().trim();
                }
                // The plan and pending-response branches return the stored field as is, untrimmed,
                // and it can be null if it was never set.
                if (isOrderApplied) {
                    return selectedPlan;
                }
                if (isOrderDone) {
                    return pendingResponse;
                }
            }
            // A hidden group, or one with no input flag set, yields an empty string, never null.
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return "";
    }

    /**
     * Gate: group7Active and isResultShown. The inputs are bankEditText, emailEditText,
     * field8Dropdown and eighthDocPath.
     */
    public final boolean validateGroup9() {
        try {
            if (!group7Active || !isResultShown) return true;
            if (group7EditActive) {
                if (bankEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidStatusMessage).show();
                    return false;
                }
                return true;
            }
            if (group7NumberActive) {
                if (emailEditText.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidStatusMessage).show();
                    return false;
                }
                return true;
            }
            if (group7NumberSelected) {
                if (field8Dropdown.getText().toString().trim().length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidStatusMessage).show();
                    return false;
                }
                return true;
            }
            if (group7ValueSelected) {
                if (eighthDocPath.length() < 1) {
                    new c_2(context, 3).p(context.getResources().getString(R.string.oops)).n(invalidStatusMessage).show();
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return false;
    }

    /**
     * Returns group 1's value from the same flag order validateGroup1 uses, but only gates on
     * field1Visible, so the required flag has no effect here.
     */
    public final String getGroup1Value() {
        try {
            if (field1Visible) {
                if (field1TextboxVisible) {
                    return field1Textbox.getText().toString().trim();
                }
                if (field1MultilineVisible) {
                    return field1Multiline.getText().toString().trim();
                }
                // The dropdown branch returns walletName rather than field1Dropdown's text, and
                // walletName can be null.
                if (field1DropdownVisible) {
                    return walletName;
                }
                if (field1FileVisible) {
                    return pendingValue;
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            h_2.b().d(TAG + " VDO");
            h_2.b().e(e);
        }
        return "";
    }

}
