package billing;

import pc.a_2;

/**
 * Every field starts null, and setters store input as given, without trimming or checks.
 */
public class StatementRecord extends BaseRecord {
	@a_2
	private String agentId = null;
	@a_2
	private String agentName = null;
	@a_2
	private String branchCode = null;
	@a_2
	private String regionName = null;
	/**
	 * commission, sales, targetSales, bonus and ranking are text. Comparing them as strings puts
	 * "100" before "99", so parse them before sorting or summing.
	 */
	@a_2
	private String commission = null;
	@a_2
	private String sales = null;
	@a_2
	private String targetSales = null;
	@a_2
	private String bonus = null;
	@a_2
	private String ranking = null;
	/**
	 * joinDate is unparsed text, in whatever format the caller set.
	 */
	@a_2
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
