package host;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the site's chat API (the service behind the native chat), kept in memory: one
 * account signed in by a session cookie, its conversations with revisions, feedback, document text
 * extraction, and /api/ai/chat, which streams NDJSON with a reply computed from the message and
 * its history (the language model behind the real service is not rebuilt).
 */
public final class ChatApi {
    public static final String DISPLAY_NAME = "Ana Souza";
    private static final Pattern URL = Pattern.compile("https://[^\\s\"'<>)]+");

    public static ChatApi instance;
    public final String scope = "v1." + sha256("ana@orbit.example".getBytes(StandardCharsets.UTF_8));
    public final List<String> sessions = new ArrayList<>();
    public final Map<String, JSONObject> conversations = new LinkedHashMap<>();
    public final List<JSONObject> feedback = new ArrayList<>();
    public final List<JSONObject> chatRequests = new ArrayList<>();
    /** Pause between the reply's pieces, so that a reply can be stopped while it streams. */
    public volatile long pieceDelayMillis = 5;

    static void install(SiteServer server) {
        instance = new ChatApi();
        server.routes.put("/api/auth/me", instance::account);
        server.routes.put("/api/conversations", instance::conversations);
        server.routes.put("/api/ai/feedback", instance::feedback);
        server.routes.put("/api/ai/documents", instance::documents);
        server.routes.put("/api/ai/chat", instance::chat);
    }

    /** Signs the account in: the Cookie header value that the session needs. */
    public synchronized String signIn() {
        String token = UUID.randomUUID().toString();
        sessions.add(token);
        return "nexus_session=" + token;
    }

    public synchronized void reset() {
        sessions.clear();
        conversations.clear();
        feedback.clear();
        chatRequests.clear();
        pieceDelayMillis = 5;
    }

