/*
 * Fetches the home banners. On a SUCCESS reply it parses the "banners" array with Gson into
 * BannerItem records and replaces AppState.banners with them. Only then does it answer "899" with
 * the server's status text. Other replies follow the StatusRequest handling.
 */
package app.auth;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import billing.BannerItem;
import org.json.JSONObject;
import state.AppState;

/** Fetches the home banners into AppState.banners and answers "899" when they are there. */
public class BannerApi extends StatusApi {

    public static BannerApi instance;

    public BannerApi(Context context) {
        super(context, "899");
    }

    public static BannerApi getInstance(Context context) {
        if (instance == null) {
            instance = new BannerApi(context);
        }
        return instance;
    }

    @Override
    protected void onSuccess(JSONObject reply) throws Exception {
        // A missing "banners" key throws here, before AppState.banners is replaced and before the
        // callback is answered.
        BannerItem[] banners = new Gson().fromJson(reply.getJSONArray("banners").toString(), BannerItem[].class);
        AppState.banners = new ArrayList<>(Arrays.asList(banners));
        callback.onResult(successToken, reply.getString("status"));
    }
}
