// Part of the stand-in for the app's backend (see StubServer): sign-up, sign-in, PIN, profile,
// KYC and the start-up config.
package co.dormerex.ebike.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static co.dormerex.ebike.stubserver.Api.*;
import static co.dormerex.ebike.stubserver.StubServer.route;

/** Riders by mobile number: OTP, PIN, tokens, profile, KYC; and config, boundaries and KML. */
final class AuthApi {
    /**
     * Binds each path to a handler through StubServer.route; a handler answers with ok(...) or
     * throws an Api.Refusal made by refuse, status or oauthError. Most handlers begin with
     * Store.me(r), some only for that check with the result discarded. The sign-up and PIN-reset
     * paths instead work from mobile numbers and from the REG and RESET tokens read back through
     * Store.subject.
     */
    static void register() {
        // --- OTP, sign-up, PIN ---
        route("customer/customer/verify", r -> {
            // A number whose rider has a PIN gets code 1302 and no OTP; an unknown number, or a
            // rider without a PIN, is sent an OTP with code 1301.
            String mobile = mobile(r.arg(0, "mobileNumber", "mobile"));
            Store.Rider known = Store.ridersByMobile.get(mobile);
            if (known != null && known.pin != null)
                return ok(obj("firstName", known.firstName), "Mobile number already registered, please enter your PIN", "1302");
            Store.otp(mobile);
            return ok(obj("mobileNumber", mobile), "OTP sent to " + mobile, "1301");
        });
        route("customer/customer/reg/resendotp", r -> resend(r, false));
        route("customer/customer/forgotpin/resendotp", r -> resend(r, true));
        route("customer/customer/reg/verifyotp", r -> {
            // checkOtp consumes the OTP, so the same code fails a second time; the REG token's
            // subject is the mobile, which customer/rider/create reads back.
            String mobile = checkOtp(r);
            return ok(tokenBody("REG", mobile), "Mobile number verified");
        });
        route("customer/customer/forgotpin/sendotp", r -> {
            String mobile = mobile(r.arg(0, "mobileNumber", "mobile"));
            // Unlike sign-up, an OTP for a PIN reset goes only to a rider who already has a PIN.
            if (Store.ridersByMobile.get(mobile) == null || Store.ridersByMobile.get(mobile).pin == null)
                throw refuse("This mobile number is not registered", "1303");
            Store.otp(mobile);
            return ok(obj("mobileNumber", mobile), "OTP sent to " + mobile, "1301");
        });
        route("customer/customer/forgotpin/verifyotp", r -> {
            String mobile = checkOtp(r);
            Store.Rider rider = Store.ridersByMobile.get(mobile);
            if (rider == null) throw refuse("This mobile number is not registered", "1303");
            // The RESET token's subject is the userRef, not the mobile, so user/resetPassword
            // looks the rider up in Store.riders directly.
            return ok(tokenBody("RESET", rider.userRef), "OTP verified, set a new PIN");
        });
        route("user/resetPassword", r -> {
            Store.Rider rider = Store.riders.get(Store.subject(r, "RESET"));
            rider.pin = newPin(r, "newPassword", "confirmPassword");
            // Token values are [kind, subject] pairs; every RESET token for this rider is dropped
            // once the PIN is set, so none can set it again.
            Store.tokens.values().removeIf(s -> s[0].equals("RESET") && s[1].equals(rider.userRef));
            return ok(null, "PIN reset successfully");
        });
        route("user/changePassword", r -> {
            Store.Rider me = Store.me(r);
            // The current PIN is checked before newPin, so a wrong current PIN is reported even
            // when the new PINs are also invalid.
            if (!me.pin.equals(r.p("currentPassword"))) throw refuse("Current PIN is wrong", "1304");
            me.pin = newPin(r, "newPassword", "confirmPassword");
            return ok(null, "PIN changed successfully");
        });
        route("customer/rider/create", r -> {
            // Only a REG token works here. A rider with a PIN is refused, while a rider record
            // without one is reused rather than duplicated for the same mobile.
            String mobile = Store.subject(r, "REG");
            Store.Rider rider = Store.ridersByMobile.get(mobile);
            if (rider != null && rider.pin != null) throw refuse("Mobile number already registered", "1302");
            // Required fields and the PIN are validated before any field of the rider changes, so
            // a refused request leaves the record as it was.
            String first = need(r, "firstName");
            String pin = newPin(r, "pin", "confirmPin");
            Store.Rider me = rider != null ? rider : Store.newRider(mobile);
            me.firstName = first;
            me.lastName = r.p("lastName") == null ? "" : r.p("lastName");
            me.email = r.p("email") == null ? "" : r.p("email");
            me.pin = pin;
            String promo = r.p("promoCode");
            // The promo code matches another rider's referral code ignoring case; a rider cannot
            // refer themself, and if several riders share the code the last one met in the loop
            // wins.
            for (Store.Rider o : Store.riders.values())
                if (promo != null && promo.equalsIgnoreCase(o.referralCode) && o != me) me.referredBy = o.userRef;
            Store.tokens.values().removeIf(s -> s[0].equals("REG") && s[1].equals(mobile));
            return ok(null, "Registration successful");
        });
        route("oauth/token", r -> {
            Store.Rider rider;
            // A refresh token stays valid when used (the OAuth server reuses refresh tokens): the
            // splash may refresh twice with it when the first answer comes before a location fix.
            String refresh = "refresh_token".equals(r.p("grant_type")) ? String.valueOf(r.p("refresh_token")) : Store.token();
            if ("refresh_token".equals(r.p("grant_type"))) {
                String ref = Store.refreshTokens.get(refresh);
                rider = ref == null ? null : Store.riders.get(ref);
                if (rider == null) throw oauthError("invalid_grant", "Invalid refresh token", "Your session has expired, please sign in again");
            } else {
                rider = Store.ridersByMobile.get(mobile(r.p("username")));
                // An unknown number and a wrong PIN share the OAuth error and description and
                // differ only in the message.
                if (rider == null || rider.pin == null) throw oauthError("invalid_grant", "Bad credentials", "This mobile number is not registered");
                if (!rider.pin.equals(r.p("password"))) throw oauthError("invalid_grant", "Bad credentials", "Invalid PIN");
            }
            // The status check covers both grants, so an inactive rider cannot refresh either.
            if (!"ACTIVE".equals(rider.status)) throw oauthError("invalid_grant", "User is disabled", "Your account is inactive");
            // The refresh token is stored only after every check passes, so a refused sign-in
            // leaves no usable refresh token.
            Store.refreshTokens.put(refresh, rider.userRef);
            // The answer is plain OAuth JSON, not the success envelope.
            return StubServer.Reply.json(200, obj("access_token", Store.token("USER", rider.userRef), "token_type", "bearer",
                    "refresh_token", refresh, "userId", rider.userId, "userRefId", rider.userRef));
        });

        // --- Profile, e-mail ---
        route("customer/rider/v1/myaccount", r -> ok(profile(Store.me(r))));
        route("customer/rider/email/send/otp", r -> {
            Store.Rider me = Store.me(r);
            // The e-mail argument wins over the stored address; its OTP is keyed by the address
            // itself in the same otps map that holds mobile OTPs.
            String email = r.arg(0, "email") != null ? r.arg(0, "email") : me.email;
            if (email == null || !email.contains("@")) throw refuse("Add a valid e-mail address first");
            Store.otp(email);
            return ok(null, "OTP sent to " + email);
        });
        route("customer/rider/email/verify/otp", r -> {
            Store.Rider me = Store.me(r);
            String email = r.p("email") != null ? r.p("email") : me.email;
            if (email == null || r.p("otp") == null || !r.p("otp").equals(Store.otps.get(email))) throw refuse("Invalid OTP", "1305");
            Store.otps.remove(email);
            me.email = email;
            me.emailVerified = true;
            return ok(null, "E-mail verified");
        });

        // --- KYC ---
        route("customer/kyc/get", r -> ok(kyc(Store.me(r))));
        route("customer/kyc/docUpload", r -> {
            Store.Rider me = Store.me(r);
            // Only the five exact type names pass. The file key is built from the userRef and the
            // lowercased type, so uploading a type again overwrites the earlier image.
            String type = r.arg(0, "docType", "type");
            if (type == null || !type.matches("AADHAR_FRONT|AADHAR_BACK|DL_FRONT|DL_BACK|SELFIE")) throw refuse("Unknown document type");
            StubServer.Part file = r.parts.get("file");
            if (file == null || file.data.length == 0) throw refuse("Attach the document image");
            String docRef = "kyc/" + me.userRef + "/" + type.toLowerCase() + ".png";
            Store.files.put(docRef, file.data);
            // The id is docs.size() + 1 before insertion; when put replaces a doc of the same
            // type, the old id is copied back. With AADHAR_FRONT as 1 and SELFIE as 2, a new
            // AADHAR_FRONT first gets 3, then 1.
            JsonObject doc = obj("id", me.docs.size() + 1, "type", type, "status", "PENDING", "comments", null, "docRef", docRef);
            JsonObject old = me.docs.put(type, doc);
            if (old != null) doc.add("id", old.get("id"));
            // A new upload never moves an APPROVED KYC back to PENDING.
            if (!"APPROVED".equals(me.kycStatus)) me.kycStatus = "PENDING";
            return ok(obj("docRef", docRef), "Document uploaded");
        });
        route("customer/kyc/submit/offline", r -> {
            Store.Rider me = Store.me(r);
            // The kycId is taken as given, possibly null, before the usual document check in
            // submitKyc.
            me.kycId = r.p("kycId");
            return submitKyc(me);
        });
        route("customer/kyc/submit", r -> submitKyc(Store.me(r)));
        route("customer/rider/verify/kyc/approved", r -> {
            Store.Rider me = Store.me(r);
            String kycId = need(r, "kycId");
            boolean used = false;
            // True when any other rider with an APPROVED KYC holds the same kycId; the caller's
            // own record never counts.
            for (Store.Rider o : Store.riders.values()) used |= o != me && kycId.equals(o.kycId) && "APPROVED".equals(o.kycStatus);
            return ok(used);
        });
        route("customerkyc/api/aadhaar/generate-otp", r -> {
            Store.Rider me = Store.me(r);
            // Spaces are stripped and the number must be 12 digits not starting with 0 or 1; an
            // invalid number still answers ok with validKyc false rather than refusing.
            String kycId = need(r, "kycId").replace(" ", "");
            boolean valid = kycId.matches("[2-9][0-9]{11}");
            String clientId = null;
            if (valid) {
                clientId = Store.id("AADH");
                Store.otp(kycId);
                // The OTP is stored under the number and the clientId maps to the number in the
                // same map, so submit-otp needs two lookups: clientId to number, then number to
                // OTP.
                Store.otps.put(clientId, kycId);
                me.kycId = kycId;
            }
            return ok(obj("validKyc", valid, "otpSent", valid, "clientId", clientId), valid ? "OTP sent to the mobile number linked with Aadhaar" : "Invalid Aadhaar number");
        });
        route("customerkyc/api/aadhaar/submit-otp", r -> {
            Store.Rider me = Store.me(r);
            String kycId = Store.otps.get(String.valueOf(r.p("clientId")));
            // Only the OTP entry is removed on success; the clientId entry still maps to the
            // number.
            if (kycId == null || !String.valueOf(r.p("otp")).equals(Store.otps.get(kycId))) throw refuse("Invalid OTP", "1305");
            Store.otps.remove(kycId);
            me.kycId = kycId;
            me.kycStatus = "APPROVED";
            // Aadhaar sides and the selfie become APPROVED; DL documents keep their status.
            for (JsonObject d : me.docs.values()) if (d.get("type").getAsString().startsWith("AADHAR") || d.get("type").getAsString().equals("SELFIE")) d.addProperty("status", "APPROVED");
            double offer = Store.seed.get("kycEcashOffer").getAsDouble();
            // Each successful submission credits the configured kycEcashOffer for the configured
            // number of validity days.
            Store.ecash(me, offer, Store.seed.get("ecashValidityDays").getAsLong(), "e-cash for completing KYC", me.userRef);
            return ok(obj("ecashOffer", money(offer)), "Aadhaar verified");
        });

        // --- Addresses, referral, rider group, feedback, event log ---
        route("customer/rider/save/location/address", r -> {
            Store.Rider me = Store.me(r);
            // With an address parameter, the given type and coordinates are kept as sent.
            // Otherwise the non-blank parts are joined with ", " into a Home address without
            // coordinates: line1 "12 Main St", blank line2 and city "Pune" give "12 Main St,
            // Pune".
            JsonObject a = r.p("address") != null
                    ? obj("address", r.p("address"), "addressType", r.p("type"), "lat", r.p("lat"), "lng", r.p("lng"))
                    : obj("address", String.join(", ", nonEmpty(r.p("line1"), r.p("line2"), r.p("city"), r.p("state"), r.p("pincode"))), "addressType", "Home", "lat", null, "lng", null);
            // One address per type: any saved address with the same addressType is replaced.
            me.addresses.removeIf(o -> o.get("addressType").equals(a.get("addressType")));
            me.addresses.add(a);
            return ok(null, "Address saved");
        });
        route("customer/rider/find/address", r -> ok(Store.me(r).addresses));
        route("customer/referral-pricing-config", r -> {
            Store.me(r);
            // An unknown or missing city gets an empty list rather than a refusal.
            if (business(r.arg(0, "cityRef")) == null) return ok(new JsonArray());
            return ok(Store.seed.get("referral"));
        });
        route("customer/riderGroup/find", r -> {
            Store.me(r);
            JsonObject g = Store.seed.getAsJsonObject("riderGroup");
            return ok(obj("name", g.get("name"), "ltrPaymentFrequency", g.get("ltrPaymentFrequency")));
        });
        route("customer/feedback/getTypes", r -> { Store.me(r); return ok(Store.seed.get("feedbackTypes")); });
        route("customer/feedback/create", r -> {
            Store.me(r);
            // num defaults to 0, so a missing or non-numeric rate is refused, and 4.7 truncates to
            // 4.
            int rate = (int) num(r.p("rate"), 0);
            if (rate < 1 || rate > 5) throw refuse("Rate the ride from 1 to 5");
            return ok(null, "Thank you for your feedback");
        });
        route("customer/events/log", r -> {
            Store.me(r);
            need(r, "eventLogType");
            return ok(null, "Logged");
        });

        // --- Start-up config, boundaries, business ---
        route("admin/config/getAppConfig", r -> ok(Store.seed.get("appConfig")));
        route("common/bude/v1/msgCode", r -> ok(obj("EN", Store.seed.get("errorMessages"))));
        route("customer/config/bude/v1/boundary/version", r -> {
            Store.me(r);
            // Missing or unparsable coordinates become 0; the full version list is returned even
            // when cityAt finds no city and cityRef is null.
            double lat = num(r.arg(0, "lat", "latitude"), 0), lng = num(r.arg(1, "lng", "lon", "longitude"), 0);
            JsonArray versions = new JsonArray();
            for (JsonElement e : Store.seed.getAsJsonArray("boundaries")) versions.add(boundary(e.getAsJsonObject()));
            return ok(obj("cityRef", cityAt(lat, lng), "boundaryVersions", versions));
        });
        route("customer/config/bude/v1/boundary/find/all", r -> {
            Store.me(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.seed.getAsJsonArray("boundaries"))
                if (r.arr().contains(e.getAsJsonObject().get("id"))) out.add(boundary(e.getAsJsonObject()));
            return ok(out);
        });
        route("bikes/business/details", r -> {
            Store.me(r);
            JsonObject business = business(r.arg(0, "locationRef", "cityRef"));
            if (business == null) throw refuse("We are not in this city yet");
            return ok(business);
        });
        route("admin/city/find/name", r -> {
            Store.me(r);
            JsonArray out = new JsonArray();
            for (JsonElement city : Store.seed.getAsJsonArray("cities"))
                if (r.arr().contains(city.getAsJsonObject().get("uid"))) out.add(obj("refId", city.getAsJsonObject().get("uid"), "cityName", city.getAsJsonObject().get("name")));
            return ok(out);
        });
        route("docs", r -> {
            // The rest of the path is rejoined into a key. A key equal to a boundary's generated
            // fileUrl is answered with KML built from the seed polygon before stored files are
            // tried. Other keys come from Store.files, served as PDF when they end in .pdf and as
            // PNG otherwise.
            String key = String.join("/", r.rest);
            for (JsonElement e : Store.seed.getAsJsonArray("boundaries"))
                if (key.equals(boundary(e.getAsJsonObject()).get("fileUrl").getAsString())) return bytes("application/vnd.google-earth.kml+xml", kml(e.getAsJsonObject()));
            byte[] b = Store.files.get(key);
            if (b == null) throw status(404, "No such document", "not.found");
            return bytes(key.endsWith(".pdf") ? "application/pdf" : "image/png", b);
        });
    }

