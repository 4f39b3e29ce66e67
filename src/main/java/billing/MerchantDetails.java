/*
 * Holds five public contact strings, all null until set; with no @Expose on them, a Gson that
 * skips unannotated fields omits every one, while a default Gson writes whichever are non-null.
 */
package billing;

public class MerchantDetails extends BaseRecord {
	
		public String name = null;
		public String email = null;
		public String phone = null;
		public String address = null;
		public String pincode = null;
		public String getPhone() {
			return phone;
		}
		public String getAddress() {
			return address;
		}
		public String getEmail() {
			return email;
		}
		public String getName() {
			return name;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public void setEmail(String email) {
			this.email = email;
		}
		public void setPincode(String pincode) {
			this.pincode = pincode;
		}
		public void setName(String name) {
			this.name = name;
		}	
		
	
}
