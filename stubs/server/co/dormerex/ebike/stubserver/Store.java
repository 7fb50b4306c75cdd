// Part of the stand-in for the app's backend (see StubServer): everything it holds, in memory.
package co.dormerex.ebike.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The stand-in's state. Every access happens under the Store.class lock (see StubServer.serve). */
final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Moved on by StubServer.passTime. */
    static Clock clock = Clock.systemDefaultZone();
    static JsonObject seed;

    static final Map<String, String> otps = new HashMap<>();
    static final Map<String, Rider> ridersByMobile = new LinkedHashMap<>(), riders = new LinkedHashMap<>();
    static final Map<String, String[]> tokens = new HashMap<>();      // access token -> {kind, subject}
    static final Map<String, String> refreshTokens = new HashMap<>(); // refresh token -> userRef
    static final Map<String, JsonObject> zones = new LinkedHashMap<>(), bikes = new LinkedHashMap<>(), models = new LinkedHashMap<>();
    static final Map<String, Ride> rides = new LinkedHashMap<>();
    static final Map<String, JsonObject> orders = new LinkedHashMap<>(), tickets = new LinkedHashMap<>();
    static final Map<String, JsonObject> ltrs = new LinkedHashMap<>(), extensions = new LinkedHashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    private static int seq = 1000;

    /** A rider: account, KYC, addresses and wallet. */
    static final class Rider {
        String userId, userRef, mobile, pin, firstName, lastName, email, referralCode, referredBy, status = "ACTIVE", gender, dob;
        boolean emailVerified;
        String kycStatus = "PENDING", kycId, dlNumber, dlExpiry;
        final Map<String, JsonObject> docs = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        double balance, ecash, deposit;
        String ecashExpiry;
        final List<JsonObject> txns = new ArrayList<>();
    }

    /** A short ride: its legs, positions and money. */
    static final class Ride {
        String rideRef, orderId, userRef, vehicleRef, status, startZone, endZone, couponCode, paymentSource;
        LocalDateTime start, end, pausedAt;
        long pausedSeconds;
        int legs;
        double startLat, startLng, endLat, endLng, penalty, discount;
        boolean paid;
    }

    static void load(String json) {
        seed = JsonParser.parseString(json).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("zones")) zones.put(uid(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("models")) models.put(uid(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("bikes")) bikes.put(uid(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("riders")) {
            JsonObject o = e.getAsJsonObject();
            Rider r = newRider(o.get("mobileNumber").getAsString());
            r.pin = o.get("pin").getAsString();
            r.firstName = o.get("firstName").getAsString();
            r.lastName = o.get("lastName").getAsString();
            r.email = o.get("email").getAsString();
            r.kycStatus = o.get("kycStatus").getAsString();
            r.balance = o.get("balance").getAsDouble();
        }
    }

    private static String uid(JsonElement e) { return e.getAsJsonObject().get("uid").getAsString(); }

    static Rider newRider(String mobile) {
        Rider r = new Rider();
        r.mobile = mobile;
        r.userId = String.valueOf(++seq);
        r.userRef = id("RDR");
        r.referralCode = "REF" + mobile.substring(Math.max(0, mobile.length() - 4)) + seq;
        ridersByMobile.put(mobile, r);
        riders.put(r.userRef, r);
        return r;
    }

    static String id(String prefix) { return prefix + "-" + (++seq); }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    static String otp(String to) {
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        otps.put(to, code);
        System.out.println("[stub-server] OTP for " + to + ": " + code);
        return code;
    }

    static LocalDateTime now() { return LocalDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS); }

    static String ts(LocalDateTime t) { return t == null ? null : TS.format(t); }

    static String token(String kind, String subject) {
        String t = token();
        tokens.put(t, new String[]{kind, subject});
        return t;
    }

    /** The session behind the Authorization header ("bearer <token>"), of the given kind. */
    static String subject(StubServer.Req r, String kind) {
        String h = r.auth == null ? "" : r.auth.trim();
        String[] s = tokens.get(h.substring(h.indexOf(' ') + 1).trim());
        if (s == null || !s[0].equals(kind)) throw Api.status(401, "Your session has expired, please sign in again", "invalid_token");
        return s[1];
    }

    /** The signed-in rider, or a 401. */
    static Rider me(StubServer.Req r) {
        Rider rider = riders.get(subject(r, "USER"));
        if (rider == null) throw Api.status(401, "Your session has expired, please sign in again", "invalid_token");
        return rider;
    }

    static JsonObject bike(String ref) {
        JsonObject b = ref == null ? null : bikes.get(ref);
        if (b == null) for (JsonObject o : bikes.values()) if (o.get("qrCode").getAsString().equalsIgnoreCase(String.valueOf(ref))) b = o;
        if (b == null) throw Api.refuse("Vehicle not found", "vehicles.invalid.qrcode");
        return b;
    }

    static Ride ride(String ref, Rider me) {
        Ride r = ref == null ? null : rides.get(ref);
        if (r == null || !r.userRef.equals(me.userRef)) throw Api.refuse("Ride not found", "ride.not.found");
        return r;
    }

    /** The rider's ride that has not ended, if any. */
    static Ride openRide(Rider me) {
        for (Ride r : rides.values()) if (r.userRef.equals(me.userRef) && !r.status.equals("END") && !r.status.equals("CANCELLED")) return r;
        return null;
    }

    /** Metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The zone whose circle holds the point, or null. */
    static JsonObject zoneAt(double lat, double lng) {
        for (JsonObject z : zones.values())
            if (metres(lat, lng, z.get("lat").getAsDouble(), z.get("lon").getAsDouble()) <= z.get("radius").getAsDouble()) return z;
        return null;
    }

    /** Adds a wallet transaction, newest first. */
    static void txn(Rider r, String type, String description, double amount, boolean credit, String reference) {
        JsonObject t = Api.obj("createdOn", java.time.ZonedDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")),
                "referenceNumber", reference, "transactionType", type, "status", "SUCCESS", "description", description,
                "amount", Api.money(amount), "debitOrCredit", credit ? "CREDIT" : "DEBIT");
        t.add("transactions", new JsonArray());
        r.txns.add(0, t);
    }

    /** Adds e-cash valid for the given days; the held e-cash expires with its latest grant. */
    static void ecash(Rider r, double amount, long days, String description, String reference) {
        r.ecash = Api.round2(r.ecash + amount);
        String expiry = java.time.LocalDate.now(clock).plusDays(days).toString();
        if (r.ecashExpiry == null || expiry.compareTo(r.ecashExpiry) > 0) r.ecashExpiry = expiry;
        txn(r, "ECASH", description, amount, true, reference);
    }

    /** Takes the amount from the wallet, e-cash first; refuses when it holds too little. */
    static void debit(Rider r, double amount, String type, String description, String reference) {
        if (r.balance + r.ecash + 1e-9 < amount) throw Api.refuse("Insufficient wallet balance, please top up", "wallet.insufficient.balance");
        double fromEcash = Math.min(r.ecash, amount);
        r.ecash = Api.round2(r.ecash - fromEcash);
        r.balance = Api.round2(r.balance - (amount - fromEcash));
        txn(r, type, description, amount, false, reference);
    }
}
