/*
 * Holds one biller's form settings as the server sends them. OperatorsActivity parses a list of
 * them with a plain Gson into AppState.billerDetails, and the getters hand the values back
 * unchanged. No field has @SerializedName, so each JSON key must match its field name exactly,
 * such as "minAmount" or "field3Label". A missing key leaves a String null, an int 0 and a boolean
 * false. There are no setters.
 */
package billing;

import com.google.gson.annotations.Expose;

/**
 * A biller's payment-form configuration: the labels, limits and input types of the number,
 * amount and remark inputs, and the ten dynamic fields.
 */
public class BillerConfig extends BaseRecord {
	@Expose
	private String billerLabel;
	/**
	 * Kept as text rather than a boolean, so it is returned exactly as sent, and is null when
	 * omitted.
	 */
	@Expose
	private String enabled;
	@Expose
	private String numberLabel;
	@Expose
	private String numberInputType;
	@Expose
	private String amountLabel;
	/**
	 * amountFixed is a text flag and fixedAmount the amount as text; both are null when the server
	 * omits them.
	 */
	@Expose
	private String amountFixed;
	@Expose
	private String fixedAmount;
	@Expose
	private String remarkLabel;
	/**
	 * The length bounds are ints: a missing key gives 0, and a value Gson can't read as a number
	 * makes the parse of the whole list fail.
	 */
	@Expose
	private int minLength;
	@Expose
	private int maxLength;
	/**
	 * The amount bounds are whole numbers. A fractional JSON value such as 10.5 fails the parse
	 * rather than being rounded, and a missing bound reads as 0.
	 */
	@Expose
	private int minAmount;
	@Expose
	private int maxAmount;
	/**
	 * Unlike the text flags, billFetch is a real boolean, false when omitted.
	 */
	@Expose
	private boolean billFetch;
	/**
	 * Each of the ten dynamic fields has the same five settings: a text show flag, its type, label
	 * and input type, and a required flag. Field N's pick-list options are stored by
	 * OperatorsActivity in AppState.fieldNOptions, from a record list of their own.
	 */
	@Expose
	private String showField1;
	@Expose
	private String field1Type;
	@Expose
	private String field1Label;
	@Expose
	private String field1InputType;
	/**
	 * The required flags are booleans, so an omitted one reads as not required.
	 */
	@Expose
	private boolean field1Required;
	/**
	 * Field 2 follows field 1's pattern; its options come from the vendor records.
	 */
	@Expose
	private String showField2;
	@Expose
	private String field2Type;
	@Expose
	private String field2Label;
	@Expose
	private String field2InputType;
	@Expose
	private boolean field2Required;
	/**
	 * Field 3 follows the same pattern; its options come from the loan records.
	 */
	@Expose
	private String showField3;
	@Expose
	private String field3Type;
	@Expose
	private String field3Label;
	@Expose
	private String field3InputType;
	@Expose
	private boolean field3Required;
	/**
	 * Field 4's options come from the customer records.
	 */
	@Expose
	private String showField4;
	@Expose
	private String field4Type;
	@Expose
	private String field4Label;
	@Expose
	private String field4InputType;
	@Expose
	private boolean field4Required;
	/**
	 * Field 5's options come from the receipt records.
	 */
	@Expose
	private String showField5;
	@Expose
	private String field5Type;
	@Expose
	private String field5Label;
	@Expose
	private String field5InputType;
	@Expose
	private boolean field5Required;
	/**
	 * Field 6's options come from the address records.
	 */
	@Expose
	private String showField6;
	@Expose
	private String field6Type;
	@Expose
	private String field6Label;
	@Expose
	private String field6InputType;
	@Expose
	private boolean field6Required;
	/**
	 * Field 7's options come from the profile records.
	 */
	@Expose
	private String showField7;
	@Expose
	private String field7Type;
	@Expose
	private String field7Label;
	@Expose
	private String field7InputType;
	@Expose
	private boolean field7Required;
	/**
	 * Field 8's options come from contactRecords.
	 */
	@Expose
	private String showField8;
	@Expose
	private String field8Type;
	@Expose
	private String field8Label;
	@Expose
	private String field8InputType;
	@Expose
	private boolean field8Required;
	/**
	 * Field 9's options come from the service records.
	 */
	@Expose
	private String showField9;
	@Expose
	private String field9Type;
	@Expose
	private String field9Label;
	@Expose
	private String field9InputType;
	@Expose
	private boolean field9Required;
	/**
	 * Field 10's options come from contactDetails, a different record type from field 8's.
	 */
	@Expose
	private String showField10;
	@Expose
	private String field10Type;
	@Expose
	private String field10Label;
	@Expose
	private String field10InputType;
	@Expose
	private boolean field10Required;
	/**
	 * Every getter returns the parsed value as is, nulls included; no defaults are filled in.
	 */
	public String getBillerLabel() {
		return billerLabel;
	}
	public String getEnabled() {
		return enabled;
	}
	public String getNumberLabel() {
		return numberLabel;
	}
	public String getNumberInputType() {
		return numberInputType;
	}
	public String getAmountLabel() {
		return amountLabel;
	}
	public String getAmountFixed() {
		return amountFixed;
	}
	public String getFixedAmount() {
		return fixedAmount;
	}
	public String getRemarkLabel() {
		return remarkLabel;
	}
	public int getMinLength() {
		return minLength;
	}
	public int getMaxLength() {
		return maxLength;
	}
	public int getMinAmount() {
		return minAmount;
	}
	public int getMaxAmount() {
		return maxAmount;
	}
	public boolean isBillFetch() {
		return billFetch;
	}
	/**
	 * The show flag is returned as raw text, and its values are read by the caller.
	 */
	public String getShowField1() {
		return showField1;
	}
	public String getField1Type() {
		return field1Type;
	}
	public String getField1Label() {
		return field1Label;
	}
	public String getField1InputType() {
		return field1InputType;
	}
	public boolean isField1Required() {
		return field1Required;
	}
	public String getShowField2() {
		return showField2;
	}
	public String getField2Type() {
		return field2Type;
	}
	public String getField2Label() {
		return field2Label;
	}
	public String getField2InputType() {
		return field2InputType;
	}
	public boolean isField2Required() {
		return field2Required;
	}
	public String getShowField3() {
		return showField3;
	}
	public String getField3Type() {
		return field3Type;
	}
	public String getField3Label() {
		return field3Label;
	}
	public String getField3InputType() {
		return field3InputType;
	}
	public boolean isField3Required() {
		return field3Required;
	}
	public String getShowField4() {
		return showField4;
	}
	public String getField4Type() {
		return field4Type;
	}
	public String getField4Label() {
		return field4Label;
	}
	public String getField4InputType() {
		return field4InputType;
	}
	public boolean isField4Required() {
		return field4Required;
	}
	public String getShowField5() {
		return showField5;
	}
	public String getField5Type() {
		return field5Type;
	}
	public String getField5Label() {
		return field5Label;
	}
	public String getField5InputType() {
		return field5InputType;
	}
	public boolean isField5Required() {
		return field5Required;
	}
	public String getShowField6() {
		return showField6;
	}
	public String getField6Type() {
		return field6Type;
	}
	public String getField6Label() {
		return field6Label;
	}
	public String getField6InputType() {
		return field6InputType;
	}
	public boolean isField6Required() {
		return field6Required;
	}
	public String getShowField7() {
		return showField7;
	}
	public String getField7Type() {
		return field7Type;
	}
	public String getField7Label() {
		return field7Label;
	}
	public String getField7InputType() {
		return field7InputType;
	}
	public boolean isField7Required() {
		return field7Required;
	}
	public String getShowField8() {
		return showField8;
	}
	public String getField8Type() {
		return field8Type;
	}
	public String getField8Label() {
		return field8Label;
	}
	public String getField8InputType() {
		return field8InputType;
	}
	public boolean isField8Required() {
		return field8Required;
	}
	public String getShowField9() {
		return showField9;
	}
	public String getField9Type() {
		return field9Type;
	}
	public String getField9Label() {
		return field9Label;
	}
	public String getField9InputType() {
		return field9InputType;
	}
	public boolean isField9Required() {
		return field9Required;
	}
	public String getShowField10() {
		return showField10;
	}
	public String getField10Type() {
		return field10Type;
	}
	public String getField10Label() {
		return field10Label;
	}
	public String getField10InputType() {
		return field10InputType;
	}
	public boolean isField10Required() {
		return field10Required;
	}
}