    /**
     * Keeps only digits and then the last ten, so "+91 99999 12345" gives "919999912345" and then
     * "9999912345"; the result must start with 6 to 9, and null becomes empty and is refused with
     * 1300.
     */
    private static String mobile(String raw) {
        String m = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (m.length() > 10) m = m.substring(m.length() - 10);
        if (!m.matches("[6-9][0-9]{9}")) throw refuse("Enter a valid 10-digit mobile number", "1300");
        return m;
    }

    private static StubServer.Reply resend(StubServer.Req r, boolean forgot) {
        String mobile = mobile(r.arg(0, "mobileNumber", "mobile"));
        Store.Rider rider = Store.ridersByMobile.get(mobile);
        // forgot selects the PIN-reset flow, which needs a rider with a PIN and otherwise refuses
        // with 1303; sign-up needs the opposite and refuses a registered number with 1302.
        if (forgot == (rider == null || rider.pin == null)) throw refuse(forgot ? "This mobile number is not registered" : "Mobile number already registered", forgot ? "1303" : "1302");
        Store.otp(mobile);
        return ok(null, "OTP sent again to " + mobile);
    }

    /**
     * Reads the mobileNumber parameter. The OTP is removed after a match, so each code works once.
     */
    private static String checkOtp(StubServer.Req r) {
        String mobile = mobile(r.p("mobileNumber"));
        String sent = Store.otps.get(mobile);
        if (sent == null || !sent.equals(r.p("otp"))) throw refuse("Invalid OTP, please try again", "1305");
        Store.otps.remove(mobile);
        return mobile;
    }

