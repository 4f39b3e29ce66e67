package listener;

/** Receives a server reply: a status token and its message. */
public interface ApiResponseListener {
    void onResult(String status, String message);
}
