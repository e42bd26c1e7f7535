// Stand-in for the R8 name com.google.gson.internal.s_2: gson's ReflectionAccessFilterHelper.canAccess (names.md);
// a.a(object, accessible) hands on to canAccess(accessible, object).
package com.google.gson.internal;

import java.lang.reflect.AccessibleObject;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }

    public boolean a(Object object, AccessibleObject accessible) {
        return ReflectionAccessFilterHelper.canAccess(accessible, object);
    }
}