    private synchronized boolean signedIn(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("nexus_session") && sessions.contains(pair[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 401 without a session, 403 with another account's scope; null when the call may go on. */
    private String refusal(HttpExchange exchange, boolean needsScope) {
        if (!signedIn(exchange)) {
            return "401";
        }
        if (needsScope && !scope.equals(exchange.getRequestHeaders().getFirst("X-Nexus-Account-Scope"))) {
            return "403";
        }
        return null;
    }

    private static void error(HttpExchange exchange, int status, String code) throws Exception {
        SiteServer.send(exchange, status, "application/json", new JSONObject().put("errorCode", code).toString());
    }

    private static void json(HttpExchange exchange, JSONObject body) throws Exception {
        SiteServer.send(exchange, 200, "application/json", body.toString());
    }

    private boolean refused(HttpExchange exchange, String method, boolean needsScope) throws Exception {
        if (!exchange.getRequestMethod().equals(method)) {
            error(exchange, 405, "method_not_allowed");
            return true;
        }
        String refusal = refusal(exchange, needsScope);
        if (refusal != null) {
            error(exchange, Integer.parseInt(refusal), refusal.equals("401") ? "unauthenticated" : "scope_mismatch");
            return true;
        }
        return false;
    }

    void account(HttpExchange exchange) throws Exception {
        if (!refused(exchange, "GET", false)) {
            json(exchange, new JSONObject().put("account",
                    new JSONObject().put("scope", scope).put("displayName", DISPLAY_NAME)));
        }
    }

    void conversations(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        if (refused(exchange, method, true)) {
            return;
        }
        if (method.equals("GET")) {
            list(exchange);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(new String(SiteServer.body(exchange), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            error(exchange, 400, "invalid_json");
            return;
        }
        if (!"lambda".equals(body.optString("mode"))) {
            error(exchange, 400, "mode_invalid");
        } else if (method.equals("PUT")) {
            save(exchange, body.optJSONObject("conversation"));
        } else if (method.equals("DELETE")) {
            delete(exchange, body);
        } else {
            error(exchange, 405, "method_not_allowed");
        }
    }

    private synchronized void list(HttpExchange exchange) throws Exception {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int limit;
        int offset;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", "50"));
            offset = Integer.parseInt(query.getOrDefault("cursor", "0"));
        } catch (NumberFormatException e) {
            error(exchange, 400, "cursor_invalid");
            return;
        }
        if (!"lambda".equals(query.get("mode")) || limit < 1 || limit > 50 || offset < 0) {
            error(exchange, 400, offset < 0 ? "cursor_invalid" : "query_invalid");
            return;
        }
        // newest first, as the history lists them
        List<JSONObject> all = new ArrayList<>(conversations.values());
        all.sort((a, b) -> Long.compare(b.optLong("updatedAt"), a.optLong("updatedAt")));
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            page.put(all.get(i));
        }
        JSONObject body = new JSONObject().put("conversations", page);
        body.put("nextCursor", offset + limit < all.size() ? String.valueOf(offset + limit) : "");
        json(exchange, body);
    }

    private synchronized void save(HttpExchange exchange, JSONObject conversation) throws Exception {
        String id = conversation == null ? "" : conversation.optString("id");
        JSONArray messages = conversation == null ? null : conversation.optJSONArray("messages");
        if (id.length() < 8 || id.length() > 100 || messages == null || messages.length() > 80
                || conversation.optString("title").length() > 64) {
            error(exchange, 400, "conversation_invalid");
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null || !validMessage(message)) {
                error(exchange, 400, "message_invalid");
                return;
            }
        }
        JSONObject stored = conversations.get(id);
        int known = stored == null ? 0 : stored.optInt("revision");
        if (conversation.optInt("revision", -1) != known) {
            error(exchange, 409, "revision_conflict");
            return;
        }
        JSONObject saved = new JSONObject(conversation.toString()).put("revision", known + 1);
        conversations.put(id, saved);
        json(exchange, new JSONObject().put("revisions", new JSONObject().put(id, known + 1)));
    }

    private static boolean validMessage(JSONObject message) {
        String role = message.optString("role");
        String id = message.optString("id");
        return (role.equals("user") || role.equals("assistant")) && !id.isEmpty() && id.length() <= 180
                && message.optString("content").length() <= 12000;
    }

    private synchronized void delete(HttpExchange exchange, JSONObject body) throws Exception {
        String id = body.optString("id");
        JSONObject stored = conversations.get(id);
        if (stored == null) {
            error(exchange, 404, "conversation_not_found");
        } else if (body.optInt("expectedRevision", -1) != stored.optInt("revision")) {
            error(exchange, 409, "revision_conflict");
        } else {
            conversations.remove(id);
            json(exchange, new JSONObject().put("ok", true).put("deleted", id));
        }
    }

    synchronized void feedback(HttpExchange exchange) throws Exception {
        if (refused(exchange, "POST", true)) {
            return;
        }
        JSONObject body = new JSONObject(new String(SiteServer.body(exchange), StandardCharsets.UTF_8));
        String rating = body.optString("rating");
        JSONObject conversation = conversations.get(body.optString("conversationId"));
        if (!"lambda".equals(body.optString("mode")) || !(rating.equals("helpful") || rating.equals("not_helpful"))) {
            error(exchange, 400, "feedback_invalid");
        } else if (conversation == null || body.optString("messageId").isEmpty()) {
            // a fresh reply is known to the app by its own id until the list is loaded again
            error(exchange, 404, "conversation_not_found");
        } else {
            feedback.add(body);
            json(exchange, new JSONObject().put("ok", true));
        }
    }

    private static JSONObject find(JSONObject conversation, String messageId) throws Exception {
        JSONArray messages = conversation.optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            if (messages.getJSONObject(i).optString("id").equals(messageId)) {
                return messages.getJSONObject(i);
            }
        }
        return null;
    }

    void documents(HttpExchange exchange) throws Exception {
        if (refused(exchange, "POST", false)) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        byte[] body = SiteServer.body(exchange);
        if (!type.startsWith("multipart/form-data") || at < 0) {
            error(exchange, 400, "multipart_required");
            return;
        }
        byte[] boundary = ("--" + type.substring(at + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1))
                .getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) {
            error(exchange, 400, "multipart_invalid");
            return;
        }
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        Matcher partType = Pattern.compile("(?i)Content-Type: *([^\\r\\n;]+)").matcher(headers);
        if (!headers.contains("name=\"document\"") || !partType.find()) {
            error(exchange, 400, "document_missing");
            return;
        }
        byte[] file = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
        String mimeType = partType.group(1).trim().toLowerCase();
        if (file.length == 0 || file.length > 1048576) {
            error(exchange, 413, "document_size_invalid");
            return;
        }
        String text;
        try {
            text = mimeType.equals("application/pdf") ? pdfText(file)
                    : mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                            ? docxText(file) : new String(file, StandardCharsets.UTF_8);
        } catch (Exception e) {
            error(exchange, 422, "document_unreadable");
            return;
        }
        json(exchange, new JSONObject().put("text", text).put("sha256", sha256(file)).put("byteLength", file.length)
                .put("mimeType", mimeType));
    }

