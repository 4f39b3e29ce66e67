/*
 * Shows a list of TimestampedBill records as read-only rows of labelled text, which the caller can
 * narrow with filter. The constructor keeps the caller's list as items and copies it into
 * fullList. filter clears items and refills it from that copy, so after the first filter call the
 * copy is the only source of rows. Binding prints a fixed English label before each getter value
 * and formats the time line according to the session's time setting.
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
import java.util.List;
import java.util.Locale;

import billing.TimestampedBill;

import session.SessionManager;

import logging.AppLogger;

public class TransactionAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "r";
    private final Context context;
    SessionManager session;
    private LayoutInflater inflater;
    private List items;
    ProgressDialog progressDialog;
    /**
     * Snapshot taken in the constructor; rows added to the caller's list afterwards are dropped by
     * the next filter call.
     */
    List fullList;

    public TransactionAdapter(Context context, List items){
        this.context = context;
        this.items = items;
        session = new SessionManager(context);
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        fullList = new ArrayList();
        fullList.addAll(items);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent,int viewType){

        // The third argument false leaves attaching the row to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_transaction,parent,false);
        return new TransactionViewHolder(itemView);
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView transId,amount,mobileNumber,transStatus,time,opTransId,providerName,requestId;

        /**
         * Looks up the eight text views once per holder, so bindItem only has to set their text.
         */
        public TransactionViewHolder(View itemView) {
            super(itemView);

            providerName = itemView.findViewById(R.id.provider_name);
            mobileNumber = itemView.findViewById(R.id.mobile_no);
            amount = itemView.findViewById(R.id.amount);
            opTransId = itemView.findViewById(R.id.op_transid);
            transStatus = itemView.findViewById(R.id.trans_status);
            requestId = itemView.findViewById(R.id.reqid);
            transId = itemView.findViewById(R.id.tranid);
            time = itemView.findViewById(R.id.time);


        }

        @Override
        public void onClick(View view){

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder h = (TransactionViewHolder) holder;
        bindItem(h, position);

    }

    /**
     * Each label takes one getter of the item at position; the time line is handled separately
     * below.
     */
    private void bindItem(TransactionViewHolder holder,int position){
        try
        {
            if (items.size() > 0 && items != null) {
                holder.providerName.setText("Provider Name : " + ((TimestampedBill) items.get(position)).getOrderId());
                holder.mobileNumber.setText("Mobile Number : " + ((TimestampedBill) items.get(position)).getPayerId());
                holder.amount.setText("Recharge Amount : " + ((TimestampedBill) items.get(position)).getPayeeId());
                holder.opTransId.setText("OP Trans. ID : " + ((TimestampedBill) items.get(position)).getCurrency());
                holder.transStatus.setText("Transaction Status : " + ((TimestampedBill) items.get(position)).getStatus());
                holder.requestId.setText("Req. ID : " + ((TimestampedBill) items.get(position)).getAmount());
                holder.transId.setText("Trans. ID : " + ((TimestampedBill) items.get(position)).getReferenceId());

                try {
                    // The session's time setting decides the format, not the value itself. Unless
                    // the setting is the literal "null", getTransactionId is parsed as
                    // yyyy-MM-dd'T'HH:mm:ss and shown as short weekday, day, full month name, year
                    // and time in the default locale; otherwise the raw value is shown.
                    if(!session.getTimeSetting().equals("null")) {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(((TimestampedBill) items.get(position)).getTransactionId());
                        DateFormat dateFormat = new SimpleDateFormat("EE dd MMMM yyyy HH:mm:ss");
                        holder.time.setText("Time : " + dateFormat.format(date));
                    }
                    else
                        holder.time.setText("Time : " + ((TimestampedBill) items.get(position)).getTransactionId());
                } catch (Exception e) {
                    // A value that does not fit the pattern lands here and is shown raw, so the
                    // row keeps a time line.
                    holder.time.setText("Time : " + ((TimestampedBill) items.get(position)).getTransactionId());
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
    public int getItemCount()
    {
        // Counts the current list, which may already be narrowed by filter.
        return items.size();
    }

    /**
     * Rebuilds items from fullList with a case-insensitive substring match, in the default locale,
     * over payee id, payer id, order id, status, amount and reference id; an empty query restores
     * every row. The else-if chain adds a row at most once. For example, the query "50" keeps a
     * row whose amount is "150" and also one whose payer id contains "50".
     */
    public void filter(String request) {
        try {
            request = request.toLowerCase(Locale.getDefault());
            items.clear();
            if (request.length() == 0) {
                items.addAll(fullList);
            } else {
                // The cast is needed because fullList is declared as a raw List.
                for (TimestampedBill item : (List<TimestampedBill>) fullList) {
                    if (item.getPayeeId().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getPayerId().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getOrderId().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getStatus().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getAmount().toLowerCase(Locale.getDefault()).contains(request)) {
                        items.add(item);
                    } else if (item.getReferenceId().toLowerCase(Locale.getDefault()).contains(request)) {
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