    private static JsonObject tokenBody(String kind, String subject) {
        return obj("access_token", Store.token(kind, subject), "token_type", "bearer");
    }

    /**
     * The PIN must be exactly four digits and equal to the confirmation field; "0123" passes,
     * "123" and "12a4" do not.
     */
    private static String newPin(StubServer.Req r, String pinKey, String confirmKey) {
        String pin = need(r, pinKey);
        if (!pin.matches("[0-9]{4}")) throw refuse("PIN must be 4 digits");
        if (!pin.equals(r.p(confirmKey))) throw refuse("PINs do not match");
        return pin;
    }

    private static Api.Refusal oauthError(String error, String description, String message) {
        // HTTP 400 with the OAuth error fields plus a message, not the success envelope.
        return new Api.Refusal(StubServer.Reply.json(400, obj("error", error, "error_description", description, "message", message)));
    }

    static double referral(String key) {
        // Reads the named field of the first ON_FIRST_RIDE entry in the seed's referral list,
        // giving 0 when there is none.
        for (JsonElement e : Store.seed.getAsJsonArray("referral"))
            if ("ON_FIRST_RIDE".equals(e.getAsJsonObject().get("event").getAsString())) return e.getAsJsonObject().get(key).getAsDouble();
        return 0;
    }

    /** The business of the city served with this ref, or null. */
    static JsonObject business(String cityRef) {
        for (JsonElement e : Store.seed.getAsJsonArray("businesses"))
            if (e.getAsJsonObject().get("locationRef").getAsString().equals(cityRef)) return e.getAsJsonObject();
        return null;
    }

