/*
 * Turns an XMLTV document held in a string into a list of EpgChannel, each with its EpgProgram
 * entries. parse makes one pass with a pull parser and reads each channel or programme start tag
 * together with its child elements. Channel data goes into an insertion-ordered map, and
 * programmes go into lists keyed by their channel attribute. After the pass, the guide's channels
 * come first in document order with the programmes matched to them, then the leftover programme
 * lists. attribute turns raw attribute text into trimmed strings, and time turns it into epoch
 * milliseconds.
 */
package app.iptv;

import android.util.Xml;

import com.welnozo.player.data.models.EpgChannel;
import com.welnozo.player.data.models.EpgProgram;

import java.io.IOException;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an XMLTV guide: each channel (id, first display-name, icon) with the programmes that name it,
 * start and stop as epoch milliseconds. Programmes of a channel the guide does not list get a channel
 * of their own with only the id.
 */
public final class EpgParser {

    private EpgParser() {
    }

    public static List<EpgChannel> parse(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // Two formats: a value with an offset after its digits uses zoned, and 14 bare digits are
        // read in UTC (see time).
        DateFormat zoned = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        DateFormat utc = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Channel id to {name, icon}; a repeated id replaces the values but keeps its first
        // position in the map.
        Map<String, String[]> channels = new LinkedHashMap<>();
        Map<String, List<EpgProgram>> programs = new LinkedHashMap<>();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            boolean channel = parser.getName().equals("channel");
            if (!channel && !parser.getName().equals("programme")) {
                continue;
            }
            // A missing attribute yields "", so programmes without a channel attribute collect
            // under the empty id.
            String id = attribute(parser, channel ? "id" : "channel");
            String start = attribute(parser, "start");
            String stop = attribute(parser, "stop");
            String name = "";
            String description = "";
            String icon = "";
            // The inner loop reads children until the END_TAG at this depth, so deeper nested
            // elements of the block are seen too.
            int depth = parser.getDepth();
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT
                    && !(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // Only the first display-name or title and the first desc are kept, while a later
                // icon replaces an earlier one.
                if ((tag.equals("display-name") || tag.equals("title")) && name.isEmpty()) {
                    name = parser.nextText().trim();
                } else if (tag.equals("desc") && description.isEmpty()) {
                    description = parser.nextText().trim();
                } else if (tag.equals("icon")) {
                    icon = attribute(parser, "src");
                }
            }
            if (channel) {
                channels.put(id, new String[] {name, icon});
            } else {
                List<EpgProgram> list = programs.get(id);
                if (list == null) {
                    list = new ArrayList<>();
                    programs.put(id, list);
                }
                list.add(new EpgProgram(id, name, description, time(zoned, utc, start), time(zoned, utc, stop), icon));
            }
        }
        List<EpgChannel> result = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : channels.entrySet()) {
            // remove takes each matched programme list out, so the second loop sees only
            // programmes whose channel was never declared.
            List<EpgProgram> list = programs.remove(entry.getKey());
            result.add(new EpgChannel(entry.getKey(), entry.getValue()[0], entry.getValue()[1],
                    list == null ? CollectionsKt.<EpgProgram>emptyList() : list));
        }
        for (Map.Entry<String, List<EpgProgram>> entry : programs.entrySet()) {
            result.add(new EpgChannel(entry.getKey(), "", "", entry.getValue()));
        }
        return result;
    }

    private static String attribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value.trim();
    }

    // "yyyyMMddHHmmss Z"; a time without its offset is read as UTC; 0 when unreadable
    private static long time(DateFormat zoned, DateFormat utc, String value) {
        try {
            // Length over 14 means an offset follows: 14 digits plus " +0100" is 20 characters and
            // uses zoned. An empty attribute fails to parse and gives 0.
            return (value.length() > 14 ? zoned : utc).parse(value).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
