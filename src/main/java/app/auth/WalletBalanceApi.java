package app.auth;

import android.content.Context;

/** Asks for the balances and answers "CALL" with the server's text of them. */
public class WalletBalanceApi extends StatusApi {

    public static WalletBalanceApi instance;

    public WalletBalanceApi(Context context) {
        super(context, "CALL");
    }

    public static WalletBalanceApi getInstance(Context context) {
        if (instance == null) {
            instance = new WalletBalanceApi(context);
        }
        return instance;
    }
}