    /** The city whose boundary holds the point, or null. */
    static String cityAt(double lat, double lng) {
        // Every boundary is tested and the last one containing the point wins, so overlapping
        // boundaries resolve to the later seed entry.
        String city = null;
        for (JsonElement e : Store.seed.getAsJsonArray("boundaries"))
            if (inside(e.getAsJsonObject().getAsJsonArray("polygon"), lat, lng)) city = e.getAsJsonObject().get("locationRef").getAsString();
        return city;
    }

    static JsonObject profile(Store.Rider me) {
        JsonObject aadhaar = obj("kycStatus", docStatus(me, "AADHAR_FRONT"));
        // For the 12 digits that generate-otp stores, only the last four show after eight X's:
        // substring(8) of "234567890123" is "0123".
        if (me.kycId != null) aadhaar.addProperty("kycId", "XXXXXXXX" + me.kycId.substring(8));
        // Without a DL_FRONT upload, dlDetails is JSON null.
        JsonObject dl = me.docs.containsKey("DL_FRONT") ? obj("dlNumber", me.dlNumber, "kycStatus", docStatus(me, "DL_FRONT")) : null;
        JsonObject selfie = me.docs.get("SELFIE");
        return obj("userRef", me.userRef, "firstName", me.firstName, "lastName", me.lastName, "mobileNumber", me.mobile,
                "email", me.email == null ? "" : me.email, "emailVerified", me.emailVerified, "referralCode", me.referralCode,
                "status", me.status, "riderGroupName", Store.seed.getAsJsonObject("riderGroup").get("name").getAsString(),
                "gender", me.gender, "dob", me.dob, "riderDataDTO", obj("dlNumber", me.dlNumber, "dlExpiryDate", me.dlExpiry),
                "kycDetailsDTO", obj("adharDetails", aadhaar, "dlDetails", dl, "selfieUrl", selfie == null ? null : selfie.get("docRef").getAsString()));
    }

