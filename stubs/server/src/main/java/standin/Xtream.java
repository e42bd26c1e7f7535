// Stand-in IPTV provider's content side: reads standin/catalogue.json and computes the Xtream-style
// player_api.php answers, the XMLTV guide, live HLS playlists and which media file a stream path serves.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves an Xtream-style IPTV provider from the bundled catalogue.json, with nothing changed after
 * construction. api() builds the player_api.php answers as maps and lists for Gson, xmltv() builds
 * the guide, livePlaylist() builds a rolling HLS window, and mediaFile() picks the file a stream
 * path serves. Every time value comes from the clock the caller passes in. Unlike a real panel,
 * every channel, movie and episode plays one of a few bundled files, and no stream offers catch-up
 * (tv_archive is always 0).
 */
final class Xtream {

    /** Bytes of a file under standin/media/ and the content type to send them with. */
    record Media(byte[] bytes, String contentType) {}

    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIME_NOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final JsonObject data;
    private final JsonObject user;

    Xtream() {
        try (InputStream in = Xtream.class.getResourceAsStream("/standin/catalogue.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        user = data.getAsJsonObject("user");
    }

    String username() { return s(user, "username"); }

    String password() { return s(user, "password"); }

    boolean authorized(String username, String password) {
        return username().equals(username) && password().equals(password);
    }

    /** The answer to a player_api.php call as maps and lists for Gson; null when the action or id is unknown. */
    Object api(String action, Map<String, String> q, String baseUrl, int port, long now) {
        String category = q.get("category_id");
        switch (action) {
            // An empty action gives the login answer with auth 1 every time; this method never
            // reads username or password, and authorized() is a separate call.
            case "": return login(port, now);
            case "get_live_categories": return categories("live_categories");
            case "get_vod_categories": return categories("vod_categories");
            case "get_series_categories": return categories("series_categories");
            case "get_live_streams": return list("live", category, (o, num) -> obj("num", num, "name", s(o, "name"),
                    "stream_type", "live", "stream_id", o.get("id").getAsInt(), "stream_icon", icon(baseUrl, o),
                    "epg_channel_id", s(o, "epg"), "added", s(data, "added"), "category_id", s(o, "cat"),
                    "custom_sid", "", "tv_archive", 0, "direct_source", "", "tv_archive_duration", 0));
            case "get_vod_streams": return list("movies", category, (o, num) -> obj("num", num, "name", s(o, "name"),
                    "stream_type", "movie", "stream_id", o.get("id").getAsInt(), "stream_icon", icon(baseUrl, o),
                    "rating", s(o, "rating"), "rating_5based", rating5(o), "added", s(data, "added"),
                    "category_id", s(o, "cat"), "container_extension", s(o, "ext"), "custom_sid", "", "direct_source", ""));
            case "get_series": return list("series", category, (o, num) -> obj("num", num, "name", s(o, "name"),
                    "series_id", o.get("id").getAsInt(), "cover", icon(baseUrl, o), "plot", s(o, "plot"), "cast", s(o, "cast"),
                    "director", s(o, "director"), "genre", s(o, "genre"), "releaseDate", s(o, "releaseDate"),
                    "last_modified", s(data, "added"), "rating", s(o, "rating"), "rating_5based", rating5(o),
                    "backdrop_path", List.of(icon(baseUrl, o)), "youtube_trailer", "",
                    "episode_run_time", String.valueOf(o.get("secs").getAsInt() / 60), "category_id", s(o, "cat")));
            case "get_vod_info": return vodInfo(find("movies", q.get("vod_id")), baseUrl);
            case "get_series_info": return seriesInfo(find("series", q.get("series_id")), baseUrl);
            default: return null;
        }
    }

    private Object login(int port, long now) {
        boolean active = Long.parseLong(s(user, "exp_date")) > now;
        return obj("user_info", obj("username", username(), "password", password(), "message", "", "auth", 1,
                        "status", active ? "Active" : "Expired", "exp_date", s(user, "exp_date"), "is_trial", "0",
                        "active_cons", "0", "created_at", s(user, "created_at"), "max_connections", s(user, "max_connections"),
                        "allowed_output_formats", List.of("m3u8", "ts")),
                "server_info", obj("url", "127.0.0.1", "port", String.valueOf(port), "https_port", "",
                        "server_protocol", "http", "rtmp_port", "", "timezone", "UTC", "timestamp_now", now,
                        "time_now", TIME_NOW.format(Instant.ofEpochSecond(now))));
    }

    private List<Object> categories(String key) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            out.add(obj("category_id", s(e.getAsJsonObject(), "id"), "category_name", s(e.getAsJsonObject(), "name"), "parent_id", 0));
        }
        return out;
    }

