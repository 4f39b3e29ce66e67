package app.auth;

import android.content.Context;

/** Marks an accepted payment request as processed; a SUCCESS reply answers "ACCEPT". */
public class CreditDebitRequest extends StatusRequest {

    public static CreditDebitRequest instance;

    public CreditDebitRequest(Context context) {
        super(context, "ACCEPT");
    }

    public static CreditDebitRequest getInstance(Context context) {
        if (instance == null) {
            instance = new CreditDebitRequest(context);
        }
        return instance;
    }
}
