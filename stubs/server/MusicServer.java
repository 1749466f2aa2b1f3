// Stand-in: the music servers the app calls (the search API and the song-URL API) and the files they point at, on this machine.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on the loopback address for both hosts the app names. The JSON keys are the ones
 * the app asks for: its key strings are hidden and empty at run time, so every key is "".
 * It writes its own HTTP (not com.sun.net.httpserver) because that server sends "Content-length",
 * and Aria looks up "Content-Length" in the JVM's case-sensitive header map.
 */
public final class MusicServer {
    /**
     * Search results come only from this fixed list of 45 "title - artist" entries held in memory;
     * a keyword matches by case-insensitive substring on the whole entry, so it can hit an artist
     * name as well as a title.
     */
    static final String[] CATALOG = {
        "Love Me Slowly - Anna Reed", "Summer Love - The Tides", "Love on the Radio - Max Berg",
        "Endless Love Letter - Nora Vale", "First Love Again - Kite Club", "Love in the Rain - Lena Ford",
        "Crazy Little Love - Sam Ortiz", "Love Is Blue - Iris Moon", "Midnight Love Call - The Owls",
        "Paper Love - June Park", "Love Will Find You - Theo Grant", "City of Love - Mira Lane",
        "Lost Love Song - Ben Hollow", "Love Train Home - Ada Cole", "Young Love Forever - The Sparks",
        "Love and Thunder - Rex Stone", "Golden Love - Nina Gold", "Love Without Words - Eli Shore",
        "Only Love Remains - Clara Wynn", "Love by the Sea - Ocean Drive", "Sweet Love Machine - Toby Fox",
        "Love Under Neon - Vera Night", "Last Love Dance - Milo Ray", "Love Came Down - Ruth Bell",
        "River of Stars - Anna Reed", "Blue Highway - The Tides", "Morning Coffee - Max Berg",
        "Silver Moon Rising - Iris Moon", "Dancing in the Dark Room - Kite Club", "Northern Lights - Lena Ford",
        "Rainy Day Blues - Sam Ortiz", "Paper Planes Tonight - June Park", "Wild Horses Run - Theo Grant",
        "Electric Dreams - Vera Night", "Quiet Streets - Mira Lane", "Ocean Eyes Closed - Ocean Drive",
        "Coming Home Soon - Ada Cole", "Fire and Ice - Rex Stone", "Golden Hour - Nina Gold",
        "Hold the Line - Eli Shore", "Autumn Leaves Fall - Clara Wynn", "Last Train West - Ben Hollow",
        "Starlight Avenue - Milo Ray", "Bells of Winter - Ruth Bell", "Runaway Sunday - Toby Fox",
    };
    static final int FILE_SIZE = 128 * 1024;

    private ServerSocket socket;
    private ExecutorService pool;
    private String base;

    /** Starts on a free port and returns the base URL, e.g. "http://127.0.0.1:40123". */
    public String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        socket = new ServerSocket(0, 50, loopback);
        base = "http://" + loopback.getHostAddress() + ":" + socket.getLocalPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "music-server");
            thread.setDaemon(true);
            return thread;
        });
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return base;
    }

    public void stop() throws IOException {
        socket.close();
        pool.shutdownNow();
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String[] target = requestLine[1].split("\\?", 2);
            String path = URLDecoder.decode(target[0], StandardCharsets.UTF_8);
            answer(s.getOutputStream(), requestLine[0], path, params(target.length > 1 ? target[1] : null), headers.get("range"));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void answer(OutputStream out, String method, String path, Map<String, String> params, String range) throws IOException {
        if (path.equals("/search/searchMusicBykeyWord")) {
            String keyword = params.getOrDefault("all", "").toLowerCase(Locale.ROOT);
            int page = Integer.parseInt(params.getOrDefault("pn", "0"));
            int rows = Integer.parseInt(params.getOrDefault("rn", "20"));
            List<String> found = new ArrayList<>();
            for (String song : CATALOG) {
                if (song.toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(song);
                }
            }
            JSONArray list = new JSONArray();
            for (int i = page * rows; i < Math.min(found.size(), (page + 1) * rows); i++) {
                JSONObject row = new JSONObject();
                row.put("", found.get(i));
                list.add(row);
            }
            JSONObject body = new JSONObject();
            body.put("", list);
            json(out, method, body);
        } else if (path.equals("/")) {
            String level = params.getOrDefault("level", "");
            String name = params.getOrDefault("id", "").replaceAll("[^A-Za-z0-9]+", "_") + (level.isEmpty() ? "" : "-" + level.replaceAll("[^A-Za-z0-9]+", "_"));
            JSONObject data = new JSONObject();
            data.put("", base + "/file/" + name + ".mp3");
            JSONObject body = new JSONObject();
            body.put("", data);
            json(out, method, body);
        } else if (path.startsWith("/file/")) {
            file(out, method, path, range);
        } else {
            byte[] text = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            respond(out, method, "404 Not Found", "text/plain", null, text, 0, text.length);
        }
    }

    private void json(OutputStream out, String method, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        respond(out, method, "200 OK", "application/json; charset=utf-8", null, bytes, 0, bytes.length);
    }

    /** The file is the request path repeated to FILE_SIZE bytes; a Range request gets its part. */
    private void file(OutputStream out, String method, String path, String range) throws IOException {
        // Every file is the request path repeated to a fixed 131072 bytes, not decodable audio,
        // though it is sent as audio/mpeg; the id and level only change the file name in the URL.
        byte[] unit = (path + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] content = new byte[FILE_SIZE];
        for (int i = 0; i < FILE_SIZE; i++) {
            content[i] = unit[i % unit.length];
        }
        if (range == null || !range.startsWith("bytes=")) {
            respond(out, method, "200 OK", "audio/mpeg", null, content, 0, FILE_SIZE);
            return;
        }
        // Only a single range is understood: a list such as "bytes=0-9,20-29" leaves "9,20" in
        // bounds[1], parseLong throws, and the connection closes with no reply.
        String[] bounds = range.substring(6).split("-", -1);
        long first = bounds[0].isEmpty() ? FILE_SIZE - Long.parseLong(bounds[1]) : Long.parseLong(bounds[0]);
        long last = bounds[0].isEmpty() || bounds[1].isEmpty() ? FILE_SIZE - 1 : Math.min(Long.parseLong(bounds[1]), FILE_SIZE - 1);
        if (first >= FILE_SIZE || first > last) {
            respond(out, method, "416 Range Not Satisfiable", "audio/mpeg", "bytes */" + FILE_SIZE, content, 0, 0);
            return;
        }
        int from = (int) Math.max(0, first);
        respond(out, method, "206 Partial Content", "audio/mpeg", "bytes " + from + "-" + last + "/" + FILE_SIZE, content, from, (int) last + 1 - from);
    }

    private static void respond(OutputStream out, String method, String status, String type, String contentRange, byte[] body, int offset, int length) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
            .append("Content-Type: ").append(type).append("\r\n")
            .append("Content-Length: ").append(length).append("\r\n")
            .append("Accept-Ranges: bytes\r\n");
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        // Each connection answers one request and is then closed, so a client cannot send a second
        // request on it as HTTP/1.1 keep-alive allows.
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!method.equals("HEAD")) {
            out.write(body, offset, length);
        }
        out.flush();
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
