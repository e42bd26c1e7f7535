// Stand-in for the R8 name com.google.gson.internal.e_2: gson's map constructors (ctor kinds 0 to 4, names.md) on the
// real ObjectConstructor: ConcurrentSkipListMap, ConcurrentHashMap, TreeMap, LinkedHashMap, LinkedTreeMap.
package com.google.gson.internal;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class e_2 implements ObjectConstructor<Object> {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new ConcurrentSkipListMap<>();
            case 1:
                return new ConcurrentHashMap<>();
            case 2:
                return new TreeMap<>();
            case 3:
                return new LinkedHashMap<>();
            default:
                return new LinkedTreeMap<>();
        }
    }

    /** k: Brush.verticalGradient(colors) with its defaults (ChannelsScreenContent) */
    public static androidx.compose.ui.graphics.Brush k(java.util.List<?> colors) {
        return bridge.LiveParts.verticalGradient(colors);
    }
}
