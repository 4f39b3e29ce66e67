/*
 * Carries nine @Expose strings of dealer target figures, each explicitly null until set.
 */
package billing;

import com.google.gson.annotations.Expose;

public class TransactionRecord extends BaseRecord{
	@Expose
	private String dealerId = null;
	@Expose
	private String dealerName = null;
	@Expose
	private String dealerCode = null;

	@Expose
	private String territory = null;
	/**
	 * targetAmount and achievedAmount are text, so a percentage of target needs both parsed first;
	 * "750" against "1000" gives 75 only after converting to numbers.
	 */
	@Expose
	private String targetAmount = null;
	@Expose
	private String achievedAmount = null;
	/**
	 * quarter and year are separate strings; nothing here checks that a quarter is one of four
	 * values or combines it with the year.
	 */
	@Expose
	private String quarter = null;
	@Expose
	private String year = null;
	@Expose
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
	/**
	 * Setters store values unchanged, null included, and Gson omits null keys on output unless
	 * serializeNulls is enabled.
	 */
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
