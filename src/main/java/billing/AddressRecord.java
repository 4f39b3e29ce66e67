package billing;

import pc.a_2;

/**
 * Invoice date and amount are kept as unparsed text. Every field is null until its setter is
 * called.
 */
public class AddressRecord extends BaseRecord {
	
	@a_2
	private String invoiceId;
	@a_2
	private String invoiceDate;
	@a_2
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
