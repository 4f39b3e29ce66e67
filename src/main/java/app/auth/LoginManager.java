/*
 * Sends a login request through the shared Volley queue and turns the server's JSON reply into a
 * saved session plus a status callback. login stores the callback, mobile, pin and login flag on
 * the shared instance, then queues a request whose success and error replies both come back to
 * this same object. onResponse passes the body to parseLoginResponse, which reads account fields,
 * an optional KYC block, notices and the last recharge on a SUCCESS or LOGINOTP reply and writes
 * them through the static SessionManager before calling back. onErrorResponse maps HTTP failures
 * to error messages instead. Because this state lives on one object, it reflects whichever login
 * call was made most recently.
 */
package app.auth;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import billing.Notice;
import config.AppConstants;
import listener.ApiResponseListener;
import logging.AppLogger;
import network.JsonRequest;
import network.RequestSingleton;
import org.json.JSONArray;
import org.json.JSONObject;
import session.SessionManager;
import state.AppState;

/**
 * Registered as both the success and error listener of each request it queues, so both handlers
 * read the callback and credentials that login last stored.
 */
public class LoginManager implements Response.Listener<Object>, Response.ErrorListener {

    /**
     * Log tag for the debug-only Log.e calls below; nothing is logged under it unless
     * AppConstants.DEBUG is true.
     */
    public static final String TAG = "y";
    /**
     * Created lazily by getInstance. The constructor is public, but store is only assigned inside
     * getInstance, so the parse paths depend on getInstance having been called at least once
     * before a reply arrives.
     */
    public static LoginManager instance;
    /**
     * Static, so every LoginManager writes to the same SessionManager built from the application
     * context.
     */
    public static SessionManager store;
    public Context context;
    public RequestQueue requestQueue;
    public ApiResponseListener callback;
    /**
     * mobile, pin and action are filled by login and read back only when the reply is parsed.
     * action becomes "login" or "logout" from the loggedIn flag, and lastRequest holds the URL and
     * parameter names that are attached to logged exceptions.
     */
    public String mobile, pin, action = "logout", lastRequest = "blank";
    public boolean loggedIn = false;
    /**
     * Replaced with a fresh list at the start of every parse, so a failed parse leaves it empty
     * rather than holding the previous login's notices.
     */
    public List<Notice> notices;

    public LoginManager(Context context) {
        this.context = context;
        // Uses the queue owned by RequestSingleton, so login requests share one queue with
        // whatever else that singleton serves.
        this.requestQueue = RequestSingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Both the manager and the session store are built from the application context, so the stored
     * context is the application's and not the caller's activity. Later calls ignore their context
     * argument and return the first instance.
     */
    public static LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context.getApplicationContext());
            store = new SessionManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Volley leaves networkResponse null when no HTTP reply was received, such as on a
            // timeout or lost connection, which sends control to the generic message in the else
            // branch.
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                int statusCode = response.statusCode;

                // Only four statuses get their own message. For example, a 503 yields ("ERROR",
                // ERROR_SERVICE_UNAVAILABLE), while a 401 or 400 falls to ERROR_DEFAULT.
                switch (statusCode) {
                    case 404:
                        callback.onResult("ERROR", AppConstants.ERROR_NOT_FOUND);
                        break;
                    case 500:
                        callback.onResult("ERROR", AppConstants.ERROR_SERVER);
                        break;
                    case 503:
                        callback.onResult("ERROR", AppConstants.ERROR_SERVICE_UNAVAILABLE);
                        break;
                    case 504:
                        callback.onResult("ERROR", AppConstants.ERROR_GATEWAY_TIMEOUT);
                        break;
                    default:
                        callback.onResult("ERROR", AppConstants.ERROR_DEFAULT);
                        break;
                }

