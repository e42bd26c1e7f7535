// Smoke test of the stand-in IPTV provider: catalogue answers, refusals and test controls, DNS-over-HTTPS answers.
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.After;
import org.junit.Test;

public class StandInServerTest {
    private final StandInServer server;
    private final String api;

    public StandInServerTest() throws IOException {
        server = StandInServer.start(0);
        api = server.baseUrl() + "/player_api.php?username=demo&password=demo123";
    }

    @After
    public void stop() { server.stop(); }

    private HttpURLConnection get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("User-Agent", "smoke");
        return c;
    }

    private static String body(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void catalogue() throws IOException {
        assertTrue(body(get(api)).contains("\"auth\":1,\"status\":\"Active\""));
        String adult = body(get(api + "&action=get_live_streams&category_id=3"));
        assertTrue(adult.startsWith("[{\"num\":1,\"name\":\"Noite Adulta\",\"stream_type\":\"live\",\"stream_id\":106"));
        assertTrue(body(get(api + "&action=get_series_info&series_id=301")).contains("\"id\":\"3015\",\"episode_num\":2"));
        assertTrue(body(get(server.baseUrl() + "/live/demo/demo123/101.m3u8")).contains("/live/demo/demo123/101/"));
        assertEquals("smoke", server.requests().get(0).userAgent());
    }

    @Test
    public void refusalsAndControls() throws IOException {
        HttpURLConnection wrong = get(server.baseUrl() + "/player_api.php?username=demo&password=x&action=get_vod_streams");
        assertEquals(401, wrong.getResponseCode());
        assertEquals("{\"user_info\":{\"auth\":0}}", body(wrong));
        assertEquals(401, get(server.baseUrl() + "/movie/demo/x/201.mp4").getResponseCode());
        server.challengeAction("get_live_categories");
        HttpURLConnection challenge = get(api + "&action=get_live_categories");
        assertEquals(403, challenge.getResponseCode());
        assertEquals("challenge", challenge.getHeaderField("cf-mitigated"));
        assertTrue(body(challenge).contains("<title>Just a moment...</title>"));
        server.truncateAction("get_vod_streams");
        String cut = body(get(api + "&action=get_vod_streams"));
        assertTrue(cut.startsWith("[{") && !cut.endsWith("]"));
        server.reset();
        assertTrue(body(get(api + "&action=get_vod_streams")).endsWith("]"));
    }

    @Test
    public void dnsAnswers() throws IOException {
        for (int type : new int[] {1, 28}) { // A, AAAA
            byte[] q = {0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 5, 'p', 'a', 'n', 'e', 'l', 4, 't', 'e', 's', 't', 0, 0, (byte) type, 0, 1};
            HttpURLConnection c = get(server.baseUrl() + "/dns-query?dns=" + Base64.getUrlEncoder().withoutPadding().encodeToString(q));
            assertEquals("application/dns-message", c.getContentType());
            byte[] r;
            try (InputStream in = c.getInputStream()) { r = in.readAllBytes(); }
            assertEquals(0x12, r[0]);
            assertEquals(0x34, r[1]);
            assertEquals(type == 1 ? 1 : 0, r[7]); // answer count
            if (type == 1) assertEquals("127.0.0.1", (r[r.length - 4] & 0xff) + "." + r[r.length - 3] + "." + r[r.length - 2] + "." + r[r.length - 1]);
            else assertEquals(q.length, r.length);
        }
        assertEquals(Integer.valueOf(2), server.dnsQueries().get("panel.test"));
        assertFalse(server.dnsQueries().containsKey("other.test"));
    }
}
