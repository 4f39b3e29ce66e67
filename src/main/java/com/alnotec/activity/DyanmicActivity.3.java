package com.alnotec.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;

import base.BaseActivity;
import billing.AccountRecord;
import billing.ContactDetails;
import billing.VendorRecord;
import callback.ResultCallback;
import com.alnotec.R;
import config.AppState;
import dialog.DialogBuilder;
import listener.ActionCallback;
import listener.ApiResponseListener;
import logging.AppLogger;

/**
 * This activity collects up to eight groups of input. Each group is switched on by an outer flag,
 * and one of four inner flags picks where its value is read from: one of two EditTexts, or one of
 * two stored string fields.
 */
public class DyanmicActivity extends BaseActivity implements View.OnClickListener, ActionCallback, ApiResponseListener, ResultCallback {
    public static final String TAG = DyanmicActivity.class.getSimpleName();
    public Context context;

    public EditText confirmEditText;
    public EditText cardNameField;
    public EditText field9Dropdown;
    public EditText searchField;
    public EditText aadhaarEditText;
    public EditText accountNumberEditText;
    public EditText amountField;
    public EditText field3Textbox;
    public EditText bankNameEditText;
    public EditText bankEditText;
    public EditText emailEditText;
    public EditText branchEditText;
    public EditText cityEditText;
    public EditText cityNameField;
    public EditText amountEditText;
    public EditText districtEditText;
    public EditText inputValue;
    public EditText amountInput;
    public EditText districtNameField;
    public EditText field9Textbox;

    public TextView ifscSelectText;
    public TextView bankNameTextView;
    public TextView amountTextView;
    public TextView detailsTextView;
    public TextView bankSelectTextView;
    public TextView billerCodeTextView;

    public CoordinatorLayout coordinatorLayout;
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

    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;

    public String gatewayName;
    public String currentFieldKey;
    public String accountNumberValue;
    public String bankNameValue;
    public String group7SelectedValue;
    public String branchSearchHint;
    public String billerCode;
    public String field2DropdownValue;

    public String dropdownValue1 = "";
    public String pendingValue = null;
    public boolean field2Visible = false;
    public boolean field2TextboxVisible = false;
    public boolean districtSearchActive = false;
    public boolean field2DropdownVisible = false;
    public boolean field2FileVisible = false;
    public String invalidMessage = "invalid ";
    public String appVersion = "";
    public String cardNumber = null;
    public boolean branchSearchActive = false;
    public boolean field3TextboxVisible = false;
    public boolean field3MultilineVisible = false;
    public boolean field3DropdownVisible = false;
    public boolean field3FileVisible = false;
    public String group2Value = null;
    public boolean field4Visible = false;
    public boolean districtFilterActive = false;
    public boolean amountValid = false;
    public boolean field4DropdownVisible = false;
    public boolean field4FileVisible = false;
    public String invalidAccountMessage = "invalid ";
    public String customerReference = null;
    public boolean field5Visible = false;
    public boolean field5TextboxVisible = false;
    public boolean field5MultilineVisible = false;
    public boolean cityFilterActive = false;
    public boolean branchFilterActive = false;
    public String billDueDate = null;
    public boolean dueDateValid = false;
    public boolean field6Visible = false;
    public boolean field6TextboxVisible = false;
    public boolean addressFlag = false;
    public boolean field6DropdownVisible = false;
    public boolean field6FileVisible = false;
    public String branchValue = null;
    public boolean field7Visible = false;
    public boolean field7TextboxVisible = false;
    public boolean field7MultilineVisible = false;
    public boolean field7DropdownVisible = false;
    public boolean attachmentsValid = false;
    public String aadhaarValue = null;
    public boolean group7Active = false;
    public boolean group7EditActive = false;
    public boolean group7NumberActive = false;
    public boolean group7NumberSelected = false;
    public boolean group7ValueSelected = false;
    public String eighthDocPath = null;
    public boolean group8Active = false;
    public boolean group8EditActive = false;
    public boolean group8NumberActive = false;
    public boolean group8NumberSelected = false;
    public boolean group8ValueSelected = false;
    /**
     * This is the message shown by validateFields. It keeps its "invalid " default unless changed
     * elsewhere.
     */
    public String extraError = "invalid ";
    public String ninthDocPath = null;
    public boolean isOrderValid = false;
    public String pendingPayment = "";

