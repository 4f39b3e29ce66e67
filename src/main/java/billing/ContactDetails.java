package billing;

import pc.a_2;

/**
 * Ticket status and priority are free text rather than enums, so any string is accepted. Fields
 * start null.
 */
public class ContactDetails extends BaseRecord {
	
	@a_2
	private String ticketId;
	@a_2
	private String ticketStatus;
	@a_2
	private String ticketPriority;
	public String getTicketId() {
		return ticketId;
	}
	public String getTicketStatus() {
		return ticketStatus;
	}
	public String getTicketPriority() {
		return ticketPriority;
	}
	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}
	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}
	public void setTicketPriority(String ticketPriority) {
		this.ticketPriority = ticketPriority;
	}
	
	
}
