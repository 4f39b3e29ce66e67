/*
 * Robolectric tests of how DyanmicActivity builds and checks its form from each biller's
 * configuration. They cover field types and hints, a locked fixed amount, number length and amount
 * limits checked both as typed and on Pay, required fields, the pick-list filter, the customer
 * number row, and file or image attachments. Helpers read dialogs right after a tap without
 * waiting, so they rely on validation alerts and the confirmation appearing synchronously. Server
 * calls are awaited with waitFor.
 */
package com.alnotec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alnotec.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import app.testing.ServerTest;
import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConstants;

public class PaymentFormTest extends ServerTest {
    /**
     * TemporaryFolder gives each test a new folder for the attachment files and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static int shown(Activity activity, int id) { return activity.findViewById(id).getVisibility(); }

    /**
     * Casts without waiting or checking, so it throws if the latest dialog is not a
     * SweetAlertDialog.
     */
    private static String alertText() { return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText(); }

    /** The pay confirmation is the plain dialog of the confirm-dialog library. */
    private static boolean confirmShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Exact class equality excludes Dialog subclasses such as SweetAlertDialog, so a
        // validation alert never counts as the confirmation. The null check covers a form with no
        // dialog yet.
        return latest != null && latest.getClass() == Dialog.class && latest.isShowing();
    }

    private static List<String> items(ListView list) {
        List<String> out = new ArrayList<>();
        // Relies on each option's toString giving its label.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.valueOf(list.getAdapter().getItem(i)));
        return out;
    }

    /** Opens field 1's pick-list and picks its first row. */
    private static void pickFirst(DyanmicActivity form) {
        form.findViewById(R.id.showfield1_dropdown_search).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.banklist)).performItemClick(null, 0, 0);
    }

    @Test
    public void eachDynamicFieldTypeShowsForItsFieldWithItsLabel() {
        DyanmicActivity power = form("9000000001", "Electricity", "SPB");
        assertEquals("Consumer Number", power.numberEditText.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, power.numberEditText.getInputType());
        assertEquals(View.VISIBLE, shown(power, R.id.showfield1_1_dropdown));
        assertEquals("Consumer Type", power.field1Dropdown.getHint().toString());
        assertEquals(View.GONE, shown(power, R.id.showfield1_1_textbox));
        assertEquals(View.VISIBLE, shown(power, R.id.showfield2_2_textbox));
        assertEquals("Meter Number", power.field2Textbox.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, power.field2Textbox.getInputType());
        // A biller that fetches its bill shows "view bill" in place of the amount and pay button.
        assertEquals(View.VISIBLE, shown(power, R.id.view_bill));
        assertEquals(View.GONE, shown(power, R.id.Amt));
        assertEquals(View.GONE, shown(power, R.id.recharge));

        DyanmicActivity broadband = form("9000000001", "Broadband", "FNB");
        assertEquals(InputType.TYPE_CLASS_TEXT, broadband.numberEditText.getInputType());
        assertEquals(View.VISIBLE, shown(broadband, R.id.showfield1_1_textboxmultiline));
        assertEquals("Installation Address", broadband.field1Multiline.getHint().toString());
        assertEquals(View.GONE, shown(broadband, R.id.view_bill));
        assertEquals(View.VISIBLE, shown(broadband, R.id.recharge));
        // The customer number row stays hidden for a non-electricity biller.
        assertEquals(View.GONE, shown(broadband, R.id.show_cust_no));

        DyanmicActivity gas = form("9000000001", "Gas", "CGS");
        assertEquals(View.VISIBLE, shown(gas, R.id.showfield1_1_file));
        assertEquals("Last Bill Copy", gas.field1FileName.getHint().toString());
        // The preview is hidden while no file is attached.
        assertEquals(View.GONE, gas.field1FilePreview.getVisibility());
    }

    @Test
    public void aFixedAmountIsFilledInAndLocked() {
        DyanmicActivity game = form("9000000001", "Game", "GMC");
        assertEquals("Pack Price", game.amountEditText.getHint().toString());
        assertEquals("100.00", game.amountEditText.getText().toString());
        // The fixed amount is disabled so it cannot be edited, and no amount error shows for it.
        assertFalse(game.amountEditText.isEnabled());
        assertEquals(View.GONE, game.amountErrorText.getVisibility());

        // Cancel on the confirmation clears the number but keeps the locked amount.
        game.numberEditText.setText("PLAYER1");
        game.findViewById(R.id.recharge).performClick();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The button before the last one on the confirmation is Cancel; the last one is Continue.
        buttons.getChildAt(buttons.getChildCount() - 2).performClick();
        assertEquals("", game.numberEditText.getText().toString());
        assertEquals("100.00", game.amountEditText.getText().toString());
    }

    @Test
    public void numberLengthIsCheckedAtBothEdgesAsItIsTyped() {
        DyanmicActivity dth = form("9000000001", "DTH", "SVD");     // 8 to 12 characters
        // Seven characters are one short of 8, so the error shows. Eight and twelve clear it, and
        // thirteen brings it back.
        dth.numberEditText.setText("1234567");
        assertEquals(View.VISIBLE, dth.numberErrorText.getVisibility());
        assertEquals("invalid Subscriber ID", dth.numberErrorText.getText().toString());
        dth.numberEditText.setText("12345678");
        assertEquals(View.GONE, dth.numberErrorText.getVisibility());
        dth.numberEditText.setText("123456789012");
        assertEquals(View.GONE, dth.numberErrorText.getVisibility());
        dth.numberEditText.setText("1234567890123");
        assertEquals(View.VISIBLE, dth.numberErrorText.getVisibility());
        // The pay button re-checks it and stops there.
        dth.amountEditText.setText("100");
        // The amount 100 is valid, so only the number can stop this Pay tap.
        dth.findViewById(R.id.recharge).performClick();
        assertEquals(View.VISIBLE, dth.numberErrorText.getVisibility());
        assertFalse(confirmShown());
    }

    @Test
    public void amountIsCheckedAtBothEdgesAndAValidFormAsksToConfirm() {
        DyanmicActivity dth = form("9000000001", "DTH", "SVD");     // 50 to 10000
        dth.numberEditText.setText("30123456");
        // Each pair is an input and its verdict. '.' is no number, 49.99 and 10000.01 fall just
        // outside 50 to 10000, and both limits pass. The input is used as the assertion message,
        // so a failure names its case.
        for (String[] c : new String[][]{{".", "bad"}, {"49.99", "bad"}, {"50", "ok"}, {"10000", "ok"}, {"10000.01", "bad"}}) {
            dth.amountEditText.setText(c[0]);
            assertEquals(c[0], c[1].equals("ok") ? View.GONE : View.VISIBLE, dth.amountErrorText.getVisibility());
        }
        assertEquals("invalid Amount", dth.amountErrorText.getText().toString());
        // A lone 0 is erased as it is typed, which leaves the amount empty.
        dth.amountEditText.setText("0");
        assertEquals("", dth.amountEditText.getText().toString());
        // An empty amount shows the error on Pay, and no confirmation opens.
        dth.findViewById(R.id.recharge).performClick();             // empty amount
        assertEquals(View.VISIBLE, dth.amountErrorText.getVisibility());
        assertFalse(confirmShown());

        dth.amountEditText.setText("50");
        // The Pay label takes the typed text as is, after two spaces and the currency sign.
        assertEquals("Pay  " + AppConstants.CURRENCY + "50", dth.rechargeButton.getText().toString());
        dth.findViewById(R.id.recharge).performClick();
        assertTrue(confirmShown());
    }

    @Test
    public void aHomeRefreshKeepsTheBalanceThatTheWalletFlagPicks() {
        DyanmicActivity dth = form("9000000001", "DTH", "SVD");     // wallet flag on: the wallet balance
        // The wallet balance shows as 1500.0, not the 1500.00 that the session strings use.
        assertEquals(AppConstants.CURRENCY + "1500.0", dth.balanceLabel.getText().toString());
        // A second HomeActivity is built in the same test and its Refresh tile is tapped while the
        // form is still alive. The form's label must still show the wallet balance afterwards.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.fragment.menuGrid;
        grid.performItemClick(null, grid.getCount() - 1, 0);
        waitFor(() -> !home.fragment.progressDialog.isShowing());
        assertEquals(AppConstants.CURRENCY + "1500.0", dth.balanceLabel.getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldBlocksThePaymentWithItsMessage() {
        DyanmicActivity water = form("9000000001", "Water", "MWT");   // field 1 required, field 2 not
        water.numberEditText.setText("W12345");
        water.amountEditText.setText("100");
        // Spaces alone count as empty for a required field.
        water.field1Multiline.setText("   ");
        water.findViewById(R.id.recharge).performClick();
        // Read without waiting, because the alert appears during the tap.
        assertEquals("invalid Property Address", alertText());
        assertFalse(confirmShown());

        water.field1Multiline.setText("4 Lake View, Pune");
        water.findViewById(R.id.recharge).performClick();
        assertTrue(confirmShown());
    }

    @Test
    public void aPickListFiltersAsTypedAndAPickFillsTheFieldTextAndValue() {
        DyanmicActivity power = form("9000000001", "Electricity", "SPB");
        power.findViewById(R.id.showfield1_dropdown_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.search_field);
        assertEquals("Consumer Type", search.getHint().toString());
        ListView list = dialog.findViewById(R.id.banklist);
        assertEquals("[Domestic, Commercial, Agricultural]", items(list).toString());
        // Filtering ignores case: Domestic and Agricultural contain ic, and Commercial does not.
        search.setText("IC");
        assertEquals("[Domestic, Agricultural]", items(list).toString());
        search.setText("");
        assertEquals("[Domestic, Commercial, Agricultural]", items(list).toString());

        search.setText("ic");
        // Position 1 indexes the filtered list, so it picks Agricultural rather than Commercial.
        // The field keeps the option's value AGR apart from its label.
        list.performItemClick(null, 1, 1);
        assertEquals("Agricultural", power.field1Dropdown.getText().toString());
        assertEquals("AGR", power.getField1Value());
    }

    @Test
    public void customerNumberRowIsForElectricityWhenTheSessionAllowsItAndIsChecked() {
        DyanmicActivity power = form("9000000001", "Electricity", "SPB");
        assertEquals(View.VISIBLE, shown(power, R.id.show_cust_no));
        power.numberEditText.setText("1000000001");
        power.findViewById(R.id.view_bill).performClick();           // consumer type not picked yet
        assertEquals("invalid Consumer Type", alertText());
        pickFirst(power);
        power.findViewById(R.id.view_bill).performClick();
        // With the consumer type picked, an empty customer number stops the fetch with this error.
        assertEquals(View.VISIBLE, power.customerNumberError.getVisibility());
        assertEquals("Enter the customer mobile number", power.customerNumberError.getText().toString());
        // Nine digits get the valid-number message as they are typed.
        power.customerNumberInput.setText("987654321");
        assertEquals("Enter a valid customer mobile number", power.customerNumberError.getText().toString());
        // Clearing the field hides the error while typing; an empty field is only reported on a
        // fetch.
        power.customerNumberInput.setText("");
        assertEquals(View.GONE, power.customerNumberError.getVisibility());
        power.customerNumberInput.setText("9876543210");
        assertEquals(View.GONE, power.customerNumberError.getVisibility());
        power.findViewById(R.id.view_bill).performClick();
        assertTrue(power.progressDialog.isShowing());                 // the bill fetch went out
        // Lets the fetch finish before the next form opens.
        waitFor(() -> !power.progressDialog.isShowing());

        DyanmicActivity other = form("9000000002", "Electricity", "SPB");   // session flag "false"
        // The second mobile's session hides the row, and its bill fetches without a customer
        // number.
        assertEquals(View.GONE, shown(other, R.id.show_cust_no));
        other.numberEditText.setText("1000000001");
        pickFirst(other);
        other.findViewById(R.id.view_bill).performClick();
        waitFor(() -> shown(other, R.id.txt) == View.VISIBLE);
        assertEquals("Anil Sharma", other.billCustomerName.getText().toString());
    }

    /**
     * Native graphics make BitmapFactory decode the real PNG, so its width can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAttachmentIsStoredInItsFieldsSlot() throws Exception {
        DyanmicActivity gas = form("9000000001", "Gas", "CGS");
        gas.findViewById(R.id.showfield1_file_search).performClick();
        ShadowActivity.IntentForResult request = shadowOf(gas).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("application/pdf", request.intent.getType());

        byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF".getBytes();
        File file = new File(folder.getRoot(), "bill.pdf");
        Files.write(file.toPath(), pdf);
        shadowOf(gas).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertEquals("bill.pdf", gas.field1FileName.getText().toString());
        assertEquals("bill.pdf", ShadowToast.getTextOfLatestToast());
        // The field value is the Base64 of the file's exact bytes.
        assertEquals(Base64.getEncoder().encodeToString(pdf), gas.getField1Value());

        // An image is shown as the preview and kept as the Base64 of the picture.
        gas.findViewById(R.id.showfield1_image_search).performClick();
        // The image button on the same field replaces the PDF in that field's slot once its result
        // arrives.
        request = shadowOf(gas).getNextStartedActivityForResult();
        assertEquals("image/*", request.intent.getType());
        File photo = new File(folder.getRoot(), "meter.png");
        // An 8 by 8 PNG is written with the JVM's ImageIO, outside Android.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(gas).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertEquals("meter.png", gas.field1FileName.getText().toString());
        // Decoding the value back with Base64 flags 0 and finding a width of 8 shows the picture
        // kept its size.
        Bitmap kept = BitmapFactory.decodeByteArray(android.util.Base64.decode(gas.getField1Value(), 0), 0,
                android.util.Base64.decode(gas.getField1Value(), 0).length);
        assertEquals(8, kept.getWidth());
    }
}