    /**
     * Returns false after showing an "oops" dialog with extraError when the active group 8 input
     * is blank after trimming. Inner flags are tested in order: edit, number, selected, value, and
     * only the first true one is checked. Any exception is logged and also yields false.
     */
    public final boolean validateFields() {
        try {
            // Only group 8 is checked here, and only when group8Active and isOrderValid are both
            // true. In every other case validation passes.
            if (group8Active && isOrderValid) {
                if (group8EditActive) {
                    String allTrim = field9Textbox.getText().toString().trim();
                    if (allTrim.length() < 1) {
                        new DialogBuilder(context, 3).setTitle(context.getResources().getString(R.string.oops)).setMessage(extraError).show();
                        return false;
                    }
                } else if (group8NumberActive) {
                    String allTrim2 = confirmEditText.getText().toString().trim();
                    if (allTrim2.length() < 1) {
                        new DialogBuilder(context, 3).setTitle(context.getResources().getString(R.string.oops)).setMessage(extraError).show();
                        return false;
                    }
                } else if (group8NumberSelected) {
                    // This branch checks the text of field9Dropdown, while getGroup8Value returns
                    // gatewayName for the same flag. Keep the two in step when changing either.
                    String allTrim3 = field9Dropdown.getText().toString().trim();
                    if (allTrim3.length() < 1) {
                        new DialogBuilder(context, 3).setTitle(context.getResources().getString(R.string.oops)).setMessage(extraError).show();
                        return false;
                    }
                } else if (group8ValueSelected && ninthDocPath.length() < 1) {
                    new DialogBuilder(context, 3).setTitle(context.getResources().getString(R.string.oops)).setMessage(extraError).show();
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return false;
        }
    }

    /**
     * Group 1 is gated by field2Visible. The first true inner flag decides the source. Text inputs
     * are trimmed; the stored fields are returned untouched and may be null, because cardNumber
     * starts null and field2DropdownValue is never set here. If no flag is set the result is "",
     * and an exception also returns "".
     */
    public final String getGroup1Value() {
        String str = "";
        try {
            if (field2Visible) {
                if (field2TextboxVisible) {
                    str = inputValue.getText().toString().trim();
                    return str;
                } else if (districtSearchActive) {
                    str = districtNameField.getText().toString().trim();
                    return str;
                } else if (field2DropdownVisible) {
                    str = field2DropdownValue;
                    return str;
                } else if (field2FileVisible) {
                    str = cardNumber;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Group 2 is gated by branchSearchActive, not a field3 visibility flag. bankNameValue or
     * group2Value may come back null. A disabled group or an exception gives "".
     */
    public final String getGroup2Value() {
        String str = "";
        try {
            if (branchSearchActive) {
                if (field3TextboxVisible) {
                    str = field3Textbox.getText().toString().trim();
                    return str;
                } else if (field3MultilineVisible) {
                    str = bankNameEditText.getText().toString().trim();
                    return str;
                } else if (field3DropdownVisible) {
                    str = bankNameValue;
                    return str;
                } else if (field3FileVisible) {
                    str = group2Value;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Group 3 is gated by field4Visible. The inner flags districtFilterActive and amountValid
     * select the two EditTexts, in that order. billerCode or customerReference may be returned as
     * null.
     */
    public final String getGroup3Value() {
        String str = "";
        try {
            if (field4Visible) {
                if (districtFilterActive) {
                    str = cityNameField.getText().toString().trim();
                    return str;
                } else if (amountValid) {
                    str = districtEditText.getText().toString().trim();
                    return str;
                } else if (field4DropdownVisible) {
                    str = billerCode;
                    return str;
                } else if (field4FileVisible) {
                    str = customerReference;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Group 4 is gated by field5Visible. cityFilterActive and branchFilterActive select the stored
     * values accountNumberValue and billDueDate, which may be null. A disabled group or an
     * exception yields "".
     */
    public final String getGroup4Value() {
        String str = "";
        try {
            if (field5Visible) {
                if (field5TextboxVisible) {
                    str = accountNumberEditText.getText().toString().trim();
                    return str;
                } else if (field5MultilineVisible) {
                    str = amountField.getText().toString().trim();
                    return str;
                } else if (cityFilterActive) {
                    str = accountNumberValue;
                    return str;
                } else if (branchFilterActive) {
                    str = billDueDate;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
        AppLogger.getInstance().error(e);
        return "";
    }
    }

    /**
     * Group 5 is gated by field6Visible. addressFlag selects cityEditText as the second text
     * source. branchSearchHint or branchValue may be null when their flags are set.
     */
    public final String getGroup5Value() {
        String str = "";
        try {
            if (field6Visible) {
                if (field6TextboxVisible) {
                    str = branchEditText.getText().toString().trim();
                    return str;
                } else if (addressFlag) {
                    str = cityEditText.getText().toString().trim();
                    return str;
                } else if (field6DropdownVisible) {
                    str = branchSearchHint;
                    return str;
                } else if (field6FileVisible) {
                    str = branchValue;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Group 6 is gated by field7Visible. attachmentsValid selects aadhaarValue, which starts null.
     * Trimming applies only to the two EditText sources.
     */
    public final String getGroup6Value() {
        String str = "";
        try {
            if (field7Visible) {
                if (field7TextboxVisible) {
                    str = cardNameField.getText().toString().trim();
                    return str;
                } else if (field7MultilineVisible) {
                    str = aadhaarEditText.getText().toString().trim();
                    return str;
                } else if (field7DropdownVisible) {
                    str = currentFieldKey;
                    return str;
                } else if (attachmentsValid) {
                    str = aadhaarValue;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Group 7 returns the trimmed bankEditText or emailEditText text, or group7SelectedValue or
     * eighthDocPath, whichever inner flag is set first. A disabled group gives "".
     */
    public final String getGroup7Value() {
        String str = "";
        try {
            if (group7Active) {
                if (group7EditActive) {
                    str = bankEditText.getText().toString().trim();
                    return str;
                } else if (group7NumberActive) {
                    str = emailEditText.getText().toString().trim();
                    return str;
                } else if (group7NumberSelected) {
                    str = group7SelectedValue;
                    return str;
                } else if (group7ValueSelected) {
                    str = eighthDocPath;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }

    /**
     * Group 8 uses the same flags that validateFields checks. For group8NumberSelected it returns
     * gatewayName, not the text of field9Dropdown.
     */
    public final String getGroup8Value() {
        String str = "";
        try {
            if (group8Active) {
                if (group8EditActive) {
                    str = field9Textbox.getText().toString().trim();
                    return str;
                } else if (group8NumberActive) {
                    str = confirmEditText.getText().toString().trim();
                    return str;
                } else if (group8NumberSelected) {
                    str = gatewayName;
                    return str;
                } else if (group8ValueSelected) {
                    str = ninthDocPath;
                    return str;
                }
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG + " VDO");
            AppLogger.getInstance().error(e);
            return "";
        }
    }



    public void showFirstBankDialog(Context context) {
        try {

            // A new view is inflated on each call. ifscSelectText, searchField and the list view
            // fields are reassigned, so after several dialogs they point at the views of the most
            // recent one.
            View customView = View.inflate(context, R.layout.abc_unit, null);


            // Regions are loaded before the adapter is created over firstBankItems.
            loadFirstRegions();



            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            billListView = customView.findViewById(R.id.banklist);

            firstBankAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, firstBankItems);


            searchField = customView.findViewById(R.id.search_field);
            // The hint comes from dropdownValue1, which defaults to "" until set elsewhere.
            searchField.setHint(dropdownValue1);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty query skips filtering and shows the reloaded list as it is.
                    if (s.length() == 0) {
                        DyanmicActivity.reloadFirstRegions(DyanmicActivity.this);
                        // Adapters built while typing use the context field, not the context
                        // parameter passed to showFirstBankDialog.
                        DyanmicActivity.getBillListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getResultList(DyanmicActivity.this)));
                    } else {
                        // The list is reloaded before filtering on every keystroke. Each query is
                        // therefore matched against the full list, not the last filtered one, so
                        // deleting characters widens the results again.
                        DyanmicActivity.reloadFirstRegions(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(DyanmicActivity.getResultList(DyanmicActivity.this).size());
                        for (int i = 0; i < DyanmicActivity.getResultList(DyanmicActivity.this).size(); i++) {
                            String operator = (String) DyanmicActivity.getResultList(DyanmicActivity.this).get(i);
                            // Matching is a case-insensitive substring test, with both sides
                            // lower-cased in the default locale. For example, "sbi" matches "Sbi
                            // Card" and "Pay SBI".
                            if (operator.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(operator);
                            }
                        }
                        // The stored list is replaced by the filtered one, and the new adapter is
                        // built over it. The row-click handler looks up getResultList(position),
                        // so the list stored here must stay the one the visible adapter shows;
                        // otherwise taps map to the wrong entries.
                        DyanmicActivity.getResultList(DyanmicActivity.this).clear();
                        DyanmicActivity.setResultList(DyanmicActivity.this, arrayList);
                        DyanmicActivity.getBillListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getResultList(DyanmicActivity.this)));
                    }
                    DyanmicActivity.getOperatorAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            billListView.setAdapter(firstBankAdapter);

            billListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A null or empty record list makes a tap do nothing.
                    if (AppState.accountRecords != null && AppState.accountRecords.size() > 0) {
                        for (int i = 0; i < AppState.accountRecords.size(); i++) {
                            // Rows are matched back to AppState.accountRecords by merchant name.
                            // With duplicate names the first record wins because of the break
                            // below. With no match, nothing is written.
                            if (((AccountRecord) AppState.accountRecords.get(i)).getMerchantName().equals(getResultList(DyanmicActivity.this).get(
                                    position))) {



                                // The selection is applied as soon as a row is tapped. The
                                // "Select" and "Cancel" listeners below are empty, so neither
                                // button changes any field.
                                DyanmicActivity.getVoucherEditText(DyanmicActivity.this).setText(((AccountRecord) AppState.accountRecords.get(i)).getMerchantName());
                                DyanmicActivity.setWalletName(DyanmicActivity.this, ((AccountRecord) AppState.accountRecords.get(i)).getMerchantType());
                                DyanmicActivity.getHintText(DyanmicActivity.this).setText(((AccountRecord) AppState.accountRecords.get(i)).getMerchantType());
                                break;
                            }
                        }
                    }

                }

            });
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context).q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            // dialogBuilder is overwritten on each call, so it only ever holds the last dialog's
            // builder.
            final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.a();


            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG);
            AppLogger.getInstance().error(e);
        }


    }

    /**
     * This works like showFirstBankDialog, but over favoriteList with AppState.contactDetailsList.
     * It uses the pendingPayment hint.
     */
    public void showSecondBankDialog(Context context) {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            loadSecondRegions();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            dataListView = customView.findViewById(R.id.banklist);

            dataAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, favoriteList);

            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(pendingPayment);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        DyanmicActivity.reloadSecondRegions(DyanmicActivity.this);
                        DyanmicActivity.getDataListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getFavoriteList(DyanmicActivity.this)));
                    } else {
                        // The list is reloaded first so every query filters the full list. This
                        // keeps deletions able to bring entries back.
                        DyanmicActivity.reloadSecondRegions(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(DyanmicActivity.getFavoriteList(DyanmicActivity.this).size());
                        for (int i = 0; i < DyanmicActivity.getFavoriteList(DyanmicActivity.this).size(); i++) {
                            String contacts = (String) DyanmicActivity.getFavoriteList(DyanmicActivity.this).get(i);
                            if (contacts.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(contacts);
                            }
                        }
                        // The list behind the adapter is swapped so that getFavoriteList(position)
                        // in the click handler matches the row tapped.
                        DyanmicActivity.getFavoriteList(DyanmicActivity.this).clear();
                        DyanmicActivity.setFavoriteList(DyanmicActivity.this, arrayList);
                        DyanmicActivity.getDataListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getFavoriteList(DyanmicActivity.this)));
                    }
                    DyanmicActivity.getDataAdapter(DyanmicActivity.this).notifyDataSetChanged();

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            dataListView.setAdapter(dataAdapter);

            dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (AppState.contactDetailsList != null && AppState.contactDetailsList.size() > 0) {
                        for (int i = 0; i < AppState.contactDetailsList.size(); i++) {
                            // Rows are matched by getTicketStatus. The first equal record supplies
                            // the priority written below. No match leaves the fields unchanged.
                            if (((ContactDetails) AppState.contactDetailsList.get(i)).getTicketStatus().equals(getFavoriteList(DyanmicActivity.this).get(
                                    position))) {


                                DyanmicActivity.getReEnterEditText(DyanmicActivity.this).setText(((ContactDetails) AppState.contactDetailsList.get(i)).getTicketStatus());
                                DyanmicActivity.setSelectedPlan(DyanmicActivity.this, ((ContactDetails) AppState.contactDetailsList.get(i)).getTicketPriority());
                                DyanmicActivity.getHintText(DyanmicActivity.this).setText(((ContactDetails) AppState.contactDetailsList.get(i)).getTicketPriority());
                                break;
                            }
                        }
                    }

                }

            });

            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context).q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.a();


            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG);
            AppLogger.getInstance().error(e);
        }


    }

    /**
     * This works like showFirstBankDialog, but over confirmAmountField with
     * AppState.vendorRecords. It uses the appVersion hint, which defaults to "".
     */
    public void showThirdBankDialog(Context context) {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            loadThirdRegions();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            dropdownListView = customView.findViewById(R.id.banklist);

            dropdownAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1, confirmAmountField);


            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(appVersion);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        DyanmicActivity.reloadThirdRegions(DyanmicActivity.this);
                        DyanmicActivity.getQuickListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getOperatorList(DyanmicActivity.this)));
                    } else {
                        // The list is reloaded before each filter so the query always runs over
                        // the whole list.
                        DyanmicActivity.reloadThirdRegions(DyanmicActivity.this);
                        ArrayList arrayList = new ArrayList(DyanmicActivity.getOperatorList(DyanmicActivity.this).size());
                        for (int i = 0; i < DyanmicActivity.getOperatorList(DyanmicActivity.this).size(); i++) {
                            String circle = (String) DyanmicActivity.getOperatorList(DyanmicActivity.this).get(i);
                            if (circle.toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(circle);
                            }
                        }
                        // The filtered list replaces the stored one, keeping
                        // getOperatorList(position) aligned with the rows shown.
                        DyanmicActivity.getOperatorList(DyanmicActivity.this).clear();
                        DyanmicActivity.setOperatorList(DyanmicActivity.this, arrayList);
                        DyanmicActivity.getQuickListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(DyanmicActivity.this.context, android.R.layout.simple_list_item_1, DyanmicActivity.getOperatorList(DyanmicActivity.this)));
                    }


                    DyanmicActivity.getQuickAdapter(DyanmicActivity.this).notifyDataSetChanged();

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            dropdownListView.setAdapter(dropdownAdapter);

            dropdownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (AppState.vendorRecords != null && AppState.vendorRecords.size() > 0) {
                        for (int i = 0; i < AppState.vendorRecords.size(); i++) {
                            // Rows are matched by getVehicleModel. The first matching record's
                            // getVehicleColor is stored and shown, and later duplicates are
                            // ignored.
                            if (((VendorRecord) AppState.vendorRecords.get(i)).getVehicleModel().equals(getOperatorList(DyanmicActivity.this).get(
                                    position))) {

                                DyanmicActivity.getPinEditText(DyanmicActivity.this).setText(((VendorRecord) AppState.vendorRecords.get(i)).getVehicleModel());
                                DyanmicActivity.setMobileNumber(DyanmicActivity.this, ((VendorRecord) AppState.vendorRecords.get(i)).getVehicleColor());
                                DyanmicActivity.getHintText(DyanmicActivity.this).setText(((VendorRecord) AppState.vendorRecords.get(i)).getVehicleColor());
                                break;
                            }
                        }
                    }

                }

            });
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context).q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.a();


            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().debug(TAG);
            AppLogger.getInstance().error(e);
        }


    }


}
