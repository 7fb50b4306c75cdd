/*
 * Shows saved addresses in a RecyclerView, one card per AddressModel with its type as the title
 * and its address text below. The adapter works on the caller's own list, which addAll extends
 * before asking for a full redraw, and every card gets the single listener passed in at
 * construction.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.databinding.AddressItemLayoutBinding;
import co.dormerex.ebike.models.AddressModel;

import java.util.List;

/**
 * Saved addresses. Each row's cv_address carries its AddressModel as tag for the shared click
 * listener.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied: addAll appends to the caller's list, and any change the
     * caller makes elsewhere only shows after a notify call.
     */
    private final List<AddressModel> addressList;
    private final Context context;
    private final View.OnClickListener onClickListener;

    public AddressAdapter(List<AddressModel> addressList, Context context, View.OnClickListener onClickListener) {
        this.addressList = addressList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Appends at the end and redraws every row; an empty list still triggers the full refresh.
     */
    public void addAll(List<AddressModel> list) {
        addressList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AddressItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AddressModel model = addressList.get(position);
        holder.binding.tvAddrTitle.setText(model.getAddressType());
        holder.binding.tvAddrDesc.setText(model.getAddress());
        // Set on every bind because holders are recycled; without it a reused card would report
        // the address it showed before.
        holder.binding.cvAddress.setTag(model);
        holder.binding.cvAddress.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final AddressItemLayoutBinding binding;

        MyViewHolder(AddressItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
