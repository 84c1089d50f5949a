/*
 * Builds a disk-caching WebRequestDelegate for one game's web requests. createCacheDelegate
 * returns null when the request has no cache info, caching is off, or a cache directory cannot be
 * created. Otherwise it caches under the app's internal cache path, in embed_game_cache plus the
 * game's directory name, capped at MAX_CACHE_SIZE and configured with the extension list.
 */
package com.daltatix.yhyyb.game.bussiness.utils.webview_delegate

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import unnamed.CacheExtensionConfig
import unnamed.CachedWebRequestDelegate
import unnamed.GameRequest
import unnamed.WebRequestDelegate

class GameWebRequestDelegateFactory private constructor() {
    /**
     * A fresh config is built for each delegate.
     */
    private fun buildCacheConfig(): CacheExtensionConfig {
        val config = CacheExtensionConfig()
        config.addExtensions(CACHEABLE_EXTENSIONS)
        return config
    }

    fun createCacheDelegate(gameRequest: GameRequest): WebRequestDelegate? {
        val cacheInfo = gameRequest.cacheInfo() ?: return null

        if (!cacheInfo.isCacheEnabled()) {
            return null
        }

        val cacheRoot = PathUtils.join(PathUtils.getInternalAppCachePath(), CACHE_DIR_NAME)
        // createOrExistsDir also succeeds when the directory already exists, so games after the
        // first reuse the root.
        if (!FileUtils.createOrExistsDir(cacheRoot)) {
            return null
        }

        val gameDir = PathUtils.join(cacheRoot, gameRequest.cacheDirName())
        if (!FileUtils.createOrExistsDir(gameDir)) {
            return null
        }

        return CachedWebRequestDelegate.Builder(FileUtils.getFileByPath(gameDir), buildCacheConfig())
            .maxCacheSize(MAX_CACHE_SIZE)
            .cacheFilter { cacheableType(it) }
            .build()
    }

    companion object {
        const val CACHE_DIR_NAME = "embed_game_cache"
        /**
         * Evaluates as 500 * 1024 = 512000, then times 1024L, giving 524,288,000 bytes as a Long.
         */
        const val MAX_CACHE_SIZE = 500 * 1024 * 1024L

        // 获取实例
        val instance: GameWebRequestDelegateFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GameWebRequestDelegateFactory()
        }

        private val CACHEABLE_EXTENSIONS = setOf(
            "js", "json", "jpg", "png", "svg", "lh", "lm", "lani",
            "ttf", "lmat", "mp4", "avi", "lm", "atlas", "data", "wasm", "bundle", "gz", "xml",
            "hash",
        )

        /**
         * Returns true for every path, so this filter rejects nothing.
         */
        private fun cacheableType(path: String): Boolean {
            return true
        }
    }
}
