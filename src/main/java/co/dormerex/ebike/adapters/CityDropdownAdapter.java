package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.DropDownModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of cities: shows each DropDownModel's value in tv_dd_item. The adapter keeps its own
 * copy of the items.
 */
public class CityDropdownAdapter extends ArrayAdapter<DropDownModel> {

    private final int resource;

    public CityDropdownAdapter(Context context, int resource, List<DropDownModel> items) {
        super(context, resource, new ArrayList<>(items));
        this.resource = resource;
    }

    public void updateItems(List<DropDownModel> items) {
        List<DropDownModel> copy = new ArrayList<>(items);
        clear();
        addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ((TextView) view.findViewById(R.id.tv_dd_item)).setText(getItem(position).getValue());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
