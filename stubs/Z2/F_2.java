// Shrunk name Z2.F_2 (build B's grab-bag): kotlin.ResultKt's helpers, and the app's blocking HTTP GET.
package Z2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class F_2 {
    private F_2() {
    }

    public static void l0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object m(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * GETs url and returns the response text (UTF-8). When the system property music.host is set
     * (e.g. "http://127.0.0.1:8123"), it takes the place of the url's scheme and host; path and query stay.
     */
    public static String w(String url) {
        String host = System.getProperty("music.host");
        if (host != null && !host.isEmpty()) {
            int scheme = url.indexOf("://");
            int end = scheme < 0 ? 0 : scheme + 3;
            while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
                end++;
            }
            url = host.replaceAll("/+$", "") + url.substring(end);
        }
        try {
            URL given = new URL(url);
            URL quoted = new URL(new URI(given.getProtocol(), given.getAuthority(), given.getPath(), given.getQuery(), given.getRef()).toASCIIString());
            HttpURLConnection connection = (HttpURLConnection) quoted.openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
