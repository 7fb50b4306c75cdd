// Part of the stand-in for the app's backend (see StubServer): the wallet, gateway orders and
// ride payments. An order counts as paid only when a capture brings the gateway's payment id.
package co.dormerex.ebike.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static co.dormerex.ebike.stubserver.Api.*;
import static co.dormerex.ebike.stubserver.StubServer.route;

/** Balance, transactions, top-up orders and their capture, paying a ride. */
public final class WalletApi {
    /** What the stand-in holds for a rider's money (copies; for tests): wallet, transactions newest first, gateway
     *  orders, and each ride's payment with its parking photos. */
    public static JsonObject walletOf(String mobile) {
        synchronized (Store.class) {
            Store.Rider me = Store.ridersByMobile.get(mobile);
            JsonArray txns = new JsonArray(), orders = new JsonArray(), rides = new JsonArray();
            for (JsonObject t : me.txns) txns.add(t.deepCopy());
            for (JsonObject o : Store.orders.values()) if (o.get("userRef").getAsString().equals(me.userRef)) orders.add(o.deepCopy());
            for (Store.Ride r : Store.rides.values()) {
                if (!r.userRef.equals(me.userRef)) continue;
                long photos = Store.files.keySet().stream().filter(k -> k.startsWith("rides/" + r.rideRef + "/")).count();
                rides.add(obj("rideRef", r.rideRef, "status", r.status, "paid", r.paid, "paymentSource", r.paymentSource,
                        "couponCode", r.couponCode, "grandTotal", RideApi.invoice(r).get("grandTotal"), "photos", photos));
            }
            JsonObject o = obj("balance", me.balance, "ecash", me.ecash);
            o.add("txns", txns);
            o.add("orders", orders);
            o.add("rides", rides);
            return o;
        }
    }

    static void register() {
        route("customer/payment/wallet/balance", r -> {
            Store.Rider me = own(r, r.arg(0, "userRef", "customerRef"));
            return ok(obj("totalBalance", round2(me.balance + me.ecash), "balance", me.balance, "securityDeposit", me.deposit, "ecashBalance", me.ecash));
        });
        route("customer/payment/wallet/findTransactions", r -> {
            Store.Rider me = own(r, r.arg(0, "userRef", "walletRef"));
            if ("ECASH".equalsIgnoreCase(r.p("requestType"))) {
                JsonArray lots = new JsonArray();
                if (me.ecash > 0) lots.add(obj("expiry", me.ecashExpiry, "amount", money(me.ecash)));
                return ok(lots);
            }
            int page = (int) num(r.arg(1, "page", "pageNo"), 0), size = (int) num(r.arg(2, "size", "pageSize"), 1000);
            List<JsonObject> all = me.txns;
            JsonArray out = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
            return ok(out);
        });
        route("admin/saverPacks/bude/v1/find", r -> {
            Store.me(r);
            return ok(AuthApi.business(r.p("cityRef")) != null ? Store.seed.get("saverPacks") : new JsonArray());
        });
        route("customer/payment/wallet/load/initiate", r -> {
            Store.Rider me = own(r, r.p("userRef"));
            double amount = num(r.p("amount"), 0);
            if (amount < 1 || amount > 10000) throw refuse("Enter an amount between 1 and 10000");
            JsonObject order = order(me, "WALLET", me.userRef, amount);
            if (Boolean.parseBoolean(r.p("saverPack"))) {
                JsonObject detail = r.obj().getAsJsonObject("saverPackDetail"), pack = null;
                for (JsonElement e : Store.seed.getAsJsonArray("saverPacks"))
                    if (detail != null && e.getAsJsonObject().get("name").equals(detail.get("name"))) pack = e.getAsJsonObject();
                if (pack == null || pack.get("topUpAmount").getAsDouble() != amount) throw refuse("This saver pack is not available");
                order.add("pack", pack);
            }
            return ok(order.get("orderId").getAsString());
        });
        route("customer/payment/wallet/load/success", r -> {
            Store.Rider me = Store.me(r);
            JsonObject order = capture(me, r, "WALLET");
            double amount = order.get("amount").getAsDouble();
            me.balance = round2(me.balance + amount);
            Store.txn(me, "WALLET_LOAD", "Wallet top-up", amount, true, order.get("paymentRefId").getAsString());
            if (order.has("pack")) {
                JsonObject pack = order.getAsJsonObject("pack");
                Store.ecash(me, pack.get("ecashBalance").getAsDouble(), pack.get("ecashValidity").getAsLong(), pack.get("name").getAsString() + " e-cash", order.get("orderId").getAsString());
            }
            return ok(null, "Wallet topped up");
        });
        route("customer/payment/wallet/ride", r -> {
            Store.Rider me = Store.me(r);
            Store.Ride ride = unpaid(me, r.arg(0, "rideRef"));
            Store.debit(me, RideApi.invoice(ride).get("grandTotal").getAsDouble(), "RIDE_PAYMENT", "Ride " + ride.orderId, ride.rideRef);
            RideApi.pay(ride, "WALLET");
            return ok(null, "Ride paid from wallet");
        });
        route("customer/payment/ride/directpay/initiate", r -> {
            Store.Rider me = Store.me(r);
            Store.Ride ride = unpaid(me, r.arg(0, "rideRef"));
            return ok(order(me, "RIDE", ride.rideRef, RideApi.invoice(ride).get("grandTotal").getAsDouble()).get("orderId").getAsString());
        });
        route("customer/payment/ride/directpay/success", r -> {
            Store.Rider me = Store.me(r);
            JsonObject order = pending(me, r, "RIDE");
            Store.Ride ride = unpaid(me, order.get("ref").getAsString());
            settle(me, r, order);
            RideApi.pay(ride, "PG");
            return ok(null, "Ride paid");
        });
        route("customer/ltr/transaction/payment/error", r -> {
            Store.Rider me = Store.me(r);
            JsonObject order = Store.orders.get(String.valueOf(r.p("orderId")));
            if (order != null && order.get("userRef").getAsString().equals(me.userRef) && "CREATED".equals(order.get("status").getAsString()))
                order.addProperty("status", "FAILED");
            return ok(null, "Payment failure recorded");
        });
    }

