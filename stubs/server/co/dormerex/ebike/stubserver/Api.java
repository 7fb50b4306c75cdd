// Part of the stand-in for the app's backend (see StubServer): the reply envelope and small helpers.
package co.dormerex.ebike.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** The envelope {success, body, messages, messageCodes} and the ways a call is refused. */
class Api {
    /** Ends a call early with the given reply. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient StubServer.Reply reply;
        /**
         * Passing false for writableStackTrace skips filling in the stack trace, so throwing a
         * refusal as ordinary control flow costs little; the reply field carries the whole answer.
         */
        Refusal(StubServer.Reply reply) { super(null, null, false, false); this.reply = reply; }
    }

    /**
     * A null body becomes JSON null rather than a missing key, and messages and messageCodes are
     * always arrays, empty when no message or code is given.
     */
    static JsonObject envelope(boolean success, JsonElement body, String message, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("body", body == null ? JsonNull.INSTANCE : body);
        JsonArray messages = new JsonArray(), codes = new JsonArray();
        if (message != null) messages.add(message);
        if (code != null) codes.add(code);
        o.add("messages", messages);
        o.add("messageCodes", codes);
        return o;
    }

    static StubServer.Reply ok(Object body) { return ok(body, null, null); }

    static StubServer.Reply ok(Object body, String message) { return ok(body, message, null); }

    static StubServer.Reply ok(Object body, String message, String code) {
        // The body goes through the shared Gson's toJsonTree, so a null body ends up as JsonNull
        // in the envelope.
        return StubServer.Reply.json(200, envelope(true, StubServer.GSON.toJsonTree(body), message, code));
    }

    /** A refusal the app shows: HTTP 200, success false and the message. */
    static Refusal refuse(String message, String code) {
        return new Refusal(StubServer.Reply.json(200, envelope(false, JsonNull.INSTANCE, message, code)));
    }

    static Refusal refuse(String message) { return refuse(message, null); }

    /** A non-2xx answer with an envelope body (read as ErrorResponse by the Kotlin stack). */
    static Refusal status(int status, String message, String code) {
        return new Refusal(StubServer.Reply.json(status, envelope(false, JsonNull.INSTANCE, message, code)));
    }

    static StubServer.Reply bytes(String type, byte[] b) { return new StubServer.Reply(200, type, b); }

    /**
     * Arguments alternate key, value: obj("a", 1, "b", null) gives a with 1 and b with JsonNull; a
     * key that is not a String fails the cast, and an odd count runs past the array end.
     */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * A missing or blank parameter refuses with "<name> is required"; the value returned is
     * trimmed, so "  42 " gives "42".
     */
    static String need(StubServer.Req r, String name) {
        String v = r.p(name);
        if (v == null || v.trim().isEmpty()) throw refuse(name + " is required");
        return v.trim();
    }

    /**
     * Missing or unparsable text yields the default, so num("abc", 0) gives 0 and num(" 2.5 ", 0)
     * gives 2.5; callers never see a NumberFormatException.
     */
    static double num(String s, double dflt) {
        try { return s == null ? dflt : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    /**
     * Rounds to cents: 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14.
     */
    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    /**
     * Locale.US keeps the decimal point a dot whatever the default locale; 5 gives "5.00".
     */
    static String money(double v) { return String.format(java.util.Locale.US, "%.2f", v); }

    /** A one-page PDF with the given lines, written by hand (Helvetica, A4). */
    static byte[] pdf(String title, java.util.List<String> lines) {
        // The title is drawn at (50, 790) in 16-point Helvetica, then the font drops to 11 point
        // with 16-point leading; each ' operator moves to the next line before showing its string.
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td 20 TL (" + esc(title) + ") Tj /F1 11 Tf 16 TL T*");
        for (String l : lines) text.append(" (").append(esc(l)).append(") '");
        text.append(" ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            // Each object's offset is taken before it is written; offsets count characters, which
            // equal bytes only because esc leaves nothing outside printable ASCII.
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        // The cross-reference table starts with the free entry for object 0, then one 10-digit
        // offset per object, and startxref points back at the table.
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The rupee sign becomes "Rs." before the catch-all turns other characters outside printable
     * ASCII into "?"; backslashes are escaped before parentheses so the backslashes added for
     * parentheses are not doubled.
     */
    private static String esc(String s) {
        return s.replace("\u20b9", "Rs.").replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
