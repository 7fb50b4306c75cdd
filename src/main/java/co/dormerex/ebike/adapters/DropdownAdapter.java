package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.dormerex.ebike.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of strings drawn with a layout holding tv_dd_item. The adapter keeps its own copy of
 * the items.
 */
public class DropdownAdapter extends ArrayAdapter<String> {

    private final int resource;

    public DropdownAdapter(Context context, int resource, List<String> items) {
        super(context, resource, new ArrayList<>(items));
        this.resource = resource;
    }

    public void updateItems(List<String> items) {
        List<String> copy = new ArrayList<>(items);
        clear();
        addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ((TextView) view.findViewById(R.id.tv_dd_item)).setText(getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
