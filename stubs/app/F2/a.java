// Stand-in for the R8 static host F2.a: kotlin.io FilesKt.resolve with the child name R8 folded in
// (names.md); the name of Coil's disk-cache folder under the cache directory.
package F2;

import java.io.File;

public final class a {
    private a() {
    }

    public static File S(File dir) {
        return kotlin.io.FilesKt.resolve(dir, "image_cache");
    }
}
