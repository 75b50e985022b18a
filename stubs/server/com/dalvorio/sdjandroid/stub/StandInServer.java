// Stand-in for the app's backend: a loopback server answering each API path from JSON data files, for runs and tests.
package com.dalvorio.sdjandroid.stub;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers a request for {@code /api/v1/app/config} with the file {@code api/v1/app/config.json} of the data directory
 * (system property {@code sdj.stub.data}, default {@code stubs/server/data}), or with what {@link #answer} set for that
 * path; any other path gets a 404 with a JSON error body. In a file, {@code {{base}}} stands for {@link #url()}, so that
 * image and page links point back here. Other files of the data directory (images) are served as they are. The data has
 * one page of each list: a request for page 2 or later gets an empty list.
 */
public class StandInServer {

    /** One request as the server got it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        /** Form fields of an application/x-www-form-urlencoded body. */
        public final Map<String, String> form;
        /** The raw body (a JSON text for the app's raw posts). */
        public final String body;
        /** Top-level members of a JSON object body, as text. */
        public final Map<String, String> json;

        Request(String method, String path, Map<String, String> query, Map<String, String> form, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.json = parseJson(body);
        }

        /** A form field, else a member of a JSON body, else a query parameter of that name. */
        public String field(String name) {
            return form.containsKey(name) ? form.get(name) : json.containsKey(name) ? json.get(name) : query.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (form.isEmpty() ? "" : " " + form)
                    + (form.isEmpty() && !body.isEmpty() ? " " + body : "");
        }
    }

    /** Keeps MockWebServer's per-request log lines out of a run's output. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public StandInServer() {
        this(new File(System.getProperty("sdj.stub.data", "stubs/server/data")));
    }

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public StandInServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return respond(recorded);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** Base URL with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** What the server got so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The requests for one path, oldest first. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.equals(normalize(path))) {
                found.add(request);
            }
        }
        return found;
    }

    /** Answers {@code path} with {@code json} instead of its data file, until replaced again. */
    public StandInServer answer(String path, String json) {
        answers.put(normalize(path), json);
        return this;
    }

    private MockResponse respond(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        String path = normalize(url.encodedPath());
        String body = recorded.getBody().readUtf8();
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        String type = recorded.getHeader("Content-Type");
        // the app's header interceptor marks every request as a form, its raw JSON posts too
        boolean jsonBody = body.startsWith("{") || body.startsWith("[");
        Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded") && !jsonBody
                ? parseForm(body) : new LinkedHashMap<String, String>();
        Request request = new Request(recorded.getMethod(), path, query, form, body);
        requests.add(request);

        String json = answers.get(path);
        File file = new File(dataDir, path.substring(1) + ".json");
        try {
            if (json == null && file.isFile()) {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            if (json != null) {
                String page = request.field("page");
                if (page != null && page.matches("\\d+") && Integer.parseInt(page) > 1) {
                    json = lastPage(json);
                }
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(json.replace("{{base}}", url()));
            }
            File other = new File(dataDir, path.substring(1));
            if (path.lastIndexOf('.') > path.lastIndexOf('/') && other.isFile()) {
                return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(other.toPath())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"code\":404,\"msg\":\"no stand-in answer for " + path + "\",\"data\":null}");
    }

    /** The data has one page: a later page is the same answer with an empty "list" in its "data". */
    static String lastPage(String json) {
        try {
            JsonObject answer = new JsonParser().parse(json).getAsJsonObject();
            JsonElement data = answer.get("data");
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("list")) {
                data.getAsJsonObject().add("list", new JsonArray());
                return answer.toString();
            }
        } catch (RuntimeException e) {
            // not a JSON object: answered as it is
        }
        return json;
    }

    static Map<String, String> parseJson(String body) {
        Map<String, String> members = new LinkedHashMap<>();
        if (body.trim().startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> member : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                    JsonElement value = member.getValue();
                    members.put(member.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } catch (RuntimeException e) {
                // not a JSON object: only the raw body is kept
            }
        }
        return members;
    }

    /** One leading slash, no doubled slashes (the app joins a host ending in "/" with paths starting with "/"). */
    static String normalize(String path) {
        return ("/" + path).replaceAll("/{2,}", "/");
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }
}
