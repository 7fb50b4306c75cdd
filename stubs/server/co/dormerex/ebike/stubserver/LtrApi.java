// Part of the stand-in for the app's backend (see StubServer): long-term rental, for both the
// Kotlin screens (api.ApiService) and the older Java ones. With no operator behind it, a paid
// booking is handed a free rental vehicle of its city at once (status DELIVERED).
package co.dormerex.ebike.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static co.dormerex.ebike.stubserver.Api.*;
import static co.dormerex.ebike.stubserver.StubServer.route;

/** Rental vehicles, prices, requests, extensions, their payments, and running the vehicle. */
final class LtrApi {
    /**
     * Serves the long-term rental endpoints over shared state in Store: rental requests in
     * Store.ltrs, extensions in Store.extensions, vehicles and models, and the seed's "ltr"
     * settings, which set every price. A request moves from save (BOOKING_PAYMENT_PENDING or
     * PAYMENT_DUE) through initiate, which opens a WalletApi order for what due() says is owed,
     * and captured, which settles it and moves the request to PAYMENT_DUE, PENDING or DELIVERED.
     * An extension is opened on a DELIVERED rental, paid the same way, and then pushes the
     * rental's end date. Starting or stopping the vehicle needs a DELIVERED rental. Broken rules
     * end a request with a refuse(...) exception. view() strips the fields named in HIDDEN before
     * a request goes back to the app.
     */
    private static final List<String> HIDDEN = Arrays.asList("userRef", "price", "dueNow", "rideRef", "rideStartTime", "pickUpType", "refund", "refundOn", "bookingPaidOn");