    private interface Row { Object of(JsonObject item, int num); }

    /** The items of a catalogue list (only those of the category when one is given), numbered from 1. */
    private List<Object> list(String key, String category, Row row) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (category == null || category.equals(s(o, "cat"))) out.add(row.of(o, out.size() + 1));
        }
        return out;
    }

    private Object vodInfo(JsonObject m, String baseUrl) {
        if (m == null) return null;
        int secs = m.get("secs").getAsInt();
        return obj("info", obj("movie_image", icon(baseUrl, m), "backdrop_path", List.of(icon(baseUrl, m)),
                        "plot", s(m, "plot"), "cast", s(m, "cast"), "director", s(m, "director"), "genre", s(m, "genre"),
                        "releasedate", s(m, "releasedate"), "duration", hms(secs),
                        "duration_secs", secs, "rating", s(m, "rating")),
                "movie_data", obj("stream_id", m.get("id").getAsInt(), "name", s(m, "name"), "added", s(data, "added"),
                        "category_id", s(m, "cat"), "container_extension", s(m, "ext")));
    }

    /** Episode ids are series_id * 10 + n, n counting the series' episodes from 1 across its seasons. */
    private Object seriesInfo(JsonObject series, String baseUrl) {
        if (series == null) return null;
        int secs = series.get("secs").getAsInt(), n = 0;
        String cover = icon(baseUrl, series);
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = new LinkedHashMap<>();
        JsonArray list = series.getAsJsonArray("seasons");
        for (int season = 1; season <= list.size(); season++) {
            List<Object> eps = new ArrayList<>();
            for (JsonElement title : list.get(season - 1).getAsJsonArray()) {
                n++;
                // Episode ids are derived rather than stored: series 7's third episode overall is
                // "73". episodeSeries() reverses this with /10 and %10, so only a last digit of 1
                // to 9 maps back to an episode.
                eps.add(obj("id", String.valueOf(series.get("id").getAsInt() * 10 + n), "episode_num", eps.size() + 1,
                        "title", title.getAsString(), "container_extension", s(series, "ext"), "added", s(data, "added"),
                        "info", obj("plot", "", "duration", hms(secs),
                                "duration_secs", secs, "movie_image", cover),
                        "season", season));
            }
            seasons.add(obj("season_number", season, "name", "Temporada " + season, "episode_count", eps.size(), "cover", cover));
            episodes.put(String.valueOf(season), eps);
        }
        return obj("seasons", seasons,
                "info", obj("name", s(series, "name"), "cover", cover, "plot", s(series, "plot"), "cast", s(series, "cast"),
                        "director", s(series, "director"), "genre", s(series, "genre"), "releaseDate", s(series, "releaseDate"),
                        "rating", s(series, "rating"), "backdrop_path", List.of(cover), "category_id", s(series, "cat")),
                "episodes", episodes);
    }

    /** XMLTV: every channel, and its programmes from 3 hours ago to a day ahead; each day's schedule repeats from 00:00 UTC. */
    String xmltv(String baseUrl, long now) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"standin\">\n");
        for (JsonElement e : data.getAsJsonArray("live")) {
            JsonObject c = e.getAsJsonObject();
            x.append("<channel id=\"").append(esc(s(c, "epg"))).append("\"><display-name>").append(esc(s(c, "name")))
                    .append("</display-name><icon src=\"").append(esc(icon(baseUrl, c))).append("\"/></channel>\n");
        }
        long today = now - Math.floorMod(now, 86400);
        for (JsonElement e : data.getAsJsonArray("live")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray schedule = c.getAsJsonArray("schedule");
            for (long day = today - 86400; day <= today + 86400; day += 86400) {
                long start = day;
                for (int i = 0; start < day + 86400; i++) {
                    JsonArray p = schedule.get(i % schedule.size()).getAsJsonArray();
                    long stop = Math.min(start + p.get(1).getAsLong() * 60, day + 86400);
                    if (stop > now - 3 * 3600 && start < now + 86400) {
                        x.append("<programme start=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(start)))
                                .append("\" stop=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(stop)))
                                .append("\" channel=\"").append(esc(s(c, "epg"))).append("\"><title>").append(esc(p.get(0).getAsString()))
                                .append("</title><desc>").append(esc(p.get(2).getAsString())).append("</desc></programme>\n");
                    }
                    start = stop;
                }
            }
        }
        return x.append("</tv>\n").toString();
    }

    /**
     * A live HLS media playlist: a window of 3 segments following the clock; null for an unknown channel.
     * Every segment is the same media file, so each one starts a discontinuity (its timestamps restart).
     */
    String livePlaylist(int id, String username, String password, long now) {
        if (find("live", String.valueOf(id)) == null) return null;
        int seg = data.get("live_segment_secs").getAsInt();
        long first = now / seg - 2;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seg
                + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n#EXT-X-DISCONTINUITY-SEQUENCE:" + first + "\n");
        for (long n = first; n < first + 3; n++) {
            m.append("#EXT-X-DISCONTINUITY\n#EXTINF:").append(seg).append(".0,\n/live/").append(username).append('/').append(password)
                    .append('/').append(id).append('/').append(n).append(".ts\n");
        }
        return m.toString();
    }

    /** The media file a stream path serves (kind live, movie or series; id a stream, movie or episode id); null if none. */
    Media mediaFile(String kind, int id, String ext) {
        JsonObject item = switch (kind) {
            case "live" -> ext.equals("ts") ? find("live", String.valueOf(id)) : null;
            case "movie" -> find("movies", String.valueOf(id));
            default -> episodeSeries(id);
        };
        if (item == null || !kind.equals("live") && !ext.equals(s(item, "ext"))) return null;
        return media(s(item, "file"));
    }

    /** The series an episode id belongs to, or null. */
    private JsonObject episodeSeries(int episodeId) {
        JsonObject series = find("series", String.valueOf(episodeId / 10));
        if (series == null || episodeId % 10 == 0) return null;
        int count = 0;
        for (JsonElement season : series.getAsJsonArray("seasons")) count += season.getAsJsonArray().size();
        return episodeId % 10 <= count ? series : null;
    }

    /** A file under standin/media/, or null when it is not there. */
    Media media(String name) {
        try (InputStream in = Xtream.class.getResourceAsStream("/standin/media/" + name)) {
            if (in == null) return null;
            String ext = name.substring(name.lastIndexOf('.') + 1);
            String type = switch (ext) {
                case "ts" -> "video/mp2t";
                case "mp4" -> "video/mp4";
                case "mkv" -> "video/x-matroska";
                case "png" -> "image/png";
                case "jpg" -> "image/jpeg";
                default -> "application/octet-stream";
            };
            return new Media(in.readAllBytes(), type);
        } catch (IOException e) {
            return null;
        }
    }

    private JsonObject find(String key, String id) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String icon(String baseUrl, JsonObject item) { return baseUrl + "/images/" + s(item, "icon"); }

    private static double rating5(JsonObject item) { return Math.round(Double.parseDouble(s(item, "rating")) * 5) / 10.0; }

    private static String hms(int secs) { return String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60); }

    private static String s(JsonObject o, String key) { return o.get(key).getAsString(); }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
