package com.alnotec.activity;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.alnotec.R;

import callbacks.ResultCallback;
import listeners.ApiResponseListener;
import listeners.RequestListener;
import logging.AppLogger;
import prefs.SessionManager;
import state.AppState;
import v4.AppConstants;

/**
 * Payment form activity that builds its inputs from the selected biller's configuration. It keeps
 * ten dynamic fields, and each one can appear as a single-line textbox, a multiline box, a
 * dropdown or a file picker. It receives clicks and request, API and result callbacks through the
 * interfaces it implements.
 */
public class DyanmicActivity extends AppCompatActivity implements
  View.OnClickListener, RequestListener, ApiResponseListener, ResultCallback {

  /**
   * Simple class name, used as the prefix for this activity's log entries.
   */
  public static final String TAG = DyanmicActivity.class.getSimpleName();

  public SessionManager sessionManager;
  public TextView balanceLabel;
  public EditText customerNumberField;
  public EditText amountField;
  public TextView remarkText;
  public EditText customerNoField;


  //********************************** Dynamic Billpayment details ***********************************************************************//

  public boolean isBillPayment = false;
  /**
   * Only the value "Electricity" has an effect in this code: it allows the customer-number row to
   * be shown.
   */
  public String serviceType = "Recharge";
  /**
   * Must equal a biller's label exactly, case included, for that biller's configuration to be
   * applied.
   */
  public String billerLabel = "";

  /**
   * The length limits hold these defaults until an enabled matching biller replaces them with its
   * own values.
   */
  public int minLength = 1;
  public int maxLength = 9;
  /**
   * Prefix-only default. It gains the number label once a biller matches.
   */
  public String invalidMessage1 = "invalid ";
  /**
   * The amount limits default to 1 through 100000 and are overwritten by a matching enabled
   * biller.
   */
  public int minAmount = 1;
  public int maxAmount = 100000;
  public String invalidAmountMessage = "invalid ";


  //  Field 1  *************************************************************
  public boolean field1Visible = false;

  /**
   * Each visibility flag mirrors whether the matching layout was made VISIBLE by the last refresh.
   */
  public boolean field1TextboxVisible = false;
  public LinearLayout field1TextboxLayout;
  public EditText field1Textbox;
  public TextView field1TextboxError;

  public boolean field1MultilineVisible = false;
  public LinearLayout field1MultilineLayout;
  public EditText field1Multiline;
  public TextView field1MultilineError;

  public boolean field1DropdownVisible = false;
  public LinearLayout field1DropdownLayout;
  public EditText field1Dropdown;
  public String field1DropdownHint = "";

  public boolean field1FileVisible = false;
  public LinearLayout field1FileLayout;
  public TextView field1FileName;
  public ImageView field1FilePreview;
  /**
   * Only field 1 has a holder for file data; it starts null.
   */
  public String field1FileData = null;

  public String field1InvalidMessage = "invalid ";
  public boolean field1Required = false;


  //  Field 2  *************************************************************
  public boolean field2Visible = false;

  public boolean field2TextboxVisible = false;
  public LinearLayout field2TextboxLayout;
  public EditText field2Textbox;
  public TextView field2TextboxError;

  public boolean field2MultilineVisible = false;
  public LinearLayout field2MultilineLayout;
  public EditText field2Multiline;
  public TextView field2MultilineError;

  public boolean field2DropdownVisible = false;
  public LinearLayout field2DropdownLayout;
  public EditText field2Dropdown;
  public String field2DropdownHint = "";

  public boolean field2FileVisible = false;
  public LinearLayout field2FileLayout;
  public TextView field2FileName;
  public ImageView field2FilePreview;

  public String field2InvalidMessage = "invalid ";
  public boolean field2Required = false;


  //  Field 3  *************************************************************
  public boolean field3Visible = false;

  public boolean field3TextboxVisible = false;
  public LinearLayout field3TextboxLayout;
  public EditText field3Textbox;
  public TextView field3TextboxError;

  public boolean field3MultilineVisible = false;
  public LinearLayout field3MultilineLayout;
  public EditText field3Multiline;
  public TextView field3MultilineError;

  public boolean field3DropdownVisible = false;
  public LinearLayout field3DropdownLayout;
  public EditText field3Dropdown;
  public String field3DropdownHint = "";

  public boolean field3FileVisible = false;
  public LinearLayout field3FileLayout;
  public TextView field3FileName;
  public ImageView field3FilePreview;

  public String field3InvalidMessage = "invalid ";
  public boolean field3Required = false;


  //  Field 4  *************************************************************
  public boolean field4Visible = false;

  public boolean field4TextboxVisible = false;
  public LinearLayout field4TextboxLayout;
  public EditText field4Textbox;
  public TextView field4TextboxError;

  public boolean field4MultilineVisible = false;
  public LinearLayout field4MultilineLayout;
  public EditText field4Multiline;
  public TextView field4MultilineError;

  public boolean field4DropdownVisible = false;
  public LinearLayout field4DropdownLayout;
  public EditText field4Dropdown;
  public String field4DropdownHint = "";

  public boolean field4FileVisible = false;
  public LinearLayout field4FileLayout;
  public TextView field4FileName;
  public ImageView field4FilePreview;

  public String field4InvalidMessage = "invalid ";
  public boolean field4Required = false;


  //  Field 5  *************************************************************
  public boolean field5Visible = false;

  public boolean field5TextboxVisible = false;
  public LinearLayout field5TextboxLayout;
  public EditText field5Textbox;
  public TextView field5TextboxError;

  public boolean field5MultilineVisible = false;
  public LinearLayout field5MultilineLayout;
  public EditText field5Multiline;
  public TextView field5MultilineError;

  public boolean field5DropdownVisible = false;
  public LinearLayout field5DropdownLayout;
  public EditText field5Dropdown;
  public String field5DropdownHint = "";

  public boolean field5FileVisible = false;
  public LinearLayout field5FileLayout;
  public TextView field5FileName;
  public ImageView field5FilePreview;

  public String field5InvalidMessage = "invalid ";
  public boolean field5Required = false;


  //  Field 6  *************************************************************
  public boolean field6Visible = false;

  public boolean field6TextboxVisible = false;
  public LinearLayout field6TextboxLayout;
  public EditText field6Textbox;
  public TextView field6TextboxError;

  public boolean field6MultilineVisible = false;
  public LinearLayout field6MultilineLayout;
  public EditText field6Multiline;
  public TextView field6MultilineError;

  public boolean field6DropdownVisible = false;
  public LinearLayout field6DropdownLayout;
  public EditText field6Dropdown;
  /**
   * Only field 6 keeps its own selected value, item list, ListView and adapter alongside the
   * dropdown view.
   */
  public String field6DropdownValue;
  public String field6DropdownHint = "";
  public ArrayList field6DropdownItems;
  public ListView field6DropdownList;
  public ArrayAdapter field6DropdownAdapter;

  public boolean field6FileVisible = false;
  public LinearLayout field6FileLayout;
  public TextView field6FileName;
  public ImageView field6FilePreview;

  public String field6InvalidMessage = "invalid ";
  public boolean field6Required = false;


  //  Field 7  *************************************************************
  public boolean field7Visible = false;

  public boolean field7TextboxVisible = false;
  public LinearLayout field7TextboxLayout;
  public EditText field7Textbox;
  public TextView field7TextboxError;

  public boolean field7MultilineVisible = false;
  public LinearLayout field7MultilineLayout;
  public EditText field7Multiline;
  public TextView field7MultilineError;

  public boolean field7DropdownVisible = false;
  public LinearLayout field7DropdownLayout;
  public EditText field7Dropdown;

  public boolean field7FileVisible = false;
  public LinearLayout field7FileLayout;
  public TextView field7FileName;
  public ImageView field7FilePreview;


  //  Field 8  *************************************************************
  public LinearLayout field8TextboxLayout;
  public EditText field8Textbox;
  public TextView field8TextboxError;

  public LinearLayout field8MultilineLayout;
  public EditText field8Multiline;
  public TextView field8MultilineError;

  public LinearLayout field8DropdownLayout;
  public EditText field8Dropdown;

  public LinearLayout field8FileLayout;
  public TextView field8FileName;
  public ImageView field8FilePreview;


  //  Field 9  *************************************************************
  public LinearLayout field9TextboxLayout;
  public EditText field9Textbox;
  public TextView field9TextboxError;

  public LinearLayout field9MultilineLayout;
  public EditText field9Multiline;
  public TextView field9MultilineError;

  public LinearLayout field9DropdownLayout;
  public EditText field9Dropdown;

  public LinearLayout field9FileLayout;
  public TextView field9FileName;
  public ImageView field9FilePreview;


  //  Field 10  *************************************************************
  public LinearLayout field10TextboxLayout;
  public EditText field10Textbox;
  public TextView field10TextboxError;

  public LinearLayout field10MultilineLayout;
  public EditText field10Multiline;
  public TextView field10MultilineError;

  public LinearLayout field10DropdownLayout;
  public EditText field10Dropdown;

  public LinearLayout field10FileLayout;
  public TextView field10FileName;
  public ImageView field10FilePreview;


  // Rebuilds the form of the selected biller: limits, hints, input types and which of the ten
  // dynamic fields are shown, and how.
  public final void refreshFormFields() {
    // Any exception thrown below ends the whole refresh in the catch block. Steps that already ran
    // keep their new state and later ones keep the previous biller's, so the form can be left
    // partly rebuilt, and the customer-number row toggle is skipped too.
    try {

      // The comparison is exact and case-sensitive. Only the string "true" selects the alternate
      // balance, so "TRUE" or "yes" falls through to the main balance. A null flag throws and
      // aborts the refresh.
      if (sessionManager.getShowAltBalance().equals("true")) {

        // Double.toString formats the parsed balance. "250" shows as CURRENCY + "250.0", and
        // values of 10^7 or more switch to scientific form, so "12500000" shows as CURRENCY +
        // "1.25E7". A null or non-numeric balance throws NumberFormatException and aborts the
        // whole refresh.
        balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getAltBalance()).toString());

      } else {

        balanceLabel.setText(AppConstants.CURRENCY + Double.valueOf(sessionManager.getBalance()).toString());

      }

      // With no biller list, or an empty one, only the balance and the customer-number row are
      // updated.
      if (AppState.billerDetails != null) {

        if (AppState.billerDetails.size() > 0) {

          // The loop does not stop at the first match. If several entries carry the same label,
          // every enabled one is applied in turn, and the last one decides the final form.
          for (int i = 0; i < AppState.billerDetails.size(); i++) {


            // The biller is matched by exact, case-sensitive label equality with billerLabel. A
            // biller entry with a null label throws here and ends the refresh before any later
            // entry is examined.
            if (AppState.billerDetails.get(i).getBillerLabel().equals(billerLabel)) {

              // An entry whose enabled flag is anything other than "true" is skipped entirely. The
              // hints, limits, fields and buttons from the previous refresh stay as they were.
              if (AppState.billerDetails.get(i).getEnabled().equals("true")) {

                // The customer-number hint comes from the biller's number label, so the prompt
                // changes per biller.
                customerNumberField.setHint(AppState.billerDetails.get(i).getNumberLabel());
                // These limits replace the defaults only for an enabled matching biller, and they
                // stay in effect for later refreshes until another match replaces them.
                minLength = AppState.billerDetails.get(i).getMinLength();
                maxLength = AppState.billerDetails.get(i).getMaxLength();

                // Only "ALPHANUMERIC" and "NUMERIC" change the customer-number keyboard. Any other
                // value leaves whatever input type the field already had, unlike the dynamic
                // fields below, which fall back to plain text.
                if (AppState.billerDetails.get(i).getNumberInputType().equals("ALPHANUMERIC")) {

                  customerNumberField.setInputType(InputType.TYPE_CLASS_TEXT);

                } else if (AppState.billerDetails.get(i).getNumberInputType().equals("NUMERIC")) {

                  // TYPE_CLASS_NUMBER without flags accepts digits only, with no sign or decimal
                  // point.
                  customerNumberField.setInputType(InputType.TYPE_CLASS_NUMBER);

                }


                // The amount prompt and the amount limits come from the same biller entry.
                amountField.setHint(AppState.billerDetails.get(i).getAmountLabel());
                minAmount = AppState.billerDetails.get(i).getMinAmount();
                maxAmount = AppState.billerDetails.get(i).getMaxAmount();


                // When the amount is fixed, the field is filled with the fixed value and then
                // locked. Removing the key listener stops typing, disabling focus and the cursor
                // stops selection, and the transparent background makes it read as a label.
                if (AppState.billerDetails.get(i).getAmountFixed().equals("true")) {

                  amountField.setText(AppState.billerDetails.get(i).getFixedAmount());

                  amountField.setFocusable(false);
                  amountField.setEnabled(false);
                  amountField.setCursorVisible(false);
                  amountField.setKeyListener(null);
                  amountField.setBackgroundColor(Color.TRANSPARENT);

                }

                // Remark hint from the biller. The remark text itself is left untouched.
                remarkText.setHint(AppState.billerDetails.get(i).getRemarkLabel());

                //  Field 1  *************************************************************

                field1TextboxLayout = findViewById(R.id.showfield1_1_textbox);
                // Views are looked up again on every refresh and their text is cleared, so input
                // typed for a previous biller never carries over to the next one.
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
                // Dropdown search, image search and file search all route their clicks to this
                // activity's onClick. Setting a listener again on later refreshes replaces the
                // earlier one.
                findViewById(R.id.showfield1_dropdown_search).setOnClickListener(this);

                field1FileLayout = findViewById(R.id.showfield1_1_file);
                field1FileName = findViewById(R.id.showfield1_file);
                field1FileName.setText("");
                findViewById(R.id.showfield1_image_search).setOnClickListener(this);
                findViewById(R.id.showfield1_file_search).setOnClickListener(this);

                // Preview image for the file type. It is hidden whenever the file type is chosen
                // below.
                field1FilePreview = findViewById(R.id.field1_file);


                // A field appears only when its show flag is exactly "true" and its type is one of
                // "textbox", "textboxmultiline", "dropdown" or "file". Any other combination,
                // including "true" with an unknown type, takes the final branch and hides the
                // field.
                if (AppState.billerDetails.get(i).getShowField1().equals("true") && AppState.billerDetails.get(i).getField1Type().equals("textbox")) {

                  field1Visible = true;

                  field1TextboxVisible = true;
                  field1TextboxLayout.setVisibility(View.VISIBLE);

                  field1Textbox.setHint(AppState.billerDetails.get(i).getField1Label());
                  // Unknown or missing input types fall back to plain text, so the textbox always
                  // gets an explicit input type.
                  if (AppState.billerDetails.get(i).getField1InputType().equals("ALPHANUMERIC")) {

                    field1Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  } else if (AppState.billerDetails.get(i).getField1InputType().equals("NUMERIC")) {

                    field1Textbox.setInputType(InputType.TYPE_CLASS_NUMBER);

                  } else {

                    field1Textbox.setInputType(InputType.TYPE_CLASS_TEXT);

                  }

                  // The required flag is read only when the field is shown, in each of the four
                  // shown branches.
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

                  // The label is kept in a field as well as being set as the visible hint.
                  field1DropdownHint = AppState.billerDetails.get(i).getField1Label();

                  field1Dropdown.setHint(field1DropdownHint);

                  // Options are loaded only when the field is a dropdown. The other types never
                  // call the loader.
                  loadField1Options();
                  field1Required = AppState.billerDetails.get(i).isField1Required();

                } else if (AppState.billerDetails.get(i).getShowField1().equals("true") && AppState.billerDetails.get(i).getField1Type().equals("file")) {

                  field1Visible = true;

                  field1FileVisible = true;
                  field1FileLayout.setVisibility(View.VISIBLE);

                  field1FileName.setHint(AppState.billerDetails.get(i).getField1Label());
                  // The preview starts hidden each time the file type is chosen, and the file name
                  // field shows the label as its hint.
                  field1FilePreview.setVisibility(View.GONE);

                  field1Required = AppState.billerDetails.get(i).isField1Required();

                } else {

                  // Hides all four representations and clears all four flags. A field switched off
                  // or given an unknown type leaves nothing on screen.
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
                // Field 2 repeats field 1's sequence with its own view ids: find the views, clear
                // their text, and attach the three search click listeners.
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
                findViewById(R.id.showfield2_dropdown_search).setOnClickListener(this);

                field2FileLayout = findViewById(R.id.showfield2_2_file);
                field2FileName = findViewById(R.id.showfield2_file);
                field2FileName.setText("");
                findViewById(R.id.showfield2_image_search).setOnClickListener(this);
                findViewById(R.id.showfield2_file_search).setOnClickListener(this);
                field2FilePreview = findViewById(R.id.field2_file);

                // Same four-way type choice as field 1, driven by the biller's field 2 flag, type,
                // label and input type.
                if (AppState.billerDetails.get(i).getShowField2().equals("true") && AppState.billerDetails.get(i).getField2Type().equals("textbox")) {

                  field2Visible = true;

                  field2TextboxVisible = true;
                  field2TextboxLayout.setVisibility(View.VISIBLE);

                  field2Textbox.setHint(AppState.billerDetails.get(i).getField2Label());

                  // Unknown input types fall back to plain text, as for field 1.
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

                  // Options load only for the dropdown type.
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

                  // Any show flag other than "true", or an unrecognised type, hides all four field
                  // 2 layouts.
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
                // Field 3 views are re-found and cleared on each refresh, the same as fields 1 and
                // 2.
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
                findViewById(R.id.showfield3_dropdown_search).setOnClickListener(this);

                field3FileLayout = findViewById(R.id.showfield3_3_file);
                field3FileName = findViewById(R.id.showfield3_file);
                field3FileName.setText("");
                findViewById(R.id.showfield3_image_search).setOnClickListener(this);
                findViewById(R.id.showfield3_file_search).setOnClickListener(this);
                field3FilePreview = findViewById(R.id.field3_file);

                // Same type choice as field 1 for field 3. The show flag must be exactly "true".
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 3: hide everything and clear every flag.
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
                // Field 4 lookup and reset, identical in order to the earlier fields.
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
                findViewById(R.id.showfield4_dropdown_search).setOnClickListener(this);

                field4FileLayout = findViewById(R.id.showfield4_4_file);
                field4FileName = findViewById(R.id.showfield4_file);
                field4FileName.setText("");
                findViewById(R.id.showfield4_image_search).setOnClickListener(this);
                findViewById(R.id.showfield4_file_search).setOnClickListener(this);
                field4FilePreview = findViewById(R.id.field4_file);

                // Same type choice as field 1 for field 4.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 4: hide everything and clear every flag.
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
                // Field 5 lookup and reset.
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
                findViewById(R.id.showfield5_dropdown_search).setOnClickListener(this);

                field5FileLayout = findViewById(R.id.showfield5_5_file);
                field5FileName = findViewById(R.id.showfield5_file);
                field5FileName.setText("");
                findViewById(R.id.showfield5_image_search).setOnClickListener(this);
                findViewById(R.id.showfield5_file_search).setOnClickListener(this);
                field5FilePreview = findViewById(R.id.field5_file);

                // Same type choice as field 1 for field 5.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 5: hide everything and clear every flag.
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
                // Field 6 lookup and reset. Field 6's own item list and adapter are not touched
                // here.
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
                findViewById(R.id.showfield6_dropdown_search).setOnClickListener(this);

                field6FileLayout = findViewById(R.id.showfield6_6_file);
                field6FileName = findViewById(R.id.showfield6_file);
                field6FileName.setText("");
                findViewById(R.id.showfield6_image_search).setOnClickListener(this);
                findViewById(R.id.showfield6_file_search).setOnClickListener(this);
                field6FilePreview = findViewById(R.id.field6_file);

                // Same type choice as field 1 for field 6.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 6: hide everything and clear every flag.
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
                // Field 7 lookup and reset.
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
                findViewById(R.id.showfield7_dropdown_search).setOnClickListener(this);

                field7FileLayout = findViewById(R.id.showfield7_7_file);
                field7FileName = findViewById(R.id.showfield7_file);
                field7FileName.setText("");
                findViewById(R.id.showfield7_image_search).setOnClickListener(this);
                findViewById(R.id.showfield7_file_search).setOnClickListener(this);
                field7FilePreview = findViewById(R.id.field7_file);

                // Same type choice as field 1 for field 7.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 7: hide everything and clear every flag.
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
                // Field 8 lookup and reset.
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
                findViewById(R.id.showfield8_dropdown_search).setOnClickListener(this);

                field8FileLayout = findViewById(R.id.showfield8_8_file);
                field8FileName = findViewById(R.id.showfield8_file);
                field8FileName.setText("");
                findViewById(R.id.showfield8_image_search).setOnClickListener(this);
                findViewById(R.id.showfield8_file_search).setOnClickListener(this);
                field8FilePreview = findViewById(R.id.field8_file);

                // Same type choice as field 1 for field 8.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 8: hide everything and clear every flag.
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
                // Field 9 lookup and reset.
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
                findViewById(R.id.showfield9_dropdown_search).setOnClickListener(this);

                field9FileLayout = findViewById(R.id.showfield9_9_file);
                field9FileName = findViewById(R.id.showfield9_file);
                field9FileName.setText("");
                findViewById(R.id.showfield9_image_search).setOnClickListener(this);
                findViewById(R.id.showfield9_file_search).setOnClickListener(this);
                field9FilePreview = findViewById(R.id.field9_file);

                // Same type choice as field 1 for field 9.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 9: hide everything and clear every flag.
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
                // Field 10 lookup and reset, the last of the dynamic fields.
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
                findViewById(R.id.showfield10_dropdown_search).setOnClickListener(this);

                field10FileLayout = findViewById(R.id.showfield10_10_file);
                field10FileName = findViewById(R.id.showfield10_file);
                field10FileName.setText("");
                findViewById(R.id.showfield10_image_search).setOnClickListener(this);
                findViewById(R.id.showfield10_file_search).setOnClickListener(this);
                field10FilePreview = findViewById(R.id.field10_file);

                // Same type choice as field 1 for field 10.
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

                  // Options load only for the dropdown type.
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

                  // Fallback for field 10: hide everything and clear every flag.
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

                invalidMessage1 = "invalid " + AppState.billerDetails.get(i).getNumberLabel();
                invalidAmountMessage = "invalid " + AppState.billerDetails.get(i).getAmountLabel();
                // Messages are rebuilt for all ten fields whether or not each field is shown. A
                // hidden field still gets a message from its label.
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
                // The bill-fetch branch also hides the amount error text together with the amount
                // entry and the recharge button.
                if (isBillPayment) {
                  findViewById(R.id.view_bill).setVisibility(View.VISIBLE);
                  findViewById(R.id.Amt).setVisibility(View.GONE);
                  findViewById(R.id.errorinputAmount).setVisibility(View.GONE);
                  findViewById(R.id.recharge).setVisibility(View.GONE);
                } else {
                  // Direct-payment billers get the amount entry and the recharge button back, and
                  // the view-bill button is hidden.
                  findViewById(R.id.view_bill).setVisibility(View.GONE);
                  findViewById(R.id.Amt).setVisibility(View.VISIBLE);
                  findViewById(R.id.recharge).setVisibility(View.VISIBLE);
                }

              }

            }

          }

        }

      }

      // Both conditions must hold: the session flag must be exactly "true" and serviceType must be
      // exactly "Electricity". With the default serviceType of "Recharge" the row stays hidden.
      // This check runs even when no biller matched, but not after an exception.
      if (sessionManager.getShowCustomerNumber().equals("true") && serviceType.equals("Electricity")) {
        findViewById(R.id.show_cust_no).setVisibility(View.VISIBLE);
      } else {
        findViewById(R.id.show_cust_no).setVisibility(View.GONE);
      }

    } catch (Exception e) {
      // Failures are printed and logged, not rethrown. The caller gets no signal that the form was
      // only partly rebuilt.
      e.printStackTrace();
      // The log tag is the class's simple name with "UI" appended directly, for example
      // "DyanmicActivityUI", with no separator.
      AppLogger.getInstance().log(TAG + "UI");
      AppLogger.getInstance().logException(e);
    }
  }

}
