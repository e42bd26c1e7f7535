// Stand-in for the native LibVLC media (org.videolan.libvlc.Media of libvlc-android): a URI and its
// ":option=value" options, nothing is opened or decoded. Members as VlcPlayerEngine calls them.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Media {
    public final Uri uri;
    public final List<String> options = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void addOption(String option) {
        options.add(option);
    }

    /** The player keeps the media it was given, as LibVLC retains it. */
    public void release() {
    }

    /** The value of the last ":name=value" option, or null. */
    String option(String name) {
        String value = null;
        for (String o : options) {
            if (o.startsWith(":" + name + "=")) value = o.substring(name.length() + 2);
        }
        return value;
    }
}
