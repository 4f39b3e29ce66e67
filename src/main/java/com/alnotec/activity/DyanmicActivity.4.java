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
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;

import base.BaseActivity;
import billing.AddressRecord;
import billing.CustomerRecord;
import billing.LoanRecord;
import billing.ProfileRecord;
import billing.ReceiptRecord;
import callbacks.ActionCallback;
import com.alnotec.R;
import data.AppState;
import listeners.ApiResponseListener;
import listeners.ResultListener;
import logging.AppLogger;

/**
 * Hosts five searchable pick-list dialogs (bank, district, branch, city, state). They share one
 * layout and one set of dialog fields, so each open overwrites what the previous dialog left in
 * searchField, ifscSelectText and dialogBuilder.
 */
public class DyanmicActivity extends BaseActivity implements View.OnClickListener, ResultListener,
        ApiResponseListener, ActionCallback {
    public static final String TAG;

    public TextView titleText;
    public ImageView billImage;
    AlertDialog.Builder dialogBuilder;
    public EditText searchField;
    public LinearLayout bankLayout;
    public TextView ifscSelectText;
    public EditText accountNumberEditText;
    public EditText amountEditText;
    public TextView amountTitleText;
    public LinearLayout accountLayout;
    public CoordinatorLayout coordinatorLayout;
    public EditText amountInput;
    public String selectedSim;
    public ImageView brandImage;
    public TextView tokenTitleText;
    public ImageView clearIcon;
    public LinearLayout districtLayout;
    public EditText rechargeEditText;
    public TextView rechargeTitleText;
    public LinearLayout branchLayout;
    public String operatorName;
    public Context context;
    public EditText tokenEditText;
    public TextView field1TextboxTitle;
    public LinearLayout cityLayout;
    public LinearLayout dialogLayout;
    public EditText numberEditText;
    public String keyName;
    public EditText refEditText;
    public TextView field2TextboxTitle;
    public TextView field3TextboxTitle;
    public EditText jobEditText;
    public LinearLayout contentLayout;
    public EditText field1Input;
    public LinearLayout field1TextboxLayout;
    public LinearLayout field2TextboxLayout;

    // Bank selection list
    public ArrayList bankList;
    public ListView bankListView;
    public ArrayAdapter bankAdapter;
    /**
     * Starts empty rather than null, so setHint shows no hint text until a value is assigned.
     */
    public String bankHint = "";

    // District selection list
    public ArrayList districtList;
    public ListView districtListView;
    public ArrayAdapter districtAdapter;
    public String districtHint = "";

    // Branch selection list
    public ArrayList branchList;
    public ListView branchListView;
    public ArrayAdapter branchAdapter;
    public String branchHint = "";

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
    /**
     * All visibility flags start false; none of the dialog methods below change them.
     */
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
    /**
     * The value ends in a space, so text appended to it stays separated from "invalid".
     */
    public String invalidLabel = "invalid ";
    public boolean isAmountVisible = false;
    public String invalidMessage = "invalid ";

    /**
     * Opens the bank picker. Typing narrows the list, and tapping a row copies the matching
     * LoanRecord into the recharge field, the selected SIM and the hint text.
     */
    public void showBankDialog(Context context) {
        try {
            // A fresh copy of the shared layout is inflated on every call, so views from a
            // previous dialog are never reused.
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Keep this ahead of the adapter construction below, because the adapter wraps
            // bankList as it stands at that point.
            loadFourthRegions();

            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            bankListView = customView.findViewById(R.id.banklist);
            bankAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, bankList);

            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(bankHint);
            // This watcher and the click listener run after this method has returned, so an
            // exception thrown inside them is not caught by the surrounding try.
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An empty query does no filtering and rebinds the list view to the full list
                    // after the refresh.
                    if (charSequence.length() == 0) {
                        refreshBankList(DyanmicActivity.this);
                        getVoucherListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getUserList(DyanmicActivity.this)));
                    } else {
                        // The refresh runs before every filter pass, so each keystroke filters
                        // whatever list the refresh leaves behind.
                        refreshBankList(DyanmicActivity.this);
                        // The capacity is sized to the current list, which is the most matches
                        // possible.
                        ArrayList tempFilterList =
                                new ArrayList(getUserList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getUserList(DyanmicActivity.this).size(); i3++) {
                            // Every item must be a String, or this cast throws ClassCastException.
                            String itemValue = (String) getUserList(DyanmicActivity.this).get(i3);
                            // The match is a case-insensitive substring test using the default
                            // locale. For example, the query "ST" against "East Gate", "West Side"
                            // and "North" keeps the first two and drops "North".
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // The old list object is emptied before the filtered list replaces it. Any
                        // adapter still holding that old object will then show no rows.
                        getUserList(DyanmicActivity.this).clear();
                        setUserList(DyanmicActivity.this, tempFilterList);
                        // A new adapter is bound instead of mutating the old one, so the view
                        // shows exactly tempFilterList.
                        getVoucherListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getUserList(DyanmicActivity.this)));
                    }
                    getWalletAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            bankListView.setAdapter(bankAdapter);
            bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    // Null or empty records mean a tap changes nothing.
                    if (AppState.bankRecords != null && AppState.bankRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.bankRecords.size(); i2++) {
                            // Position i indexes the list shown after filtering, and the row is
                            // found by display text, not by index. The comparison is exact and
                            // case-sensitive. If two records share a name, the first one wins.
                            if (((LoanRecord) AppState.bankRecords.get(i2)).getPolicyHolder().equals(getUserList(DyanmicActivity.this).get(i))) {
                                getRechargeEditText(DyanmicActivity.this).setText(((LoanRecord) AppState.bankRecords.get(i2)).getPolicyHolder());
                                // The record's second value is stored and also shown as the hint,
                                // so both always come from the same record.
                                setSelectedSim(DyanmicActivity.this, ((LoanRecord) AppState.bankRecords.get(i2)).getPolicyType());
                                getHintText(DyanmicActivity.this).setText(((LoanRecord) AppState.bankRecords.get(i2)).getPolicyType());
                                return; // Stop once we find the match
                            }
                        }
                    }
                }
            });

            // Both buttons only close the dialog. The choice has already been applied by the item
            // click, so Cancel does not undo it.
            dialogBuilder = new AlertDialog.Builder(context)
                    .q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.a().show();
        } catch (Exception e) {
            // Any failure while building the dialog means no dialog is shown. The failure is
            // logged under TAG and recorded.
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Opens the district picker. It follows the same steps as showBankDialog, but matches
     * AddressRecord.getInvoiceDate() and stores getInvoiceAmount() as the plan type and the hint.
     */
    public void showDistrictDialog(Context context) {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before districtList is wrapped by the adapter on the next lines.
            loadOperatorNames();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            districtListView = customView.findViewById(R.id.banklist);
            districtAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
                    districtList);
            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(districtHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An empty query rebinds the full list without filtering.
                    if (charSequence.length() == 0) {
                        refreshDistrictList(DyanmicActivity.this);
                        getPlanListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getPlanList(DyanmicActivity.this)));
                    } else {
                        // Refreshes before filtering, the same as the bank dialog, so the filter
                        // reads whatever list the refresh leaves.
                        refreshDistrictList(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getPlanList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getPlanList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getPlanList(DyanmicActivity.this).get(i3);
                            // Case-insensitive substring match, for example "pur" keeps "Rampur"
                            // and "PURULIA".
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Clears the old list object before swapping in the filtered one.
                        getPlanList(DyanmicActivity.this).clear();
                        setPlanList(DyanmicActivity.this, tempFilterList);
                        getPlanListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getPlanList(DyanmicActivity.this)));
                    }
                    getPlanAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            districtListView.setAdapter(districtAdapter);
            districtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.districtRecords != null && AppState.districtRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.districtRecords.size(); i2++) {
                            // Matches by display text at position i of the current (filtered) plan
                            // list. Only the first equal record is used.
                            if (((AddressRecord) AppState.districtRecords.get(i2)).getInvoiceDate().equals(getPlanList(DyanmicActivity.this).get(i))) {
                                getRefEditText(DyanmicActivity.this).setText(((AddressRecord) AppState.districtRecords.get(i2)).getInvoiceDate());
                                setPlanType(DyanmicActivity.this, ((AddressRecord) AppState.districtRecords.get(i2)).getInvoiceAmount());
                                getHintText(DyanmicActivity.this).setText(((AddressRecord) AppState.districtRecords.get(i2)).getInvoiceAmount());
                                return;
                            }
                        }
                    }
                }
            });
            // The buttons have no effect beyond closing; selection happens on tap.
            dialogBuilder = new AlertDialog.Builder(context)
                    .q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.a().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Opens the branch picker. It matches ProfileRecord.getCustomerEmail() against the tapped row,
     * and stores getCustomerPhone() as the key name and the hint.
     */
    public void showBranchDialog(Context context) {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before branchList is wrapped by the adapter.
            loadOperatorPlans();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            branchListView = customView.findViewById(R.id.banklist);
            branchAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
                    branchList);
            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(branchHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An empty query rebinds the full list.
                    if (charSequence.length() == 0) {
                        refreshBranchList(DyanmicActivity.this);
                        getNameListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getMoreList(DyanmicActivity.this)));
                    } else {
                        // Refreshes before filtering so that each keystroke starts from what the
                        // refresh provides.
                        refreshBranchList(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getMoreList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getMoreList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getMoreList(DyanmicActivity.this).get(i3);
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Empties the old list object before setMoreList replaces it.
                        getMoreList(DyanmicActivity.this).clear();
                        setMoreList(DyanmicActivity.this, tempFilterList);
                        getNameListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getMoreList(DyanmicActivity.this)));
                    }
                    getOptionAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            branchListView.setAdapter(branchAdapter);
            branchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.branchRecords != null && AppState.branchRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.branchRecords.size(); i2++) {
                            // An exact, case-sensitive text match picks the first record with that
                            // value. If nothing matches, nothing is set.
                            if (((ProfileRecord) AppState.branchRecords.get(i2)).getCustomerEmail().equals(getMoreList(DyanmicActivity.this).get(i))) {
                                getJobEditText(DyanmicActivity.this).setText(((ProfileRecord) AppState.branchRecords.get(i2)).getCustomerEmail());
                                setKeyName(DyanmicActivity.this, ((ProfileRecord) AppState.branchRecords.get(i2)).getCustomerPhone());
                                getHintText(DyanmicActivity.this).setText(((ProfileRecord) AppState.branchRecords.get(i2)).getCustomerPhone());
                                return;
                            }
                        }
                    }
                }
            });
            // The buttons only dismiss. The tap has already applied the choice.
            dialogBuilder = new AlertDialog.Builder(context)
                    .q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.a().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Opens the city picker. It matches CustomerRecord.getBeneficiaryName() and stores
     * getIfscCode() as the selected operator and the hint.
     */
    public void showCityDialog(Context context) {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before cityList is wrapped by the adapter.
            loadFifthRegions();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            cityListView = customView.findViewById(R.id.banklist);
            cityAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, cityList);
            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(cityHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An empty query rebinds the full list.
                    if (charSequence.length() == 0) {
                        refreshCityList(DyanmicActivity.this);
                        getHistoryListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getBannerList(DyanmicActivity.this)));
                    } else {
                        // Refreshes before filtering on every keystroke.
                        refreshCityList(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getBannerList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getBannerList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getBannerList(DyanmicActivity.this).get(i3);
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Empties the old list object before setBannerList replaces it.
                        getBannerList(DyanmicActivity.this).clear();
                        setBannerList(DyanmicActivity.this, tempFilterList);
                        getHistoryListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getBannerList(DyanmicActivity.this)));
                    }
                    getUsageAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            cityListView.setAdapter(cityAdapter);
            cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.cityRecords != null && AppState.cityRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.cityRecords.size(); i2++) {
                            // Position i refers to the filtered list currently shown, and the
                            // first record with equal text is used.
                            if (((CustomerRecord) AppState.cityRecords.get(i2)).getBeneficiaryName().equals(getBannerList(DyanmicActivity.this).get(i))) {
                                getTokenEditText(DyanmicActivity.this).setText(((CustomerRecord) AppState.cityRecords.get(i2)).getBeneficiaryName());
                                setSelectedOperator(DyanmicActivity.this, ((CustomerRecord) AppState.cityRecords.get(i2)).getIfscCode());
                                getHintText(DyanmicActivity.this).setText(((CustomerRecord) AppState.cityRecords.get(i2)).getIfscCode());
                                return;
                            }
                        }
                    }
                }
            });
            // The buttons only dismiss. The tap has already applied the choice.
            dialogBuilder = new AlertDialog.Builder(context)
                    .q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.a().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
    }

    /**
     * Opens the state picker. It matches ReceiptRecord.getAccountName() and stores
     * getAccountType() as the order id and the hint.
     */
    public void showStateDialog(Context context) {
        try {
            View customView = View.inflate(context, R.layout.abc_unit, null);
            // Must run before stateList is wrapped by the adapter.
            loadSixthRegions();
            ifscSelectText = customView.findViewById(R.id.ifsc_select);
            stateListView = customView.findViewById(R.id.banklist);
            stateAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
                    stateList);
            searchField = customView.findViewById(R.id.search_field);
            searchField.setHint(stateHint);
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An empty query rebinds the full list.
                    if (charSequence.length() == 0) {
                        refreshStateList(DyanmicActivity.this);
                        getResultListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getQuickList(DyanmicActivity.this)));
                    } else {
                        // Refreshes before filtering on every keystroke.
                        refreshStateList(DyanmicActivity.this);
                        ArrayList tempFilterList =
                                new ArrayList(getQuickList(DyanmicActivity.this).size());
                        for (int i3 = 0; i3 < getQuickList(DyanmicActivity.this).size(); i3++) {
                            String itemValue = (String) getQuickList(DyanmicActivity.this).get(i3);
                            if (itemValue.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempFilterList.add(itemValue);
                            }
                        }
                        // Empties the old list object before setQuickList replaces it.
                        getQuickList(DyanmicActivity.this).clear();
                        setQuickList(DyanmicActivity.this, tempFilterList);
                        getResultListView(DyanmicActivity.this).setAdapter(new ArrayAdapter(
                                DyanmicActivity.this.context, android.R.layout.simple_list_item_1,
                                getQuickList(DyanmicActivity.this)));
                    }
                    getSpinnerAdapter(DyanmicActivity.this).notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            stateListView.setAdapter(stateAdapter);
            stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    if (AppState.stateRecords != null && AppState.stateRecords.size() > 0) {
                        for (int i2 = 0; i2 < AppState.stateRecords.size(); i2++) {
                            // Exact text match against the shown (filtered) row. The first equal
                            // record wins, and a miss leaves every field unchanged.
                            if (((ReceiptRecord) AppState.stateRecords.get(i2)).getAccountName().equals(getQuickList(DyanmicActivity.this).get(i))) {
                                getNumberEditText(DyanmicActivity.this).setText(((ReceiptRecord) AppState.stateRecords.get(i2)).getAccountName());
                                setOrderId(DyanmicActivity.this, ((ReceiptRecord) AppState.stateRecords.get(i2)).getAccountType());
                                getHintText(DyanmicActivity.this).setText(((ReceiptRecord) AppState.stateRecords.get(i2)).getAccountType());
                                return;
                            }
                        }
                    }
                }
            });
            // The buttons only dismiss. The tap has already applied the choice.
            dialogBuilder = new AlertDialog.Builder(context)
                    .q(customView)
                    .m("Select", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .i("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialogBuilder.a().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().recordException(e);
        }
    }
}
