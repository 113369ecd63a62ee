// Stand-in server for tests and the start command: answers the API's three ChannelApi endpoints and the realtime database's reads (GET /<path>.json) from a JSON data file.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Usage: {@code java stubs/server/stubserver/StubServer.java [port] [data file]}, or the system properties
 * {@code stub.port} (default 8089, 0 = a free port) and {@code stub.data} (default stubs/data.json).
 * Tests call {@link #start(int, String)}. Match times in the data file are a day offset ("day") and a start
 * ("HH:mm" on that day, or "now+M"/"now-M" minutes) with a length in minutes; the server writes them for the
 * current date in the API's format (yyyy-MM-dd'T'HH:mm, GMT+3) and derives each Match-Status from them.
 * A value that is an object of "ar"/"en"/"sp" strings is given in the asked language.
 */
public final class StubServer {
    private static final ZoneOffset ZONE = ZoneOffset.ofHours(3);
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private static final List<String> DAYS = List.of("yesterday", "today", "tomorrow");
    private static final List<String> LANGUAGES = List.of("ar", "en", "sp");

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        String data = args.length > 1 ? args[1] : System.getProperty("stub.data", "stubs/data.json");
        System.out.println("StubServer on http://localhost:" + start(port, data) + "/ serving " + data);
    }

    /** Starts a server on localhost with the data file; port 0 takes a free port. Returns the bound port. */
    @SuppressWarnings("unchecked")
    public static int start(int port, String dataFile) throws IOException {
        Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(Paths.get(dataFile))).value();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    @SuppressWarnings("unchecked")
    private static void handle(HttpExchange exchange, Map<String, Object> data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        List<Map<String, Object>> groups = (List<Map<String, Object>>) data.get("groups");
        switch (path) {
            case "/apps/3in1/channels/groups": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> group : groups) {
                    Map<String, Object> copy = new LinkedHashMap<>(group);
                    copy.remove("channels");
                    list.add(copy);
                }
                reply(exchange, Map.of("3in1Groups", Map.of("Groups", list, "Last-Update", data.get("lastUpdate"))));
                return;
            }
            case "/apps/3in1/channels/view": {
                for (Map<String, Object> group : groups) {
                    if (group.get("Group-ID").equals(query.get("id"))) {
                        reply(exchange, Map.of("3in1Group", group));
                        return;
                    }
                }
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            case "/apps/3in1/matches/view": {
                String lang = query.get("lang");
                int day = DAYS.indexOf(query.get("type")) - 1;
                if (!LANGUAGES.contains(lang) || day < -1) {
                    exchange.sendResponseHeaders(400, -1);
                    return;
                }
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> match : (List<Map<String, Object>>) data.get("matches")) {
                    if (((Number) match.get("day")).intValue() == day) {
                        list.add(match(match, lang));
                    }
                }
                reply(exchange, Map.of("STINGwebAPI", list));
                return;
            }
            default: {
                // Every HTTP method is answered as a read here, PUT and DELETE included, while the
                // realtime database's REST API writes data on PUT, PATCH and POST and removes it
                // on DELETE.
                if (!path.endsWith(".json")) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                // A realtime database read: the value at the path under "database", null when missing.
                Object value = data.get("database");
                // Query parameters such as shallow, orderBy or auth play no part in the result,
                // and no security rules are checked, unlike the realtime database's REST API.
                for (String key : path.substring(0, path.length() - 5).split("/")) {
                    if (!key.isEmpty()) {
                        value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
                    }
                }
                reply(exchange, value);
            }
        }
    }

    private static Map<String, Object> match(Map<String, Object> stored, String lang) {
        LocalDateTime now = LocalDateTime.now(ZONE).withSecond(0).withNano(0);
        String start = (String) stored.get("start");
        LocalDateTime begin = start.startsWith("now")
                ? now.plusMinutes(Long.parseLong(start.substring(3).replace("+", "")))
                : LocalDate.now(ZONE).plusDays(((Number) stored.get("day")).intValue()).atTime(LocalTime.parse(start));
        LocalDateTime end = begin.plusMinutes(((Number) stored.get("length")).longValue());
        Map<String, Object> match = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : stored.entrySet()) {
            if (!List.of("day", "start", "length").contains(entry.getKey())) {
                match.put(entry.getKey(), localized(entry.getValue(), lang));
            }
        }
        match.put("Time-Start", begin.format(FORMAT));
        match.put("Time-End", end.format(FORMAT));
        match.put("Match-Status", now.isBefore(begin)
                ? (Duration.between(now, begin).toMinutes() <= 60 ? "soon" : "not_started")
                : now.isBefore(end) ? "live" : "ended");
        return match;
    }

    @SuppressWarnings("unchecked")
    private static Object localized(Object value, String lang) {
        if (value instanceof Map && ((Map<String, Object>) value).containsKey("en")) {
            Map<String, Object> names = (Map<String, Object>) value;
            return names.getOrDefault(lang, names.get("en"));
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, localized(v, lang)));
            return copy;
        }
        return value;
    }

    private static void reply(HttpExchange exchange, Object value) throws IOException {
        StringBuilder sb = new StringBuilder();
        write(value, sb);
        byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(Object value, StringBuilder sb) {
        if (value instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                sb.append(sep);
                write(entry.getKey(), sb);
                sb.append(':');
                write(entry.getValue(), sb);
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object item : (List<Object>) value) {
                sb.append(sep);
                write(item, sb);
                sep = ",";
            }
            sb.append(']');
        } else if (value instanceof String) {
            sb.append('"');
            for (char c : ((String) value).toCharArray()) {
                sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            sb.append('"');
        } else {
            sb.append(value);
        }
    }

    /** A small JSON reader: objects, arrays, strings, numbers (Long or Double), true, false, null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                while (skip() != '}') {
                    String key = (String) value();
                    skip();
                    i++; // ':'
                    map.put(key, value());
                    if (skip() == ',') {
                        i++;
                    }
                }
                i++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                while (skip() != ']') {
                    list.add(value());
                    if (skip() == ',') {
                        i++;
                    }
                }
                i++;
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if (ch == 'n') {
                            ch = '\n';
                        } else if (ch == 't') {
                            ch = '\t';
                        }
                    }
                    sb.append(ch);
                }
                i++;
                return sb.toString();
            }
            int begin = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(begin, i);
            if (word.equals("true") || word.equals("false")) {
                return Boolean.valueOf(word);
            }
            if (word.equals("null")) {
                return null;
            }
            return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
        }

        private char skip() {
            while (Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            return s.charAt(i);
        }
    }
}
