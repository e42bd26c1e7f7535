/*
 * Pairs the items read from a JSON array response with the complete flag that readJsonArray
 * reports; a missing body gives an empty array marked complete.
 */
package app.iptv;

import com.google.gson.JsonArray;

public final class ParseResult {

    public final JsonArray items;

    public final boolean complete;

    public ParseResult(JsonArray items, boolean complete) {
        this.items = items;
        this.complete = complete;
    }
}
