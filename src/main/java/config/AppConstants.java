/*
 * Gathers the strings shared by the network, session and UI code, so each request key, Intent
 * extra and endpoint is spelled in one place. Several constants are aliases of one another, so
 * different names can send or read the same key.
 */
package config;

import listener.ApiResponseListener;
import listener.SessionDataListener;

/**
 * The app's constants: request keys and values, Intent extras, service types and the server URLs.
 * Every URL is built on BASE_URL, the one setting that points the app at its server; it can be
 * changed with the system property "app.base.url".
 */
public class AppConstants {

    /**
     * A compile-time constant, so the Java compiler can drop any branch guarded by it while it is
     * false.
     */
    public static final boolean DEBUG = false;

    /**
     * Read once, when the class is first loaded; setting the property later does not move the URLs
     * below. The value must end in a slash, since each path is appended with none: a base ending
     * in api/ gives api/login, while one ending in api gives apilogin.
     */
    public static final String BASE_URL = System.getProperty("app.base.url", "http://localhost:8085/");
    public static final String URL_LOGIN = BASE_URL + "login";
    public static final String URL_LOGOUT = BASE_URL + "logout";
    public static final String URL_BANNERS = BASE_URL + "banners";
    public static final String URL_WALLET_BALANCE = BASE_URL + "walletbalance";
    public static final String URL_MOVE_WALLET = BASE_URL + "movewallet";
    public static final String URL_TRANSACTIONS = BASE_URL + "transactions";
    public static final String URL_PAYMENT_REQUESTS = BASE_URL + "paymentrequests";
    public static final String URL_REQUEST_ACCEPT = BASE_URL + "requestaccept";
    public static final String URL_REQUEST_UPDATE = BASE_URL + "requestupdate";
    public static final String URL_OPERATORS = BASE_URL + "operators";
    /** The bill fetch (reply type "BILL"). */
    public static final String URL_BILL_FETCH = BASE_URL + "billfetch";
    /** The payment itself. */
    public static final String RECHARGE_URL = BASE_URL + "recharge";

    /**
     * The texts ApiRequest shows for HTTP 404, 500, 503 and 504; any other code, or a failure with
     * no HTTP response, gets ERROR_DEFAULT, which is also used when a reply cannot be parsed.
     */
    public static final String ERROR_NOT_FOUND = "Requested resource not found";
    public static final String ERROR_SERVER = "Something went wrong at server end";
    public static final String ERROR_SERVICE_UNAVAILABLE = "Service unavailable, please try again later";
    public static final String ERROR_GATEWAY_TIMEOUT = "Server took too long to respond";
    public static final String ERROR_DEFAULT = "Unexpected error occurred";

    /**
     * Reused below as PARAM_FORMAT and DEFAULT_FORMAT, so changing these changes that form field
     * too.
     */
    public static final String HEADER_KEY = "format";
    public static final String HEADER_VALUE = "json";

    /**
     * Mutable static slots, not constants: the object stored last is the one every reader sees,
     * and it stays reachable for the life of the process.
     */
    public static ApiResponseListener RESPONSE_LISTENER;
    public static SessionDataListener DATA_CALLBACK;

    /**
     * EXTRA_TITLE and KEY_TITLE below are both "title", so they name the same extra.
     */
    public static final String EXTRA_SERVICE_TYPE = "servicetype";
    public static final String EXTRA_BILLER_LABEL = "billerlabel";
    public static final String EXTRA_ICON = "icon";
    public static final String EXTRA_BILLER_NAME = "billername";
    public static final String EXTRA_TITLE = "title";
    public static final String KEY_TITLE = "title";
    public static final String KEY_OPERATOR_TYPE = "operatortype";

    /**
     * The rupee sign followed by a space, so an amount can be appended directly: CURRENCY + "100"
     * gives the sign, a space, then 100.
     */
    public static final String CURRENCY = "\u20b9 ";

    public static final String LOADING_MESSAGE = "Please wait...";

    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_PIN = "pin";
    public static final String KEY_DEVICE_ID = "deviceid";
    public static final String KEY_APP_VERSION = "appversion";
    public static final String KEY_SOURCE = "source";
    public static final String SOURCE_APP = "app";
    /**
     * The user identifier travels under "token"; PARAM_SESSION_ID, PARAM_SESSION_KEY and
     * MERCHANT_CODE are the same string, and SessionManager reads its user id, session id, session
     * key and merchant code from the stored "token" value.
     */
    public static final String KEY_USER_ID = "token";
    public static final String KEY_AMOUNT = "amount";
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_PIN = "";