    /**
     * Binds each path to its handler. Most handlers call Store.me(r) first, even where the rider
     * is not used, so the caller is resolved before anything is read or changed.
     */
    static void register() {
        // --- Catalogue and prices ---
        route("bikes/business-configuration/find", r -> {
            Store.me(r);
            // The result is dropped: the call only refuses a business that is unknown or not
            // rental-eligible.
            business(r.arg(0, "businessKey"));
            // A third rest element names a model. It must be the configured rental model, and then
            // a single object is returned instead of the one-element array below.
            if (r.rest.size() > 2) {
                if (!cfg().get("model").getAsString().equals(r.rest.get(2))) throw refuse("This model is not offered for rent");
                return ok(ltrModel());
            }
            JsonArray out = new JsonArray();
            out.add(ltrModel());
            return ok(out);
        });
        route("bikes/vehicleModel/details", r -> { Store.me(r); return ok(model(r.arg(0, "vehicleModelRef"))); });
        route("bikes/vehicleModel/find", r -> {
            Store.me(r);
            JsonArray out = new JsonArray();
            // Only ltrEligible models are listed. "file" repeats imageURL.
            for (JsonObject m : Store.models.values())
                if (m.get("ltrEligible").getAsBoolean())
                    out.add(obj("uid", m.get("uid"), "name", m.get("name"), "imageURL", m.get("imageURL"), "file", m.get("imageURL"), "bikeType", m.get("bikeType"),
                            "description", m.get("description"), "ltrEligible", m.get("ltrEligible"), "rideEligible", m.get("rideEligible"),
                            "dlRequired", m.get("dlRequired"), "helmetRequired", m.get("helmetRequired"), "keyRequired", m.get("keyRequired")));
            return ok(out);
        });
        route("bikes/pickup-location/find", r -> {
            Store.me(r);
            // The business's locationRef is taken as the city. A warehouse is kept only when
            // AuthApi.cityAt puts its coordinates in that city.
            String city = business(r.arg(0, "businessKey")).get("locationRef").getAsString();
            String model = r.arg(1, "vehicleRef");
            JsonArray out = new JsonArray();
            for (JsonElement e : cfg().getAsJsonArray("warehouses")) {
                // This is a copy, so the "available" count added below does not change the seed.
                JsonObject w = e.getAsJsonObject().deepCopy();
                if (!city.equals(AuthApi.cityAt(w.get("lat").getAsDouble(), w.get("lng").getAsDouble()))) continue;
                int free = 0;
                // The free vehicles of the model are counted across the whole city, so every
                // warehouse in the city shows the same number.
                for (JsonObject b : Store.bikes.values()) if (available(b, model, city)) free++;
                w.addProperty("available", free);
                out.add(w);
            }
            return ok(out);
        });
        route("customer/config", r -> {
            Store.me(r);
            // A type of MONTH, in any case, picks monthOptions; anything else, including none,
            // picks dayOptions.
            boolean month = "MONTH".equalsIgnoreCase(r.arg(2, "type"));
            JsonArray options = cfg().getAsJsonArray(month ? "monthOptions" : "dayOptions");
            // The last option is labelled Popular: options [7, 15, 30] give {"30": "Popular"}. An
            // empty options array would make get(-1) throw.
            return ok(obj("listOption", options, "labelOptions", obj(options.get(options.size() - 1).getAsString(), "Popular")));
        });
        route("customer/ltr/price/info", r -> {
            Store.me(r);
            model(r.p("vehModelId"));
            JsonArray days = new JsonArray(), months = new JsonArray();
            for (JsonElement d : cfg().getAsJsonArray("dayOptions"))
                days.add(obj("formattedDays", d.getAsString() + " Days", "formattedAmount", "\u20b9 " + money(d.getAsInt() * perDay())));
            for (JsonElement m : cfg().getAsJsonArray("monthOptions"))
                months.add(obj("formattedMonths", m.getAsString() + " Month", "formattedAmount", "\u20b9 " + money(m.getAsInt() * 30 * perDay())));
            return ok(obj("dayDetails", days, "monthDetails", months));
        });
        route("customer/ltr/v2/mobile/price/quote", r -> {
            Store.me(r);
            model(r.p("vehModelId"));
            // A missing recurringFreq becomes 0, and price() then uses the configured frequency
            // for recurring payments. quote() drops firstCycle from the reply.
            return ok(quote(price(days(r, "reservationDuration"), r.p("ltrPaymentType"), (int) num(r.p("recurringFreq"), 0))));
        });
        route("customer/ltr/price/quote", r -> {
            Store.me(r);
            model(r.p("vehModelId"));
            return ok(quote(price(days(r, "reservationDuration"), r.p("ltrPaymentType"), (int) num(r.p("recurringFreq"), 0))));
        });

        // --- Requests ---
        route("customer/ltr/v2/request/save", r -> {
            // The newer screens save a pickup request and get back both the request uid and the
            // booking reference.
            JsonObject ltr = save(r, "BUDE_PICKUP");
            return ok(obj("uid", ltr.get("ltrRef").getAsString(), "bookingRef", ltr.get("bookingId").getAsString()), "Booking saved");
        });
        // The older screens save a home delivery and get back only the booking id. save() makes
        // such a request PAYMENT_DUE at once.
        route("customer/ltr/request/save", r -> ok(save(r, "HOME_DELIVERY").get("bookingId").getAsString(), "Request submitted"));
        route("customer/ltr/find/all", r -> {
            Store.Rider me = Store.me(r);
            JsonArray pending = new JsonArray(), delivered = new JsonArray();
            // DELIVERED and PICKUP_SCHEDULED count as delivered. CANCELLED and COMPLETED are left
            // out. Every other status, such as BOOKING_PAYMENT_PENDING, PAYMENT_DUE or PENDING,
            // counts as pending.
            for (JsonObject l : Store.ltrs.values()) {
                if (!l.get("userRef").getAsString().equals(me.userRef)) continue;
                String s = l.get("requestStatus").getAsString();
                if (s.equals("DELIVERED") || s.equals("PICKUP_SCHEDULED")) delivered.add(view(l));
                else if (!s.equals("CANCELLED") && !s.equals("COMPLETED")) pending.add(view(l));
            }
            return ok(obj("pendingRequests", pending, "deliveredRequests", delivered));
        });
        // Both status-update paths accept only a cancellation; see cancel().
        route("customer/ltr/request/v2/update/status", LtrApi::cancel);
        route("customer/ltr/request/update/status", LtrApi::cancel);
        route("customer/ltr/get/invoice", r -> {
            JsonObject l = ltr(Store.me(r), r.arg(0, "ltrRef", "vehicleRef"));
            // The stored price is copied, so adding ltrType does not write into the request.
            JsonObject inv = l.getAsJsonObject("price").deepCopy();
            inv.add("ltrType", l.get("ltrType"));
            return ok(inv);
        });
        route("customer/ltr/summary", r -> {
            Store.Rider me = Store.me(r);
            List<JsonObject> mine = new ArrayList<>();
            // Each match is put at the front, so the list runs in the reverse of the map's
            // iteration order.
            for (JsonObject l : Store.ltrs.values()) if (l.get("userRef").getAsString().equals(me.userRef)) mine.add(0, l);
            // Page defaults to 0 and size to 10. Page 1 of size 10 covers indexes 10 to 19, cut at
            // the list's end; a page past the end gives an empty array.
            int page = (int) num(r.arg(0, "page", "pageNo"), 0), size = (int) num(r.arg(1, "size", "pageSize"), 10);
            JsonArray out = new JsonArray();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                JsonObject l = mine.get(i);
                // vehicleRef stays JSON null until captured() assigns a vehicle, so there may be
                // no vehicle to read a number from.
                JsonObject b = l.get("vehicleRef").isJsonNull() ? null : Store.bikes.get(l.get("vehicleRef").getAsString());
                // paymentStatus is SUCCESS once remainingAmount is 0 or less. A refund is reported
                // as SUCCESS whenever one was recorded.
                out.add(obj("ltrRef", l.get("ltrRef"), "bookingId", l.get("bookingId"), "journeyStatus", l.get("requestStatus"),
                        "regNumber", b == null ? null : b.get("registrationNumber"), "modelName", l.get("vehModelName"), "vehRef", l.get("vehicleRef"),
                        "paymentMode", l.get("ltrPaymentType"), "paymentStatus", num(l.get("remainingAmount").getAsString(), 0) <= 0 ? "SUCCESS" : "PENDING",
                        "journeyFare", l.get("costEstimation"), "ltrStartDate", l.get("deliveredOn"), "ltrEndDate", l.get("scheduledLTREndOn"),
                        "bookingAmount", l.get("bookingAmount"), "bookingTransactionOn", l.get("bookingPaidOn"), "bookingReversalAmount", l.get("refund"),
                        "bookingRevTranOn", l.get("refundOn"), "bookingRevTranStatus", l.get("refund").isJsonNull() ? null : "SUCCESS",
                        "securityDeposit", money(l.get("securityDeposit").getAsDouble()), "secDepRefAmount", null, "secDepositRefundedOn", null,
                        "securityDepositStatus", "HELD"));
            }
            return ok(out);
        });
        route("customer/invoice/bude/v1/ltr/download", r -> {
            JsonObject l = ltr(Store.me(r), r.arg(0, "ltrRef"));
            JsonObject p = l.getAsJsonObject("price");
            List<String> lines = new ArrayList<>(Arrays.asList("Model: " + l.get("vehModelName").getAsString(), "Duration: " + l.get("duration").getAsString() + " days",
                    "From " + str(l, "deliveredOn") + " to " + str(l, "scheduledLTREndOn"), ""));
            // The six price fields go on one line each, the key left-aligned in 16 columns.
            for (String k : new String[]{"ltrPrice", "handlingCharges", "totalDiscount", "totalAmount", "taxAmount", "grandTotal"}) lines.add(String.format("%-16s Rs. %s", k, p.get(k).getAsString()));
            // These are the amounts stored on the request, so a rental with an extension still
            // shows only its own payments.
            lines.add("Paid: Rs. " + l.get("paidAmount").getAsString() + ", due: Rs. " + l.get("remainingAmount").getAsString());
            return bytes("application/pdf", pdf("Rental invoice " + l.get("bookingId").getAsString(), lines));
        });
        route("customer/invoice/bude/v1/ltr/sendEmail", r -> {
            Store.Rider me = Store.me(r);
            // No file is sent: RideApi.mail builds the reply from the caller and this subject
            // text.
            return RideApi.mail(me, "rental invoice " + ltr(me, r.arg(0, "ltrRef")).get("bookingId").getAsString());
        });

