/*
 * Each test reaches DyanmicActivity through ServerTest.form and drives it by taps. pay taps Pay
 * and then the confirmation's last button. For a mobile with the transaction PIN on, that starts
 * TransactionPinActivity, which payWithPin builds and submits. Balances are read back from
 * SessionManager after the result alert. Each test starts again from the server data, so the
 * second mobile begins every test at 300.00.
 */
package com.alnotec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alnotec.R;
import com.alnotec.secure.TransactionPinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.testing.ServerTest;
import cn.pedant.SweetAlert.SweetAlertDialog;
import session.SessionManager;

/** Paying from the home screen: operators, the form, fetching a bill, paying with and without PIN. */
public class PaymentFlowTest extends ServerTest {

    private static SweetAlertDialog alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps Pay, then the confirm dialog's Continue. */
    private static void pay(DyanmicActivity form) {
        form.findViewById(R.id.recharge).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation's content view holds the buttons as its first child. The last button is
        // Continue; PaymentFormTest presses the one before it to cancel.
        ViewGroup content = (ViewGroup) confirm.findViewById(android.R.id.content);
        ViewGroup buttons = (ViewGroup) content.getChildAt(0);
        ((Button) buttons.getChildAt(buttons.getChildCount() - 1)).performClick();
    }

    @Test
    public void operatorOpensItsForm() {
        DyanmicActivity form = form("9000000001", "Electricity", "SPB");
        assertEquals("State Power Board", ((TextView) form.findViewById(R.id.input_op)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.showfield1_1_dropdown).getVisibility());
    }

    @Test
    public void fetchBillFillsTheBillCard() {
        DyanmicActivity form = form("9000000001", "Electricity", "SPB");
        form.numberEditText.setText("1000000001");
        form.customerNumberInput.setText("9876543210");
        // Field 1 is the required consumer type, so the first pick-list option is chosen before
        // fetching.
        form.findViewById(R.id.showfield1_dropdown_search).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.banklist);
        options.performItemClick(null, 0, 0);
        form.findViewById(R.id.view_bill).performClick();
        // The bill card view becomes visible once the fetched bill is shown.
        waitFor(() -> form.findViewById(R.id.txt).getVisibility() == View.VISIBLE);
        assertEquals("Anil Sharma", ((TextView) form.findViewById(R.id.bill_cust_name)).getText().toString());
        assertEquals("1245.50", form.amountEditText.getText().toString());

        // A number the server has no bill for gives the server's message as an alert.
        form.numberEditText.setText("5555555555");
        form.findViewById(R.id.view_bill).performClick();
        assertEquals("No bill found for this customer number", alert().getContentText());
    }

    @Test
    public void payWithoutPinDebitsTheBalance() {
        DyanmicActivity form = form("9000000001", "Postpaid", "SKP");
        form.numberEditText.setText("9876543210");
        form.amountEditText.setText("50");
        pay(form);
        SweetAlertDialog result = alert();
        assertEquals("SUCCESS", result.getTitleText());
        // 5000.00 less the 50 paid leaves 4950.00.
        assertEquals("4950.00", new SessionManager(form).getBalance());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The adapter is set once the history loads, and only then are its rows counted.
        waitFor(() -> history.adapter != null);
        assertEquals(3, history.adapter.getItemCount());
    }

    @Test
    public void aPaymentLeavesNoAttachmentForTheNext() throws Exception {
        DyanmicActivity gas = form("9000000001", "Gas", "CGS");
        gas.findViewById(R.id.showfield1_file_search).performClick();
        File pdf = File.createTempFile("bill", ".pdf");
        pdf.deleteOnExit();
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Hands the file back to the picker request the file button started, as if the user had
        // chosen it.
        shadowOf(gas).receiveResult(shadowOf(gas).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        gas.numberEditText.setText("BP123456");
        gas.amountEditText.setText("60");
        pay(gas);
        assertEquals("SUCCESS", alert().getTitleText());
        // After a successful payment, the field's file name and value are cleared, so the next
        // payment from this form sends no attachment.
        assertEquals("", gas.field1FileName.getText().toString());
        assertNull(gas.getField1Value());
    }

    /** With the transaction PIN on, the PIN screen sends the payment. */
    private static TransactionPinActivity payWithPin(DyanmicActivity form, String amount, String pin) {
        form.numberEditText.setText("9876543210");
        form.amountEditText.setText(amount);
        pay(form);
        // With the PIN on, pay starts the PIN screen instead of sending the payment.
        Intent next = shadowOf(form).getNextStartedActivity();
        TransactionPinActivity pinScreen = Robolectric.buildActivity(TransactionPinActivity.class, next).setup().get();
        pinScreen.pinInput.setText(pin);
        pinScreen.findViewById(R.id.submit).performClick();
        return pinScreen;
    }

    @Test
    public void payWithPinGoesThroughThePinScreen() {
        DyanmicActivity form = form("9000000002", "Postpaid", "SKP");
        payWithPin(form, "50", "4321");
        assertEquals("SUCCESS", alert().getTitleText());
        // 300.00 less 50 leaves 250.00.
        assertEquals("250.00", new SessionManager(form).getBalance());
    }

    @Test
    public void aShortBalanceOrWrongPinFails() {
        DyanmicActivity form = form("9000000002", "Postpaid", "SKP");
        // 500 exceeds the 300.00 balance and is refused. The later wrong PIN is refused too, so
        // the balance never changes.
        payWithPin(form, "500", "4321");
        assertEquals("Insufficient balance", alert().getContentText());
        payWithPin(form, "50", "1111");
        assertEquals("Invalid transaction PIN", alert().getContentText());
        assertEquals("300.00", new SessionManager(form).getBalance());
    }
}