    private static String docStatus(Store.Rider me, String type) {
        // An approved KYC with a kycId reports both Aadhaar sides as APPROVED whatever their docs
        // say; other types read the doc's status, PENDING when never uploaded.
        if ("APPROVED".equals(me.kycStatus) && me.kycId != null && type.startsWith("AADHAR")) return "APPROVED";
        JsonObject d = me.docs.get(type);
        return d == null ? "PENDING" : d.get("status").getAsString();
    }

    static JsonObject kyc(Store.Rider me) {
        JsonArray docs = new JsonArray();
        for (JsonObject d : me.docs.values()) docs.add(d);
        return obj("status", me.kycStatus, "docs", docs);
    }

    private static StubServer.Reply submitKyc(Store.Rider me) {
        List<String> missing = new ArrayList<>();
        // Aadhaar front, back and the selfie are required unless KYC is already APPROVED; DL
        // documents are optional.
        for (String t : new String[]{"AADHAR_FRONT", "AADHAR_BACK", "SELFIE"}) if (!me.docs.containsKey(t)) missing.add(t);
        if (!missing.isEmpty() && !"APPROVED".equals(me.kycStatus)) throw refuse("Upload " + String.join(", ", missing) + " first");
        if (!"APPROVED".equals(me.kycStatus)) me.kycStatus = "REVIEW";
        // PENDING and REJECTED documents move to REVIEW and APPROVED ones stay. The e-cash offer
        // is only quoted here; submit-otp is the path that credits it.
        for (JsonObject d : me.docs.values()) if ("PENDING".equals(d.get("status").getAsString()) || "REJECTED".equals(d.get("status").getAsString())) d.addProperty("status", "REVIEW");
        return ok(obj("ecashOffer", money(Store.seed.get("kycEcashOffer").getAsDouble())), "Documents submitted for review");
    }

