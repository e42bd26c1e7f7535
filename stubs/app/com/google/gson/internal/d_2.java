// Stand-in for the R8 name com.google.gson.internal.d_2: gson's ReflectionAccessFilterHelper (names.md); f hands on to
// getFilterResult, the enum unboxed by R8 to ordinal + 1 (1 ALLOW ... 4 BLOCK_ALL).
package com.google.gson.internal;

import com.google.gson.ReflectionAccessFilter;
import java.util.List;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static int f(Class<?> rawType, List<?> filters) {
        return ReflectionAccessFilterHelper.getFilterResult((List<ReflectionAccessFilter>) filters, rawType).ordinal() + 1;
    }
}
