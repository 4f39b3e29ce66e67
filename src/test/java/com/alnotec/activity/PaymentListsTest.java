/*
 * Robolectric tests of the transaction history screen and the payment requests screen, run against
 * the server that `ServerTest` provides. Each test logs in with `logIn`, launches the activity
 * with `setup()` and waits until it has assigned its adapter, which is the sign that the list has
 * loaded. Rows are then read by forcing a layout of the `RecyclerView`, and the search box is
 * driven by setting its text. Accept and reject go through a `SweetAlertDialog` confirmation, and
 * balances are checked by logging in again, which changes the session.
 */
package com.alnotec.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnotec.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.testing.ServerTest;
import app.ui.list.TransactionAdapter;
import billing.TimestampedBill;
import cn.pedant.SweetAlert.SweetAlertDialog;
import session.SessionManager;

public class PaymentListsTest extends ServerTest {

    /**
     * Waits for the adapter to be set because the row assertions that follow read
     * `activity.adapter` and `activity.list`, which are not usable before then.
     */
    private static PaymentRequestsActivity openRequests() {
        PaymentRequestsActivity activity = Robolectric.buildActivity(PaymentRequestsActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself, and a `RecyclerView` only creates view
        // holders during layout. Without this exact measure and layout,
        // `findViewHolderForAdapterPosition` gives null. The 4000-pixel height leaves room for
        // every row in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Clicks accept or reject on a row and confirms. */
    private static void confirm(RecyclerView list, int position, int button) {
        // This assumes the click opened a `SweetAlertDialog` at once. If it did not, the cast or
        // the button lookup fails before any server call is made.
        row(list, position).findViewById(button).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    private static SweetAlertDialog latestDialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void transactionsShowTheirTimeAndFilter() {
        logIn("9000000001");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Provider Name : State Power Board", text(activity.list, 0, R.id.provider_name));
        assertEquals("Time : Fri 10 January 2025 16:02:45", text(activity.list, 0, R.id.time));
        EditText search = activity.findViewById(R.id.search);
        // No `waitFor` comes before this count, so the filter must apply as soon as the text
        // changes. "fail" leaves only the row whose status reads FAILED.
        search.setText("fail");
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("Transaction Status : FAILED", text(activity.list, 0, R.id.trans_status));
        // Clearing the search must bring back the full list of two rows.
        search.setText("");
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void timeIsShownRawWhenTheSettingIsNullOrItDoesNotParse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The `"null"` setting and the unparsable time `"yesterday"` must each fall back to
        // showing the stored string unchanged after the "Time : " prefix.
        new SessionManager(context).saveExtras(new JSONObject().put("timesetting", "null"));
        assertEquals("Time : 2025-01-10T11:20:05", boundTime(context, "2025-01-10T11:20:05"));
        new SessionManager(context).saveExtras(new JSONObject().put("timesetting", "true"));
        assertEquals("Time : yesterday", boundTime(context, "yesterday"));
    }

    /**
     * Binds a single row directly through the adapter, with no activity and no server. The bill's
     * `transactionId` is the value the adapter shows as the time.
     */
    private static String boundTime(Context context, String time) {
        TimestampedBill bill = new TimestampedBill();
        bill.setTransactionId(time);
        List<TimestampedBill> items = new ArrayList<>();
        items.add(bill);
        TransactionAdapter adapter = new TransactionAdapter(context, items);
        TransactionAdapter.TransactionViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.time.getText().toString();
    }

    @Test
    public void requestsAreShownAndFiltered() {
        logIn("9000000001");
        PaymentRequestsActivity activity = openRequests();

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("User Name : DT1003", text(activity.list, 0, R.id.username));
        assertEquals("Amount : 200.00", text(activity.list, 0, R.id.amt));
        assertEquals("Time : Sat 11 January 2025 12:45:00", text(activity.list, 0, R.id.time));
        ((EditText) activity.findViewById(R.id.search)).setText("state bank");
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("User Name : RT1002", text(activity.list, 0, R.id.username));
    }

    @Test
    public void acceptMovesTheMoneyAndReloadsTheList() {
        logIn("9000000001");
        PaymentRequestsActivity activity = openRequests();

        // Row 1 is RT1002's 500.00 request, PR101. The wait ends when the reloaded list has one
        // row, and the success dialog is the latest dialog by then.
        confirm(activity.list, 1, R.id.accept);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, latestDialog().getAlertType());
        assertEquals("Request PR101 accepted: 500.00 transferred to RT1002", latestDialog().getContentText());
        assertEquals("User Name : DT1003", text(activity.list, 0, R.id.username));
        // Each `logIn` switches the session, so the two calls read each user's balance after the
        // 500.00 transfer.
        assertEquals("800.00", logIn("9000000002").getBalance());
        assertEquals("4500.00", logIn("9000000001").getBalance());
    }

    @Test
    public void rejectReloadsTheListAndShowsSuccess() {
        logIn("9000000001");
        PaymentRequestsActivity activity = openRequests();

        // Row 0 is DT1003's request, PR102, so after the reload only RT1002's row is left.
        confirm(activity.list, 0, R.id.reject);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals("Request PR102 rejected", latestDialog().getContentText());
        assertEquals("User Name : RT1002", text(activity.list, 0, R.id.username));
    }

    @Test
    public void aFailedAcceptShowsTheServersMessage() {
        logIn("9000000001");
        PaymentRequestsActivity first = openRequests();
        // Both screens load the same two requests. Once `first` accepts PR101, the row still shown
        // in `stale` no longer matches a pending request on the server.
        PaymentRequestsActivity stale = openRequests();
        confirm(first.list, 1, R.id.accept);
        waitFor(() -> first.adapter.getItemCount() == 1);

        confirm(stale.list, 1, R.id.accept);
        // The confirmation is itself a `SweetAlertDialog`, so the wait also checks for the oops
        // title to pick out the failure dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && latestDialog().getTitleText().equals(stale.getString(R.string.oops)));
        assertEquals("No pending request from RT1002 for amount 500.00", latestDialog().getContentText());
        // A failed accept leaves the stale list as it was, still showing two rows.
        assertEquals(2, stale.adapter.getItemCount());
    }
}