    private static String[] nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) if (p != null && !p.trim().isEmpty()) out.add(p.trim());
        return out.toArray(new String[0]);
    }

    private static JsonObject boundary(JsonObject b) {
        // The fileUrl is built from id and version, so id 7 version 2 gives "boundaries/7-v2.kml",
        // the same key the docs route matches.
        return obj("id", b.get("id"), "version", b.get("version"), "fileUrl", "boundaries/" + b.get("id").getAsString() + "-v" + b.get("version").getAsString() + ".kml",
                "locationRef", b.get("locationRef"), "rideType", b.get("rideType"));
    }

    /** Ray casting over the polygon's [lat, lng] corners. */
    static boolean inside(JsonArray poly, double lat, double lng) {
        // Even-odd rule with latitude as y and longitude as x: each edge that straddles the
        // point's latitude and crosses east of it toggles in. The straddle test also keeps yj - yi
        // from being zero. For corners (0,0), (0,2), (2,2), (2,0) and the point (1,1), only the
        // edge at longitude 2 crosses east, so the point is inside.
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double yi = poly.get(i).getAsJsonArray().get(0).getAsDouble(), xi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = poly.get(j).getAsJsonArray().get(0).getAsDouble(), xj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    private static byte[] kml(JsonObject b) {
        StringBuilder coords = new StringBuilder();
        JsonArray poly = b.getAsJsonArray("polygon");
        // The loop runs one past the end and wraps with i % size so the first corner repeats and
        // closes the ring; each pair is written longitude first, then latitude, then a zero
        // altitude.
        for (int i = 0; i <= poly.size(); i++) {
            JsonArray p = poly.get(i % poly.size()).getAsJsonArray();
            coords.append(p.get(1).getAsDouble()).append(',').append(p.get(0).getAsDouble()).append(",0 ");
        }
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark><name>"
                + b.get("id").getAsString() + "</name><Polygon><outerBoundaryIs><LinearRing><coordinates>" + coords.toString().trim()
                + "</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark></Document></kml>\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
