/*
 * Fills a grid with one cell per OperatorItem, each showing the item's image, loaded from its URL
 * through ImageLoader, and its name. getView inflates a cell layout only when no recycled view is
 * given. It keeps the looked-up image and text views in a ViewHolder stored as the view's tag, so
 * recycled cells skip the lookups. Any failure while filling a cell is logged, and the cell is
 * returned as it is.
 */
package app.ui.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnotec.R;

import java.util.List;

import base.ListAdapterBase;
import billing.OperatorItem;
import images.ImageLoader;
import logging.AppLogger;

public class OperatorGridAdapter extends ListAdapterBase {
    private static final String LOG_TAG = "o";
    private final Context context;
    private LayoutInflater inflater;
    private List items;

    private String category;

    ProgressDialog progressDialog;

    public OperatorGridAdapter(Context context, List items, String cat){
        this.context = context;
        this.items = items;
        this.category = cat;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A null view means the grid has no cell to recycle; otherwise the holder saved by the
        // earlier inflation is read back from the tag.
        if(view==null) {
            view = inflater.inflate(R.layout.gridview_layout_op, parent, false);
            holder = new ViewHolder();
            holder.icon = view.findViewById(R.id.android_gridview_image);
            holder.label = view.findViewById(R.id.android_gridview_text);
            view.setTag(holder);

        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        // If the cast or the image call throws, a recycled cell keeps whatever image and text it
        // showed before.
        try {
            if (items.size() > 0 && items != null) {
                ImageLoader.loadImage(holder.icon, ((OperatorItem) items.get(position)).getImageUrl(), null);
                holder.label.setText(((OperatorItem) items.get(position)).getName());
            }

        }
        catch (Exception e) {
            AppLogger.getInstance().log(LOG_TAG);
            AppLogger.getInstance().logException(e);
        }
        return view;

    }


    private static class ViewHolder {
        ImageView icon;
        TextView label;
    }



}