        // --- Extensions ---
        route("customer/ltr-extended/price/quote", r -> {
            JsonObject l = ltr(Store.me(r), r.p("ltrRef"));
            // The extension days are range-checked by extDays before they are priced.
            return ok(extPrice(l, extDays(r)));
        });
        route("customer/ltr-extended/save", r -> {
            Store.Rider me = Store.me(r);
            JsonObject l = ltr(me, r.p("ltrRef"));
            // Extensions are only for a running rental. Any extension still PAYMENT_DUE blocks a
            // new one, so at most one is ever unpaid.
            if (!"DELIVERED".equals(l.get("requestStatus").getAsString())) throw refuse("Only a running rental can be extended");
            for (JsonElement e : l.getAsJsonArray("extendedLtrs"))
                if ("PAYMENT_DUE".equals(e.getAsJsonObject().get("requestStatus").getAsString())) throw refuse("Pay for the previous extension first");
            int days = extDays(r);
            JsonObject p = extPrice(l, days);
            // The extension starts where the rental now ends. DELIVERED rentals always have this
            // date, since captured() sets it when a vehicle is assigned.
            LocalDateTime from = LocalDateTime.parse(l.get("scheduledLTREndOn").getAsString());
            JsonObject x = obj("ltrExtendedRef", Store.id("LTRX"), "ltrRef", l.get("ltrRef"), "bookingId", l.get("bookingId"), "ltrType", "DAY", "type", "EXTENDED",
                    "duration", String.valueOf(days), "costEstimation", p.get("grandTotal"), "otpDiscount", p.get("totalDiscount"), "cashDiscount", "0.00",
                    "createdBy", me.userRef, "createdOn", Store.ts(Store.now()), "startDate", Store.ts(from), "endDate", Store.ts(from.plusDays(days)),
                    "paymentStatus", "PENDING", "requestStatus", "PAYMENT_DUE", "paymentOn", null, "remarks", r.p("remarks"));
            // The same object goes into the rental's list and into Store.extensions. Status
            // changes made later through Store.extensions therefore show in the rental's
            // extendedLtrs too.
            l.getAsJsonArray("extendedLtrs").add(x);
            Store.extensions.put(x.get("ltrExtendedRef").getAsString(), x);
            return ok(x.get("ltrExtendedRef").getAsString(), "Extension requested, pay to confirm");
        });
        route("customer/ltr-extended/all", r -> {
            JsonObject l = ltr(Store.me(r), r.p("ltrRef"));
            // An absent or empty filter array lets every type, or every status, through. contains
            // compares JSON values, so the body must send the same strings.
            JsonArray types = r.obj().has("type") ? r.obj().getAsJsonArray("type") : new JsonArray();
            JsonArray states = r.obj().has("requestStatus") ? r.obj().getAsJsonArray("requestStatus") : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement e : l.getAsJsonArray("extendedLtrs"))
                if ((types.size() == 0 || types.contains(e.getAsJsonObject().get("type"))) && (states.size() == 0 || states.contains(e.getAsJsonObject().get("requestStatus")))) out.add(e);
            return ok(out);
        });
        route("customer/ltr-extended/invoice", r -> {
            Store.Rider me = Store.me(r);
            // String.valueOf turns a missing ref into "null", which matches no extension and ends
            // in the refusal below.
            JsonObject x = Store.extensions.get(String.valueOf(r.arg(0, "ltrExtendedRef", "ref")));
            if (x == null) throw refuse("Extension not found");
            // The invoice is priced again from the current settings and the rental's payment type;
            // it does not read the stored costEstimation.
            JsonObject p = extPrice(ltr(me, x.get("ltrRef").getAsString()), Integer.parseInt(x.get("duration").getAsString()));
            return ok(obj("duration", x.get("duration"), "ltrCharge", p.get("ltrCharge"), "discounts", p.get("discounts"), "grandTotal", p.get("grandTotal"),
                    "totalAmount", p.get("totalAmount"), "taxPerc", p.get("taxPerc"), "taxAmount", p.get("taxAmount")));
        });

        // --- Paying: booking amount, dues, extension ---
        route("customer/ltr/transaction/booking/initiate", r -> initiate(r, "LTR_BOOKING"));
        // Each payment kind has an initiate path and a capture path. The kind string ties the
        // order opened here to the capture that settles it.
        route("customer/ltr/transaction/initiate", r -> initiate(r, "LTR_DUE"));
        route("customer/ltr-extended/transaction/initiate", r -> initiate(r, "LTR_EXTEND"));
        route("customer/ltr/transaction/booking/payment/capture", r -> captured(r, "LTR_BOOKING"));
        route("customer/ltr/transaction/payment/capture", r -> captured(r, "LTR_DUE"));
        route("customer/ltr-extended/transaction/payment/capture", r -> captured(r, "LTR_EXTEND"));

        // --- The rental vehicle ---
        route("bikes/ltr/vehicle/findVehicleDetails", r -> {
            Store.Rider me = Store.me(r);
            JsonArray out = new JsonArray();
            // The body is an array of vehicle refs. Unknown refs, and vehicles whose rider is not
            // the caller, are skipped rather than refused.
            for (JsonElement ref : r.arr()) {
                JsonObject b = Store.bikes.get(ref.getAsString());
                if (b == null || !b.has("rider") || !me.userRef.equals(b.get("rider").getAsString())) continue;
                // Position and properties come from RideApi.vehicle. The model is looked up by the
                // vehicle's model key and is assumed to exist.
                JsonObject v = RideApi.vehicle(b), m = Store.models.get(b.get("model").getAsString());
                out.add(obj("vehicleRef", b.get("uid"), "qrCode", b.get("qrCode"), "regNumber", b.get("registrationNumber"), "lat", v.get("lat"), "lan", v.get("lan"),
                        "iot", b.get("iotVendorCode"), "rideStatus", b.get("rideStatus"), "vehicleModel", m.get("uid"), "vehicleStatus", b.get("status"),
                        "ignitionOn", b.has("rideStatus") && !b.get("rideStatus").isJsonNull(), "dlRequired", m.get("dlRequired"), "helmetRequired", m.get("helmetRequired"),
                        "ltrEligible", m.get("ltrEligible"), "rideEligible", m.get("rideEligible"), "keyRequired", m.get("keyRequired"), "properties", v.get("properties")));
            }
            return ok(out);
        });
        // The rental can be named by its ref, and must then be DELIVERED, or found through the
        // vehicle's QR code among the caller's delivered rentals.
        route("bikes/ltr/vehicle/start", r -> run(r, rental(Store.me(r), r.p("ltrRequestRef")), true));
        route("bikes/ltr/vehicle/stop", r -> run(r, rental(Store.me(r), r.p("ltrRequestRef")), false));
        route("bikes/bp/vehicle/op/start", r -> run(r, rentalOf(Store.me(r), r.arg(0, "qrCode")), true));
        route("bikes/bp/vehicle/op/stop", r -> run(r, rentalOf(Store.me(r), r.arg(0, "qrCode")), false));
    }

    /**
     * The seed's "ltr" object holds every rental setting read in this class: model, options, day
     * rate, handling, discount, deposit, booking amount and day limits.
     */
    private static JsonObject cfg() { return Store.seed.getAsJsonObject("ltr"); }

    private static double perDay() { return cfg().get("pricePerDay").getAsDouble(); }

    /**
     * The first seeded business with this uid that is rental-eligible is used. Otherwise the
     * request is refused.
     */
    private static JsonObject business(String key) {
        for (JsonElement e : Store.seed.getAsJsonArray("businesses"))
            if (e.getAsJsonObject().get("uid").getAsString().equals(key) && e.getAsJsonObject().get("ltrEligible").getAsBoolean()) return e.getAsJsonObject();
        throw refuse("No rentals for this business");
    }

    /** Whether the vehicle is free to rent, of this model, in this city. */
    private static boolean available(JsonObject b, String model, String city) {
        // The city is worked out from the vehicle's own lat and "lan" coordinates, not from any
        // stored city field.
        return "LTR_AVAILABLE".equals(b.get("status").getAsString()) && b.get("model").getAsString().equals(model)
                && city.equals(AuthApi.cityAt(b.get("lat").getAsDouble(), b.get("lan").getAsDouble()));
    }

    /**
     * A null, unknown or non-rental model is refused. The reply is a new object holding only the
     * listed fields of the stored model.
     */
    private static JsonObject model(String ref) {
        JsonObject m = ref == null ? null : Store.models.get(ref);
        if (m == null || !m.get("ltrEligible").getAsBoolean()) throw refuse("This model is not offered for rent");
        return obj("name", m.get("name"), "ref", m.get("ref"), "uid", m.get("uid"), "imageURL", m.get("imageURL"), "iconUrl", m.get("iconUrl"), "maxSpeed", m.get("maxSpeed"),
                "dlRequired", m.get("dlRequired"), "helmetRequired", m.get("helmetRequired"), "keyRequired", m.get("keyRequired"),
                "specifications", m.get("specifications"), "description", m.get("description"));
    }

    /**
     * A setting missing from the seed gets a null from get, which JsonObject.add stores as JSON
     * null. The configured model goes through model(), so it must be rental-eligible or the call
     * is refused.
     */
    private static JsonObject ltrModel() {
        JsonObject c = cfg(), o = new JsonObject();
        for (String k : new String[]{"rentalType", "customDays", "minExtDays", "maxExtDays", "minLTRDays", "maxLTRDays", "batterySwapAtBudELocation",
                "batterySwapRequest", "bgvRequired", "preferredDuration", "recurringPaymentFrequency"}) o.add(k, c.get(k));
        o.add("vehicleModel", model(c.get("model").getAsString()));
        return o;
    }

    /** Days asked for: MONTH requests count 30 days a month; kept within the allowed range. */
    private static int days(StubServer.Req r, String key) {
        // The named parameter is read first, with reservationDays as a fallback. With neither, n
        // is 0 and fails the check unless the minimum is 0 or below.
        int n = (int) num(r.p(key) != null ? r.p(key) : r.p("reservationDays"), 0);
        // Months are multiplied before the range check, so ltrType MONTH with 2 is checked as 60
        // days.
        if ("MONTH".equalsIgnoreCase(r.p("ltrType"))) n *= 30;
        if (n < cfg().get("minLTRDays").getAsInt() || n > cfg().get("maxLTRDays").getAsInt())
            throw refuse("Choose between " + cfg().get("minLTRDays").getAsInt() + " and " + cfg().get("maxLTRDays").getAsInt() + " days");
        return n;
    }

    /** The price of a rental: days at the day rate plus handling, less the one-time-payment discount, plus GST. */
    static JsonObject price(int days, String paymentType, int freq) {
        // Only RECURRING or MONTHLY_PAYMENT count as recurring, in any case. Any other type, or
        // none, is a one-time payment.
        boolean recurring = "RECURRING".equalsIgnoreCase(paymentType) || "MONTHLY_PAYMENT".equalsIgnoreCase(paymentType);
        if (recurring && freq <= 0) freq = cfg().get("recurringPaymentFrequency").getAsInt();
        double taxPerc = Store.seed.get("taxPercent").getAsDouble(), handling = cfg().get("handlingCharges").getAsDouble();
        // With 30 days at 100, handling 200, a 10% one-time discount and 18% tax: charge 3000,
        // discount 300, total 2900, tax 522, grand 3422. Recurring payments get no discount.
        double charge = round2(days * perDay()), discount = recurring ? 0 : round2(charge * cfg().get("oneTimeDiscountPercent").getAsDouble() / 100);
        double total = round2(charge + handling - discount), tax = round2(total * taxPerc / 100), grand = round2(total + tax);
        // For recurring payments the first cycle covers at most freq days, plus handling, taxed
        // and without discount: freq 30 of 90 days at 100, handling 200, 18% gives (3000 + 200) ×
        // 1.18 = 3776. A one-time payment's first cycle is the grand total.
        double firstCycle = recurring ? round2((Math.min(freq, days) * perDay() + handling) * (1 + taxPerc / 100)) : grand;
        JsonArray discounts = new JsonArray(), recurrings = new JsonArray();
        if (discount > 0) discounts.add(obj("id", "1", "amount", money(discount), "couponCode", null, "discountType", "ONE_TIME_PAYMENT", "comments", "One-time payment discount"));
        // For one-time payments d starts at days, so the loop never runs and recurrings stays
        // empty, even when freq is 0. For recurring payments it lists the cycles after the first,
        // without handling: 90 days at freq 30 gives days 30 and 60, each 3000 × 1.18 = 3540.
        for (int d = recurring ? freq : days; d < days; d += freq) {
            LocalDateTime from = Store.now().plusDays(d);
            recurrings.add(obj("fromDate", Store.ts(from), "toDate", Store.ts(from.plusDays(Math.min(freq, days - d))), "cost", money(Math.min(freq, days - d) * perDay() * (1 + taxPerc / 100))));
        }
        // bookingAmount is the configured booking amount, capped at firstCycle, so it never asks
        // more than the first payment.
        JsonObject p = obj("baseFare", money(perDay()), "pricePerDay", money(perDay()), "handlingCharges", money(handling), "ltrCharge", money(charge), "ltrPrice", money(charge),
                "subTotal", money(charge + handling), "totalDiscount", money(discount), "total", money(total), "totalAmount", money(total),
                "gstPercentage", taxPerc, "taxPerc", taxPerc, "gst", money(tax), "taxAmount", money(tax), "grandTotal", money(grand),
                "duration", String.valueOf(days), "securityDeposit", money(cfg().get("securityDeposit").getAsDouble()),
                "bookingAmount", money(Math.min(cfg().get("bookingAmount").getAsDouble(), firstCycle)), "firstCycle", money(firstCycle), "discounts", discounts, "recurrings", recurrings);
        if (recurring) {
            // The per-cycle breakdown covers freq days at the day rate, without handling or
            // discount.
            double cycle = freq * perDay(), cycleTax = round2(cycle * taxPerc / 100);
            p.add("recurringPriceBreak", obj("pricePerMonth", money(cycle), "otpDiscountPerMonth", "0.00", "totalPerMonth", money(cycle), "gstPerMonth", money(cycleTax), "grandTotalPerMonth", money(cycle + cycleTax)));
        }
        return p;
    }

    private static JsonObject quote(JsonObject p) {
        // p is changed in place, not copied. A caller that still needs firstCycle must read it
        // before this call.
        p.remove("firstCycle");
        return p;
    }

    private static JsonObject save(StubServer.Req r, String pickUpType) {
        Store.Rider me = Store.me(r);
        // KYC must be APPROVED; the refusal carries code "1330".
        if (!"APPROVED".equals(me.kycStatus)) throw refuse("Complete your KYC to rent a vehicle", "1330");
        JsonObject m = model(r.p("vehModelId"));
        int days = days(r, "reservationDays");
        String payType = r.p("ltrPaymentType") == null ? "ONE_TIME_PAYMENT" : r.p("ltrPaymentType");
        int freq = (int) num(r.p("recurringFreq"), 0);
        JsonObject p = price(days, payType, freq);
        // A requestRef re-saves an earlier booking of the caller that has not been paid. The old
        // entry is removed, and its ltrRef and bookingId go to the new one.
        JsonObject old = r.p("requestRef") == null ? null : Store.ltrs.get(r.p("requestRef"));
        if (old != null) {
            if (!old.get("userRef").getAsString().equals(me.userRef) || !"BOOKING_PAYMENT_PENDING".equals(old.get("requestStatus").getAsString()))
                throw refuse("This booking can no longer be changed");
            Store.ltrs.remove(old.get("ltrRef").getAsString());
        }
        // With no delivery date given, the request time is used for the requested, estimated and
        // pickup times.
        String when = r.p("deliveryDate") == null ? Store.ts(Store.now()) : r.p("deliveryDate");
        // Arguments are evaluated left to right, so remainingAmount and dueNow read firstCycle
        // before quote(p), later in the list, removes it from p. Moving "price" earlier would
        // leave both null.
        JsonObject l = obj("ltrRef", old != null ? old.get("ltrRef") : Store.id("LTR"), "bookingId", old != null ? old.get("bookingId") : Store.id("LB"),
                "userRef", me.userRef, "vehModelRef", m.get("uid"), "vehModelName", m.get("name"), "duration", String.valueOf(days),
                "ltrType", r.p("ltrType") == null ? "DAY" : r.p("ltrType"), "ltrPaymentType", payType, "recurringFreq", freq,
                "costEstimation", p.get("grandTotal"), "bookingAmount", p.get("bookingAmount"), "paidAmount", "0.00", "remainingAmount", p.get("firstCycle"),
                "securityDeposit", cfg().get("securityDeposit").getAsDouble(), "dueNow", p.get("firstCycle"), "price", quote(p),
                "address", r.p("address"), "lat", r.p("lat"), "lng", r.p("lng"), "cityRef", r.p("cityRef"), "pickupLocationRef", r.p("pickupLocationRef"), "pickUpType", pickUpType,
                "createdTime", Store.ts(Store.now()), "requestedTime", when, "deliveryEstTime", when, "pickupScheduledOn", when,
                "deliveredOn", null, "scheduledLTREndOn", null, "recurringEndOn", null, "expired", false, "extended", false, "remainingDuration", 0L,
                "vehicleRef", null, "qrCode", null, "paymentChannel", null, "requestStatus", "BOOKING_PAYMENT_PENDING", "extendedLtrs", new JsonArray(),
                "refund", null, "refundOn", null, "bookingPaidOn", null);
        // The older screens' home-delivery request takes no booking amount: the whole first payment is due at once.
        if (p.get("bookingAmount").getAsDouble() <= 0 || pickUpType.equals("HOME_DELIVERY")) l.addProperty("requestStatus", "PAYMENT_DUE");
        // A re-saved booking goes back in under the same ltrRef it was removed under.
        Store.ltrs.put(l.get("ltrRef").getAsString(), l);
        return l;
    }

    /** The request as the app reads it (LTRTicketsModel), with its remaining time worked out now. */
    private static JsonObject view(JsonObject l) {
        // The copy is what is changed, so the remaining time and the hidden fields are never
        // written to the stored request.
        JsonObject v = l.deepCopy();
        if (!l.get("scheduledLTREndOn").isJsonNull()) {
            // Seconds left until the scheduled end: an end 2 hours ahead gives 7200 and expired
            // false. Any end at or before now gives 0 and expired true.
            long left = Duration.between(Store.now(), LocalDateTime.parse(l.get("scheduledLTREndOn").getAsString())).getSeconds();
            v.addProperty("remainingDuration", Math.max(0, left));
            v.addProperty("expired", left <= 0);
        }
        for (String k : HIDDEN) v.remove(k);
        // model() refuses a model that is no longer rental-eligible, so listing such a request
        // fails.
        v.add("ltrVehicleModel", model(l.get("vehModelRef").getAsString())); // the older screens fetch no model of their own
        return v;
    }

    static JsonObject ltr(Store.Rider me, String ref) {
        JsonObject l = ref == null ? null : Store.ltrs.get(ref);
        // A null ref, an unknown ref and another rider's rental all get the same refusal.
        if (l == null || !l.get("userRef").getAsString().equals(me.userRef)) throw refuse("Rental request not found");
        return l;
    }

    private static StubServer.Reply cancel(StubServer.Req r) {
        Store.Rider me = Store.me(r);
        JsonObject l = ltr(me, r.p("ref"));
        // The status parameter must be CANCELLED, in any case. Other status changes are refused.
        if (!"CANCELLED".equalsIgnoreCase(r.p("status"))) throw refuse("Only cancelling is allowed");
        // Only requests without a vehicle (PENDING, BOOKING_PAYMENT_PENDING, PAYMENT_DUE) can be
        // cancelled. A delivered rental cannot.
        if (!Arrays.asList("PENDING", "BOOKING_PAYMENT_PENDING", "PAYMENT_DUE").contains(l.get("requestStatus").getAsString()))
            throw refuse("This rental can no longer be cancelled");
        double paid = l.get("paidAmount").getAsDouble();
        // Whatever has been paid goes back to the wallet balance and is recorded as a REFUND
        // transaction, with amount and time stored for the summary.
        if (paid > 0) {
            me.balance = round2(me.balance + paid);
            Store.txn(me, "REFUND", "Refund for rental " + l.get("bookingId").getAsString(), paid, true, l.get("ltrRef").getAsString());
            l.addProperty("refund", money(paid));
            l.addProperty("refundOn", Store.ts(Store.now()));
        }
        l.addProperty("requestStatus", "CANCELLED");
        return ok(null, "Rental cancelled" + (paid > 0 ? ", " + money(paid) + " refunded to your wallet" : ""));
    }

    private static int extDays(StubServer.Req r) {
        // A missing duration reads as 0 and is refused unless minExtDays is 0 or below.
        int days = (int) num(r.p("duration"), 0);
        if (days < cfg().get("minExtDays").getAsInt() || days > cfg().get("maxExtDays").getAsInt())
            throw refuse("Extend by " + cfg().get("minExtDays").getAsInt() + " to " + cfg().get("maxExtDays").getAsInt() + " days");
        return days;
    }

    private static JsonObject extPrice(JsonObject l, int days) {
        // The rental's own payment type is used, so extensions of recurring rentals get no
        // one-time discount. At least one day is priced.
        JsonObject p = price(Math.max(days, 1), l.get("ltrPaymentType").getAsString(), l.get("recurringFreq").getAsInt());
        double charge = p.get("ltrCharge").getAsDouble(), discount = p.get("totalDiscount").getAsDouble(), taxPerc = p.get("taxPerc").getAsDouble();
        // Handling is left out: 5 days at 100 with a 10% discount and 18% tax gives charge 500,
        // discount 50, total 450, tax 81, grand 531.
        double total = round2(charge - discount), tax = round2(total * taxPerc / 100);
        return obj("duration", String.valueOf(days), "pricePerDay", p.get("pricePerDay"), "ltrCharge", money(charge), "totalDiscount", money(discount), "discounts", p.get("discounts"),
                "totalAmount", money(total), "gstPercentage", p.get("taxPerc"), "taxPerc", p.get("taxPerc"), "gst", money(tax), "taxAmount", money(tax), "grandTotal", money(total + tax));
    }

    /** What is due now on a rental or extension for this kind of payment; refused when nothing is. */
    private static double due(Store.Rider me, String kind, String ref) {
        if (kind.equals("LTR_EXTEND")) {
            JsonObject x = ref == null ? null : Store.extensions.get(ref);
            // Only an extension still PAYMENT_DUE can be paid. Its rental must belong to the
            // caller, which ltr() checks below.
            if (x == null || !"PAYMENT_DUE".equals(x.get("requestStatus").getAsString())) throw refuse("Nothing to pay for this extension");
            ltr(me, x.get("ltrRef").getAsString());
            return x.get("costEstimation").getAsDouble();
        }
        JsonObject l = ltr(me, ref);
        String want = kind.equals("LTR_BOOKING") ? "BOOKING_PAYMENT_PENDING" : "PAYMENT_DUE";
        // A booking payment needs BOOKING_PAYMENT_PENDING and asks for bookingAmount. A due
        // payment needs PAYMENT_DUE and asks for remainingAmount.
        if (!want.equals(l.get("requestStatus").getAsString())) throw refuse("Nothing to pay for this rental now");
        return kind.equals("LTR_BOOKING") ? l.get("bookingAmount").getAsDouble() : l.get("remainingAmount").getAsDouble();
    }

    private static StubServer.Reply initiate(StubServer.Req r, String kind) {
        Store.Rider me = Store.me(r);
        // Extensions are named by ltrExtendedRef and rentals by ltrRef. The order amount is what
        // due() reports at this moment.
        String ref = kind.equals("LTR_EXTEND") ? r.p("ltrExtendedRef") : r.p("ltrRef");
        JsonObject order = WalletApi.order(me, kind, ref, due(me, kind, ref));
        // A missing channel is stored as JSON null; captured() then reports the channel as PG.
        order.addProperty("channel", r.p("paymentChannel"));
        return ok(order.get("orderId").getAsString());
    }

    private static StubServer.Reply captured(StubServer.Req r, String kind) {
        Store.Rider me = Store.me(r);
        JsonObject order = WalletApi.pending(me, r, kind);
        // The due check runs again before settling, so an order whose rental or extension has
        // moved on since initiate is refused and not settled.
        due(me, kind, order.get("ref").getAsString());
        WalletApi.settle(me, r, order);
        double amount = order.get("amount").getAsDouble();
        String now = Store.ts(Store.now());
        if (kind.equals("LTR_EXTEND")) {
            JsonObject x = Store.extensions.get(order.get("ref").getAsString());
            JsonObject l = Store.ltrs.get(x.get("ltrRef").getAsString());
            x.addProperty("paymentStatus", "SUCCESS");
            x.addProperty("requestStatus", "COMPLETED");
            x.addProperty("paymentOn", now);
            // The rental end moves by the extension's days from its current end, and the extension
            // is closed as COMPLETED.
            l.addProperty("scheduledLTREndOn", Store.ts(LocalDateTime.parse(l.get("scheduledLTREndOn").getAsString()).plusDays(Integer.parseInt(x.get("duration").getAsString()))));
            l.addProperty("extended", true);
            return ok(null, "Rental extended");
        }
        JsonObject l = Store.ltrs.get(order.get("ref").getAsString());
        double paid = round2(l.get("paidAmount").getAsDouble() + amount);
        l.addProperty("paidAmount", money(paid));
        l.addProperty("paymentChannel", order.get("channel").isJsonNull() ? "PG" : order.get("channel").getAsString());
        // Payments add up against dueNow, the first cycle. With dueNow 3776, a 500 booking leaves
        // 3276 and the status becomes PAYMENT_DUE; a later due payment of 3276 brings it to 0.
        l.addProperty("remainingAmount", money(Math.max(0, l.get("dueNow").getAsDouble() - paid)));
        if (kind.equals("LTR_BOOKING")) l.addProperty("bookingPaidOn", now);
        if (l.get("remainingAmount").getAsDouble() > 0) {
            l.addProperty("requestStatus", "PAYMENT_DUE");
            return ok(null, "Booking amount paid");
        }
        JsonObject vehicle = null;
        // The last free matching vehicle in iteration order is taken. An absent cityRef is
        // compared as an empty string.
        for (JsonObject b : Store.bikes.values())
            if (available(b, l.get("vehModelRef").getAsString(), str(l, "cityRef"))) vehicle = b;
        if (vehicle == null) {
            // Fully paid but with no free vehicle, the request waits as PENDING, which can still
            // be cancelled with a refund.
            l.addProperty("requestStatus", "PENDING");
            return ok(null, "Paid; a vehicle will be assigned soon");
        }
        // Status LTR takes the vehicle out of available(). The rider field lets findVehicleDetails
        // show it to this rider.
        vehicle.addProperty("status", "LTR");
        vehicle.addProperty("rider", me.userRef);
        LocalDateTime start = Store.now();
        l.addProperty("vehicleRef", vehicle.get("uid").getAsString());
        l.addProperty("qrCode", vehicle.get("qrCode").getAsString());
        l.addProperty("deliveredOn", Store.ts(start));
        // The rental runs for its duration in days from the moment of handover.
        l.addProperty("scheduledLTREndOn", Store.ts(start.plusDays(Integer.parseInt(l.get("duration").getAsString()))));
        l.addProperty("requestStatus", "DELIVERED");
        return ok(null, "Paid; collect " + vehicle.get("registrationNumber").getAsString() + " from the pickup point");
    }

    private static JsonObject rental(Store.Rider me, String ltrRef) {
        JsonObject l = ltr(me, ltrRef);
        if (!"DELIVERED".equals(l.get("requestStatus").getAsString())) throw refuse("The vehicle has not been handed over yet");
        return l;
    }

    private static JsonObject rentalOf(Store.Rider me, String qr) {
        for (JsonObject l : Store.ltrs.values())
            if (l.get("userRef").getAsString().equals(me.userRef) && "DELIVERED".equals(l.get("requestStatus").getAsString()) && String.valueOf(qr).equalsIgnoreCase(str(l, "qrCode"))) return l;
        throw refuse("This vehicle is not rented by you");
    }

    /** Switches the rented vehicle on or off; refused once the rental has run out. */
    private static StubServer.Reply run(StubServer.Req r, JsonObject l, boolean start) {
        // Only starting is refused after expiry. Stopping an expired rental still works.
        if (start && view(l).get("expired").getAsBoolean()) throw refuse("Your rental has expired, extend it to ride");
        JsonObject b = Store.bikes.get(l.get("vehicleRef").getAsString());
        // A vehicleRef parameter, when sent, must be the rental's vehicle.
        if (r.p("vehicleRef") != null && !r.p("vehicleRef").equals(b.get("uid").getAsString())) throw refuse("Vehicle and rental do not match");
        if (start) {
            // Each start opens a new ride reference; stop keeps the last one.
            l.addProperty("rideRef", Store.id("LRIDE"));
            l.addProperty("rideStartTime", Store.ts(Store.now()));
        }
        // On stop a null string is stored as JSON null, which findVehicleDetails and runningRental
        // read as not running.
        b.addProperty("rideStatus", start ? "IN_RIDE" : null);
        double lat = num(r.p("lat"), Double.NaN), lng = num(r.p("lon"), Double.NaN);
        // The position changes only when both lat and lon are numbers. It is stored under "lan",
        // the name the rest of the code reads.
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) { b.addProperty("lat", lat); b.addProperty("lan", lng); }
        return ok(obj("vehicleRef", b.get("uid"), "rideRef", l.get("rideRef")), start ? "Vehicle started" : "Vehicle stopped");
    }

    /** The rider's rental whose vehicle is running, with its remaining time, for the rider check. */
    static JsonObject runningRental(Store.Rider me) {
        for (JsonObject l : Store.ltrs.values()) {
            // Only delivered rentals with a vehicle are checked. The first one whose vehicle is
            // running is returned.
            if (!l.get("userRef").getAsString().equals(me.userRef) || l.get("vehicleRef").isJsonNull() || !"DELIVERED".equals(l.get("requestStatus").getAsString())) continue;
            JsonObject b = Store.bikes.get(l.get("vehicleRef").getAsString());
            if (b.has("rideStatus") && !b.get("rideStatus").isJsonNull()) {
                JsonObject v = view(l);
                // view() removes rideRef and rideStartTime as hidden fields, so they are added
                // back here for the rider check.
                v.add("rideRef", l.get("rideRef"));
                v.add("rideStartTime", l.get("rideStartTime"));
                return v;
            }
        }
        // null means the rider has no rented vehicle running.
        return null;
    }

    /**
     * A missing or JSON-null field reads as an empty string, so callers never meet null here.
     */
    private static String str(JsonObject o, String k) { return o.get(k) == null || o.get(k).isJsonNull() ? "" : o.get(k).getAsString(); }
}
