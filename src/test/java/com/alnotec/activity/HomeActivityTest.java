/*
 * Robolectric tests of HomeActivity and its fragment against StubServer, covering the menu grid,
 * banners and notice, the Refresh tile, wallet balance and withdraw, the options menu, and logout.
 * Each test logs in through the home helper, which also waits for the banner slider to fill, so
 * assertions start from a loaded screen. Expected texts and amounts come from the server's data
 * for each mobile. The second mobile has no notice.
 */
package com.alnotec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnotec.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.home.HomeFragment;
import app.testing.ServerTest;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;
import session.SessionManager;

public class HomeActivityTest extends ServerTest {

    /** Logs in as LoginActivity does, opens home and waits for its banners. */
    private HomeActivity home(String mobile) {
        logIn(mobile);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.fragment.bannerSlider.getChildCount() > 0);
        return home;
    }

    private static SweetAlertDialog alert() {
        // The latest dialog may still be a progress or form dialog, so this waits until it is a
        // SweetAlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuFollowsTheSessionFlagsAndATapOpensItsScreen() {
        HomeActivity home = home("9000000001");
        GridView grid = home.fragment.menuGrid;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with a null convertView builds each cell afresh, so every label is read from
            // a new view.
            View cell = grid.getAdapter().getView(i, null, grid);
            labels.add(((TextView) cell.findViewById(R.id.menu_text)).getText().toString().trim());
        }
        assertEquals("[Wallet, Postpaid, Broadband, Electricity, Gas, Water, Talk to us, YouTube, Account, "
                + "Commission, Scan and Pay, Services, Refresh]", labels.toString());

        // Position 1 is the Postpaid tile in the list checked above.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AppConstants.POSTPAID_TYPE, next.getStringExtra(AppConstants.KEY_OPERATOR_TYPE));
        OperatorsActivity operators = Robolectric.buildActivity(OperatorsActivity.class, next).setup().get();
        assertEquals("Postpaid Bill", operators.getTitle().toString());
    }

    @Test
    public void homeShowsBannersNoticeTargetsAndLastRecharge() {
        HomeFragment home = home("9000000001").fragment;
        assertEquals(3, home.bannerSlider.getChildCount());
        // Banner images load asynchronously, so the test waits for the first slide's drawable.
        waitFor(() -> ((ImageView) home.bannerSlider.getChildAt(0)).getDrawable() != null);
        assertEquals("Electricity bill payments now open", home.marqueText.getText().toString());
        assertEquals("20000.00", home.saleTargetText.getText().toString());
        assertEquals("FAILED", home.rechargeStatus.getText().toString());
        assertEquals(Color.RED, home.rechargeStatus.getCurrentTextColor());
    }

    @Test
    public void refreshRedrawsFromTheServersNewData() throws Exception {
        HomeActivity home = home("9000000001");
        // Posts a recharge straight to the server, bypassing the app, so home still shows the
        // older last recharge until it refreshes.
        HttpURLConnection recharge = (HttpURLConnection) new URL(AppConstants.BASE_URL + "recharge").openConnection();
        recharge.setDoOutput(true);
        recharge.getOutputStream().write("token=tok-9000000001&pcode=SKM&mobileno=9811122233&amt=149".getBytes());
        recharge.getInputStream().readAllBytes();

        GridView grid = home.fragment.menuGrid;
        // The last cell is Refresh, index 12 of the 13 labels.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        // The spinner is up right after the tap, before any reply arrives.
        assertTrue(home.fragment.progressDialog.isShowing());
        waitFor(() -> !home.fragment.progressDialog.isShowing());
        assertEquals("9811122233", home.fragment.rechargeMobile.getText().toString());
        // The 149 sent in the posted body comes back as 149.00 after the currency sign.
        assertEquals(AppConstants.CURRENCY + "149.00", home.fragment.rechargeAmount.getText().toString());
    }

    @Test
    public void refreshOfflineClosesTheSpinnerAndSaysSo() {
        HomeActivity home = home("9000000001");
        // With a null active network, the refresh reports network_conn and closes its spinner.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GridView grid = home.fragment.menuGrid;
        grid.performItemClick(null, grid.getCount() - 1, 0);
        assertEquals(home.getString(R.string.network_conn), alert().getContentText());
        assertFalse(home.fragment.progressDialog.isShowing());
    }

    @Test
    public void walletBalanceShowsTheServersBalances() {
        HomeActivity home = home("9000000001");
        // clickMenuItem goes through the activity's options-menu handling.
        shadowOf(home).clickMenuItem(R.id.action_wallet_balance);
        assertEquals("Main balance: 5000.00, Wallet balance: 1500.00", alert().getContentText());
    }

    @Test
    public void withdrawNeedsAnAmountThenMovesIt() {
        HomeActivity home = home("9000000001");
        shadowOf(home).clickMenuItem(R.id.action_withdraw);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no amount only shows the field error.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.erroramt).getVisibility());

        ((EditText) dialog.findViewById(R.id.amt)).setText("500");
        dialog.findViewById(R.id.btn_submit).performClick();
        // Only the start of the message is checked, because the message continues past it.
        assertTrue(alert().getContentText().startsWith("Moved 500.00 from wallet to main balance"));
        SessionManager session = new SessionManager(home);
        // The session updates asynchronously. 5000.00 plus 500 gives 5500.00 main, and 1500.00
        // less 500 leaves 1000.00 in the wallet.
        waitFor(() -> session.getBalance().equals("5500.00"));
        assertEquals("1000.00", session.getAltBalance());
    }

    @Test
    public void withdrawBeyondTheWalletShowsTheRefusalAndStaysHome() {
        HomeActivity home = home("9000000001");
        // Calls the fragment directly with 99999, more than the 1500.00 wallet holds, to reach the
        // server's refusal.
        home.fragment.moveWallet("99999");
        assertEquals("Insufficient wallet balance: wallet holds 1500.00", alert().getContentText());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void optionsMenuOpensPaymentRequestsAndTransactions() {
        HomeActivity home = home("9000000001");
        shadowOf(home).clickMenuItem(R.id.action_payment_requests);
        assertEquals(PaymentRequestsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_transactions);
        assertEquals(HistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutOpensLoginWithTheStoredCredentialsReset() {
        HomeActivity home = home("9000000001");
        shadowOf(home).clickMenuItem(R.id.action_logout);
        Intent[] next = new Intent[1];
        // The started intent is awaited because logout completes only after the reply.
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(home.isFinishing());
        SessionManager session = new SessionManager(home);
        assertEquals("", session.getMobile());
        assertEquals("", session.getPin());
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutWithNoServerShowsAnErrorAndStaysHome() {
        HomeActivity home = home("9000000001");
        // With the server stopped, the logout request fails, so the session keeps its mobile and
        // the activity stays open.
        server.stop();
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals(AppConstants.ERROR_DEFAULT, alert().getContentText());
        assertFalse(home.isFinishing());
        assertEquals("9000000001", new SessionManager(home).getMobile());
    }

    @Test
    public void noNoticeHidesTheNoticeBar() {
        HomeActivity home = home("9000000002");
        assertEquals(View.GONE, home.findViewById(R.id.notice).getVisibility());
    }
}
