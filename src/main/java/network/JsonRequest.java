/*
 * Makes a Volley POST whose form body comes from the given map, and passes the reply body on as
 * text without parsing it.
 */
package network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** POSTs its params as form fields and hands the reply body on as a String. */
public class JsonRequest extends Request<Object> {
    private final Map<String, String> params;
    private final Response.Listener<Object> listener;

    public JsonRequest(String url, Map<String, String> params, Response.Listener<Object> listener,
                       Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls this to form-encode the POST body, so the map's keys become the field
        // names.
        return params;
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        // Decodes as UTF-8 whatever charset the headers declare; the cache headers are still taken
        // from the response.
        String body = new String(response.data, StandardCharsets.UTF_8);
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
