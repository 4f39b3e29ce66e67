/*
 * Holds a vehicle number, model and colour as three @Expose strings; the number is kept as given,
 * so differences in spacing or case, as between "AB 12" and "ab12", stay distinct.
 */
package billing;

import com.google.gson.annotations.Expose;

public class VendorRecord extends BaseRecord{
	@Expose
	private String vehicleNumber;
	@Expose
	private String vehicleModel;
	@Expose
	private String vehicleColor;
	public String getVehicleNumber() {
		return vehicleNumber;
	}
	public String getVehicleModel() {
		return vehicleModel;
	}
	public String getVehicleColor() {
		return vehicleColor;
	}
	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}
	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}
	public void setVehicleColor(String vehicleColor) {
		this.vehicleColor = vehicleColor;
	}
	

	
}
