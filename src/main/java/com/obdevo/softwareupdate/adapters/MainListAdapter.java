/*
 * Feeds the main menu list: each MainMenuItem becomes a row_main row with its title and an icon.
 * The item's icon string holds a numeric drawable resource id that is parsed into an int. Row ids
 * come from each item's own id, not its position.
 */
package com.obdevo.softwareupdate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevo.softwareupdate.R;
import com.obdevo.softwareupdate.model.MainMenuItem;

import java.util.List;

/**
 * Adapter for the main list.
 */
public class MainListAdapter extends BaseAdapter {

    // The current context.
    public Context context;

    // The menu items shown in the list
    public List<MainMenuItem> items;

    public MainListAdapter(Context context, List<MainMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must not be null, because there is no guard here as there is in the other
        // adapters.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // This returns the item's id, so two items with the same id report the same row id.
        return items.get(position).getId();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled convertView is bound again, so it shows the item at this position.
        if (v == null)
            v = inflater.inflate(R.layout.row_main, parent, false);

        MainMenuItem item = items.get(position);
        if (item != null) {
            TextView title = v.findViewById(R.id.tvRowTitle);
            ImageView image = v.findViewById(R.id.ivRowIcon);

            title.setText(item.getTitle());
            // A non-numeric icon string throws NumberFormatException while the row is being drawn.
            int iconId = Integer.parseInt(item.getIcon());
            image.setImageResource(iconId);
        }
        return v;
    }
}
