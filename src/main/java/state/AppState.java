/*
 * Holds the app's last server responses in public static mutable lists, so data fetched on one
 * screen can be read on the next without passing it through intents. Any code can read or reassign
 * them. Each list starts empty, but the ten fieldNOptions references start null until something
 * assigns them. In the tests, ServerTest.form reads operators once OperatorsActivity has filled
 * its grid.
 */
package state;

import java.util.ArrayList;
import java.util.List;

import billing.AccountRecord;
import billing.AddressRecord;
import billing.BannerItem;
import billing.BaseRecord;
import billing.BillInquiryResponse;
import billing.BillerConfig;
import billing.ContactDetails;
import billing.ContactRecord;
import billing.CustomerRecord;
import billing.LoanRecord;
import billing.Notice;
import billing.OperatorItem;
import billing.ProfileRecord;
import billing.ReceiptRecord;
import billing.ServiceRecord;
import billing.VendorRecord;

/** What the server last sent, shared between screens. */
public class AppState {
    public static List<Notice> notices = new ArrayList<>();
    public static List<BannerItem> banners = new ArrayList<>();
    /**
     * ServerTest.form treats an index in this list as the tile position in the operators grid, so
     * the list order must match the order the grid shows.
     */
    public static List<OperatorItem> operators = new ArrayList<>();
    public static List<BillInquiryResponse> billFetchList = new ArrayList<>();
    public static List<BillerConfig> billerDetails = new ArrayList<>();
    public static List<AccountRecord> accountRecords = new ArrayList<>();
    public static List<ContactDetails> contactDetails = new ArrayList<>();
    public static List<VendorRecord> vendorRecords = new ArrayList<>();
    public static List<LoanRecord> loanRecords = new ArrayList<>();
    public static List<AddressRecord> addressRecords = new ArrayList<>();
    public static List<ProfileRecord> profileRecords = new ArrayList<>();
    public static List<CustomerRecord> customerRecords = new ArrayList<>();
    public static List<ReceiptRecord> receiptRecords = new ArrayList<>();
    public static List<ContactRecord> contactRecords = new ArrayList<>();
    public static List<ServiceRecord> serviceRecords = new ArrayList<>();
    /** The option records behind each dynamic field's pick-list. */
    public static List<? extends BaseRecord> field1Options, field2Options, field3Options, field4Options,
            field5Options, field6Options, field7Options, field8Options, field9Options, field10Options;
}
