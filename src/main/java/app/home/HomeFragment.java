/*
 * Runs the home screen of a payment and recharge app. It builds a tile menu from session flags,
 * shows banners, a scrolling notice, sales targets and the last recharge, and sends taps on tiles
 * and buttons to other screens or to local actions. Every network request here (login refresh,
 * logout, wallet move, balance, banners) passes this fragment as its listener, and onResult routes
 * each reply by its token string: it redraws views, navigates away or shows an alert. onCreate
 * must run before onCreateView and before any request, because it creates the session, the
 * progress dialog and the listener references that every other method reads.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import bannerslider.views.BannerSlider;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.alnotec.R;
import com.alnotec.activity.CreateUserActivity;
import com.alnotec.activity.DMRHistoryActivity;
import com.alnotec.activity.ExpandableSocialListViewActivity;
import com.alnotec.activity.HistoryActivity;
import com.alnotec.activity.LoadMoneyActivity;
import com.alnotec.activity.LoginActivity;
import com.alnotec.activity.OTPActivity;
import com.alnotec.activity.OperatorsActivity;
import com.alnotec.activity.ReportActivity;
import com.alnotec.activity.ReportServicesActivity;
import com.alnotec.activity.ScanPayActivity;
import com.alnotec.clare.clareactivity.ClareMoneyActivity;
import com.alnotec.ekodmr.eko.MoneyActivity;
import com.alnotec.ekosettlement.act.EkoSettlementActivity;
import com.alnotec.ipaydmr.activity.MoneyIPayActivity;
import com.alnotec.settlement.act.SettlementActivity;
import com.alnotec.usingupi.activity.UsingMobRobUPIActivity;

import app.auth.BannerApi;
import app.auth.LoginManager;
import app.auth.LogoutManager;
import app.auth.MoveWalletApi;
import app.auth.WalletBalanceApi;

import app.ui.list.MenuAdapter;

import billing.HomeMenuItem;
import billing.TransactionResult;

import listener.ApiResponseListener;
import listener.SessionDataListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import banners.BannerModel;
import banners.LocalBannerModel;
import banners.RemoteBannerModel;

import bannerevents.OnBannerClickListener;

import session.SessionManager;

import org.json.JSONObject;

import config.AppConstants;
import config.NetworkUtils;
import config.PreferenceHelper;

import logging.AppLogger;

import state.AppState;

import static config.AppConstants.*;

/**
 * Home screen fragment. It is the listener for every API call it starts, so all replies arrive in
 * onResult keyed by token. It also receives session callbacks through onDataLoaded.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, ApiResponseListener, SessionDataListener {
    /**
     * Passed to AppLogger.log before each logged exception and used as the Log tag in
     * onActivityResult.
     */
    public static final String TAG = "a";
    /**
     * The banner widget is assigned in onCreateView before fetchBanners runs, because the reply
     * path through onResult and loadBanners draws into it.
     */
    public BannerSlider bannerSlider;
    /**
     * The grid is filled by setupMenu, which runs from onCreateView and again from the "SUCCESS"
     * branch of onResult.
     */
    public GridView menuGrid;
    /**
     * Each of these views is null until onCreateView assigns it. A "SUCCESS" reply handled before
     * then throws in onResult, and that method's outer catch logs the exception.
     */
    public TextView marqueText, saleTargetText, remainingTargetText, rechargeProvider, rechargeMobile, rechargeAmount, rechargeTime, rechargeStatus;
    /**
     * Created in onCreate and read by every method for the user id, mobile, PIN, feature flags,
     * notice text, targets and the last recharge summary.
     */
    public SessionManager session;
    public PreferenceHelper preferenceHelper;
    /**
     * Created as non-cancelable in onCreate, so the user cannot close the spinner. Only
     * hidepDialog, called at the top of onResult or on the offline path of refreshData, takes it
     * down.
     */
    public ProgressDialog progressDialog;
    /**
     * Set to this in onCreate and handed to every API singleton, so all replies come back through
     * onResult.
     */
    public ApiResponseListener responseListener;
    public CoordinatorLayout coordinatorLayout;
    public SessionDataListener sessionDataListener;
    /**
     * Copied from the static DATA_CALLBACK when onCreate runs. A later change to DATA_CALLBACK
     * does not reach this instance. onResult notifies it after a "SUCCESS" reply.
     */
    public SessionDataListener dataCallback;
    /**
     * Replaced with a new adapter each time setupMenu finds a non-empty item list.
     */
    public MenuAdapter menuAdapter;
    /**
     * onActivityResult acts only on results that carry this request code.
     */
    public int REQUEST_CODE = 10923;
    /**
     * Holds the raw body of the last "100" reply. It is stored before the body is checked, so a
     * rejected or unparsable body still replaces the previous one.
     */
    public String lastConfigResponse = "0";
    public View rootView;
    /**
     * These ten fields stay empty strings until a "100" reply with statuscode "SUCCESS" fills them
     * from the JSON of the same names.
     */
    public String environment = "";
    public String product = "";
    public String secretKeyTimeStamp = "";
    public String secretKey = "";
    public String developerKey = "";
    public String initiatorId = "";
    public String callbackUrl = "";
    public String userCode = "";
    public String initiatorLogoUrl = "";
    public String partnerName = "";

    public HomeFragment() {

    }

    /**
     * The isShowing check means a call with no spinner open does nothing. Because of this,
     * onResult can call it on every reply, including replies to requests that never showed the
     * spinner.
     */
    private void hidepDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The guard stops the spinner from being shown twice when two requests start back to back.
     */
    private void showpDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Refreshes the session by logging in again with the stored mobile and PIN. The reply comes
     * back to onResult, where "SUCCESS" redraws the menu and the recharge panel. No
     * progress dialog is shown here, so callers that want one must show it first.
     */
    private void refreshData() {
        try {
            // The request goes out only when a connection is reported. The login body carries the
            // stored mobile, PIN, device id, app version and the app source constant.
            if (NetworkUtils.isConnected(getActivity())) {
                Map<String, String> params = new HashMap<>();
                params.put(AppConstants.KEY_MOBILE, session.getMobile());
                params.put(AppConstants.KEY_PIN, session.getPin());
                params.put(AppConstants.KEY_DEVICE_ID, session.getDeviceId());
                params.put(AppConstants.KEY_APP_VERSION, session.getAppVersion());
                params.put(AppConstants.KEY_SOURCE, SOURCE_APP);
                // The mobile and PIN are passed both inside params and as separate arguments. The
                // reply token decides the branch in onResult: "SUCCESS" redraws, "LOGINOTP" goes
                // to OTP entry, "FAILED" goes back to login.
                LoginManager.getInstance(getActivity()).login(responseListener, session.getMobile(), session.getPin(), true, URL_LOGIN, params);
            } else {
                // When offline, the spinner is closed, a dialog is shown and nothing is retried.
                hidepDialog();
                // The alert is shown on top of the current screen, and the caller gets no signal
                // that no request was sent.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            // Any exception here is logged and swallowed, so the caller's spinner may stay up if
            // the failure came after it was shown.
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Dispatches every reply by an exact, case-sensitive match on the token. The spinner is hidden
     * before the match, so a null token still closes it, then throws on equals, and the outer
     * catch logs the exception. A token that matches no branch shows a generic server alert, and
     * the response text is dropped.
     */
    @Override
    public void onResult(String token, String response) {
        try {
            // Runs first for every token. Requests that showed a spinner (moveWallet,
            // fetchWalletBalance, the refresh tile) rely on this single call to close it.
            hidepDialog();

            // The menu and recharge panel are rebuilt from whatever the session holds when the
            // reply is handled. The response string itself is not read in this branch.
            if (token.equals("SUCCESS")) {
                setupMenu();
                // The notice is parsed as HTML and set to one line and selected, which a marquee
                // TextView needs in order to scroll.
                marqueText.setText(Html.fromHtml(session.getMarqueeText()));
                marqueText.setSingleLine(true);
                marqueText.setSelected(true);
                rechargeProvider.setText(session.getRechargeProvider());
                rechargeMobile.setText(session.getRechargeMobile());
                // The amount is shown as stored, with the CURRENCY constant in front and no number
                // formatting.
                rechargeAmount.setText(CURRENCY + session.getRechargeAmount());
                try {
                    // The literal text "null" and the empty string both give a blank time field.
                    // The "null" check comes first, so a Java null from the session throws here
                    // and reaches the fallback in the catch below.
                    if (session.getRechargeTime().equals("null") || session.getRechargeTime().length() <= 0) {
                        rechargeTime.setText("");
                    } else {

                        // The input pattern is a date and a 24-hour time joined by a literal 'T'.
                        // It uses the default locale and time zone. Parsing starts at the first
                        // character, and any trailing text after the seconds, such as a fraction
                        // or a zone, is ignored.
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(session.getRechargeTime());
                        // The output is a short weekday, the day, the full month name, the year,
                        // and a 12-hour time with a colon before the AM/PM marker. For example, an
                        // input hour of 14 with minute 05 prints as "02:05:PM".
                        DateFormat df = new SimpleDateFormat("EE dd MMMM yyyy hh:mm:aa");
                        rechargeTime.setText(df.format(date));
                    }
                    // Only the exact value "FAILED" turns red. Any other status, including an
                    // empty one, is shown in green.
                    if (session.getRechargeStatus().equals("FAILED")) {
                        rechargeStatus.setTextColor(Color.RED);
                        rechargeStatus.setText(session.getRechargeStatus());
                    } else {
                        rechargeStatus.setTextColor(Color.parseColor("#259b24"));
                        rechargeStatus.setText(session.getRechargeStatus());
                    }
                } catch (Exception e) {
                    // When parsing fails, the raw stored time string is shown instead. The status
                    // lines above come after the parse, so in that case the status label keeps its
                    // previous text and color.
                    rechargeTime.setText(session.getRechargeTime());
                    AppLogger.getInstance().log(TAG);
                    AppLogger.getInstance().logException(e);
                    e.printStackTrace();
                }
                if (dataCallback != null) {
                    // The listener receives the session, a null result and the flags "1" and "2".
                    // In this class's own onDataLoaded, that combination triggers neither a
                    // refresh nor a logout, so no reply loop forms.
                    dataCallback.onDataLoaded(session, null, "1", "2");
                }
            } else if (token.equals("LOGINOTP")) {
                // Opens the OTP screen and finishes the host activity, so Back does not return to
                // this home screen.
                Intent intent = new Intent(getActivity(), OTPActivity.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (token.equals("899")) {
                // The banner list is read from the shared AppState.banners, not from this reply's
                // text. This branch redraws whatever that list holds at the moment.
                loadBanners();
            } else if (token.equals("CALL")) {
                // The token itself, "CALL", becomes the alert title, and the response text becomes
                // the body.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE).setTitleText(token).setContentText(response).show();
            } else if (token.equals("LOGOUT")) {
                // Stored credentials are overwritten with the default constants, with DEFAULT_PIN
                // passed for both of the last two arguments. The next refreshData therefore logs
                // in with defaults, not with the previous user.
                session.saveLoginDetails(DEFAULT_MOBILE, DEFAULT_PIN, DEFAULT_PIN);
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                // The toast is built after finish, using the still-attached activity. A null
                // response displays as the text "null" because of the string concatenation.
                Toast.makeText(getActivity(), "" + response, Toast.LENGTH_LONG).show();
            } else if (token.equals("100")) {
                try {
                    lastConfigResponse = response;
                    // Empty-like bodies are skipped silently: null, the text "null", "" and "[]".
                    // Any other body must be a JSON object, or the constructor throws into the
                    // catch below.
                    if (response != null && !response.equals("null") && !lastConfigResponse.equals("") && !lastConfigResponse.equals("[]")) {
                        JSONObject jsonObject = new JSONObject(lastConfigResponse);
                        // Both keys must exist. getString throws JSONException when either is
                        // missing, and the config fields then keep their earlier values.
                        String statusCode = jsonObject.getString("statuscode");
                        String message = jsonObject.getString("status");
                        // The comparison is exact, so a "success" in lower case goes to the toast
                        // branch.
                        if (statusCode.equals("SUCCESS")) {
                            // getString throws on a missing key. Fields read before that key keep
                            // their new values, and the rest keep their previous ones.
                            environment = jsonObject.getString("environment");
                            product = jsonObject.getString("product");
                            secretKeyTimeStamp = jsonObject.getString("secret_key_timestamp");
                            secretKey = jsonObject.getString("secret_key");
                            developerKey = jsonObject.getString("developer_key");
                            initiatorId = jsonObject.getString("initiator_id");
                            callbackUrl = jsonObject.getString("callback_url");
                            userCode = jsonObject.getString("user_code");
                            initiatorLogoUrl = jsonObject.getString("initiator_logo_url");
                            partnerName = jsonObject.getString("partner_name");

                        } else {
                            // The server's status message is shown as a short toast, and the
                            // config fields keep their earlier values.
                            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();

                        }
                    }
                } catch (Exception e) {

                    // Unlike the other handlers, this catch only prints the stack trace and does
                    // not pass the exception to AppLogger.
                    e.printStackTrace();
                }
            } else if (token.equals("101")) {
                // Shows the response text as a warning, with no navigation and no state change.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(response).show();
            } else if (token.equals("MOVE")) {
                // After a wallet move succeeds, refreshData reloads the session. No spinner covers
                // that refresh, because hidepDialog has already run and refreshData does not show
                // one.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE).setTitleText(getString(R.string.success)).setContentText(response).show();
                refreshData();
            } else if (token.equals("FAILED")) {
                // Goes back to login without touching the stored credentials, unlike the "LOGOUT"
                // branch.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (token.equals("ERROR")) {
                // Shows the server's error text directly in a warning alert.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(response).show();
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.server)).show();
            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with attachToRoot false, so the fragment manager adds the view
        // later. Every later findViewById in this class goes through rootView.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorhome);
        // This must be assigned before the banner request starts, since loadBanners calls
        // setBanners on this field.
        bannerSlider = rootView.findViewById(R.id.banner_slider1);
        // This only starts the request. Banners are drawn later, when the reply reaches
        // loadBanners through onResult.
        fetchBanners();
        // The grid must be found before setupMenu, which sets the adapter on it and hides the tab
        // container through rootView when the list is empty.
        menuGrid = rootView.findViewById(R.id.gridviewtab);

        setupMenu();
        marqueText = rootView.findViewById(R.id.marqueetext);
        // A notice needs more than one character to be shown. With zero or one character, the
        // whole notice area with id notice is hidden and the marquee view is left untouched.
        if (session.getMarqueeText().length() > 1) {
            marqueText.setText(Html.fromHtml(session.getMarqueeText()));
            marqueText.setSingleLine(true);
            marqueText.setSelected(true);
        } else {
            rootView.findViewById(R.id.notice).setVisibility(View.GONE);
        }

        saleTargetText = rootView.findViewById(R.id.saletarget);
        remainingTargetText = rootView.findViewById(R.id.remainingtarget);
        // Sales figures are shown exactly as the session stores them, with no currency prefix or
        // formatting.
        saleTargetText.setText(session.getSaleTarget());
        remainingTargetText.setText(session.getRemainingTarget());
        // The recharge panel is filled from the session once here. Later refreshes redraw it in
        // the "SUCCESS" branch of onResult.
        try {
            rechargeProvider = rootView.findViewById(R.id.recharge_provider);
            rechargeProvider.setText(session.getRechargeProvider());
            rechargeMobile = rootView.findViewById(R.id.recharge_mn);
            rechargeMobile.setText(session.getRechargeMobile());
            rechargeAmount = rootView.findViewById(R.id.recharge_amount);
            rechargeAmount.setText(CURRENCY + session.getRechargeAmount());
            rechargeTime = rootView.findViewById(R.id.recharge_time);
            rechargeStatus = rootView.findViewById(R.id.recharge_status);
            // These follow the same blank and fallback rules as the "SUCCESS" branch of
            // onResult, so the two copies must stay alike.
            if (session.getRechargeTime().equals("null") || session.getRechargeTime().isEmpty()) {
                rechargeTime.setText("");
            } else {
                // Parses the same pattern as onResult. For example, a stored hour of 09 prints as
                // "09:..:AM" in the 12-hour output below.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(session.getRechargeTime());
                DateFormat df = new SimpleDateFormat("EE dd MMMM yyyy hh:mm:aa");
                rechargeTime.setText(df.format(date));
            }
            // The status coloring matches onResult: red for exactly "FAILED", green for anything
            // else.
            if (session.getRechargeStatus().equals("FAILED")) {
                rechargeStatus.setTextColor(Color.RED);
                rechargeStatus.setText(session.getRechargeStatus());
            } else {
                rechargeStatus.setTextColor(Color.parseColor("#259b24"));
                rechargeStatus.setText(session.getRechargeStatus());
            }

            // The three shortcut buttons all go through onClick, which tells them apart by view
            // id.
            rootView.findViewById(R.id.mobile).setOnClickListener(this);
            rootView.findViewById(R.id.addmoney).setOnClickListener(this);
            rootView.findViewById(R.id.dth).setOnClickListener(this);

        } catch (Exception e) {
            // The raw time string is shown when parsing or any earlier step in the try fails, and
            // the exception is logged.
            rechargeTime.setText(session.getRechargeTime());
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }
        // The same rootView is returned that setupMenu and the banner code use for their lookups.
        return rootView;
    }

    /**
     * Asks the server to end the session for the stored user id, and the reply is handled by token
     * in onResult. It is called from onDataLoaded when the flag is "log".
     */
    public void sendLogoutRequest() {

        // No spinner is shown for logout. The reply reaches onResult, which hides any open spinner
        // and branches on the token.
        try {
            if (NetworkUtils.isConnected(getActivity())) {
                Map<String, String> params = new HashMap<>();
                // Only the user id and the app source are sent. Mobile and PIN are not part of the
                // logout body.
                params.put(KEY_USER_ID, session.getUserId());
                params.put(KEY_SOURCE, SOURCE_APP);
                LogoutManager.getInstance(getActivity()).logout(responseListener, URL_LOGOUT, params);
            } else {
                // Offline, only an alert appears, and the session stays as it is.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a custom amount-entry dialog from the move_wallet layout and relabels it for
     * withdrawal. It is not cancelable, so only Cancel or a valid Submit closes it. A valid Submit
     * passes the trimmed amount to moveWallet.
     */
    public final void showWithdrawDialog() {
        try {
            final EditText txtamt;
            final TextView errortxt, title;
            final Dialog dialog = new Dialog(getActivity());
            // The platform requires window features to be requested before setContentView, which
            // is why this comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.move_wallet);
            ImageView icon = dialog.findViewById(R.id.icon);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_s));
            title = dialog.findViewById(R.id.title);
            title.setText(getString(R.string.withdraw_loan));
            txtamt = dialog.findViewById(R.id.amt);
            errortxt = dialog.findViewById(R.id.erroramt);
            Button cancel = dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button submit = dialog.findViewById(R.id.btn_submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The only check is that the trimmed text is non-empty. "  " shows the error
                    // label, while a value such as "12.5" or any other non-empty text is sent as
                    // typed.
                    if (txtamt.getText().toString().trim().length() < 1) {
                        errortxt.setVisibility(View.VISIBLE);
                    } else {
                        // The dialog closes before the request starts, so the spinner from
                        // moveWallet is what the user sees while waiting.
                        dialog.dismiss();
                        errortxt.setVisibility(View.GONE);
                        moveWallet(txtamt.getText().toString().trim());
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the amount with the user id. The spinner stays up until onResult hides it.
     */
    public void moveWallet(String amt) {

        // The spinner is shown only on the connected path. The offline branch shows just an alert,
        // so no spinner is left waiting for a reply.
        try {
            if (NetworkUtils.isConnected(getActivity())) {
                progressDialog.setMessage("Please wait...");
                showpDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put(KEY_USER_ID, session.getUserId());
                // The amount is sent as the string the user typed, after trimming, with no
                // conversion.
                params.put(KEY_AMOUNT, amt);

                params.put(KEY_SOURCE, SOURCE_APP);
                // The reply goes to onResult. There, a "MOVE" token shows a success alert and
                // refreshes the session.
                MoveWalletApi.getInstance(getActivity()).execute(responseListener, URL_MOVE_WALLET, params);
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getActivity().getString(R.string.oops)).setContentText(getActivity().getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            // The exception is logged without printStackTrace, and the spinner is not hidden here.
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);

        }
    }

    public final void setupMenu() {
        try {


            // buildMenuItems builds a new list on every call. It is called here, again for the
            // adapter, and once more on every tap.
            if (buildMenuItems().size() > 0) {

                // The adapter gets its own copy of the list, built from the session flags as they
                // are now.
                menuAdapter = new MenuAdapter(getActivity(), buildMenuItems(), "");
                menuGrid.setAdapter(menuAdapter);
                // This listener runs later, on the UI thread, outside the try of setupMenu. An
                // exception thrown while handling a tap, such as no app being able to open a link,
                // is not caught by that catch.
                menuGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap is mapped back to an id by rebuilding the list and indexing it by
                        // position. This matches the adapter only while the session flags still
                        // produce the same order as when setupMenu last ran.
                        int menuId = ((HomeMenuItem) buildMenuItems().get(position)).getId();

                        // Ids 1 to 11, 18, 26 and 28 to 41 open the same operator screen,
                        // differing only in the title string and the operator type extra. For
                        // example, the Water tile carries id 10 and opens the screen with
                        // WATER_TYPE.
                        if (menuId == 1) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
                            intent.putExtra(AppConstants.KEY_OPERATOR_TYPE, MOBILE_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 2) {
                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, AppConstants.DTH_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuId == 3) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_POSTPAID_HOME));
                            intent.putExtra(AppConstants.KEY_OPERATOR_TYPE, AppConstants.POSTPAID_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 4) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_BROADBAND_HOME));
                            intent.putExtra(AppConstants.KEY_OPERATOR_TYPE, AppConstants.BROADBAND_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 5) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.GAME_HOME));
                            intent.putExtra(AppConstants.KEY_OPERATOR_TYPE, GAME_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 6) {
                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_DATACARD_HOME));
                            intent.putExtra(AppConstants.KEY_OPERATOR_TYPE, DATACARD_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 7) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_DTH_CONN_HOME));
                            intent.putExtra(AppConstants.KEY_OPERATOR_TYPE, DTH_CONNECTION_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 8) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, ELECTRICITY_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 9) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_GAS_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, GAS_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 10) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_WATER_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, WATER_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 11) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.EASY_ALL_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, EASY_ALL_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 12) {

                            // Ids 12, 22 to 25, 27 and 52 only show a coming-soon toast.
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                        } else if (menuId == 13) {

                            // Ids 13, 14 and 15 each open a separate money-transfer screen with no
                            // extras. buildMenuItems adds only id 13, and only when the money flag
                            // is "true".
                            Intent intent = new Intent(getActivity(), MoneyIPayActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 14) {

                            Intent intent = new Intent(getActivity(), MoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 15) {

                            Intent intent = new Intent(getActivity(), ClareMoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 18) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_UTILITIES_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, UTILITIES_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 22) {

                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                        } else if (menuId == 23) {

                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                        } else if (menuId == 24) {

                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                        } else if (menuId == 25) {

                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                        } else if (menuId == 26) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.WALLET_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, WALLET_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 27) {

                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                        } else if (menuId == 28) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_FASTAG_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, FASTAG_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 29) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_CABLETV_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, CABLE_TV_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 30) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_CLUBSANDASSOCIATIONS_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, CLUBS_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 31) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_CREDITCARD_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, CREDIT_CARD_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 32) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_EDUCATIONFEES_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, EDUCATION_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 33) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_HEALTHINSURANCE_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, HEALTH_INSURANCE_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 34) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_HOSPITAL_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, HOSPITAL_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 35) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_HOUSINGSOCIETY_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, HOUSING_SOCIETY_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 36) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_LIFEINSURANCE_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, LIFE_INSURANCE_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 37) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_LPGGAS_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, LPG_GAS_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 38) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_MUNICIPALSERVICES_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, MUNICIPAL_SERVICES_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 39) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_MUNICIPALTAXES_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, MUNICIPAL_TAXES_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 40) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_MUTUALFUND_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, MUTUAL_FUND_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 41) {

                            Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_SUBSCRIPTIONFEES_HOME));
                            intent.putExtra(KEY_OPERATOR_TYPE, SUBSCRIPTION_FEES_TYPE);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 51) {

                            // Id 51 is the UPI tile. buildMenuItems adds it last, and only when
                            // the UPI flag is "true" and isUpiNativeApi("native") returns true.
                            Intent intent = new Intent(getActivity(), LoadMoneyActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 52) {

                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();


                        } else if (menuId == 53) {

                            // Ids 53 and 56 open settlement screens, and id 55 opens the QR scan
                            // screen. Id 55 is one of the fixed tiles.
                            Intent intent = new Intent(getActivity(), SettlementActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 55) {

                            Intent intent = new Intent(getActivity(), ScanPayActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 56) {

                            Intent intent = new Intent(getActivity(), EkoSettlementActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);


                        } else if (menuId == 1000) {
                            // Starts a balance request with a spinner, and the reply is handled in
                            // onResult.
                            fetchWalletBalance();


                        } else if (menuId == 1001) {
                            // Ids 1001 and 1002 open history screens with no extras.
                            Intent intent = new Intent(getActivity(), HistoryActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuId == 1002) {
                            Intent intent = new Intent(getActivity(), DMRHistoryActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (menuId == 1003) {
                            // Every "TEXT" in the chat link template is replaced with the user
                            // code, because String.replace replaces all matches. The link is
                            // opened with ACTION_VIEW. If no app can handle it, startActivity
                            // throws.
                            Uri uri = Uri.parse(AppConstants.WHATSAPP_URL_TEMPLATE.replace("TEXT", session.getUserCode()));
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);

                        } else if (menuId == 1004) {

                            // Opens a fixed video playlist page with ACTION_VIEW and no extras.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            String playlistUrl = "https://www.youtube.com/playlist?list=PLexampleplaylist";
                            intent.setData(Uri.parse(playlistUrl));
                            startActivity(intent);

                        } else if (menuId == 1005) {

                            // Ids 1005, 1006 and 1007 open the account report, commission and
                            // services report screens. All three are fixed tiles.
                            Intent intent = new Intent(getActivity(), ReportActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 1006) {

                            Intent intent = new Intent(getActivity(), ExpandableSocialListViewActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 1007) {
                            Intent intent = new Intent(getActivity(), ReportServicesActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        } else if (menuId == 1008) {

                            // The spinner is shown here because refreshData does not show one, and
                            // hidepDialog in the reply, or refreshData when offline, closes it.
                            progressDialog.setMessage(getActivity().getString(R.string.please_wait));
                            showpDialog();
                            refreshData();

                        } else if (menuId == 1500) {


                            // Opens the amount dialog. Submitting it leads to moveWallet and then
                            // to a "MOVE" reply.
                            showWithdrawDialog();

                        } else if (menuId == 101) {
                            // Only dealer-type users get this tile, so only they can reach the
                            // create-user screen from the menu.
                            Intent intent = new Intent(getActivity(), CreateUserActivity.class);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                        }


                    }
                });
            } else {
                // With no items, the tab container is hidden entirely instead of showing an empty
                // grid.
                rootView.findViewById(R.id.tab).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while building or binding the menu leaves the grid in its previous state.
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }

    }

    /**
     * Returns a raw list of HomeMenuItem, and the order of adds sets the order of the tiles. The
     * add-user tile comes first, then eight flag-gated service tiles, then seven fixed tiles, then
     * the UPI tile last. A dealer with every flag "true" and native UPI gets 1 + 8 + 7 + 1 = 17
     * tiles.
     */
    public List buildMenuItems() {
        List list = new ArrayList();
        try {

            // Only the exact strings "SDealer", "MDealer" and "Dealer" count, with case mattering.
            if (session.getDealerType().equals("SDealer") || session.getDealerType().equals("MDealer") || session.getDealerType().equals("Dealer")) {
                list.add(new HomeMenuItem(101, R.drawable.ic_adduser_new, getResources().getString(R.string.ADD_USERS) + "\n", "101"));
            }

            // Each flag must equal the string "true" exactly. Values such as "TRUE" or "1" hide
            // the tile.
            if (session.isEasyAllEnabled().equals("true")) {
                list.add(new HomeMenuItem(11, R.drawable.easy_all, getResources().getString(R.string.EASY_ALL_HOME) + "\n", "11"));
            }
            if (session.isGameEnabled().equals("true")) {
                list.add(new HomeMenuItem(5, R.drawable.gpay, getResources().getString(R.string.GAME_HOME) + "\n", "5"));
            }
            if (session.isMoneyEnabled().equals("true")) {
                // This tile takes its label from the session instead of a string resource.
                list.add(new HomeMenuItem(13, R.drawable.ic_home_money, session.getMoneyLabel() + "\n", "13"));
            }
            if (session.isPostpaidEnabled().equals("true")) {
                list.add(new HomeMenuItem(3, R.drawable.ic_postpaid, getResources().getString(R.string.POSTPAID_HOME) + "\n", "3"));
            }
            if (session.isBroadbandEnabled().equals("true")) {
                list.add(new HomeMenuItem(4, R.drawable.ic_router, getResources().getString(R.string.BROADBAND_HOME) + "\n", "4"));
            }
            if (session.isElectricityEnabled().equals("true")) {
                list.add(new HomeMenuItem(8, R.drawable.ic_elect, getResources().getString(R.string.ELECTRICITY_HOME) + "\n", "8"));
            }
            if (session.isGasEnabled().equals("true")) {
                list.add(new HomeMenuItem(9, R.drawable.ic_gas_icon, getResources().getString(R.string.GAS_HOME) + "\n", "9"));
            }
            if (session.isWaterEnabled().equals("true")) {
                list.add(new HomeMenuItem(10, R.drawable.ic_water, getResources().getString(R.string.WATER_HOME) + "\n", "10"));
            }
            // These seven tiles are added without any flag check, so the list is never empty
            // unless an exception stops the build earlier.
            list.add(new HomeMenuItem(1003, R.drawable.ic_whatsapp, getResources().getString(R.string.talk2us) + "\n", "1003"));
            list.add(new HomeMenuItem(1004, R.drawable.youtube, getResources().getString(R.string.youtube) + "\n", "1004"));

            list.add(new HomeMenuItem(1005, R.drawable.ic_clock, getResources().getString(R.string.title_nav_account) + "\n", "1005"));
            list.add(new HomeMenuItem(1006, R.drawable.ic_insert_chart, getResources().getString(R.string.Commission) + "\n", "1006"));
            list.add(new HomeMenuItem(55, R.drawable.qr_code_pay, getResources().getString(R.string.QR_SCAN_title) + "\n", "55"));
            list.add(new HomeMenuItem(1007, R.drawable.ic_reporttab, getResources().getString(R.string.SERVICES) + "\n", "1007"));
            list.add(new HomeMenuItem(1008, R.drawable.ref, getResources().getString(R.string.Refresh) + "\n", "1008"));

            // The UPI tile needs the flag plus the "native" mode. The add-money button in onClick
            // checks the "mrobo" mode instead. Unlike the other labels, this one has no trailing
            // newline.
            if (session.isUpiEnabled().equals("true") && session.isUpiNativeApi("native")) {
                list.add(new HomeMenuItem(51, R.drawable.ic_rupees, getResources().getString(R.string.using_upi), "51"));
            }
        } catch (Exception e) {

            // The partly built list is still returned. For example, if the game flag lookup
            // throws, only the tiles added before it appear, and the fixed tiles are missing.
            e.printStackTrace();
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }

        return list;

    }

    /**
     * Requests the balance. The spinner it shows is hidden when the reply reaches
     * onResult.
     */
    public final void fetchWalletBalance() {
        // The spinner is shown only when a request is sent. The offline path shows an alert
        // instead.
        try {
            if (NetworkUtils.isConnected(getActivity())) {
                progressDialog.setMessage(getActivity().getString(R.string.please_wait));
                showpDialog();
                Map<String, String> params = new HashMap<String, String>();
                // Only the user id and the app source go into the balance request.
                params.put(KEY_USER_ID, session.getUserId());

                params.put(KEY_SOURCE, SOURCE_APP);
                // The reply goes to onResult, which hides the spinner and handles the token there.
                WalletBalanceApi.getInstance(getActivity()).execute(responseListener, URL_WALLET_BALANCE, params);
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

    /**
     * No spinner is shown for banners. Each onCreateView while offline shows the network alert
     * once from here.
     */
    public void fetchBanners() {
        try {
            if (NetworkUtils.isConnected(getActivity())) {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_USER_ID, session.getUserId());
                params.put(KEY_SOURCE, SOURCE_APP);
                // The reply comes back as a token to onResult, where "899" triggers loadBanners.
                BannerApi.getInstance(getActivity()).execute(responseListener, URL_BANNERS, params);
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Draws banners from the shared AppState.banners list into the slider.
     */
    public final void loadBanners() {
        try {
            List<BannerModel> bannerList = new ArrayList<>();

            // An empty list gives a single local logo banner, so the slider never gets an empty
            // list.
            if (AppState.banners.isEmpty()) {

                bannerList.add(new LocalBannerModel(R.drawable.logo));

            } else {

                for (int i = 0; i < AppState.banners.size(); i++) {
                    // Only spaces are encoded. For example, "a b.jpg" becomes "a%20b.jpg", and
                    // other unsafe characters are passed through unchanged.
                    String image = AppState.banners.get(i).getImageUrl().replaceAll(" ", "%20");
                    bannerList.add(new RemoteBannerModel(image));

                }
            }
            bannerSlider.setBanners(bannerList);
            // Banner taps are received but do nothing.
            bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                }

            });
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }


    }

    /**
     * Handles the three shortcut buttons registered in onCreateView. Each one opens its screen
     * when its session flag or mode allows it, and shows a coming-soon toast otherwise.
     */
    @Override
    public void onClick(View view) {
        try {

            switch (view.getId()) {
                case R.id.addmoney:
                    // Add money needs the UPI flag "true" and the "mrobo" mode. The grid's UPI
                    // tile needs the "native" mode instead, so at most one of the two entry points
                    // is active for a given mode.
                    if (session.isUpiEnabled().equals("true") && session.isUpiNativeApi("mrobo")) {
                        Intent intent = new Intent(getActivity(), UsingMobRobUPIActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                    }


                    break;


                case R.id.dth:
                    // The DTH shortcut opens the same screen as grid id 2, but only while the DTH
                    // flag is "true".
                    if (session.isDthEnabled().equals("true")) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
                        intent.putExtra(KEY_OPERATOR_TYPE, AppConstants.DTH_TYPE);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                    }


                    break;


                case R.id.mobile:
                    // The mobile shortcut opens the same screen as grid id 1, gated by the mobile
                    // flag.
                    if (session.isMobileEnabled().equals("true")) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(KEY_TITLE, getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
                        intent.putExtra(KEY_OPERATOR_TYPE, MOBILE_TYPE);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);

                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                    }

                    break;


                // Any other view id is ignored.
                default:
                    break;

            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Results for other request codes are ignored, and no refresh happens for them.
            if (requestCode == REQUEST_CODE) {
                String vasResponse, response;
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK with no data or no "result" extra throws here, and the catch
                    // then skips the refresh at the end of the try.
                    vasResponse = data.getStringExtra("result");
                    // The result text is logged only when DEBUG is set.
                    if (AppConstants.DEBUG) {
                        Log.e(TAG, vasResponse.toString());
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    response = data.getStringExtra("result");
                    if (response != null)
                        response.equalsIgnoreCase("");
                }
                // Refreshes the session after any result with the matching code, whether OK or
                // canceled. No spinner is shown for this refresh.
                refreshData();


            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and needs the host activity to already be attached,
        // which getActivity provides at this point.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        // Everything other methods read is created here, so any request or view setup before
        // onCreate would fail on a null session or dialog.
        session = new SessionManager(getActivity());
        preferenceHelper = new PreferenceHelper(getActivity());
        responseListener = this;
        sessionDataListener = this;
        // RESPONSE_LISTENER is shared static state, so any code using it delivers replies to the
        // most recently created instance, until onDestroy releases it.
        RESPONSE_LISTENER = this;
        // Takes the shared data callback as it is at creation time. If it is null, onResult skips
        // the notification.
        dataCallback = DATA_CALLBACK;

        // A single dialog instance is reused for every request. Its message is set just before
        // each show.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        ImageLoader manager = ImageLoader.getInstance();
        // The loader is a process-wide singleton. The check lets only the first fragment that gets
        // here initialize it, with the default configuration.
        if (!manager.isInited()) {
            manager.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static listener is cleared only if it still points at this instance. A newer
        // fragment that registered itself afterwards keeps its registration.
        if (RESPONSE_LISTENER == this) {
            RESPONSE_LISTENER = null;
        }
    }

    /**
     * Refreshes when both session objects are given, and otherwise a "log" flag triggers logout.
     * Any other combination only makes sure ImageLoader is initialised. A null flag together
     * with a missing argument throws, and the exception is logged.
     */
    @Override
    public void onDataLoaded(SessionManager sessionManager, TransactionResult result, String flag, String callbackType) {
        try {
            // Example: (session, result, any flag) refreshes, and (null, null, "log", any) logs
            // out. The call made from onResult, (session, null, "1", "2"), matches neither branch.
            if (sessionManager != null && result != null) {
                refreshData();
            } else if (flag.equals("log")) {
                sendLogoutRequest();
            }
            // This is the same guarded initialization as in onCreate, so it only acts if the
            // loader was not initialized earlier.
            ImageLoader manager = ImageLoader.getInstance();
            if (!manager.isInited()) {
                manager.init(ImageLoaderConfiguration.createDefault(getActivity()));
            }

        } catch (Exception e) {
            // Logged through AppLogger only, without printStackTrace, unlike most other handlers
            // in this class.
            AppLogger.getInstance().log(TAG);
            AppLogger.getInstance().logException(e);
        }

    }

}
