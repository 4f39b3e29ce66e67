/*
 * Holds an invoice id, date and amount, all kept as plain strings with no parsing, so any check on
 * the date or amount format falls to the code that reads them.
 */
package billing;

import com.google.gson.annotations.Expose;

public class AddressRecord extends BaseRecord {
	
	@Expose
	private String invoiceId;
	@Expose
	private String invoiceDate;
	@Expose
	private String invoiceAmount;
	public String getInvoiceId() {
		return invoiceId;
	}
	public String getInvoiceDate() {
		return invoiceDate;
	}
	public String getInvoiceAmount() {
		return invoiceAmount;
	}
	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}
	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	public void setInvoiceAmount(String invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	
}
