/*
 * Generic ArrayAdapter that inflates one caller-given layout for both the closed spinner and its
 * open list, filling the tv_dd_item view with text(item). Subclasses choose the shown text by
 * overriding text, and updateItems swaps the whole content in place.
 */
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
public class DropdownAdapter<T> extends ArrayAdapter<T> {

    private final int resource;

    public DropdownAdapter(Context context, int resource, List<T> items) {
        // ArrayAdapter edits the list it is handed, so the copy keeps clear and addAll in
        // updateItems away from the caller's list.
        super(context, resource, new ArrayList<>(items));
        this.resource = resource;
    }

    public void updateItems(List<T> items) {
        clear();
        // With ArrayAdapter's default notify-on-change, clear and addAll each notify the spinner,
        // so it redraws after both calls.
        addAll(items);
    }

    /** The text shown for an item. */
    protected CharSequence text(T item) {
        // Works only when T is a CharSequence such as String; any other type must override this or
        // the cast throws.
        return (CharSequence) item;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses convertView when given; the layout must contain tv_dd_item, otherwise
        // findViewById returns null and setText throws.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ((TextView) view.findViewById(R.id.tv_dd_item)).setText(text(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Open-list rows use the same layout and text as the closed spinner.
        return getView(position, convertView, parent);
    }
}
