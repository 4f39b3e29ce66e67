/*
 * Persists the logged-in user's data in the private "session" preferences file and reads it back
 * through small getters. saveSession writes values by position against SESSION_KEYS, saveExtras
 * copies named keys from the login reply, and each remaining setter overwrites one or a few keys.
 * Several getters read the same key, and every flag getter returns the stored text rather than a
 * boolean, so callers compare strings.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import org.json.JSONObject;

import java.util.List;

import billing.Notice;

/**
 * The logged-in user's session, kept in SharedPreferences: what the login reply carried, the
 * stored credentials and the last transaction id. Every getter gives "" for a value never saved.
 */
public class SessionManager {

    /** The names of saveSession's values, in the order LoginManager passes them. */
    private static final String[] SESSION_KEYS = {"action", "mobile", "pin", "balance", "lastlogin",
            "lastactivity", "email", "showad", "addunitid", "token", "greeting", "firstname", "lastname",
            "outletname", "pincode", "address", "enablemobile", "enablepostpaid", "enabledth",
            "enabledatacard", "enableelectricity", "enablegas", "enablebroadband", "enableinsurance",
            "enablemoneytransferimps", "enabledthconnection", "enablebusbooking", "enablelandline",
            "enablewaterbill", "dob", "role", "providername", "mn", "amt", "timestamp", "rechargestatus",
            "allowaddbalance", "allowreversebalance", "allowrequestpayment", "allowupdatepaymentrequests",
            "showbackground", "backgroundimagepath", "enableclareimps", "separatedmrbalance", "dmrbalance",
            "iconpath", "enablemembers", "aadhaarnumber", "pancard", "gstin", "isaadharverified",
            "ispancardverified", "isgstinverified", "aadhaarfilepath", "pancardfilepath",
            "validateaadharandpan", "reserved", "showcustomermobileinelectricity", "enabletranservedmr",
            "downlinemasterdistpackage", "downlinedistributorpackage", "downlineretailerpackage",
            "allowcreatevendor", "allowcreatedealer", "allowcreatemdealer", "allowcreatesdealer",
            "enableinstantpaydmr", "enableekoimps", "kycaadhaarnumber", "kycpancard", "kycgstin",
            "kycaadhaarfilepath", "kycaadhaarfile2path", "kycpancardfilepath", "kycprofilepicturepath",
            "kycshoppicturepath", "enablekyc", "kycstatus", "kycremark", "enablemplan", "saletarget",
            "totalsales", "remainingtarget", "totalsuccess", "totalfailed", "totalpending", "totalrefund",
            "pgminamt", "pgmaxamt", "enablepg", "enableaeps", "enableaepssettlement", "enableekosettlement",
            "enablepgmain", "enablepgdmr", "razorpay_key", "razorpay_key_dmr", "enableupinative",
            "enablescantopay", "showqrcode", "pgupinativeminamt", "pgupinativemaxamt", "enableloan",
            "enablefastag", "enablecabletv", "enableclubsandassociations", "enablecreditcard",
            "enableeducationfees", "enablehealthinsurance", "enablehospital", "enablehousingsociety",
            "enablelifeinsurance", "enablelpggas", "enablemunicipalservices", "enablemunicipaltaxes",
            "enablemutualfund", "enablesubscriptionfees"};

    /** Keys of the login reply that saveSession is not handed; saveExtras keeps them. */
    private static final String[] EXTRA_KEYS = {"usercode", "pinstatus", "timesetting", "moneylabel",
            "enableeasyall", "enablegame"};

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Every instance opens the same file, so a value applied through one instance, such as the
     * balance RechargeRequest stores, is seen by any other.
     */
    public SessionManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * Values are matched by position: values[0] goes under "action", values[9] under "token",
     * which getMerchantCode reads. Passing fewer values leaves the later keys as they were;
     * passing more values than SESSION_KEYS has names throws ArrayIndexOutOfBoundsException before
     * anything is written.
     */
    public void saveSession(Context context, String... values) {
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < values.length; i++) {
            editor.putString(SESSION_KEYS[i], values[i]);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new values.
        editor.apply();
    }

