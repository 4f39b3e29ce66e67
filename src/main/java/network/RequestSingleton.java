/*
 * Creates one Volley request queue for the whole process, lazily, on the first getInstance call.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Holds the app's one Volley request queue. */
public class RequestSingleton {
    public static RequestSingleton instance;
    private final RequestQueue requestQueue;

    private RequestSingleton(Context context) {
        // Uses the application context so the queue does not keep the first calling activity
        // alive; contexts passed to later getInstance calls are ignored.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestSingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
