/*
 * Specializes DropdownAdapter by overriding only text, so inflation, view reuse and the private
 * copy of the items all come from the base class.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;

import co.dormerex.ebike.models.DropDownModel;

import java.util.List;

/**
 * Spinner of cities: shows each DropDownModel's value.
 */
public class CityDropdownAdapter extends DropdownAdapter<DropDownModel> {

    public CityDropdownAdapter(Context context, int resource, List<DropDownModel> items) {
        super(context, resource, items);
    }

    @Override
    protected CharSequence text(DropDownModel item) {
        // Replaces the base cast, which would throw here because DropDownModel is not a
        // CharSequence.
        return item.getValue();
    }
}
