package billing;

import pc.a_2;

/**
 * All fields start null, and setters store values unchanged.
 */
public class TransactionRecord extends BaseRecord{
	@a_2
	private String dealerId = null;
	@a_2
	private String dealerName = null;
	@a_2
	private String dealerCode = null;

	@a_2
	private String territory = null;
	/**
	 * Amounts, quarter and year are strings that nothing parses. "07" and "7" stay different, and
	 * a text comparison orders "10" before "9".
	 */
	@a_2
	private String targetAmount = null;
	@a_2
	private String achievedAmount = null;
	@a_2
	private String quarter = null;
	@a_2
	private String year = null;
	/**
	 * No relation between target and achieved amounts is checked here.
	 */
	@a_2
	private String remarks = null;
	public String getTerritory() {
		return territory;
	}
	public String getDealerId() {
		return dealerId;
	}
	public String getDealerName() {
		return dealerName;
	}
	public String getYear() {
		return year;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getTargetAmount() {
		return targetAmount;
	}
	
	public String getQuarter() {
		return quarter;
	}
	public String getAchievedAmount() {
		return achievedAmount;
	}
	public void setTerritory(String territory) {
		this.territory = territory;
	}
	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}
	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}
	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}
	public void setAchievedAmount(String achievedAmount) {
		this.achievedAmount = achievedAmount;
	}
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}
	
	
}
