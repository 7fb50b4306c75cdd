/*
 * Lists bikes in a RecyclerView with registration number, model name, battery percentage and
 * distance on each row, and passes taps on the hooter icon to the fragment's callHooter with that
 * bike's uid and QR code. Items arrive as Gson JsonObjects and become BikesModel only when a row
 * is bound.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.databinding.BikeItemLayoutBinding;
import co.dormerex.ebike.fragment.BikesFragment;
import co.dormerex.ebike.models.BikesModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a zone's bikes; the hooter icon honks the bike through the fragment. The server list
 * is parsed as BikesModel, so rows accept both BikesModel and JsonObject items.
 */
public class BikesListAdapter extends RecyclerView.Adapter<BikesListAdapter.MyViewHolder> {

    /**
     * Typed as Object so it can hold both JsonObject and BikesModel items, although the
     * constructor and addAll only ever add JsonObjects.
     */
    private final List<Object> bikesList;
    private final Context context;
    private final BikesFragment fragment;

    public BikesListAdapter(List<JsonObject> bikesList, Context context, BikesFragment fragment) {
        // Copied, so the adapter's list is its own and addAll never changes the caller's list.
        this.bikesList = new ArrayList<>(bikesList);
        this.context = context;
        this.fragment = fragment;
    }

    public void addAll(List<JsonObject> list) {
        bikesList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(BikeItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Object item = bikesList.get(position);
        // A JsonObject item is parsed with a fresh Gson every time its row binds, so scrolling
        // back parses it again; an item that is neither BikesModel nor a JsonElement fails the
        // cast.
        BikesModel bike = item instanceof BikesModel ? (BikesModel) item : new Gson().fromJson((JsonElement) item, BikesModel.class);
        holder.binding.bikeIdTv.setText(bike.getRegistrationNumber());
        holder.binding.bikeTypeTv.setText(bike.getModelName());
        // Plain string concatenation, e.g. a battery value of 80 shows as "80 %" and a distance of
        // 12 as "12 Km".
        holder.binding.batteryLevelTv.setText(bike.getBikeBatteryPercentage() + " %");
        holder.binding.distanceTv.setText(bike.getDistanceCover() + " Km");
        // The lambda captures this bind's bike, so a recycled row honks the bike it now shows and
        // not the one it showed earlier.
        holder.binding.ivHooter.setOnClickListener(v -> fragment.callHooter(bike.getUid(), bike.getQrCode()));
    }

    @Override
    public int getItemCount() {
        return bikesList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final BikeItemLayoutBinding binding;

        MyViewHolder(BikeItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
