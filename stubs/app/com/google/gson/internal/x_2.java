// Stand-in for the R8 name com.google.gson.internal.x_2: gson's UnsafeAllocator (names.md); a.a(c) hands on to
// UnsafeAllocator.INSTANCE.newInstance(c).
package com.google.gson.internal;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    public <T> T a(Class<T> c) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(c);
    }
}
