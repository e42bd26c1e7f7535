/*
 * Returns Any, so the kind value alone decides whether a MemoryCache or a DiskCache comes back.
 * The memory variant is limited by maxSizePercent(0.15), and the disk variant uses a directory
 * that F2.a.S derives from cacheDir.
 */
package app.ui

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.welnozo.player.WelnozoApplication
import java.io.File

/** Builds Coil's memory cache (kind 0) or its disk cache in the app's cache directory. */
class CacheFactory(@JvmField val application: WelnozoApplication, @JvmField val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val context: Context = application
        return when (kind) {
            0 -> {
                MemoryCache.Builder(context).maxSizePercent(0.15).build()
            }
            else -> {
                // The disk limit 52428800 is 50 × 1024 × 1024 bytes, i.e. 50 MiB.
                val builder = DiskCache.Builder()
                val cacheDir: File = context.cacheDir
                builder
                    .directory(F2.a.S(cacheDir))
                    .maxSizeBytes(52428800L)
                    .build()
            }
        }
    }
}
