/*
 * Base for the app's POST requests: a subclass calls send, Volley hands the reply body to
 * onResponse or the failure to onErrorResponse, and these route into the subclass's onReply or
 * onError. Parsing and onReply share one try block, so a body that is not JSON, or any exception
 * thrown while the reply is handled, ends in onError with ERROR_DEFAULT. Each failure is also
 * logged with the last request.
 */
package network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.Map;

import config.AppConstants;
import logging.AppLogger;

/**
 * The shared part of a server request, as LoginManager does it: POSTs the params, hands the reply
 * on as JSON, and turns an HTTP error into the app's error text.
 */
public abstract class ApiRequest implements Response.Listener<Object>, Response.ErrorListener {
    public Context context;
    public String lastRequest = "blank";

    protected ApiRequest(Context context) {
        this.context = context;
    }

    protected void send(String url, Map<String, String> params) {
        // Keeps only the URL and the parameter names, not their values, for the error log: a
        // recharge records its URL followed by a bracketed key list. A second send on the same
        // instance before the first reply overwrites it.
        lastRequest = url + params.keySet();
        Request<Object> jsonRequest = new JsonRequest(url, params, this, this);
        // Each attempt may wait 300000 ms, five minutes, before Volley counts it as timed out and
        // retries.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestSingleton.getInstance(context).getRequestQueue().add(jsonRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // Timeouts and connection failures carry no network response, so they take code 0 and fall
        // to the default message.
        int statusCode = response == null ? 0 : response.statusCode;
        switch (statusCode) {
            case 404:
                onError(AppConstants.ERROR_NOT_FOUND);
                break;
            case 500:
                onError(AppConstants.ERROR_SERVER);
                break;
            case 503:
                onError(AppConstants.ERROR_SERVICE_UNAVAILABLE);
                break;
            case 504:
                onError(AppConstants.ERROR_GATEWAY_TIMEOUT);
                break;
            default:
                onError(AppConstants.ERROR_DEFAULT);
                break;
        }
        AppLogger.getInstance().logException(new Exception(lastRequest + " " + error));
    }

    @Override
    public void onResponse(Object response) {
        try {
            onReply(new JSONObject((String) response));
        } catch (Exception e) {
            AppLogger.getInstance().logException(new Exception(lastRequest + " " + response, e));
            onError(AppConstants.ERROR_DEFAULT);
        }
    }

    /** The reply, parsed. */
    protected abstract void onReply(JSONObject reply) throws Exception;

    /** The text of a failed request. */
    protected abstract void onError(String message);
}