                if (AppConstants.DEBUG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                // No status code is available here, so the generic message is used.
                callback.onResult("ERROR", AppConstants.ERROR_DEFAULT);
            }
        } catch (Exception e) {
            // If anything in the mapping throws, the callback still receives one generic error so
            // the caller is not left waiting.
            e.printStackTrace();
            callback.onResult("ERROR", AppConstants.ERROR_DEFAULT);
        }
        // Runs after the try block on every path, so each failed request is recorded with the URL
        // and parameter names from the latest login call.
        AppLogger.getInstance().logException(new Exception(lastRequest + " " + error.toString()));
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes JsonRequest delivers the body as a String. It sits outside
        // parseLoginResponse's try, so a non-String body would throw here instead of reaching the
        // callback.
        parseLoginResponse((String) response);
    }

    /**
     * Decides the callback result from the reply's "statuscode" field: SUCCESS and LOGINOTP may
     * save a session, FAILED passes the server text through, any other code is reported as "ERROR"
     * with that text, and sentinel bodies are reported as "ELSE". Any parse or missing-key
     * exception turns into ("ERROR", generic text) and a logged exception that carries the raw
     * response.
     */
    public void parseLoginResponse(String response) {
        try {
            notices = new ArrayList<Notice>();
            // The literal bodies "null", "" and "[]" are treated as no answer and are reported as
            // ("ELSE", "Server not Responding!") without any JSON parsing.
            if (!(response.equals("null") || response.equals("") || response.equals("[]"))) {
                // A body that is not a JSON object throws here and ends in the catch block, so the
                // callback gets ("ERROR", "Something wrong happening!!!").
                JSONObject statusObject = new JSONObject(response);
                // Both "statuscode" and "status" are required. status is the server's own message
                // and is forwarded unchanged to the callback on the SUCCESS, LOGINOTP and FAILED
                // paths.
                String statusCode = statusObject.getString("statuscode");
                String status = statusObject.getString("status");

                if (statusCode.equals("SUCCESS")) {


                    // Each getString below is mandatory: one absent key aborts the whole parse
                    // into the catch block before anything is saved, apart from the UPI setting
                    // and extras stored further down. Numeric or boolean JSON values come back as
                    // their text form, for example 12.5 becomes "12.5".
                    String balance = statusObject.getString("balance");
                    String dmrbalance = statusObject.getString("dmrbalance");
                    String lastLogin = statusObject.getString("lastlogin");
                    String lastActivity = statusObject.getString("lastactivity");
                    String email = statusObject.getString("email");
                    String showAds = statusObject.getString("showad");
                    String addunitid = statusObject.getString("addunitid");
                    String enableMobile = statusObject.getString("enablemobile");
                    String enableDTH = statusObject.getString("enabledth");
                    String enableDataCard = statusObject.getString("enabledatacard");
                    String enablePostpaid = statusObject.getString("enablepostpaid");
                    String enableElectricity = statusObject.getString("enableelectricity");
                    String enableGas = statusObject.getString("enablegas");
                    String enableBroadband = statusObject.getString("enablebroadband");
                    String enableInsurance = statusObject.getString("enableinsurance");
                    String enableMoneyTransfer = statusObject.getString("enablemoneytransferimps");
                    String enableDTHConnection = statusObject.getString("enabledthconnection");
                    String enableBusBooking = statusObject.getString("enablebusbooking");
                    String enableLandline = statusObject.getString("enablelandline");
                    String enableWaterBill = statusObject.getString("enablewaterbill");

                    // These service flags are read the same way and are passed at the end of the
                    // saveSession argument list below.
                    String enableLoan = statusObject.getString("enableloan");
                    String enableFastag = statusObject.getString("enablefastag");
                    String enableCabletv = statusObject.getString("enablecabletv");
                    String enableClubs = statusObject.getString("enableclubsandassociations");
                    String enableCreditcard = statusObject.getString("enablecreditcard");
                    String enableEducation = statusObject.getString("enableeducationfees");
                    String enableHealthInsurance = statusObject.getString("enablehealthinsurance");
                    String enableHospital = statusObject.getString("enablehospital");
                    String enableHousingSociety = statusObject.getString("enablehousingsociety");
                    String enableLifeInsurance = statusObject.getString("enablelifeinsurance");
                    String enableLpgGas = statusObject.getString("enablelpggas");
                    String enableMunicipalservices = statusObject.getString("enablemunicipalservices");
                    String enableMunicipaltaxes = statusObject.getString("enablemunicipaltaxes");
                    String enableMutualfund = statusObject.getString("enablemutualfund");
                    String enableSubscriptionfees = statusObject.getString("enablesubscriptionfees");
                    String firstName = statusObject.getString("firstname");
                    String lastName = statusObject.getString("lastname");
                    String outletName = statusObject.getString("outletname");
                    String pincode = statusObject.getString("pincode");
                    String address = statusObject.getString("address");
                    String dob = statusObject.getString("dob");
                    String role = statusObject.getString("role");
                    String allowaddbalance = statusObject.getString("allowaddbalance");
                    String allowreversebalance = statusObject.getString("allowreversebalance");
                    String allowrequestpayment = statusObject.getString("allowrequestpayment");
                    String allowupdatepaymentrequests = statusObject.getString("allowupdatepaymentrequests");
                    // Read as text and compared with "false" below. Only that exact value lets
                    // this SUCCESS branch save the session and call back.
                    String otpstatus = statusObject.getString("otpstatus");
                    // The only value in this branch taken from "apiToken". It becomes the session
                    // token argument, whereas the LOGINOTP branch passes "0" instead.
                    String token = statusObject.getString("apiToken");
                    String showbackground = statusObject.getString("showbackground");
                    String backgroundimagepath = statusObject.getString("backgroundimagepath");
                    String enableclareimps = statusObject.getString("enableclareimps");
                    String separatedmrbalance = statusObject.getString("separatedmrbalance");
                    String iconpath = statusObject.getString("iconpath");
                    String enablemembers = statusObject.getString("enablemembers");
                    String pancard = statusObject.getString("pancard");
                    String aadhaarnumber = statusObject.getString("aadhaarnumber");
                    String gstin = statusObject.getString("gstin");
                    String isaadharverified = statusObject.getString("isaadharverified");
                    String ispancardverified = statusObject.getString("ispancardverified");
                    String isgstinverified = statusObject.getString("isgstinverified");
                    String aadhaarfilepath = statusObject.getString("aadhaarfilepath");
                    String pancardfilepath = statusObject.getString("pancardfilepath");
                    String validateaadharandpan = statusObject.getString("validateaadharandpan");
                    String showcustomermobileinelectricity = statusObject.getString("showcustomermobileinelectricity");
                    String enabletranservedmr = statusObject.getString("enabletranservedmr");
                    String downlinemasterdistpackage = statusObject.getString("downlinemasterdistpackage");
                    String downlinedistributorpackage = statusObject.getString("downlinedistributorpackage");
                    String downlineretailerpackage = statusObject.getString("downlineretailerpackage");
                    String enableekoimps = statusObject.getString("enableekoimps");
                    String allowcreatevendor = statusObject.getString("allowcreatevendor");
                    String allowcreatedealer = statusObject.getString("allowcreatedealer");
                    String allowcreatemdealer = statusObject.getString("allowcreatemdealer");
                    String allowcreatesdealer = statusObject.getString("allowcreatesdealer");
                    // Sales totals and counts are kept as the server's text and are not converted
                    // to numbers here.
                    String saletarget = statusObject.getString("saletarget");
                    String totalsales = statusObject.getString("totalsales");
                    String remainingtarget = statusObject.getString("remainingtarget");
                    String totalsuccess = statusObject.getString("totalsuccess");
                    String totalfailed = statusObject.getString("totalfailed");
                    String totalpending = statusObject.getString("totalpending");
                    String totalrefund = statusObject.getString("totalrefund");
                    String enableinstantpaydmr = statusObject.getString("enableinstantpaydmr");
                    String enablemplan = statusObject.getString("enablemplan");
                    String enablepg = statusObject.getString("enablepg");
                    // Payment limits stay as strings, so any numeric check is left to the code
                    // that reads them from the session later.
                    String minamt = statusObject.getString("pgminamt");
                    String maxamt = statusObject.getString("pgmaxamt");
                    String enablepgmain = statusObject.getString("enablepgmain");
                    String enablepgdmr = statusObject.getString("enablepgdmr");
                    String razorpay_key = statusObject.getString("razorpay_key");
                    String razorpay_key_dmr = statusObject.getString("razorpay_key_dmr");
                    String enableaeps = statusObject.getString("enableaeps");
                    String enableaepssettlement = statusObject.getString("enableaepssettlement");
                    String enableekosettlement = statusObject.getString("enableekosettlement");
                    String enableupinative = statusObject.getString("enableupinative");
                    String enablescantopay = statusObject.getString("enablescantopay");
                    String showqrcode = statusObject.getString("showqrcode");
                    String pgupinativeminamt = statusObject.getString("pgupinativeminamt");
                    String pgupinativemaxamt = statusObject.getString("pgupinativemaxamt");
                    // Along with "kyc", this is one of only two top-level keys checked with has()
                    // first. It defaults to "" when absent, while every other key is required.
                    String upinativeapi = statusObject.has("upinativeapi")?statusObject.getString("upinativeapi"):"";
                    // Stored before the otpstatus check, so the UPI setting and the extras below
                    // persist even when the session itself is not saved.
                    store.setUpiNativeApi(upinativeapi);
                    // Hands the whole reply object to the store in addition to the individual
                    // fields.
                    store.saveExtras(statusObject);

                    // KYC Data To Be Retrieved after the SUCCESS of the LOGIN
                    String enablekyc = statusObject.getString("enablekyc");
                    // Like enablekyc, these are required even when the nested kyc object is
                    // absent.
                    String kycstatus = statusObject.getString("kycstatus");
                    String kycremark = statusObject.getString("kycremark");
                    // The KYC fields default to empty strings, and that is what gets saved when
                    // the reply has no usable kyc object.
                    String kycaadhaarnumber = "";
                    String kycpancard = "";
                    String kycgstin = "";
                    String kycaadhaarfilepath = "";
                    String kycaadhaarfile2path = "";
                    String kycpancardfilepath = "";
                    String kycprofilepicturepath = "";
                    String kycshoppicturepath = "";

                    // A JSON null reads as the text "null" through getString, so a null kyc value
                    // counts as absent, just like a missing key. A present object must contain all
                    // eight fields or the parse fails.
                    if(statusObject.has("kyc") && !statusObject.getString("kyc").equals("null")) {
                        JSONObject kycObject = statusObject.getJSONObject("kyc");
                        kycaadhaarnumber = kycObject.getString("aadhaarnumber");
                        kycpancard = kycObject.getString("pancard");
                        kycgstin = kycObject.getString("gstin");
                        kycaadhaarfilepath = kycObject.getString("aadhaarfilepath");
                        kycaadhaarfile2path = kycObject.getString("aadhaarfile2path");
                        kycpancardfilepath = kycObject.getString("pancardfilepath");
                        kycprofilepicturepath = kycObject.getString("profilepicturepath");
                        kycshoppicturepath = kycObject.getString("shoppicturepath");
                    }

                    // "notices" must be an array. An empty array gives an empty list, and each
                    // entry needs both "message" and "type".
                    JSONArray noticeArray = statusObject.getJSONArray("notices");
                    for (int i = 0; i < noticeArray.length(); i++) {
                        JSONObject noticeObject = noticeArray.getJSONObject(i);
                        Notice notice = new Notice();
                        notice.setMessage(noticeObject.getString("message"));
                        notice.setType(noticeObject.getString("type"));
                        notices.add(notice);
                    }

                    // These defaults are saved when "lastrecharge" is JSON null. For example, a
                    // user with no recharge ends up with amount "0.0", timestamp "null" and an
                    // empty provider.
                    String providername = "", mn = "", amt = "0.0", timestamp = "null", rechargeStatus = "";
                    // The key itself is required. A missing "lastrecharge" throws and fails the
                    // whole parse, while a null value only skips this block.
                    if (!(statusObject.getString("lastrecharge").equals("null"))) {
                        JSONObject lastRecharge = statusObject.getJSONObject("lastrecharge");
                        providername = lastRecharge.getString("providername");
                        mn = lastRecharge.getString("mn");
                        amt = lastRecharge.getString("amt");
                        timestamp = lastRecharge.getString("timestamp");
                        rechargeStatus = lastRecharge.getString("status");
                    }

                    // If otpstatus has any other value, nothing below runs: no session is saved,
                    // the notices are not published and the callback is not invoked for this
                    // reply.
                    if (otpstatus.equals("false")) {
                        // The arguments are positional, so adding or moving a field means changing
                        // the same position here, in the LOGINOTP call, and in
                        // SessionManager.saveSession. action comes from the loggedIn flag passed
                        // to login.
                        store.saveSession(context, action, mobile, pin, balance, lastLogin, lastActivity, email, showAds,
                                addunitid, token, "hi", firstName, lastName, outletName, pincode, address, enableMobile,
                                enablePostpaid, enableDTH, enableDataCard, enableElectricity, enableGas, enableBroadband, enableInsurance,
                                enableMoneyTransfer, enableDTHConnection, enableBusBooking, enableLandline, enableWaterBill, dob, role, providername, mn,
                                amt, timestamp, rechargeStatus, allowaddbalance, allowreversebalance, allowrequestpayment, allowupdatepaymentrequests,
                                showbackground, backgroundimagepath, enableclareimps, separatedmrbalance, dmrbalance, iconpath, enablemembers,
                                aadhaarnumber, pancard, gstin, isaadharverified, ispancardverified, isgstinverified, aadhaarfilepath, pancardfilepath, validateaadharandpan,
                                "", showcustomermobileinelectricity, enabletranservedmr, downlinemasterdistpackage, downlinedistributorpackage, downlineretailerpackage, allowcreatevendor, allowcreatedealer,
                                allowcreatemdealer, allowcreatesdealer, enableinstantpaydmr, enableekoimps,kycaadhaarnumber,kycpancard,kycgstin,kycaadhaarfilepath,kycaadhaarfile2path,kycpancardfilepath,
                                kycprofilepicturepath,kycshoppicturepath, enablekyc, kycstatus, kycremark, enablemplan, saletarget, totalsales, remainingtarget, totalsuccess, totalfailed, totalpending, totalrefund, minamt,
                                maxamt, enablepg, enableaeps, enableaepssettlement, enableekosettlement, enablepgmain, enablepgdmr, razorpay_key, razorpay_key_dmr,enableupinative,
                                enablescantopay, showqrcode, pgupinativeminamt, pgupinativemaxamt, enableLoan, enableFastag, enableCabletv, enableClubs, enableCreditcard, enableEducation, enableHealthInsurance, enableHospital, enableHousingSociety, enableLifeInsurance, enableLpgGas, enableMunicipalservices, enableMunicipaltaxes, enableMutualfund, enableSubscriptionfees);

                        // The same list object is placed in AppState and saved to the store, so
                        // both refer to the notices built by this parse.
                        AppState.notices = notices;
                        store.saveNotices(notices);
                        // Reported only after the session and notices are stored, so a listener
                        // reacting to SUCCESS can read them at once.
                        callback.onResult(statusCode, status);
                    }
                } else if(statusCode.equals("LOGINOTP")){
                    // Reads the same required keys as the SUCCESS branch except "apiToken", which
                    // is never read here, so a missing token does not fail this branch.
                    String balance = statusObject.getString("balance");
                    String dmrbalance = statusObject.getString("dmrbalance");
                    String lastLogin = statusObject.getString("lastlogin");
                    String lastActivity = statusObject.getString("lastactivity");
                    String email = statusObject.getString("email");
                    String showAds = statusObject.getString("showad");
                    String addunitid = statusObject.getString("addunitid");
                    String enableMobile = statusObject.getString("enablemobile");
                    String enableDTH = statusObject.getString("enabledth");
                    String enableDataCard = statusObject.getString("enabledatacard");
                    String enablePostpaid = statusObject.getString("enablepostpaid");
                    String enableElectricity = statusObject.getString("enableelectricity");
                    String enableGas = statusObject.getString("enablegas");
                    String enableBroadband = statusObject.getString("enablebroadband");
                    String enableInsurance = statusObject.getString("enableinsurance");
                    String enableMoneyTransfer = statusObject.getString("enablemoneytransferimps");
                    String enableDTHConnection = statusObject.getString("enabledthconnection");
                    String enableBusBooking = statusObject.getString("enablebusbooking");
                    String enableLandline = statusObject.getString("enablelandline");
                    String enableWaterBill = statusObject.getString("enablewaterbill");

                    String enableLoan = statusObject.getString("enableloan");
                    String enableFastag = statusObject.getString("enablefastag");
                    String enableCabletv = statusObject.getString("enablecabletv");
                    String enableClubs = statusObject.getString("enableclubsandassociations");
                    String enableCreditcard = statusObject.getString("enablecreditcard");
                    String enableEducation = statusObject.getString("enableeducationfees");
                    String enableHealthInsurance = statusObject.getString("enablehealthinsurance");
                    String enableHospital = statusObject.getString("enablehospital");
                    String enableHousingSociety = statusObject.getString("enablehousingsociety");
                    String enableLifeInsurance = statusObject.getString("enablelifeinsurance");
                    String enableLpgGas = statusObject.getString("enablelpggas");
                    String enableMunicipalservices = statusObject.getString("enablemunicipalservices");
                    String enableMunicipaltaxes = statusObject.getString("enablemunicipaltaxes");
                    String enableMutualfund = statusObject.getString("enablemutualfund");
                    String enableSubscriptionfees = statusObject.getString("enablesubscriptionfees");
                    String firstName = statusObject.getString("firstname");
                    String lastName = statusObject.getString("lastname");
                    String outletName = statusObject.getString("outletname");
                    String pincode = statusObject.getString("pincode");
                    String address = statusObject.getString("address");
                    String dob = statusObject.getString("dob");
                    String role = statusObject.getString("role");
                    String allowaddbalance = statusObject.getString("allowaddbalance");
                    String allowreversebalance = statusObject.getString("allowreversebalance");
                    String allowrequestpayment = statusObject.getString("allowrequestpayment");
                    String allowupdatepaymentrequests = statusObject.getString("allowupdatepaymentrequests");
                    // Here the session is saved only when this value is exactly "true", the
                    // opposite of the SUCCESS branch's test.
                    String otpstatus = statusObject.getString("otpstatus");
                    String showbackground = statusObject.getString("showbackground");
                    String backgroundimagepath = statusObject.getString("backgroundimagepath");
                    String enableclareimps = statusObject.getString("enableclareimps");
                    String separatedmrbalance = statusObject.getString("separatedmrbalance");
                    String iconpath = statusObject.getString("iconpath");
                    String enablemembers = statusObject.getString("enablemembers");
                    String pancard = statusObject.getString("pancard");
                    String aadhaarnumber = statusObject.getString("aadhaarnumber");
                    String gstin = statusObject.getString("gstin");
                    String isaadharverified = statusObject.getString("isaadharverified");
                    String ispancardverified = statusObject.getString("ispancardverified");
                    String isgstinverified = statusObject.getString("isgstinverified");
                    String aadhaarfilepath = statusObject.getString("aadhaarfilepath");
                    String pancardfilepath = statusObject.getString("pancardfilepath");
                    String validateaadharandpan = statusObject.getString("validateaadharandpan");
                    String showcustomermobileinelectricity = statusObject.getString("showcustomermobileinelectricity");
                    String enabletranservedmr = statusObject.getString("enabletranservedmr");
                    String downlinemasterdistpackage = statusObject.getString("downlinemasterdistpackage");
                    String downlinedistributorpackage = statusObject.getString("downlinedistributorpackage");
                    String downlineretailerpackage = statusObject.getString("downlineretailerpackage");
                    String enableekoimps = statusObject.getString("enableekoimps");
                    String allowcreatevendor = statusObject.getString("allowcreatevendor");
                    String allowcreatedealer = statusObject.getString("allowcreatedealer");
                    String allowcreatemdealer = statusObject.getString("allowcreatemdealer");
                    String allowcreatesdealer = statusObject.getString("allowcreatesdealer");
                    String saletarget = statusObject.getString("saletarget");
                    String totalsales = statusObject.getString("totalsales");
                    String remainingtarget = statusObject.getString("remainingtarget");
                    String totalsuccess = statusObject.getString("totalsuccess");
                    String totalfailed = statusObject.getString("totalfailed");
                    String totalpending = statusObject.getString("totalpending");
                    String totalrefund = statusObject.getString("totalrefund");
                    String enableinstantpaydmr = statusObject.getString("enableinstantpaydmr");
                    String enablemplan = statusObject.getString("enablemplan");
                    String enablepg = statusObject.getString("enablepg");
                    String minamt = statusObject.getString("pgminamt");
                    String maxamt = statusObject.getString("pgmaxamt");
                    String enablepgmain = statusObject.getString("enablepgmain");
                    String enablepgdmr = statusObject.getString("enablepgdmr");
                    String razorpay_key = statusObject.getString("razorpay_key");
                    String razorpay_key_dmr = statusObject.getString("razorpay_key_dmr");
                    String enableaeps = statusObject.getString("enableaeps");
                    String enableaepssettlement = statusObject.getString("enableaepssettlement");
                    String enableekosettlement = statusObject.getString("enableekosettlement");
                    String enableupinative = statusObject.getString("enableupinative");
                    String enablescantopay = statusObject.getString("enablescantopay");
                    String showqrcode = statusObject.getString("showqrcode");
                    String pgupinativeminamt = statusObject.getString("pgupinativeminamt");
                    String pgupinativemaxamt = statusObject.getString("pgupinativemaxamt");
                    // Same optional handling as in the SUCCESS branch: it defaults to "" and is
                    // stored before the otpstatus check.
                    String upinativeapi = statusObject.has("upinativeapi")?statusObject.getString("upinativeapi"):"";
                    store.setUpiNativeApi(upinativeapi);
                    store.saveExtras(statusObject);

                    // KYC data from the response
                    String enablekyc = statusObject.getString("enablekyc");
                    String kycstatus = statusObject.getString("kycstatus");
                    String kycremark = statusObject.getString("kycremark");
                    String kycaadhaarnumber = "";
                    String kycpancard = "";
                    String kycgstin = "";
                    String kycaadhaarfilepath = "";
                    String kycaadhaarfile2path = "";
                    String kycpancardfilepath = "";
                    String kycprofilepicturepath = "";
                    String kycshoppicturepath = "";

                    // A null or missing kyc value leaves the empty-string defaults in place, as in
                    // the SUCCESS branch.
                    if(statusObject.has("kyc") && !statusObject.getString("kyc").equals("null")) {
                        JSONObject kycObject = statusObject.getJSONObject("kyc");
                        kycaadhaarnumber = kycObject.getString("aadhaarnumber");
                        kycpancard = kycObject.getString("pancard");
                        kycgstin = kycObject.getString("gstin");
                        kycaadhaarfilepath = kycObject.getString("aadhaarfilepath");
                        kycaadhaarfile2path = kycObject.getString("aadhaarfile2path");
                        kycpancardfilepath = kycObject.getString("pancardfilepath");
                        kycprofilepicturepath = kycObject.getString("profilepicturepath");
                        kycshoppicturepath = kycObject.getString("shoppicturepath");
                    }

                    // The notices array is required on this path too, and any malformed entry
                    // sends the parse to the catch block.
                    JSONArray noticeArray = statusObject.getJSONArray("notices");
                    for (int i = 0; i < noticeArray.length(); i++) {
                        JSONObject noticeObject = noticeArray.getJSONObject(i);
                        Notice notice = new Notice();
                        notice.setMessage(noticeObject.getString("message"));
                        notice.setType(noticeObject.getString("type"));
                        notices.add(notice);
                    }

                    // Same defaults as the SUCCESS branch, applied when "lastrecharge" is JSON
                    // null.
                    String providername = "", mn = "", amt = "0.0", timestamp = "null", rechargeStatus = "";
                    if (!(statusObject.getString("lastrecharge").equals("null"))) {
                        JSONObject lastRecharge = statusObject.getJSONObject("lastrecharge");
                        providername = lastRecharge.getString("providername");
                        mn = lastRecharge.getString("mn");
                        amt = lastRecharge.getString("amt");
                        timestamp = lastRecharge.getString("timestamp");
                        rechargeStatus = lastRecharge.getString("status");
                    }

                    // When otpstatus is not "true", this branch ends without saving and without a
                    // callback.
                    if (otpstatus.equals("true")) {
                        // Saves the profile with action fixed to "logout" and token "0" whatever
                        // flag was passed to login, so an OTP-pending user is stored without a
                        // usable token.
                        store.saveSession(context, "logout", mobile, pin, balance, lastLogin, lastActivity, email, showAds,
                                addunitid, "0", "hi", firstName, lastName, outletName, pincode, address, enableMobile,
                                enablePostpaid, enableDTH, enableDataCard, enableElectricity, enableGas, enableBroadband, enableInsurance,
                                enableMoneyTransfer, enableDTHConnection, enableBusBooking, enableLandline, enableWaterBill, dob, role, providername, mn,
                                amt, timestamp, rechargeStatus, allowaddbalance, allowreversebalance, allowrequestpayment, allowupdatepaymentrequests,
                                showbackground, backgroundimagepath, enableclareimps, separatedmrbalance, dmrbalance, iconpath, enablemembers,
                                aadhaarnumber, pancard, gstin, isaadharverified, ispancardverified, isgstinverified, aadhaarfilepath, pancardfilepath, validateaadharandpan,
                                "", showcustomermobileinelectricity, enabletranservedmr, downlinemasterdistpackage, downlinedistributorpackage, downlineretailerpackage, allowcreatevendor, allowcreatedealer,
                                allowcreatemdealer, allowcreatesdealer, enableinstantpaydmr, enableekoimps,kycaadhaarnumber,kycpancard,kycgstin,kycaadhaarfilepath,kycaadhaarfile2path,kycpancardfilepath,
                                kycprofilepicturepath,kycshoppicturepath, enablekyc, kycstatus, kycremark, enablemplan, saletarget, totalsales, remainingtarget, totalsuccess, totalfailed, totalpending, totalrefund, minamt,
                                maxamt, enablepg, enableaeps, enableaepssettlement, enableekosettlement, enablepgmain, enablepgdmr, razorpay_key, razorpay_key_dmr,enableupinative,
                                enablescantopay, showqrcode, pgupinativeminamt, pgupinativemaxamt, enableLoan, enableFastag, enableCabletv, enableClubs, enableCreditcard, enableEducation, enableHealthInsurance, enableHospital, enableHousingSociety, enableLifeInsurance, enableLpgGas, enableMunicipalservices, enableMunicipaltaxes, enableMutualfund, enableSubscriptionfees);

                        AppState.notices = notices;
                        store.saveNotices(notices);
                        // The caller receives "LOGINOTP" as the code and can tell this outcome
                        // apart from SUCCESS.
                        callback.onResult(statusCode, status);
                    }
                } else if (statusCode.equals("FAILED")) {
                    callback.onResult(statusCode, status);
                } else {
                    // Any unrecognised statuscode is folded into "ERROR" while still forwarding
                    // the server's status text.
                    callback.onResult("ERROR", status);
                }

            } else {
                // Reached only for the sentinel bodies checked above.
                callback.onResult("ELSE", "Server not Responding!");
            }

        } catch (Exception e) {
            // The exception itself is printed only in debug builds. The logged exception carries
            // the request summary and the raw response text.
            callback.onResult("ERROR", "Something wrong happening!!!");
            AppLogger.getInstance().logException(new Exception(lastRequest + " " + response));
            if (AppConstants.DEBUG) {
                Log.e(TAG, e.toString());
            }
        }
        // Runs after every outcome, including exceptions, but only in debug builds.
        if (AppConstants.DEBUG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    /**
     * Stores the callback and credentials on the shared instance and queues one request. When the
     * reply arrives, mobile and pin go into the saved session, and loggedIn chooses the action
     * stored on SUCCESS.
     */
    public void login(ApiResponseListener callback, String mobile, String pin,
                      boolean loggedIn, String url, Map<String, String> params) {
        // Adds the header key and value pair to the caller's own map, so that map is changed by
        // this call and the pair is sent with the parameters.
        params.put(AppConstants.HEADER_KEY, AppConstants.HEADER_VALUE);
        lastRequest = params.keySet().toString();
        this.callback = callback;
        this.mobile = mobile;
        this.pin = pin;
        this.loggedIn = loggedIn;
        // For example, loggedIn true stores "login" as the session action on a SUCCESS reply,
        // while false stores "logout".
        if (loggedIn) {
            action = "login";
        } else {
            action = "logout";
        }
        // This object is both listener and error listener, so the reply is handled by onResponse
        // or onErrorResponse above.
        Request jsonRequest = new JsonRequest(url, params, this, this);

        if (AppConstants.DEBUG) {
            Log.e(TAG, url + params.toString());
        }
        // Replaces the value set earlier with the URL plus parameter names only. Parameter values
        // such as the pin are left out of logged exceptions.
        lastRequest = url + params.keySet().toString();
        // Volley takes the timeout in milliseconds, so 300000 gives each attempt five minutes
        // before retrying with the library's default count and backoff.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queuing is asynchronous: this returns at once and the callback fires later from a
        // listener method.
        requestQueue.add(jsonRequest);
    }
}
