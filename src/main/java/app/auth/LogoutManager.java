/*
 * Sends a logout request through the shared Volley queue and reports the result to a callback.
 * logout stores the callback and request summary on the shared instance and queues a request whose
 * replies return to onResponse or onErrorResponse here. Error handling maps HTTP statuses as login
 * does, and parsing only reads the status fields without touching the session.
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

import java.util.Map;

import config.AppConstants;
import listener.ApiResponseListener;
import logging.AppLogger;
import network.JsonRequest;
import network.RequestSingleton;
import org.json.JSONObject;
import session.SessionManager;

/**
 * Serves as its own success and error listener, so both handlers use the callback stored by the
 * latest logout call.
 */
public class LogoutManager implements Response.Listener<Object>, Response.ErrorListener {

    public static final String TAG = "z";
    public static LogoutManager instance;
    public static SessionManager store;
    public Context context;
    public RequestQueue requestQueue;
    public ApiResponseListener callback;
    /**
     * Holds the URL and parameter names of the latest request, for inclusion in logged exceptions.
     */
    public String lastRequest = "blank";

    public LogoutManager(Context context) {
        this.context = context;
        this.requestQueue = RequestSingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Built from the application context on first use. store is assigned here but is not used by
     * the code in this class.
     */
    public static LogoutManager getInstance(Context context) {
        if (instance == null) {
            instance = new LogoutManager(context.getApplicationContext());
            store = new SessionManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // A null networkResponse, as on a timeout, skips the status mapping and yields
            // ERROR_DEFAULT.
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                int statusCode = response.statusCode;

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
                callback.onResult("ERROR", AppConstants.ERROR_DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConstants.ERROR_DEFAULT);
        }
        AppLogger.getInstance().logException(new Exception(lastRequest + " " + error.toString()));
    }

    @Override
    public void onResponse(Object response) {
        parseLogoutResponse((String) response);
    }


    /**
     * Both SUCCESS and FAILED are reported with the code "LOGOUT", so callers tell them apart only
     * by the status text.
     */
    public void parseLogoutResponse(String response) {
        try {

            // The sentinel bodies "null", "" and "[]" give ("ELSE", "Server not Responding!"), and
            // malformed JSON or a missing key falls into the catch block.
            if (!(response.equals("null") || response.equals("") || response.equals("[]"))) {
                JSONObject statusObject = new JSONObject(response);
                String statusCode = statusObject.getString("statuscode");
                String status = statusObject.getString("status");

                if (statusCode.equals("SUCCESS")) {
                    callback.onResult("LOGOUT", status);

                } else if (statusCode.equals("FAILED")) {
                    callback.onResult("LOGOUT", status);
                }
                else {
                    // Any other code is passed through unchanged, but the server's status text is
                    // replaced by a fixed message.
                    callback.onResult(statusCode, "Server not Responding!");
                }

            } else {
                callback.onResult("ELSE", "Server not Responding!");
            }

        } catch (Exception e) {
            callback.onResult("ERROR", "Something wrong happening!!");
            AppLogger.getInstance().logException(new Exception(lastRequest + " " + response));
            if (AppConstants.DEBUG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConstants.DEBUG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }



    /**
     * Unlike login, this does not add the header pair to params. The map is sent as given.
     */
    public void logout(ApiResponseListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        Request jsonRequest = new JsonRequest(url, params, this, this);

        if (AppConstants.DEBUG) {
            Log.e(TAG, url + params.toString());
        }
        lastRequest = url + params.keySet().toString();
        // Uses the same five-minute timeout and default retry settings as the login request.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonRequest);
    }
}
