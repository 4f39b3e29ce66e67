/*
 * Carries ten @Expose strings of agent performance figures, each explicitly null until a setter or
 * Gson assigns it.
 */
package billing;

import com.google.gson.annotations.Expose;

public class StatementRecord extends BaseRecord {
	@Expose
	private String agentId = null;
	@Expose
	private String agentName = null;
	@Expose
	private String branchCode = null;
	@Expose
	private String regionName = null;
	/**
	 * commission, sales, targetSales and bonus are text, not numbers: comparing sales with
	 * targetSales needs a parse first, since as strings "900" sorts after "1000".
	 */
	@Expose
	private String commission = null;
	@Expose
	private String sales = null;
	@Expose
	private String targetSales = null;
	@Expose
	private String bonus = null;
	/**
	 * ranking is also a string, so "10" orders before "2" under string comparison.
	 */
	@Expose
	private String ranking = null;
	@Expose
	private String joinDate = null;
	public String getRegionName() {
		return regionName;
	}
	public String getAgentId() {
		return agentId;
	}
	public String getAgentName() {
		return agentName;
	}
	public String getJoinDate() {
		return joinDate;
	}
	public String getBonus() {
		return bonus;
	}
	public String getCommission() {
		return commission;
	}
	public String getTargetSales() {
		return targetSales;
	}
	public String getSales() {
		return sales;
	}
	public String getRanking() {
		return ranking;
	}
	/**
	 * Setters overwrite without validation, so null clears a value, and Gson then omits that key
	 * on output by default.
	 */
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setJoinDate(String joinDate) {
		this.joinDate = joinDate;
	}
	public void setBonus(String bonus) {
		this.bonus = bonus;
	}
	public void setCommission(String commission) {
		this.commission = commission;
	}
	public void setTargetSales(String targetSales) {
		this.targetSales = targetSales;
	}
	public void setSales(String sales) {
		this.sales = sales;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	
	
	
}