    /** The signed-in rider, who must be the one the call names. */
    static Store.Rider own(StubServer.Req r, String userRef) {
        Store.Rider me = Store.me(r);
        if (userRef != null && !userRef.isEmpty() && !userRef.equals(me.userRef)) throw status(403, "Not your wallet", "forbidden");
        return me;
    }

    static JsonObject order(Store.Rider me, String kind, String ref, double amount) {
        if (amount <= 0) throw refuse("Nothing to pay");
        JsonObject o = obj("orderId", Store.id("order"), "userRef", me.userRef, "kind", kind, "ref", ref, "amount", round2(amount), "status", "CREATED");
        Store.orders.put(o.get("orderId").getAsString(), o);
        return o;
    }

    /** The unpaid order of this rider and kind that the call names. */
    static JsonObject pending(Store.Rider me, StubServer.Req r, String kind) {
        JsonObject o = Store.orders.get(String.valueOf(r.p("orderId")));
        if (o == null || !o.get("userRef").getAsString().equals(me.userRef) || !o.get("kind").getAsString().equals(kind)) throw refuse("Order not found");
        if (!"CREATED".equals(o.get("status").getAsString())) throw refuse("This order is already " + o.get("status").getAsString().toLowerCase());
        return o;
    }

    /** Marks an order of this rider and kind paid, by wallet or with the gateway's payment id. */
    static JsonObject capture(Store.Rider me, StubServer.Req r, String kind) { return settle(me, r, pending(me, r, kind)); }

    static JsonObject settle(Store.Rider me, StubServer.Req r, JsonObject o) {
        String kind = o.get("kind").getAsString();
        double amount = o.get("amount").getAsDouble();
        if ("WALLET".equalsIgnoreCase(r.p("paymentChannel")) && !kind.equals("WALLET")) {
            Store.debit(me, amount, kind + "_PAYMENT", "Payment " + o.get("ref").getAsString(), o.get("orderId").getAsString());
            o.addProperty("paymentRefId", "WALLET");
        } else {
            String pay = r.p("paymentRefId") != null ? r.p("paymentRefId") : r.p("razorpay_payment_id");
            if (pay == null || pay.trim().isEmpty()) throw refuse("Payment not received");
            o.addProperty("paymentRefId", pay.trim());
        }
        o.addProperty("status", "PAID");
        return o;
    }

    private static Store.Ride unpaid(Store.Rider me, String rideRef) {
        Store.Ride ride = Store.ride(rideRef, me);
        if (!"END".equals(ride.status)) throw refuse("The ride has not ended yet");
        if (ride.paid) throw refuse("This ride is already paid");
        return ride;
    }
}
