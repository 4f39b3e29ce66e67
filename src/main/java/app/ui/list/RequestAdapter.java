/*
 * Shows a list of PaymentDetails as cards with accept and reject buttons, and turns each confirmed
 * choice into a network call. A tap opens a confirmation dialog. On confirm, accept stores the
 * item's customer id in pendingId and posts to URL_REQUEST_ACCEPT, while reject posts the customer
 * id with status "2" to URL_REQUEST_UPDATE. Each call shows a non-cancelable progress dialog that
 * onResult hides. Depending on the reply status, onResult either chains a status "1" update,
 * notifies the ActionListener or shows a dialog. filter narrows the shown list against a copy
 * taken at construction.
 */
package app.ui.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnotec.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.auth.AcceptRequest;
import app.auth.CreditDebitRequest;
import app.auth.TransferRequest;

import billing.PaymentDetails;

import listener.ActionListener;
import listener.ApiResponseListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import session.SessionManager;

import config.AppConstants;
import config.NetworkUtils;

import logging.AppLogger;

/**
 * Lists PaymentDetails requests with accept and reject actions. The adapter passes itself as the
 * listener for every network call, so all replies arrive in onResult.
 */
public class RequestAdapter extends RecyclerView.Adapter implements ApiResponseListener {

    private static final String LOG_TAG = "q";
    private final Context context;
    /**
     * This is the caller's own list, not a copy, so filter clears and refills the very list that
     * was passed in.
     */
    List items;
    List backup;
    ActionListener actionListener;
    ApiResponseListener listener;

    /**
     * Snapshot of the items given to the constructor; filter always rebuilds from it, so rows
     * added to the caller's list later disappear at the next filter call.
     */
    private List <PaymentDetails> originalItems;
    SessionManager session;

    int counter = 0;

    /**
     * Set only by the accept confirm handler and never cleared in this class, so a later CRDR
     * reply reuses the most recently accepted customer id.
     */
    String pendingId = null;

    /**
     * Shared by all three submit methods; setCancelable(false) keeps it on screen until onResult
     * calls hideProgress.
     */
    ProgressDialog progressDialog;
    private LayoutInflater inflater;

    public RequestAdapter(Context context, List items, ActionListener actionListener){
        this.context = context;
        this.items = items;
        this.listener = this;
        this.actionListener = actionListener;
        session = new SessionManager(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The copy is needed because items is the same list that filter clears; without it the
        // first filter call would lose every row.
        originalItems = new ArrayList<>();
        originalItems.addAll(items);

        backup = new ArrayList<>();
        backup.addAll(items);
    }


    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        // The third argument false leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_request,parent,false);
        return new RequestViewHolder(view);
    }

    /**
     * Holds one card's text views and handles both buttons; as an inner class it reads items and
     * context and calls the submit methods of the enclosing adapter.
     */
    public class RequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView username,name,amount,mode,type,bank,accountNumber,time;