    public static final String PARAM_SESSION_ID = KEY_USER_ID;
    public static final String PARAM_SESSION_KEY = KEY_USER_ID;
    public static final String MERCHANT_CODE = KEY_USER_ID;
    public static final String PARAM_NUMBER = "number";
    public static final String PARAM_FORMAT = HEADER_KEY;
    public static final String DEFAULT_FORMAT = HEADER_VALUE;
    public static final String PARAM_ACCOUNT = "account";
    public static final String PARAM_OPERATOR = "operator";
    public static final String PARAM_FIELD1 = "field1";
    public static final String PARAM_FIELD2 = "field2";
    public static final String PARAM_FIELD3 = "field3";
    public static final String PARAM_FIELD4 = "field4";
    public static final String PARAM_FIELD5 = "field5";
    public static final String PARAM_FIELD6 = "field6";
    public static final String PARAM_FIELD7 = "field7";
    public static final String PARAM_FIELD8 = "field8";
    public static final String PARAM_FIELD9 = "field9";
    public static final String PARAM_FIELD10 = "field10";

    /**
     * Payment form fields: TransactionPinActivity copies the extras named MOBILENO through
     * FIELD7LANDLINE into the recharge request under these same names.
     */
    public static final String PAGETYPE = "pagetype";
    public static final String MOBILENO = "mobileno";
    public static final String PCODE = "pcode";
    public static final String XAMT = "amt";
    public static final String CHARGEAMT = "chargeamt";
    public static final String MOBILENO2 = "mobileno2";
    public static final String ROFFER = "roffer";
    public static final String CIRCLE = "circle";
    /**
     * These share their strings with PARAM_FIELD1 to PARAM_FIELD7, so putting both names into one
     * map keeps only the later value.
     */
    public static final String FIELD1MOBILE = "field1";
    public static final String FIELD2ACCOUNT = "field2";
    public static final String FIELD3AMOUNT = "field3";
    public static final String FIELD4PAN = "field4";
    public static final String FIELD5VC = "field5";
    public static final String FIELD6STD = "field6";
    public static final String FIELD7LANDLINE = "field7";
    public static final String CUSTOMERID = "customerid";
    public static final String RESPONSEMESSAGE = "responsemessage";
    /**
     * The PIN field of the recharge request; SessionManager.saveLoginDetails also stores a PIN
     * under "tpin" in its own file.
     */
    public static final String TRANSACTION_PIN = "tpin";
    public static final String PAGE = "page";
    public static final String PAGE_VALUE = "app";

    public static final String PARAM_REQUEST_ID = "requestid";
    public static final String PARAM_REQUEST_STATUS = "status";
    /**
     * PARAM_CLIENT_TYPE and CLIENT_TYPE are the same pair as KEY_SOURCE and SOURCE_APP, and
     * PAGE_VALUE is also "app".
     */
    public static final String PARAM_CLIENT_TYPE = KEY_SOURCE;
    public static final String CLIENT_TYPE = SOURCE_APP;
    public static final String PARAM_USERNAME = "username";
    public static final String PARAM_AMOUNT = KEY_AMOUNT;
    public static final String PARAM_REFERENCE = "reference";
    public static final String PARAM_ACTION = "action";
    public static final String PARAM_TYPE = "type";

    public static final String WHATSAPP_URL_TEMPLATE = "https://wa.me/?text=TEXT";

    /**
     * Service type names; several contain spaces or mixed case, such as "Cable TV", so any string
     * compared with them must match exactly.
     */
    public static final String MOBILE_TYPE = "Mobile";
    public static final String DTH_TYPE = "DTH";
    public static final String POSTPAID_TYPE = "Postpaid";
    public static final String BROADBAND_TYPE = "Broadband";
    public static final String GAME_TYPE = "Game";
    public static final String DATACARD_TYPE = "Datacard";
    public static final String DTH_CONNECTION_TYPE = "DTH Connection";
    public static final String ELECTRICITY_TYPE = "Electricity";
    public static final String GAS_TYPE = "Gas";
    public static final String WATER_TYPE = "Water";
    public static final String EASY_ALL_TYPE = "EasyAll";
    public static final String UTILITIES_TYPE = "Utilities";
    public static final String WALLET_TYPE = "Wallet";
    public static final String FASTAG_TYPE = "Fastag";
    public static final String CABLE_TV_TYPE = "Cable TV";
    public static final String CLUBS_TYPE = "Clubs";
    public static final String CREDIT_CARD_TYPE = "Credit Card";
    public static final String EDUCATION_TYPE = "Education";
    public static final String HEALTH_INSURANCE_TYPE = "Health Insurance";
    public static final String HOSPITAL_TYPE = "Hospital";
    public static final String HOUSING_SOCIETY_TYPE = "Housing Society";
    public static final String LIFE_INSURANCE_TYPE = "Life Insurance";
    public static final String LPG_GAS_TYPE = "LPG Gas";
    public static final String MUNICIPAL_SERVICES_TYPE = "Municipal Services";
    public static final String MUNICIPAL_TAXES_TYPE = "Municipal Taxes";
    public static final String MUTUAL_FUND_TYPE = "Mutual Fund";
    public static final String SUBSCRIPTION_FEES_TYPE = "Subscription Fees";
}
