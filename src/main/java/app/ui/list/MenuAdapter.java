/*
 * Binds the home menu grid. A cell is inflated once and its icon and label views are kept in a
 * ViewHolder stored as the view's tag. Each later call on a recycled view reuses that holder to
 * bind the HomeMenuItem at that position.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnotec.R;

import java.util.List;

import base.ListAdapterBase;
import billing.HomeMenuItem;
import logging.AppLogger;

/**
 * Grid adapter over the home menu's HomeMenuItem entries: each cell shows the item's icon and
 * label. The list is held by reference, not copied.
 */
public class MenuAdapter extends ListAdapterBase {
    private static final String LOG_TAG = "m";
    private final LayoutInflater inflater;
    /**
     * A raw List, so each element is cast to HomeMenuItem in getView; getCount follows the list's
     * current size.
     */
    private final List items;

    /** The third argument (a category) is not used by the home menu. */
    public MenuAdapter(Context context, List items, String category) {
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // A null view means there is no recycled cell, so the layout is inflated using the parent
        // for layout params but not attached to it.
        if (view == null) {
            view = inflater.inflate(R.layout.gridview_layout_menu, parent, false);
            holder = new ViewHolder();
            holder.icon = view.findViewById(R.id.menu_image);
            holder.label = view.findViewById(R.id.menu_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A wrong element type or a bad icon id is logged, and the cell is returned with whatever
        // it showed before.
        try {
            HomeMenuItem item = (HomeMenuItem) items.get(position);
            holder.icon.setImageResource(item.getIcon());
            holder.label.setText(item.getLabel());
        } catch (Exception e) {
            // The fixed tag "m" is logged ahead of the exception itself.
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
