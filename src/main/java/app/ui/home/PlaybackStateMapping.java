/*
 * Builds a lookup table, sized to the number of SectionStatus values, that maps three fixed slots
 * to the case numbers 1, 2 and 3; every other slot stays 0.
 */
package app.ui.home;

import app.iptv2.SectionStatus;

public abstract class PlaybackStateMapping {
    public static final int[] $SwitchMap$app$iptv2$PlaybackStatus;

    static {
        int[] map = new int[SectionStatus.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError in one leaves the other
        // entries in place.
        try {
            SectionStatus status = SectionStatus.IDLE;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SectionStatus status = SectionStatus.IDLE;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SectionStatus status = SectionStatus.IDLE;
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$iptv2$PlaybackStatus = map;
    }
}
