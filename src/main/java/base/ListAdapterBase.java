package base;

import android.widget.BaseAdapter;

/**
 * Base of the app's grid adapters. Each subclass keeps its own list and draws its items by
 * position, so items are not handed out here and an item's id is its position.
 */
public abstract class ListAdapterBase extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
