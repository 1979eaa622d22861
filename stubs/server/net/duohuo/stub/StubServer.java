package net.duohuo.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's HTTP server. State lives in memory, seeded from data.json beside this file;
 * every answer is computed from that state and the request. Each area of the app registers its
 * endpoints (by path, whatever the host) in its own *Endpoints class.
 */
public class StubServer {

    /** One endpoint: computes the answer (usually an envelope from ok/fail/page) from the request and the state. */
    public interface Endpoint {
        Object handle(Request request, JSONObject state) throws Exception;
    }

    /** A parsed request: query, form and multipart fields in params, uploaded files in files. */
    public static class Request {
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public final Map<String, String> cookies = new HashMap<>();
        /** The app's User-Agent: "|"-joined, the device id fifth. */
        public String userAgent;
        /** A cookie to set with the answer (a login sets "token"). */
        public String setCookie;

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return def;
            }
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    public final JSONObject state;
    /** Every request served, in order (the path and its params), for tests that check what the app sent. */
    public final JSONArray log = new JSONArray();

    public StubServer(int port) throws IOException {
        state = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        CoreEndpoints.register(this);
        LoginEndpoints.register(this);
        UserEndpoints.register(this);
        ChatEndpoints.register(this);
        VideoEndpoints.register(this);
        BusinessEndpoints.register(this);
        ShowEndpoints.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to put in the server.host setting. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The state's list under key, created empty when missing. */
    public JSONArray list(String key) {
        JSONArray a = state.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            state.put(key, a);
        }
        return a;
    }

    /** Logs the user in for this client: the answer sets the session cookie "token" to the user's token. */
    public static void startSession(Request request, JSONObject user) {
        request.setCookie = "token=" + user.getString("token");
    }

    /** The logged-in user of the request (by its session cookie), or null. */
    public JSONObject currentUser(Request request) {
        String token = request.cookies.get("token");
        return token == null ? null : (JSONObject) where("users", "token", token).stream().findFirst().orElse(null);
    }

    // ---- envelopes ----

    public static JSONObject ok(Object data) {
        JSONObject o = new JSONObject();
        o.put("success", true);
        o.put("code", "100");
        o.put("msg", "");
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject o = new JSONObject();
        o.put("success", false);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    /** A list page: the request's page (1-based) and step (default 10) cut out of rows. */
    public static JSONObject page(Request request, JSONArray rows) {
        int page = Math.max(1, request.getInt("page", 1));
        int step = Math.max(1, request.getInt("step", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * step; i < rows.size() && i < page * step; i++) {
            list.add(rows.get(i));
        }
        JSONObject o = ok(null);
        o.put("list", list);
        return o;
    }

    /** The rows of the state's list under key whose field equals value (all rows when value is null). */
    public JSONArray where(String key, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : list(key)) {
            JSONObject row = (JSONObject) o;
            if (value == null || value.equals(row.getString(field))) {
                out.add(row);
            }
        }
        return out;
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        Request request = new Request();
        request.path = ex.getRequestURI().getPath();
        request.userAgent = ex.getRequestHeaders().getFirst("User-Agent");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String pair : cookie.split(";\\s*")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    request.cookies.put(pair.substring(0, i), pair.substring(i + 1));
                }
            }
        }
        parseForm(ex.getRequestURI().getRawQuery(), request);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request);
        }
        Endpoint endpoint = endpoints.get(request.path);
        Object answer;
        int status = 200;
        synchronized (this) {
            JSONObject entry = new JSONObject();
            entry.put("path", request.path);
            entry.put("params", new JSONObject(new HashMap<>(request.params)));
            log.add(entry);
            try {
                answer = endpoint == null ? null : endpoint.handle(request, state);
            } catch (Exception e) {
                answer = fail("500", String.valueOf(e.getMessage()));
            }
        }
        byte[] out;
        if (endpoint == null) {
            status = 404;
            out = fail("404", "no such path " + request.path).toJSONString().getBytes(StandardCharsets.UTF_8);
        } else if (answer instanceof byte[]) {
            out = (byte[]) answer;
        } else {
            out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        if (request.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", request.setCookie + "; Path=/");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseForm(String s, Request request) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            request.params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                request.files.put(name, content);
                request.fileNames.put(name, fileName);
            } else if (name != null) {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