    public void saveExtras(JSONObject reply) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : EXTRA_KEYS) {
            // A key missing from the reply is stored as an empty string, overwriting any earlier
            // value.
            editor.putString(key, reply.optString(key, ""));
        }
        editor.apply();
    }

    /** The notices show as one line of marquee text. */
    public void saveNotices(List<Notice> notices) {
        // The separator goes only between entries: notices A and B give "A | B", and an empty list
        // stores an empty line.
        StringBuilder text = new StringBuilder();
        for (Notice notice : notices) {
            text.append(text.length() > 0 ? " | " : "").append(notice.getMessage());
        }
        preferences.edit().putString("notices", text.toString()).apply();
    }

    public void saveLoginDetails(String mobile, String pin, String transactionPin) {
        // Overwrites the mobile and pin that saveSession also writes.
        preferences.edit().putString("mobile", mobile).putString("pin", pin).putString("tpin", transactionPin).apply();
    }

    public void setUpiNativeApi(String api) {
        preferences.edit().putString("upinativeapi", api).apply();
    }

    public void setBalance(String balance) {
        preferences.edit().putString("balance", balance).apply();
    }

    public void setLastTransactionId(String transactionId) {
        preferences.edit().putString("lasttransactionid", transactionId).apply();
    }

    /** Colours the status bar like the app bar. */
    public void applyWindowStyle(Window window, View decorView) {
        window.setStatusBarColor(Color.parseColor("#0D47A1"));
    }

    private String get(String key) {
        // Every getter goes through here, so a key never written reads as an empty string, never
        // null.
        return preferences.getString(key, "");
    }

    public String getMobile() { return get("mobile"); }
    public String getPin() { return get("pin"); }
    /**
     * getUserId, getSessionId, getSessionKey and getMerchantCode all read "token", the tenth value
     * passed to saveSession.
     */
    public String getUserId() { return get("token"); }
    public String getSessionId() { return get("token"); }
    public String getSessionKey() { return get("token"); }
    public String getMerchantCode() { return get("token"); }
    public String getUserCode() { return get("usercode"); }
    public String getMarqueeText() { return get("notices"); }
    public String getRechargeProvider() { return get("providername"); }
    /**
     * The last recharge summary comes from saveSession's "providername", "mn", "amt", "timestamp"
     * and "rechargestatus" entries.
     */
    public String getRechargeMobile() { return get("mn"); }
    public String getRechargeAmount() { return get("amt"); }
    public String getRechargeTime() { return get("timestamp"); }
    public String getRechargeStatus() { return get("rechargestatus"); }
    public String getSaleTarget() { return get("saletarget"); }
    public String getRemainingTarget() { return get("remainingtarget"); }
    public String getDealerType() { return get("role"); }
    public String getBalance() { return get("balance"); }
    public String getAltBalance() { return get("dmrbalance"); }
    public String getShowAltBalance() { return get("separatedmrbalance"); }
    public String getShowCustomerNumber() { return get("showcustomermobileinelectricity"); }
    /**
     * Reads the same key as getShowCustomerNumber, so the two always return the same text.
     */
    public String getCustomerNumberRequired() { return get("showcustomermobileinelectricity"); }
    public String getPinStatus() { return get("pinstatus"); }
    public String getTimeSetting() { return get("timesetting"); }
    public String getMoneyLabel() { return get("moneylabel"); }
    /**
     * Each of these returns the stored flag text; isMoneyEnabled reads "enableinstantpaydmr".
     */
    public String isEasyAllEnabled() { return get("enableeasyall"); }
    public String isGameEnabled() { return get("enablegame"); }
    public String isMoneyEnabled() { return get("enableinstantpaydmr"); }
    public String isPostpaidEnabled() { return get("enablepostpaid"); }
    public String isBroadbandEnabled() { return get("enablebroadband"); }
    public String isElectricityEnabled() { return get("enableelectricity"); }
    public String isGasEnabled() { return get("enablegas"); }
    public String isWaterEnabled() { return get("enablewaterbill"); }
    public String isUpiEnabled() { return get("enableupinative"); }
    public String isDthEnabled() { return get("enabledth"); }
    public String isMobileEnabled() { return get("enablemobile"); }

    /** Whether the stored UPI api is the given one. */
    public boolean isUpiNativeApi(String api) {
        // An exact, case-sensitive match against the value setUpiNativeApi stored.
        return get("upinativeapi").equals(api);
    }

    public String getDeviceId() {
        // ANDROID_ID from the secure settings; a null result becomes an empty string, so callers
        // can send it without a null check.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getAppVersion() {
        try {
            // A null versionName, or any failure while looking up the package, falls back to
            // "1.0".
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "1.0" : version;
        } catch (Exception e) {
            return "1.0";
        }
    }
}
