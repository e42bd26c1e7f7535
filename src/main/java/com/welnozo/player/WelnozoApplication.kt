package com.welnozo.player

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import app.ui.CacheFactory

class WelnozoApplication : Application(), ImageLoaderFactory {

    /**
     * Builds the app-wide image loader with both caches enabled and crossfade turned off. The
     * memory cache factory gets cachePolicyFlag, which is 0, and the disk cache factory gets 1.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).memoryCache(CacheFactory(this, cachePolicyFlag) as () -> MemoryCache?)
            .diskCache(CacheFactory(this, 1) as () -> DiskCache?)
            .memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .build()
    }

    companion object {
        @JvmField
        val cachePolicyFlag: Int = 0
    }
}