    // the text of a .docx, a paragraph a line
    static String docxText(byte[] file) throws Exception {
        try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(new ByteArrayInputStream(file)))) {
            return extractor.getText().trim();
        }
    }

    // the text a PDF shows, page by page
    static String pdfText(byte[] file) throws Exception {
        try (PDDocument document = Loader.loadPDF(file)) {
            return new PDFTextStripper().getText(document).trim();
        }
    }

    void chat(HttpExchange exchange) throws Exception {
        if (refused(exchange, "POST", true)) {
            return;
        }
        JSONObject request;
        try {
            request = new JSONObject(new String(SiteServer.body(exchange), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            error(exchange, 400, "invalid_json");
            return;
        }
        String problem = validateChat(request);
        if (problem != null) {
            error(exchange, 400, problem);
            return;
        }
        synchronized (this) {
            chatRequests.add(request);
        }
        String message = request.getString("message");
        JSONArray history = request.getJSONArray("history");
        JSONArray attachments = request.getJSONArray("attachments");
        boolean regenerate = "regenerate".equals(request.optString("branchOperation"));
        String reply = reply(message, history, attachments, regenerate);
        exchange.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            line(out, new JSONObject().put("type", "start"));
            line(out, new JSONObject().put("type", "stage").put("stage", new JSONObject().put("label",
                    history.length() == 0 ? "Lendo a mensagem\u2026" : "Lendo o hist\u00f3rico da conversa\u2026")));
            for (String piece : reply.split("(?<= )")) {
                pause();
                line(out, new JSONObject().put("type", "delta").put("delta", piece));
            }
            JSONArray parts = new JSONArray();
            Matcher urls = URL.matcher(message);
            while (urls.find()) {
                JSONObject part = new JSONObject().put("type", "source").put("url", urls.group())
                        .put("title", java.net.URI.create(urls.group()).getHost());
                parts.put(part);
                line(out, new JSONObject().put("type", "part").put("part", part));
            }
            int revision = persist(request, reply, parts, regenerate);
            line(out, new JSONObject().put("type", "done").put("payload", new JSONObject().put("persisted", true)
                    .put("canonicalRevision", revision).put("requestId", UUID.randomUUID().toString())));
        }
    }

    private void pause() throws Exception {
        try {
            Thread.sleep(pieceDelayMillis);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static void line(OutputStream out, JSONObject event) throws Exception {
        out.write((event + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private synchronized String validateChat(JSONObject request) throws Exception {
        String message = request.optString("message");
        String id = request.optString("conversationId");
        JSONArray history = request.optJSONArray("history");
        JSONArray attachments = request.optJSONArray("attachments");
        if (!"nexus-android".equals(request.optString("assistantSurface")) || !request.optBoolean("persist")
                || request.optString("responseDepth").isEmpty()) {
            return "request_invalid";
        }
        if (message.length() > 4000 || (message.trim().isEmpty() && (attachments == null || attachments.length() == 0))) {
            return "message_invalid";
        }
        if (id.length() < 8 || id.length() > 100 || request.optString("clientMessageId").isEmpty()) {
            return "conversation_invalid";
        }
        if (history == null || history.length() > 80 || attachments == null || attachments.length() > 6) {
            return "history_invalid";
        }
        for (int i = 0; i < history.length(); i++) {
            JSONObject item = history.optJSONObject(i);
            if (item == null || !(item.optString("role").equals("user") || item.optString("role").equals("assistant"))) {
                return "history_invalid";
            }
        }
        for (int i = 0; i < attachments.length(); i++) {
            JSONObject item = attachments.optJSONObject(i);
            if (item == null || !item.optString("sha256").matches("[a-f0-9]{64}") || item.optInt("size", -1) < 0) {
                return "attachment_invalid";
            }
            String image = item.isNull("image") ? null : item.optString("image");
            // an image must be the very bytes that its size and hash name
            if (image != null) {
                int comma = image.indexOf(',');
                byte[] bytes = comma < 0 || !image.startsWith("data:image/") ? new byte[0]
                        : Base64.getDecoder().decode(image.substring(comma + 1));
                if (bytes.length != item.optInt("size") || !sha256(bytes).equals(item.optString("sha256"))) {
                    return "attachment_invalid";
                }
            }
        }
        if ("regenerate".equals(request.optString("branchOperation"))) {
            JSONObject stored = conversations.get(id);
            if (stored == null || find(stored, request.optString("sourceUserMessageId")) == null) {
                return "source_message_missing";
            }
        }
        return null;
    }

    static String reply(String message, JSONArray history, JSONArray attachments, boolean regenerate) throws Exception {
        StringBuilder reply = new StringBuilder(regenerate ? "Outra vers\u00e3o: " : "");
        reply.append("Voc\u00ea escreveu \u201c").append(message.trim()).append("\u201d. ");
        String previous = null;
        for (int i = 0; i < history.length(); i++) {
            JSONObject item = history.getJSONObject(i);
            if (item.optString("role").equals("user")) {
                previous = item.optString("content");
            }
        }
        reply.append(previous == null ? "\u00c9 o come\u00e7o da conversa."
                : "A conversa j\u00e1 tem " + history.length() + " mensagens; antes voc\u00ea escreveu \u201c"
                        + previous.trim() + "\u201d.");
        for (int i = 0; i < attachments.length(); i++) {
            JSONObject item = attachments.getJSONObject(i);
            String text = item.isNull("text") ? null : item.optString("text");
            reply.append(" Anexo ").append(item.optString("name")).append(text != null
                    ? ": " + text.length() + " caracteres de texto." : ": imagem de " + item.optInt("size") + " bytes.");
        }
        return reply.toString();
    }

    // stores the exchange in the conversation (a new one is created) and returns its new revision
    private synchronized int persist(JSONObject request, String reply, JSONArray parts, boolean regenerate) throws Exception {
        String id = request.getString("conversationId");
        long now = System.currentTimeMillis();
        JSONObject conversation = conversations.get(id);
        if (conversation == null) {
            String title = request.getString("message").trim();
            conversation = new JSONObject().put("id", id).put("title", title.substring(0, Math.min(48, title.length())))
                    .put("createdAt", now).put("revision", 0).put("pinned", false).put("archived", false)
                    .put("tags", new JSONArray()).put("messages", new JSONArray());
            conversations.put(id, conversation);
        }
        JSONArray messages = conversation.getJSONArray("messages");
        if (!regenerate) {
            messages.put(new JSONObject().put("id", request.getString("clientMessageId")).put("role", "user")
                    .put("content", request.getString("message")).put("createdAt", now));
        }
        messages.put(new JSONObject().put("id", "assistant-" + UUID.randomUUID()).put("role", "assistant")
                .put("content", reply).put("createdAt", now + 1).put("parts", parts));
        int revision = conversation.optInt("revision") + 1;
        conversation.put("revision", revision).put("updatedAt", now);
        return revision;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
