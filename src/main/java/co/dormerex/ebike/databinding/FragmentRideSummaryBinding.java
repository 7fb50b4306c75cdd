/*
 * Binds the ride summary layout, which holds a back image, a payment button and fourteen text
 * views, to typed public fields. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also wrap a root that already exists. bind looks up each of the sixteen
 * children in a fixed order and returns an instance only when all of them are found. Otherwise it
 * throws, naming the first view that was missing. Once built, the binding never changes which
 * views it refers to.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentRideSummaryBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout; it is handed out only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * back is the first id that bind checks, so when several views are absent, a layout without
     * back always reports back.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final FontsTextView baseFare;
    @NonNull
    public final FontsButton btnPayment;
    @NonNull
    public final FontsTextView discount;
    @NonNull
    public final FontsTextView distance;
    @NonNull
    public final FontsTextView insuranceTv;
    @NonNull
    public final FontsTextView loginText;
    @NonNull
    public final FontsTextView minPrice;
    @NonNull
    public final FontsTextView minPriceLabel;
    @NonNull
    public final FontsTextView priceKm;
    @NonNull
    public final FontsTextView rideFare;
    @NonNull
    public final FontsTextView subTotal;
    @NonNull
    public final FontsTextView tax;
    @NonNull
    public final FontsTextView time;
    @NonNull
    public final FontsTextView timeLabel;
    @NonNull
    public final FontsTextView totalFare;

    /**
     * Reachable only from bind, which passes sixteen views it has already checked and the root
     * cast to RelativeLayout.
     */
    private FragmentRideSummaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull FontsTextView baseFare, @NonNull FontsButton btnPayment, @NonNull FontsTextView discount, @NonNull FontsTextView distance, @NonNull FontsTextView insuranceTv, @NonNull FontsTextView loginText, @NonNull FontsTextView minPrice, @NonNull FontsTextView minPriceLabel, @NonNull FontsTextView priceKm, @NonNull FontsTextView rideFare, @NonNull FontsTextView subTotal, @NonNull FontsTextView tax, @NonNull FontsTextView time, @NonNull FontsTextView timeLabel, @NonNull FontsTextView totalFare) {
        this.rootView = rootView;
        this.back = back;
        this.baseFare = baseFare;
        this.btnPayment = btnPayment;
        this.discount = discount;
        this.distance = distance;
        this.insuranceTv = insuranceTv;
        this.loginText = loginText;
        this.minPrice = minPrice;
        this.minPriceLabel = minPriceLabel;
        this.priceKm = priceKm;
        this.rideFare = rideFare;
        this.subTotal = subTotal;
        this.tax = tax;
        this.time = time;
        this.timeLabel = timeLabel;
        this.totalFare = totalFare;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is created with no parent layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRideSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater itself. The parent only supplies layout
        // params, and the addView below does the attaching, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_ride_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is made from the inflated root itself, not from the parent, so getRoot
        // returns this layout even when it was added to another view group.
        return bind(root);
    }

    @NonNull
    public static FragmentRideSummaryBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported below.
        int id;
        // id is assigned just before each search, which is what lets the code after this block
        // report the right view. If the first twelve views are found but tax is absent, the break
        // leaves id equal to R.id.tax and the message names tax. Lookups stop at the first
        // absence.
        missingId: {
            id = R.id.back;
            // The generic lookup casts to the type of the variable, so a view with the back id
            // that is not an ImageView throws ClassCastException instead of being reported as
            // missing.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.base_fare;
            FontsTextView baseFare = ViewBindings.findChildViewById(rootView, id);
            if (baseFare == null) {
                break missingId;
            }

            id = R.id.btn_payment;
            // The same btn_payment id appears in the payment layout binding; each binding searches
            // only inside its own root, so the two don't mix.
            FontsButton btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            id = R.id.discount;
            FontsTextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.distance;
            FontsTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.insurance_tv;
            FontsTextView insuranceTv = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTv == null) {
                break missingId;
            }

            id = R.id.login_text;
            FontsTextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.min_price;
            FontsTextView minPrice = ViewBindings.findChildViewById(rootView, id);
            if (minPrice == null) {
                break missingId;
            }

            id = R.id.min_price_label;
            FontsTextView minPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (minPriceLabel == null) {
                break missingId;
            }

            id = R.id.price_km;
            FontsTextView priceKm = ViewBindings.findChildViewById(rootView, id);
            if (priceKm == null) {
                break missingId;
            }

            id = R.id.ride_fare;
            FontsTextView rideFare = ViewBindings.findChildViewById(rootView, id);
            if (rideFare == null) {
                break missingId;
            }

            id = R.id.sub_total;
            FontsTextView subTotal = ViewBindings.findChildViewById(rootView, id);
            if (subTotal == null) {
                break missingId;
            }

            id = R.id.tax;
            FontsTextView tax = ViewBindings.findChildViewById(rootView, id);
            if (tax == null) {
                break missingId;
            }

            // A plain lookup of a FontsTextView; once it succeeds, only time_label and total_fare
            // remain to be checked.
            id = R.id.time;
            FontsTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_label;
            FontsTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.total_fare;
            FontsTextView totalFare = ViewBindings.findChildViewById(rootView, id);
            if (totalFare == null) {
                break missingId;
            }

            // All sixteen lookups have passed. The cast of rootView happens only now, so a root
            // that is not a RelativeLayout fails here with ClassCastException, after the children
            // were found.
            return new FragmentRideSummaryBinding((RelativeLayout) rootView, back, baseFare, btnPayment,
                    discount, distance, insuranceTv, loginText, minPrice, minPriceLabel, priceKm,
                    rideFare, subTotal, tax, time, timeLabel, totalFare);
        }
        // Runs only after a break out of the labelled block. The resource name gives a readable
        // package:id/entry form for the stored id, so the thrown message identifies the layout
        // element that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with this message is the only way bind signals a missing view; it
        // never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
