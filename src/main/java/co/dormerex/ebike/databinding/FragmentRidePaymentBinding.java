/*
 * Wraps the views of the ride payment layout in typed final fields, so callers don't have to look
 * them up again and again. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each required child by id and builds the instance through the private constructor.
 * bind can also be called directly on a root that was inflated elsewhere. An instance is created
 * only when every listed view is found, so no field is null afterwards, and the fields point at
 * the same view objects for the binding's lifetime.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentRidePaymentBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout; callers reach it through getRoot, which is the view the
     * ViewBinding contract hands out for display.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FontsButton btnPayment;
    @NonNull
    public final ImageView ivWalletIcon;
    @NonNull
    public final RadioButton rbPay;
    @NonNull
    public final RadioButton rbWallet;
    @NonNull
    public final RelativeLayout rlOtherPay;
    @NonNull
    public final RelativeLayout rlWallet;
    @NonNull
    public final FontsTextView tvAmount;
    @NonNull
    public final FontsTextView tvLowRideAmount;
    @NonNull
    public final FontsTextView tvOtherPay;
    @NonNull
    public final FontsTextView tvPayMode;
    @NonNull
    public final FontsTextView tvWallet;
    @NonNull
    public final FontsTextView tvWalletAmount;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * argument has been found non-null.
     */
    private FragmentRidePaymentBinding(@NonNull RelativeLayout rootView, @NonNull FontsButton btnPayment, @NonNull ImageView ivWalletIcon, @NonNull RadioButton rbPay, @NonNull RadioButton rbWallet, @NonNull RelativeLayout rlOtherPay, @NonNull RelativeLayout rlWallet, @NonNull FontsTextView tvAmount, @NonNull FontsTextView tvLowRideAmount, @NonNull FontsTextView tvOtherPay, @NonNull FontsTextView tvPayMode, @NonNull FontsTextView tvWallet, @NonNull FontsTextView tvWalletAmount) {
        this.rootView = rootView;
        this.btnPayment = btnPayment;
        this.ivWalletIcon = ivWalletIcon;
        this.rbPay = rbPay;
        this.rbWallet = rbWallet;
        this.rlOtherPay = rlOtherPay;
        this.rlWallet = rlWallet;
        this.tvAmount = tvAmount;
        this.tvLowRideAmount = tvLowRideAmount;
        this.tvOtherPay = tvOtherPay;
        this.tvPayMode = tvPayMode;
        this.tvWallet = tvWallet;
        this.tvWalletAmount = tvWalletAmount;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRidePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRidePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for the root from it,
        // but attaching is done by hand below. parent must be non-null whenever attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_ride_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the result wraps the root that was just inflated, so its fields
        // point into the same tree the parent now holds.
        return bind(root);
    }

    @NonNull
    public static FragmentRidePaymentBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported below.
        int id;
        // Each step stores its id in id before searching, so breaking out of this block leaves id
        // naming the first view that was not found. For example, if btn_payment and iv_wallet_icon
        // are present but rb_pay is absent, the third check breaks with id equal to R.id.rb_pay,
        // and none of the later lookups are tried.
        missingId: {
            id = R.id.btn_payment;
            // findChildViewById takes its return type from the variable it is assigned to. A view
            // that has this id but the wrong class therefore fails with a ClassCastException, not
            // a break.
            FontsButton btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            id = R.id.iv_wallet_icon;
            ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletIcon == null) {
                break missingId;
            }

            id = R.id.rb_pay;
            RadioButton rbPay = ViewBindings.findChildViewById(rootView, id);
            if (rbPay == null) {
                break missingId;
            }

            id = R.id.rb_wallet;
            RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
            if (rbWallet == null) {
                break missingId;
            }

            id = R.id.rl_other_pay;
            RelativeLayout rlOtherPay = ViewBindings.findChildViewById(rootView, id);
            if (rlOtherPay == null) {
                break missingId;
            }

            id = R.id.rl_wallet;
            RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlWallet == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            FontsTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_low_ride_amount;
            FontsTextView tvLowRideAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLowRideAmount == null) {
                break missingId;
            }

            id = R.id.tv_other_pay;
            FontsTextView tvOtherPay = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_mode;
            FontsTextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMode == null) {
                break missingId;
            }

            id = R.id.tv_wallet;
            FontsTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            id = R.id.tv_wallet_amount;
            FontsTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAmount == null) {
                break missingId;
            }

            // The root itself is cast only here, after all twelve lookups succeed, so a root that
            // is not a RelativeLayout throws ClassCastException at this point.
            return new FragmentRidePaymentBinding((RelativeLayout) rootView, btnPayment, ivWalletIcon,
                    rbPay, rbWallet, rlOtherPay, rlWallet, tvAmount, tvLowRideAmount,
                    tvOtherPay, tvPayMode, tvWallet, tvWalletAmount);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry, so the message names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and of both inflate overloads never
        // get back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
