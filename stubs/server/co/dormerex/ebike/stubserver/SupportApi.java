// Part of the stand-in for the app's backend (see StubServer): support tickets and the FAQ.
package co.dormerex.ebike.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static co.dormerex.ebike.stubserver.Api.*;
import static co.dormerex.ebike.stubserver.StubServer.route;

/** Tickets with their thread, replies with a photo, closing; issue categories and FAQ. */
public final class SupportApi {
    /** The tickets the stand-in holds for a rider, oldest first, with their thread (copies; for tests). */
    public static List<JsonObject> ticketsOf(String mobile) {
        synchronized (Store.class) {
            List<JsonObject> out = new ArrayList<>();
            Store.Rider me = Store.ridersByMobile.get(mobile);
            for (JsonObject t : Store.tickets.values()) if (me != null && t.get("userRef").getAsString().equals(me.userRef)) out.add(t.deepCopy());
            return out;
        }
    }

    static void register() {
        route("customer/faqCategory/get/all", r -> { Store.me(r); return ok(Store.seed.get("faq")); });
        route("customer/query/getCategories", r -> { Store.me(r); return ok(Store.seed.get("issueCategories")); });
        route("customer/query/create", r -> {
            Store.Rider me = Store.me(r);
            String subject = r.p("subject") != null ? r.p("subject") : r.p("type");
            String remarks = r.p("remarks") != null ? r.p("remarks") : r.p("riderQuery");
            String issueType = r.p("issueType") != null ? r.p("issueType") : r.p("category");
            if (subject == null || remarks == null || remarks.trim().isEmpty()) throw refuse("Tell us what went wrong");
            String now = Store.ts(Store.now());
            JsonObject t = obj("uid", Store.id("Q"), "ticketId", "TKT" + Store.id("").substring(1), "issueType", issueType, "subject", subject,
                    "status", "OPEN", "flag", true, "createdOn", now, "remarks", remarks, "riderQueryDatas", new JsonArray());
            t.getAsJsonArray("riderQueryDatas").add(entry(me, remarks, null, now));
            t.addProperty("userRef", me.userRef);
            t.addProperty("bookingId", r.p("bookingId"));
            Store.tickets.put(t.get("uid").getAsString(), t);
            return ok(t.get("ticketId").getAsString(), "Ticket " + t.get("ticketId").getAsString() + " raised, we will get back to you");
        });
        route("customer/query/get/all", r -> {
            Store.Rider me = Store.me(r);
            int size = (int) num(r.arg(0, "size", "pageSize"), 1000);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : Store.tickets.values()) if (t.get("userRef").getAsString().equals(me.userRef)) mine.add(0, view(t));
            JsonArray out = new JsonArray();
            for (JsonObject t : mine.subList(0, Math.min(size, mine.size()))) out.add(t);
            return ok(out);
        });
        route("customer/query/get/data/queryUid", r -> ok(view(ticket(Store.me(r), r.arg(0, "queryUid", "uid")))));
        route("customer/query/update/status", r -> {
            Store.Rider me = Store.me(r);
            String a = r.arg(0, "queryUid", "uid"), b = r.arg(1, "status");
            JsonObject t = ticket(me, Store.tickets.containsKey(a) ? a : b);
            String status = (Store.tickets.containsKey(a) ? b : a).toUpperCase();
            if (!status.equals("CLOSED") && !status.equals("OPEN")) throw refuse("Unknown status " + status);
            t.addProperty("status", status);
            t.addProperty("flag", status.equals("OPEN"));
            return ok(null, "Ticket " + status.toLowerCase());
        });
        route("customer/query/remarks/create", r -> {
            Store.Rider me = Store.me(r);
            JsonObject t = ticket(me, r.p("riderQueryUid"));
            if ("CLOSED".equals(t.get("status").getAsString())) throw refuse("This ticket is closed");
            String remarks = r.p("remarks");
            StubServer.Part file = r.parts.get("file");
            if ((remarks == null || remarks.trim().isEmpty()) && file == null) throw refuse("Write a reply or attach a photo");
            String image = null;
            if (file != null && file.data.length > 0) {
                String key = "tickets/" + t.get("uid").getAsString() + "/" + (t.getAsJsonArray("riderQueryDatas").size() + 1) + ".png";
                Store.files.put(key, file.data);
                image = StubServer.baseUrl() + "docs/" + key;
            }
            t.getAsJsonArray("riderQueryDatas").add(entry(me, remarks, image, Store.ts(Store.now())));
            return ok(null, "Reply added");
        });
    }

    /** One message of the thread; its flag is off, as the app gives the newest message the ticket's own flag and status. */
    private static JsonObject entry(Store.Rider me, String remarks, String image, String when) {
        return obj("id", Store.id("QD"), "createdOn", when, "userRef", me.userRef, "remarks", remarks, "userType", "CUSTOMER",
                "imageKey", image, "status", "OPEN", "flag", false);
    }

    private static JsonObject ticket(Store.Rider me, String uid) {
        JsonObject t = uid == null ? null : Store.tickets.get(uid);
        if (t == null || !t.get("userRef").getAsString().equals(me.userRef)) throw refuse("Ticket not found");
        return t;
    }

    private static JsonObject view(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("userRef");
        v.remove("bookingId");
        return v;
    }
}
