/*
 * Holds a ticket id, status and priority as @Expose strings; priority is text, so any ordering
 * between priorities must be worked out by the code that reads it.
 */
package billing;

import com.google.gson.annotations.Expose;

public class ContactDetails extends BaseRecord {
	
	@Expose
	private String ticketId;
	@Expose
	private String ticketStatus;
	@Expose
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
