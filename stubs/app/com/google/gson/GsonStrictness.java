// Helper for the stubs (no library name of its own): Gson keeps its strictness in a package-private field with no
// public getter; this hands it on (read for the R8 member Gson.l).
package com.google.gson;

public final class GsonStrictness {
    private GsonStrictness() {
    }

    public static Strictness of(Gson gson) {
        return gson.strictness;
    }
}