        public TextView acceptButton,rejectButton;
        public RequestViewHolder(View itemView) {
            super(itemView);

            username = itemView.findViewById(R.id.username);
            name = itemView.findViewById(R.id.name);
            amount = itemView.findViewById(R.id.amt);
            mode = itemView.findViewById(R.id.mode);
            type = itemView.findViewById(R.id.type);
            time = itemView.findViewById(R.id.time);
            bank = itemView.findViewById(R.id.bank);
            accountNumber = itemView.findViewById(R.id.accountnumber);

            acceptButton = itemView.findViewById(R.id.accept);
            rejectButton = itemView.findViewById(R.id.reject);

            // Both buttons share this holder as their listener, and onClick tells them apart by
            // view id.
            itemView.findViewById(R.id.accept).setOnClickListener(this);
            itemView.findViewById(R.id.reject).setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            try {
                switch (view.getId()) {
                    case R.id.accept:
                        // Nothing is sent until the user confirms; the cancel button only
                        // dismisses the dialog.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(context.getResources().getString(R.string.are))
                                .setContentText(context.getResources().getString(R.string.accept_my))
                                .setCancelText(context.getResources().getString(R.string.no))
                                .setConfirmText(context.getResources().getString(R.string.yes))
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                    @Override
                                    public void onClick(SweetAlertDialog builder) {

                                        builder.dismissWithAnimation();
                                    }

                                })
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                    @Override
                                    public void onClick(SweetAlertDialog builder) {
                                        builder.dismissWithAnimation();
                                        // Saved so that the CRDR reply in onResult can
                                        // follow up on this customer id.
                                        pendingId = ((PaymentDetails)items.get(getAdapterPosition())).getCustomerId();
                                        // The position is read when the user confirms, not when
                                        // the button was tapped. The values go in as follows:
                                        // customer name as username, status as amount, "Accept" as
                                        // the action, due date as reference and bill period as
                                        // type.
                                        submitAcceptRequest(
                                                ((PaymentDetails)items.get(getAdapterPosition())).getCustomerName(),
                                                ((PaymentDetails)items.get(getAdapterPosition())).getStatus(),
                                                "Accept",
                                                ((PaymentDetails)items.get(getAdapterPosition())).getDueDate(),
                                                ((PaymentDetails)items.get(getAdapterPosition())).getBillPeriod()
                                        );
                                    }

                                }).show();
                        break;
                    case R.id.reject:
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(context.getResources().getString(R.string.are))
                                .setContentText(context.getResources().getString(R.string.reject_my))
                                .setCancelText(context.getResources().getString(R.string.no))
                                .setConfirmText(context.getResources().getString(R.string.yes))
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                    @Override
                                    public void onClick(SweetAlertDialog builder) {

                                        builder.dismissWithAnimation();
                                    }

                                })
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                    @Override
                                    public void onClick(SweetAlertDialog builder) {
                                        builder.dismissWithAnimation();
                                        // Reject leaves pendingId unchanged. It sends status "2",
                                        // while the follow-up after a CRDR reply sends "1".
                                        submitRejectRequest(((PaymentDetails)items.get(getAdapterPosition())).getCustomerId(),
                                                "2");
                                    }

                                }).show();
                        break;
                }
            }
            catch (Exception e) {
                // This try covers only building and showing the dialogs; the confirm handlers run
                // later on their own click, outside it.
                AppLogger.getInstance().log(LOG_TAG);
                AppLogger.getInstance().logException(e);
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestViewHolder h = (RequestViewHolder) holder;
        bindItem(h, position);

    }

    /**
     * Fills every text view from the item at position, each with a fixed English prefix; the time
     * line gets extra handling below.
     */
    private void bindItem(RequestViewHolder holder,int position){

        try {
            if (items.size() > 0 && items != null) {
                holder.username.setText("User Name : " + ((PaymentDetails) items.get(position)).getCustomerName());
                holder.name.setText("Name : " + ((PaymentDetails) items.get(position)).getBillNumber());
                holder.mode.setText("Payment Mode : " + ((PaymentDetails) items.get(position)).getBillDate());
                holder.amount.setText("Amount : " + ((PaymentDetails) items.get(position)).getStatus());
                holder.type.setText("Type : " + ((PaymentDetails) items.get(position)).getBillPeriod());
                holder.bank.setText("Bank : " + ((PaymentDetails) items.get(position)).getReceiptNo());
                holder.accountNumber.setText("Account No. : " + ((PaymentDetails) items.get(position)).getTransactionId());

                try {
                    // A literal "null" means no timestamp; show it as is
                    if (!((PaymentDetails) items.get(position)).getBillAmount().equals("null")) {
                        // getBillAmount is read as a timestamp in the pattern
                        // yyyy-MM-dd'T'HH:mm:ss. It is shown as short weekday, two-digit day, full
                        // month name, four-digit year and the time, with both formats using the
                        // device's default locale.
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(((PaymentDetails) items.get(position)).getBillAmount());
                        DateFormat dateFormat = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:ss");
                        holder.time.setText("Time : " + dateFormat.format(date));
                    } else
                        holder.time.setText("Time : " + ((PaymentDetails) items.get(position)).getBillAmount());
                }
                catch (Exception e) {
                    // A value that does not match the pattern throws here, and the raw string is
                    // shown instead, so the card still has a time line.
                    holder.time.setText("Time : " + ((PaymentDetails) items.get(position)).getBillAmount());
                    AppLogger.getInstance().log(LOG_TAG);
                    AppLogger.getInstance().logException(e);
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Counts the current list, which may already be narrowed by filter.
        return items.size();
    }

    /**
     * Sets the status of a request through URL_REQUEST_UPDATE. It is called only from
     * onResult after a CRDR reply.
     */
    private void submitCrDr(String id,String status) {

        try {
            // When offline, no request goes out and no progress dialog appears, so this call never
            // reaches onResult.
            if (NetworkUtils.isConnected(context)) {
                progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
                showProgress();

                Map<String, String> params = new HashMap<String, String>();

                // Every request from this adapter carries the session key and the fixed client
                // type besides its own fields.
                params.put(AppConstants.PARAM_SESSION_KEY, session.getSessionKey());

                params.put(AppConstants.PARAM_REQUEST_ID, id);
                params.put(AppConstants.PARAM_REQUEST_STATUS, status);

                params.put(AppConstants.PARAM_CLIENT_TYPE, AppConstants.CLIENT_TYPE);

                // The reply arrives in onResult, which first hides the progress dialog shown
                // above.
                CreditDebitRequest.getInstance(context).sendRequest(listener, AppConstants.URL_REQUEST_UPDATE, params);
            } else
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getString(R.string.oops)).setContentText(context.getString(R.string.network_conn)).show();
        }
        catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Posts the five given values with the session key and client type to URL_REQUEST_ACCEPT
     * through AcceptRequest; the reply is handled in onResult like the others.
     */
    private void submitAcceptRequest(String username,String amount,String accept,String ref,String type) {

        try {
            if (NetworkUtils.isConnected(context)) {
                progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
                showProgress();

                Map<String, String> params = new HashMap<String, String>();

                params.put(AppConstants.PARAM_SESSION_KEY, session.getSessionKey());

                params.put(AppConstants.PARAM_USERNAME, username);
                params.put(AppConstants.PARAM_AMOUNT, amount);
                params.put(AppConstants.PARAM_REFERENCE, ref);
                params.put(AppConstants.PARAM_ACTION, accept);
                params.put(AppConstants.PARAM_TYPE,type);

                params.put(AppConstants.PARAM_CLIENT_TYPE, AppConstants.CLIENT_TYPE);

                AcceptRequest.getInstance(context).sendRequest(listener, AppConstants.URL_REQUEST_ACCEPT, params);
            } else
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getString(R.string.oops)).setContentText(context.getString(R.string.network_conn)).show();
        }
        catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Sends a status update for the given id through TransferRequest to the same
     * URL_REQUEST_UPDATE address that submitCrDr uses; only the request class and the status value
     * passed in differ.
     */
    private void submitRejectRequest(String id,String status) {

        try {
            if (NetworkUtils.isConnected(context)) {
                progressDialog.setMessage(AppConstants.LOADING_MESSAGE);
                showProgress();

                Map<String, String> params = new HashMap<String, String>();

                params.put(AppConstants.PARAM_SESSION_KEY, session.getSessionKey());

                params.put(AppConstants.PARAM_REQUEST_ID, id);
                params.put(AppConstants.PARAM_REQUEST_STATUS, status);

                params.put(AppConstants.PARAM_CLIENT_TYPE, AppConstants.CLIENT_TYPE);

                TransferRequest.getInstance(context).sendRequest(listener, AppConstants.URL_REQUEST_UPDATE, params);
            } else
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getString(R.string.oops)).setContentText(context.getString(R.string.network_conn)).show();
        }
        catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }
    }


    @Override
    public void onResult(String status, String message) {
        try {
            // Runs first for every status, so the chained request in the CRDR branch can show the
            // dialog again.
            hideProgress();
            // A CRDR reply starts a second request that marks the stored id with status "1",
            // falling back to id "0" when no accept has set pendingId yet. The success dialog
            // appears while that request is still running.
            if (status.equals("CRDR")) {
                // Follow up by marking the pending request as processed
                if (pendingId != null)
                    submitCrDr(pendingId, "1");
                else
                    submitCrDr("0", "1");
                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(context.getString(R.string.success)).setContentText(message).show();
            }
            else if (status.equals("ACCEPT")) {
                // ACCEPT shows no dialog here; it only signals the ActionListener, passing three
                // nulls.
                if (actionListener != null) {
                    actionListener.onTransactionResponse(null, null, null);
                }
            }
            else if (status.equals("REJECT")) {
                // REJECT signals the ActionListener the same way and then shows the reply message
                // as a success.
                if (actionListener != null) {
                    actionListener.onTransactionResponse(null, null, null);
                }
                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(context.getString(R.string.success)).setContentText(message).show();
            }
            else if (status.equals("FAILED")) {
                // FAILED, ERROR and any other status all end the same way: the reply message in a
                // warning dialog.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getString(R.string.oops)).setContentText(message).show();
            }
            else if (status.equals("ERROR")) {
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getString(R.string.oops)).setContentText(message).show();
            }
            else
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(context.getString(R.string.oops)).setContentText(message).show();
        }
        catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }
    }

    private void showProgress() {
        // Guarded so that a second request while one is pending does not call show on a dialog
        // already visible.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void hideProgress() {
        // Guarded so that a reply arriving when no dialog was shown, as after an offline attempt,
        // does not call dismiss.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**
     * Lowercases the query in the default locale and rebuilds items from originalItems. An empty
     * query restores every row. Otherwise a row is kept when its status, transaction id, bill
     * period, receipt number, customer name or bill number contains the query. The else-if chain
     * adds each row at most once even if several fields match; for example, "Pen" becomes "pen"
     * and keeps a row whose status is "PENDING".
     */
    public void filter(String request) {
        try {
            request = request.toLowerCase(Locale.getDefault());
            items.clear();
            if (request.length() == 0) {
                items.addAll(originalItems);
            } else {
                for (PaymentDetails item : originalItems) {
                    if (item.getStatus().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getTransactionId().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getBillPeriod().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getReceiptNo().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getCustomerName().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getBillNumber().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    }

                }
            }
            // A full refresh is needed because rows may have been removed or restored anywhere in
            // the list.
            notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
            e.printStackTrace();
        }

    }

}
