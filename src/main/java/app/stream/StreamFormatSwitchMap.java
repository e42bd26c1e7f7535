package app.stream;

import com.welnozo.player.data.models.StreamFormat;

// Ordinal lookup table for switches over StreamFormat.
public abstract class StreamFormatSwitchMap {
    public static final int[] $SwitchMap$com$welnozo$player$data$models$StreamFormat;

    static {
        // Each assignment sits in its own try so that an enum constant missing at runtime leaves
        // its slot at 0, which no case label matches.
        int[] map = new int[StreamFormat.values().length];
        try {
            map[StreamFormat.HLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StreamFormat.DASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welnozo$player$data$models$StreamFormat = map;
    }
}
