/*
 * Checks the app-wide Coil ImageLoader that WelnozoApplication provides: a memory cache with a
 * positive size, and a disk cache of 52428800 bytes (50 × 1024 × 1024) in a directory directly
 * under the application's cacheDir.
 */
package com.welnozo.player

import androidx.test.core.app.ApplicationProvider
import coil.Coil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelnozoApplicationTest {
    @Test
    fun imageLoaderHasMemoryAndDiskCaches() {
        val app = ApplicationProvider.getApplicationContext<WelnozoApplication>()
        // Coil asks the application (an ImageLoaderFactory) for the app-wide loader
        val loader = Coil.imageLoader(app)

        assertTrue(loader.memoryCache!!.maxSize > 0)
        val disk = loader.diskCache!!
        assertEquals(52428800L, disk.maxSize)
        assertEquals(app.cacheDir.canonicalPath, disk.directory.toFile().parentFile!!.canonicalPath)
    }
}
