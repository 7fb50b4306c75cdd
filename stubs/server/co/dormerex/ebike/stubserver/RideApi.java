// Part of the stand-in for the app's backend (see StubServer): zones, bikes and short rides, from
// the QR scan to the invoice. Where the real server would command a bike over its IoT link, the
// stand-in takes the command as carried out at once.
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

/** Zones and bikes near a point; ride start, pause, resume, end; fares, coupons and invoices. */
final class RideApi {
    static void register() {
        // --- Zones and bikes ---
        route("admin/zone/getZonesWithInRadius", r -> {
            Store.me(r);
            double lat = num(r.arg(0, "lat", "latitude"), 0), lng = num(r.arg(1, "lng", "lon", "longitude"), 0);
            JsonArray out = new JsonArray();
            for (JsonObject z : Store.zones.values()) {
                if (Store.metres(lat, lng, z.get("lat").getAsDouble(), z.get("lon").getAsDouble()) > Store.seed.get("zoneSearchMetres").getAsDouble()) continue;
                out.add(obj("uid", z.get("uid"), "name", z.get("name"), "description", z.get("description"), "imageLocation", z.get("imageLocation"),
                        "availableBikesCount", available(z.get("uid").getAsString()).size(), "lat", z.get("lat"), "lon", z.get("lon")));
            }
            return ok(out);
        });
        route("admin/zone/get/zonesWithinRadius", r -> {
            Store.me(r);
            double lat = num(r.arg(0, "lat", "latitude"), 0), lng = num(r.arg(1, "lng", "lon", "longitude"), 0), radius = num(r.arg(2, "radius"), 3000);
            JsonArray out = new JsonArray();
            for (JsonObject z : Store.zones.values())
                if (Store.metres(lat, lng, z.get("lat").getAsDouble(), z.get("lon").getAsDouble()) <= radius)
                    out.add(obj("lat", z.get("lat"), "lon", z.get("lon"), "radius", String.valueOf(z.get("radius").getAsInt())));
            return ok(out);
        });
        route("admin/zone/validate/withinZoneRadius", r -> {
            Store.me(r);
            double lat = num(r.arg(0, "vehicleLat", "lat"), 0), lng = num(r.arg(1, "vehicleLng", "lng"), 0);
            boolean in = Store.zoneAt(lat, lng) != null;
            return ok(obj("inZone", in, "penalty", in ? 0 : Store.seed.get("wrongParkingPenalty").getAsDouble()));
        });
        route("bikes/home/vehicles/get", r -> {
            Store.me(r);
            String zone = r.arg(1, "zoneId", "zoneRef", "zone");
            JsonArray out = new JsonArray();
            for (JsonObject b : available(zone)) {
                JsonObject m = Store.models.get(b.get("model").getAsString());
                out.add(obj("bikeBatteryPercentage", b.get("battery").getAsString(), "distanceCover", b.get("range").getAsString(), "uid", b.get("uid"),
                        "qrCode", b.get("qrCode"), "registrationNumber", b.get("registrationNumber"), "modelName", m.get("name"), "iconUrl", m.get("iconUrl"),
                        "dlRequired", m.get("dlRequired"), "helmetRequired", m.get("helmetRequired"), "keyRequired", m.get("keyRequired"), "rideEligible", m.get("rideEligible")));
            }
            return ok(out);
        });
        route("bikes/vehicle/op/v2/scanQrCode/true", r -> {
            Store.me(r);
            String qr = r.arg(2, "qrCode", "qr", "code");
            JsonObject b = null;
            for (JsonObject o : Store.bikes.values()) if (o.get("qrCode").getAsString().equalsIgnoreCase(String.valueOf(qr))) b = o;
            if (b == null) throw refuse("This QR code does not belong to any vehicle", "vehicles.invalid.qrcode");
            if (!"AVAILABLE".equals(b.get("status").getAsString())) throw refuse("This vehicle is not available right now, please pick another", "vehicles.not.available");
            return ok(vehicle(b));
        });
        route("bikes/home/vehicles/findForRide", r -> {
            Store.me(r);
            JsonObject b = Store.bike(r.arg(0, "vehicleRef"));
            return ok(obj("lat", b.get("lat"), "lan", b.get("lan"), "iotVendorCode", b.get("iotVendorCode"), "bikeBatteryPercentage", b.get("battery").getAsString(),
                    "distanceCover", b.get("range").getAsString(), "rideStatus", b.has("rideStatus") && !b.get("rideStatus").isJsonNull() ? b.get("rideStatus").getAsString() : "END",
                    "registrationNumber", b.get("registrationNumber"), "qrCode", b.get("qrCode")));
        });
        route("bikes/home/vehicles/find/basicDetails", r -> {
            Store.me(r);
            JsonArray out = new JsonArray();
            for (JsonElement ref : r.arr()) {
                JsonObject b = Store.bikes.get(ref.getAsString());
                if (b != null) out.add(obj("vehicleRef", b.get("uid"), "regNumber", b.get("registrationNumber"), "qrCode", b.get("qrCode"),
                        "modelName", Store.models.get(b.get("model").getAsString()).get("name")));
            }
            return ok(out);
        });

        // --- Rider check and the ride itself ---
        route("customer/ride/validate", r -> {
            Store.Rider me = Store.me(r);
            if (!"ACTIVE".equals(me.status)) return ok(obj("invalidUserStatus", true), "Your account is inactive", "1333");
            Store.Ride open = Store.openRide(me);
            if (open != null)
                return ok(obj("pendingRides", true, "rideRef", open.rideRef, "vehicleRef", open.vehicleRef, "rideLegId", open.legs == 0 ? null : String.valueOf(open.legs),
                        "rideStatus", open.status, "rideType", "RIDE", "rideStartTime", Store.ts(open.start)), "You have a ride in progress", "1314");
            JsonObject ltr = LtrApi.runningRental(me);
            if (ltr != null)
                return ok(obj("pendingRides", true, "rideRef", ltr.get("rideRef"), "vehicleRef", ltr.get("vehicleRef"), "rideLegId", null, "rideStatus", "IN_RIDE",
                        "rideType", "LTR", "remainingDuration", ltr.get("remainingDuration"), "rideStartTime", ltr.get("rideStartTime")), "Your rental vehicle is running", "1314");
            for (Store.Ride ride : Store.rides.values())
                if (ride.userRef.equals(me.userRef) && "END".equals(ride.status) && !ride.paid)
                    return ok(obj("pendingPayments", true, "invoiceNotGenerated", false, "rideRef", ride.rideRef), "Please pay for your last ride", "1332");
            double minBal = Store.seed.getAsJsonObject("riderGroup").get("minBal").getAsDouble();
            return ok(obj("minBalReq", minBal > 0, "minBal", minBal), "Keep a minimum wallet balance of " + money(minBal) + " to ride", "1329");
        });
        route("bikes/vehicle/op/start", r -> startRide(r, false));
        route("bikes/vehicle/op/bude/v1/ble/start", r -> startRide(r, true));
        route("bikes/vehicle/op/bude/v1/ble/updateIgnitionStatus", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            if ("INITIATED".equals(ride.status) && Boolean.parseBoolean(r.p("ignition"))) setStatus(ride, "IN_RIDE");
            return ok("IN_RIDE".equals(ride.status));
        });
        route("bikes/vehicle/op/pause", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            if (!"IN_RIDE".equals(ride.status)) throw refuse("Only a running ride can be paused");
            moveBike(ride, r.p("lat"), r.p("lan") != null ? r.p("lan") : r.p("lon"));
            ride.pausedAt = Store.now();
            ride.legs++;
            setStatus(ride, "PAUSED");
            return ok(obj("legId", String.valueOf(ride.legs)), "Ride paused");
        });
        route("bikes/vehicle/op/resume", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            if (!"PAUSED".equals(ride.status)) throw refuse("Only a paused ride can be resumed");
            moveBike(ride, r.p("lat"), r.p("lan") != null ? r.p("lan") : r.p("lon"));
            resume(ride);
            return ok(obj("legId", String.valueOf(ride.legs)), "Ride resumed");
        });
        route("bikes/vehicle/op/stop", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            moveBike(ride, r.p("lat"), r.p("lon") != null ? r.p("lon") : r.p("lan"));
            JsonObject b = Store.bikes.get(ride.vehicleRef);
            boolean inZone = Store.zoneAt(b.get("lat").getAsDouble(), b.get("lan").getAsDouble()) != null;
            if (!inZone && r.p("wrongParkingPenalty") == null) throw refuse("Park inside a parking zone, or accept the parking penalty", "ride.outside.zone");
            endRide(ride, inZone);
            return ok(null, "Ride ended");
        });
        route("bikes/vehicle/op/lock/pause", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            if ("IN_RIDE".equals(ride.status)) { ride.pausedAt = Store.now(); ride.legs++; setStatus(ride, "PAUSED"); }
            return ok(null, "Vehicle locked");
        });
        route("bikes/vehicle/op/lock/end", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            if (r.p("riderLat") != null) moveBike(ride, r.p("riderLat"), r.p("riderLng"));
            JsonObject b = Store.bikes.get(ride.vehicleRef);
            boolean inZone = Store.zoneAt(b.get("lat").getAsDouble(), b.get("lan").getAsDouble()) != null;
            if (!inZone && !"false".equalsIgnoreCase(r.p("validateLocation"))) return ok(obj("rideEnd", false), "The vehicle is outside the parking zone");
            if (!"END".equals(ride.status)) endRide(ride, inZone);
            return ok(obj("rideEnd", true), "Ride ended");
        });
        route("bikes/vehicle/op/lockstatus", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            return ok(obj("locked", !"IN_RIDE".equals(ride.status), "rideStatus", ride.status));
        });
        route("customer/ride/bude/v1/cancelRide", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            boolean cancel = "INITIATED".equals(ride.status) || ("IN_RIDE".equals(ride.status) && ride.legs == 0 && Duration.between(ride.start, Store.now()).toMinutes() < 5);
            if (cancel) { ride.end = Store.now(); ride.paid = true; setStatus(ride, "CANCELLED"); }
            return ok(obj("rideCancelled", cancel), cancel ? "Ride cancelled, you will not be charged" : "This ride can no longer be cancelled");
        });
        route("bikes/vehicle/op/isRideStarted", r -> ok(rideState(r, "IN_RIDE")));
        route("bikes/vehicle/op/isRidePaused", r -> ok(rideState(r, "PAUSED")));
        route("bikes/vehicle/op/isRideEnded", r -> {
            Store.Rider me = Store.me(r);
            JsonObject b = Store.bike(r.arg(0, "vehicleRef"));
            boolean mine = b.has("rider") && me.userRef.equals(b.get("rider").getAsString());
            return ok(!mine || !b.has("rideStatus") || b.get("rideStatus").isJsonNull());
        });

        // --- Commands to the bike the rider holds ---
        route("bikes/vehicle/op/hooter", r -> {
            Store.Rider me = Store.me(r);
            JsonObject b = Store.bike(r.arg(0, "vehicleRef"));
            if (!b.get("qrCode").getAsString().equalsIgnoreCase(String.valueOf(r.arg(1, "qrCode"))))
                throw refuse("Vehicle and QR code do not match");
            if (!"AVAILABLE".equals(b.get("status").getAsString())) held(me, b);
            b.addProperty("hooterCount", b.has("hooterCount") ? b.get("hooterCount").getAsInt() + 1 : 1);
            return ok(null, "Hooter sounded on " + b.get("registrationNumber").getAsString());
        });
        route("bikes/vehicle/op/boot", r -> {
            Store.Rider me = Store.me(r);
            if (!me.userRef.equals(r.arg(0, "userRef"))) throw refuse("Not your vehicle");
            JsonObject b = held(me, Store.bike(r.arg(1, "qrCode")));
            return ok(null, "Boot opened on " + b.get("registrationNumber").getAsString());
        });
        route("bikes/bp/vehicle/op/clear/ble/devices", r -> {
            JsonObject b = held(Store.me(r), Store.bike(r.arg(0, "qrCode")));
            return ok(null, "Paired devices cleared on " + b.get("registrationNumber").getAsString());
        });
        route("bikes/bp/vehicle/op/restart/iot", r -> {
            JsonObject b = held(Store.me(r), Store.bike(r.arg(0, "qrCode")));
            return ok(null, "Vehicle " + b.get("registrationNumber").getAsString() + " is restarting");
        });
        route("customer/ride/endImageUpload", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            StubServer.Part image = r.parts.get("image");
            if (image == null || image.data.length == 0) throw refuse("Attach a photo of the parked vehicle");
            int n = 1;
            while (Store.files.containsKey("rides/" + ride.rideRef + "/parking-" + n + ".jpg")) n++;
            Store.files.put("rides/" + ride.rideRef + "/parking-" + n + ".jpg", image.data);
            return ok(null, "Photo uploaded");
        });

        // --- Ride history, invoices, coupons ---
        route("customer/ride/bude/v1/get", r -> {
            Store.Rider me = Store.me(r);
            List<Store.Ride> mine = new ArrayList<>();
            for (Store.Ride ride : Store.rides.values()) if (ride.userRef.equals(me.userRef) && !"CANCELLED".equals(ride.status)) mine.add(0, ride);
            int page = (int) num(r.arg(0, "page", "pageNo", "pageIndex"), 0), size = (int) num(r.arg(1, "size", "pageSize"), 10);
            JsonArray out = new JsonArray();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                Store.Ride ride = mine.get(i);
                JsonObject inv = invoice(ride);
                out.add(obj("bookingId", ride.orderId, "rideRef", ride.rideRef, "rideStatus", ride.status, "bikeRegNum", inv.get("registrationNumber"),
                        "paymentSource", ride.paymentSource, "journeyFare", "END".equals(ride.status) ? inv.get("grandTotal") : null,
                        "journeyStartOn", Store.ts(ride.start), "journeyEndsOn", Store.ts(ride.end), "startZone", ride.startZone, "endZone", ride.endZone));
            }
            return ok(out);
        });
        route("customer/invoice/findByRideRef", r -> ok(invoice(Store.ride(r.arg(0, "rideRef"), Store.me(r)))));
        route("customer/invoice/bude/v1/download", r -> {
            Store.Ride ride = Store.ride(r.arg(0, "rideRef"), Store.me(r));
            if (!"END".equals(ride.status)) throw status(409, "The invoice is made when the ride ends", "invoice.not.generated");
            return bytes("application/pdf", pdf("Ride invoice " + ride.orderId, invoiceLines(invoice(ride))));
        });
        route("customer/invoice/bude/v1/sendEmail", r -> {
            Store.Rider me = Store.me(r);
            Store.Ride ride = Store.ride(r.arg(0, "rideRef"), me);
            if (!"END".equals(ride.status)) throw refuse("The invoice is made when the ride ends");
            return mail(me, "invoice " + ride.orderId);
        });
        route("customer/coupon/canApply", r -> {
            Store.Rider me = Store.me(r);
            String code = String.valueOf(r.p("code")).trim();
            JsonObject c = coupon(code);
            String error = c == null ? "rdr.invalid.coupon.code" : used(me, code) >= c.get("perRider").getAsInt() ? "rdr.coupon.user.exceeded.limit" : null;
            Double discount = error == null ? discount(c, num(r.p("amount"), 0)) : null;
            return ok(obj("canApply", error == null, "error", error, "discount", discount == null ? null : money(discount)));
        });
        route("customer/invoice/bude/v1/applyOrRemoveCoupon", r -> {
            Store.Rider me = Store.me(r);
            Store.Ride ride = Store.ride(r.p("rideRef"), me);
            if (ride.paid) throw refuse("This ride is already paid");
            if (Boolean.parseBoolean(r.p("removeCoupon"))) {
                ride.couponCode = null;
                ride.discount = 0;
            } else {
                String code = need(r, "couponCode");
                JsonObject c = coupon(code);
                if (c == null) throw refuse("This coupon code is not valid", "rdr.invalid.coupon.code");
                if (used(me, code) >= c.get("perRider").getAsInt()) throw refuse("You have already used this coupon", "rdr.coupon.user.exceeded.limit");
                ride.couponCode = c.get("code").getAsString();
                ride.discount = 0;
                ride.discount = discount(c, invoice(ride).get("subTotal").getAsDouble());
            }
            return ok(invoice(ride), ride.couponCode == null ? "Coupon removed" : "Coupon applied");
        });
        route("customer/invoice/bude/v1/validate/payment-coupon", r -> {
            Store.Ride ride = Store.ride(r.p("rideRef"), Store.me(r));
            if (ride.paid) return ok("success");
            if (invoice(ride).get("grandTotal").getAsDouble() > 0) return ok("PAYMENT_DUE", "Please pay the remaining amount");
            pay(ride, "COUPON");
            return ok("success", "Ride paid with coupon");
        });
    }

    private static List<JsonObject> available(String zone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Store.bikes.values())
            if ("AVAILABLE".equals(b.get("status").getAsString()) && !b.get("zone").isJsonNull() && b.get("zone").getAsString().equals(zone)) out.add(b);
        return out;
    }

    /** The vehicle as the scan answer gives it: identity, position and its BLE properties. */
    static JsonObject vehicle(JsonObject b) {
        JsonObject m = Store.models.get(b.get("model").getAsString());
        boolean ble = b.get("ble").getAsBoolean();
        JsonObject props = obj("distanceCover", b.get("range").getAsString(), "batteryPercentage", b.get("battery").getAsString(), "ble", ble,
                "dlRequired", m.get("dlRequired"), "helmetRequired", m.get("helmetRequired"), "keyRequired", m.get("keyRequired"), "rideEligible", m.get("rideEligible"));
        for (String k : Arrays.asList("bleMacId", "bluetoothName", "authTable", "bleName", "BLEService")) if (b.has(k)) props.add(k, b.get(k));
        return obj("uid", b.get("uid"), "qrCode", b.get("qrCode"), "registrationNumber", b.get("registrationNumber"), "bikeType", m.get("bikeType"),
                "modelName", m.get("name"), "lat", b.get("lat").getAsString(), "lan", b.get("lan").getAsString(), "properties", props);
    }

    private static StubServer.Reply startRide(StubServer.Req r, boolean ble) {
        Store.Rider me = Store.me(r);
        if (!"APPROVED".equals(me.kycStatus)) throw refuse("Complete your KYC to ride", "1330");
        JsonObject b = Store.bike(r.p("vehicleUid"));
        Store.Ride open = Store.openRide(me);
        if (open != null && open.vehicleRef.equals(b.get("uid").getAsString()) && "INITIATED".equals(open.status))
            return ok(obj("rideRef", open.rideRef, "vehicleRef", open.vehicleRef), "Ride initiated");
        if (open != null) throw refuse("You already have a ride in progress", "1314");
        if (!"AVAILABLE".equals(b.get("status").getAsString())) throw refuse("This vehicle is not available right now, please pick another", "vehicles.not.available");
        double minBal = Store.seed.getAsJsonObject("riderGroup").get("minBal").getAsDouble();
        if (me.balance + me.ecash <= minBal) throw refuse("Keep a minimum wallet balance of " + money(minBal) + " to ride", "1329");
        Store.Ride ride = new Store.Ride();
        ride.rideRef = Store.id("RIDE");
        ride.orderId = Store.id("BK");
        ride.userRef = me.userRef;
        ride.vehicleRef = b.get("uid").getAsString();
        ride.start = Store.now();
        ride.startLat = num(r.p("lat"), b.get("lat").getAsDouble());
        ride.startLng = num(r.p("lon"), b.get("lan").getAsDouble());
        JsonObject zone = Store.zones.get(b.get("zone").getAsString());
        ride.startZone = zone == null ? null : zone.get("name").getAsString();
        Store.rides.put(ride.rideRef, ride);
        b.addProperty("status", "IN_RIDE");
        b.addProperty("rider", me.userRef);
        // Over GPRS the server unlocks the bike itself; over BLE the app unlocks it and reports the ignition.
        setStatus(ride, ble ? "INITIATED" : "IN_RIDE");
        return ok(obj("rideRef", ride.rideRef, "vehicleRef", ride.vehicleRef), ble ? "Ride initiated, unlock the vehicle" : "Ride started");
    }

    private static void setStatus(Store.Ride ride, String status) {
        ride.status = status;
        JsonObject b = Store.bikes.get(ride.vehicleRef);
        boolean over = status.equals("END") || status.equals("CANCELLED");
        b.addProperty("rideStatus", over ? null : status);
        if (over) { b.addProperty("status", "AVAILABLE"); b.remove("rider"); }
    }

    private static void resume(Store.Ride ride) {
        if (ride.pausedAt != null) ride.pausedSeconds += Duration.between(ride.pausedAt, Store.now()).getSeconds();
        ride.pausedAt = null;
        setStatus(ride, "IN_RIDE");
    }

    private static void moveBike(Store.Ride ride, String lat, String lng) {
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) return;
        JsonObject b = Store.bikes.get(ride.vehicleRef);
        b.addProperty("lat", num(lat, b.get("lat").getAsDouble()));
        b.addProperty("lan", num(lng, b.get("lan").getAsDouble()));
    }

    private static void endRide(Store.Ride ride, boolean inZone) {
        if ("PAUSED".equals(ride.status)) resume(ride);
        JsonObject b = Store.bikes.get(ride.vehicleRef);
        ride.end = Store.now();
        ride.endLat = b.get("lat").getAsDouble();
        ride.endLng = b.get("lan").getAsDouble();
        JsonObject zone = Store.zoneAt(ride.endLat, ride.endLng);
        ride.endZone = zone == null ? null : zone.get("name").getAsString();
        b.add("zone", zone == null ? null : zone.get("uid"));
        ride.penalty = inZone ? 0 : Store.seed.get("wrongParkingPenalty").getAsDouble();
        setStatus(ride, "END");
        if (invoice(ride).get("grandTotal").getAsDouble() == 0) pay(ride, "FREE");
    }

    /** Marks the ride paid, counts its coupon and pays out the referral on a rider's first paid ride. */
    static void pay(Store.Ride ride, String source) {
        ride.paid = true;
        ride.paymentSource = source;
        Store.Rider me = Store.riders.get(ride.userRef);
        long paidRides = Store.rides.values().stream().filter(x -> x.userRef.equals(me.userRef) && x.paid && "END".equals(x.status)).count();
        Store.Rider referrer = me.referredBy == null ? null : Store.riders.get(me.referredBy);
        if (paidRides == 1 && referrer != null) {
            long days = Store.seed.get("ecashValidityDays").getAsLong();
            Store.ecash(me, AuthApi.referral("refereeAmount"), days, "Referral e-cash", ride.rideRef);
            Store.ecash(referrer, AuthApi.referral("referrerAmount"), days, "Referral e-cash", ride.rideRef);
        }
    }

    private static boolean rideState(StubServer.Req r, String state) {
        Store.Rider me = Store.me(r);
        JsonObject b = Store.bike(r.arg(0, "vehicleRef"));
        return b.has("rider") && me.userRef.equals(b.get("rider").getAsString()) && b.has("rideStatus") && !b.get("rideStatus").isJsonNull()
                && state.equals(b.get("rideStatus").getAsString());
    }

    /** The bike, if the rider is riding or renting it. */
    static JsonObject held(Store.Rider me, JsonObject b) {
        if (!b.has("rider") || !me.userRef.equals(b.get("rider").getAsString())) throw refuse("This vehicle is not with you");
        return b;
    }

    static StubServer.Reply mail(Store.Rider me, String what) {
        if (me.email == null || me.email.isEmpty()) throw refuse("Add an e-mail address to your profile first");
        return ok(null, "We have sent the " + what + " to " + me.email);
    }

    private static JsonObject coupon(String code) {
        for (JsonElement e : Store.seed.getAsJsonArray("coupons"))
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    private static long used(Store.Rider me, String code) {
        return Store.rides.values().stream().filter(x -> x.userRef.equals(me.userRef) && x.paid && code.equalsIgnoreCase(x.couponCode)).count();
    }

    private static double discount(JsonObject c, double amount) {
        double d = c.has("percent") ? amount * c.get("percent").getAsDouble() / 100 : c.get("flat").getAsDouble();
        if (c.has("maxDiscount")) d = Math.min(d, c.get("maxDiscount").getAsDouble());
        return round2(Math.max(0, Math.min(d, amount)));
    }

    private static String hms(long seconds) { return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60); }

    /** The fare from the time ridden and paused and the vehicle's tariff. */
    static JsonObject invoice(Store.Ride ride) {
        JsonObject b = Store.bikes.get(ride.vehicleRef);
        JsonObject t = null;
        for (JsonElement e : Store.seed.getAsJsonArray("tariffs")) if (e.getAsJsonObject().get("model").equals(b.get("model"))) t = e.getAsJsonObject();
        LocalDateTime end = ride.end != null ? ride.end : Store.now();
        long total = Duration.between(ride.start, end).getSeconds();
        long paused = ride.pausedSeconds + (ride.pausedAt != null ? Duration.between(ride.pausedAt, end).getSeconds() : 0);
        long rideMin = (total - paused + 59) / 60, pauseMin = (paused + 59) / 60;
        long chargeableRide = Math.max(0, rideMin - t.get("freeMinutes").getAsLong());
        double base = t.get("baseFare").getAsDouble(), rideCharges = round2(chargeableRide * t.get("costForMinute").getAsDouble());
        double pauseCharges = round2(pauseMin * t.get("costForPauseMinute").getAsDouble());
        double subTotal = round2(base + rideCharges + pauseCharges + ride.penalty);
        double discount = Math.min(ride.discount, subTotal), net = round2(subTotal - discount);
        double tax = round2(net * Store.seed.get("taxPercent").getAsDouble() / 100);
        JsonArray discounts = new JsonArray();
        if (ride.couponCode != null) discounts.add(obj("discountType", "COUPON", "couponCode", ride.couponCode, "amount", money(discount)));
        long count = Store.rides.values().stream().filter(x -> x.userRef.equals(ride.userRef) && "END".equals(x.status)).count();
        return obj("invoiceNotGenerated", !"END".equals(ride.status), "invalidRiderGroup", false, "rideRef", ride.rideRef, "orderId", ride.orderId,
                "registrationNumber", b.get("registrationNumber"), "rideType", "RIDE", "totalTime", hms(total), "startTime", Store.ts(ride.start), "endTime", Store.ts(ride.end),
                "rideStartZoneName", ride.startZone, "rideEndZoneName", ride.endZone, "rideTime", hms(total - paused), "pauseTime", hms(paused),
                "chargeableRideTime", String.valueOf(chargeableRide), "chargeablePauseTime", String.valueOf(pauseMin), "totalRidesCount", String.valueOf(count),
                "basePrice", base, "rideCharges", rideCharges, "pauseCharges", pauseCharges, "penalty", ride.penalty, "subTotal", subTotal,
                "discount", discounts.size() == 0 ? null : discounts, "total", net, "tax", tax, "grandTotal", round2(net + tax),
                "paymentStatus", ride.paid ? "SUCCESS" : "PENDING", "paymentSource", ride.paymentSource,
                "rideStartLan", ride.startLat, "rideStartLng", ride.startLng, "rideEndLat", ride.end == null ? null : ride.endLat, "rideEndLng", ride.end == null ? null : ride.endLng);
    }

    private static List<String> invoiceLines(JsonObject inv) {
        List<String> l = new ArrayList<>();
        l.add("Vehicle: " + inv.get("registrationNumber").getAsString());
        l.add("Start: " + inv.get("startTime").getAsString() + "  " + str(inv, "rideStartZoneName"));
        l.add("End: " + inv.get("endTime").getAsString() + "  " + str(inv, "rideEndZoneName"));
        l.add("Ride time " + inv.get("rideTime").getAsString() + ", pause time " + inv.get("pauseTime").getAsString());
        l.add("");
        for (String k : new String[]{"basePrice", "rideCharges", "pauseCharges", "penalty", "subTotal", "total", "tax", "grandTotal"})
            l.add(String.format("%-14s Rs. %s", k, money(inv.get(k).getAsDouble())));
        if (inv.get("discount").isJsonArray())
            for (JsonElement d : inv.getAsJsonArray("discount")) l.add("Coupon " + d.getAsJsonObject().get("couponCode").getAsString() + ": - Rs. " + d.getAsJsonObject().get("amount").getAsString());
        l.add("");
        l.add("Payment: " + inv.get("paymentStatus").getAsString() + (inv.get("paymentSource").isJsonNull() ? "" : " (" + inv.get("paymentSource").getAsString() + ")"));
        return l;
    }

    private static String str(JsonObject o, String k) { return o.get(k) == null || o.get(k).isJsonNull() ? "" : o.get(k).getAsString(); }
}
