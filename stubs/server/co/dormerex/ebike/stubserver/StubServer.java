// Stand-in for the app's backend: the ride-sharing server behind both Retrofit stacks
// (api.RestApiService and api.ApiService), which can't be had here and which commands the bikes.
// It keeps riders, rides, wallets, rentals and tickets in memory, serves them on 127.0.0.1 in the
// app's own process, and seeds itself from seed.json beside this file. Not part of the app.
package co.dormerex.ebike.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/** Starts the stand-in and routes each request path to one handler. */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static String baseUrl;

    interface Handler { Reply handle(Req r) throws Exception; }

    static void route(String path, Handler h) { ROUTES.put(path, h); }

    /** Starts once per process on a free port; returns the base URL and sets ebike.server.url. */
    public static synchronized String start() {
        // Each Robolectric sandbox (class loader) holds its own copy of this class and server: the
        // app must talk to the copy the current test sees.
        if (server != null) { System.setProperty("ebike.server.url", baseUrl); return baseUrl; }
        try {
            Store.load(seed());
            AuthApi.register();
            RideApi.register();
            WalletApi.register();
            LtrApi.register();
            SupportApi.register();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("ebike.server.url", baseUrl);
        return baseUrl;
    }

    static String baseUrl() { return baseUrl; }

    /** The last one-time code sent to a mobile number, e-mail address or Aadhaar number: the SMS the rider would read. */
    public static String lastOtp(String to) { synchronized (Store.class) { return Store.otps.get(to); } }

    /** Moves the stand-in's clock on, so that rides and rentals run for that long without waiting. */
    public static void passTime(java.time.Duration d) {
        synchronized (Store.class) { Store.clock = java.time.Clock.offset(Store.clock, d); }
    }

    /** What the stand-in holds for a rider: the profile the app reads, with the KYC status; null when unknown. */
    public static JsonObject rider(String mobile) {
        synchronized (Store.class) {
            Store.Rider r = Store.ridersByMobile.get(mobile);
            if (r == null) return null;
            JsonObject o = AuthApi.profile(r);
            o.addProperty("kycStatus", r.kycStatus);
            return o;
        }
    }

    /** Sets a rider's account status (ACTIVE, INACTIVE), as the operator's console would. */
    public static void riderStatus(String mobile, String status) {
        synchronized (Store.class) { Store.ridersByMobile.get(mobile).status = status; }
    }

    /** Sets one start-up config value (admin/config/getAppConfig), as the operator's console would; null removes it. */
    public static void appConfig(String key, String value) {
        synchronized (Store.class) {
            JsonObject config = Store.seed.getAsJsonObject("appConfig");
            if (value == null) config.remove(key); else config.addProperty(key, value);
        }
    }

    /** What the stand-in holds for a vehicle (by QR code): its record (status, rideStatus, rider), with its latest ride's rideRef, status and legs under "ride". */
    public static JsonObject bike(String qrCode) {
        synchronized (Store.class) {
            JsonObject b = Store.bike(qrCode).deepCopy();
            for (Store.Ride r : Store.rides.values())
                if (r.vehicleRef.equals(b.get("uid").getAsString())) b.add("ride", Api.obj("rideRef", r.rideRef, "status", r.status, "legs", r.legs));
            return b;
        }
    }

    /** Puts a vehicle (by QR code) at a point, as its tracker would report it. */
    public static void vehicleAt(String qrCode, double lat, double lng) {
        synchronized (Store.class) {
            JsonObject b = Store.bike(qrCode);
            b.addProperty("lat", lat);
            b.addProperty("lan", lng);
        }
    }

    /** What the stand-in holds for a rider's rental requests, oldest first (status, address, payments, extensions). */
    public static java.util.List<JsonObject> ltrs(String mobile) {
        synchronized (Store.class) {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject l : Store.ltrs.values()) if (l.get("userRef").getAsString().equals(Store.ridersByMobile.get(mobile).userRef)) out.add(l.deepCopy());
            return out;
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** seed.json as a class-path resource beside this class, else from stubs/server in the project folder. */
    private static String seed() throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(Req.readAll(in), StandardCharsets.UTF_8);
        }
        String rel = "stubs/server/co/dormerex/ebike/stubserver/seed.json";
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            if (new File(dir, rel).isFile()) return new String(java.nio.file.Files.readAllBytes(new File(dir, rel).toPath()), StandardCharsets.UTF_8);
        }
        throw new IllegalStateException("seed.json not found above " + System.getProperty("user.dir"));
    }

    private static void serve(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req(ex);
            List<String> segs = r.segs;
            Handler h = null;
            int k = segs.size();
            for (; k > 0 && h == null; k--) h = ROUTES.get(String.join("/", segs.subList(0, k)));
            if (h == null) {
                reply = Reply.json(404, Api.envelope(false, JsonNull.INSTANCE, "Not found: " + r.path, "not.found"));
            } else {
                r.rest = segs.subList(k + 1, segs.size());
                synchronized (Store.class) { reply = h.handle(r); }
            }
        } catch (Api.Refusal e) {
            reply = e.reply;
        } catch (com.google.gson.JsonParseException e) {
            reply = Reply.json(400, Api.envelope(false, JsonNull.INSTANCE, "Malformed request body", "bad.request"));
        } catch (Exception e) {
            reply = Reply.json(500, Api.envelope(false, JsonNull.INSTANCE, "Server error: " + e, "server.error"));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(reply.bytes); }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    /** One reply: status, content type and bytes. */
    static final class Reply {
        final int status; final String type; final byte[] bytes;
        Reply(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
        static Reply json(int status, JsonElement e) { return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
    }

    /** A multipart part: its name, file name, type and bytes. */
    static final class Part {
        final String name, filename, type; final byte[] data;
        Part(String name, String filename, String type, byte[] data) { this.name = name; this.filename = filename; this.type = type; this.data = data; }
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** One request, with its body read as JSON, form fields or multipart parts as its type says. */
    static final class Req {
        final String method, path; final List<String> segs = new ArrayList<>();
        List<String> rest;
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final String auth; JsonElement json;

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod();
            auth = ex.getRequestHeaders().getFirst("Authorization");
            String raw = ex.getRequestURI().getRawPath();
            path = raw.replaceAll("^/+", "");
            for (String s : path.split("/")) if (!s.isEmpty()) segs.add(URLDecoder.decode(s, "UTF-8"));
            decodeForm(ex.getRequestURI().getRawQuery(), query);
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = readAll(in); }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else if (type.startsWith("application/x-www-form-urlencoded")) decodeForm(new String(body, StandardCharsets.UTF_8), form);
            else if (body.length > 0) json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json == null) {
                Part p = parts.values().stream().filter(x -> x.filename == null && x.text().trim().startsWith("{")).findFirst().orElse(null);
                if (p != null) json = JsonParser.parseString(p.text());
            }
        }

        JsonObject obj() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
        JsonArray arr() { return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray(); }

        /** A field from the JSON body, form, text parts or query, in that order; null when absent. */
        String p(String name) {
            JsonElement e = obj().get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (form.containsKey(name)) return form.get(name);
            Part part = parts.get(name);
            if (part != null && part.filename == null) return part.text();
            return query.get(name);
        }

        /** Argument i of a call whose parameters may travel as path segments or as query values. */
        String arg(int i, String... names) {
            if (i < rest.size()) return rest.get(i);
            for (String n : names) if (query.containsKey(n)) return query.get(n);
            List<String> values = new ArrayList<>(query.values());
            int j = i - rest.size();
            return j < values.size() ? values.get(j) : null;
        }

        private static void decodeForm(String s, Map<String, String> into) throws Exception {
            if (s == null) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                String file = head.matches("(?is).*filename=\"([^\"]*)\".*") ? head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1") : null;
                String type = head.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "text/plain";
                parts.put(name, new Part(name, file, type, data));
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        static byte[] readAll(InputStream in) throws Exception {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
