/*
 * Decides for a game item whether its offline package must be fetched, and prepares the request
 * interceptors a web view can use to serve that package and cache resources. requestGameSuccess
 * reads the item's two config flags, lays out per-item folders under the app's internal files
 * directory, and compares the item's normalized URL with the record stored in
 * GameBusinessDatabase. It then hands an InterceptorChain to the listener and, when needed, calls
 * downloadOfflinePackage, whose callbacks unzip the archive, report an event and call onFinish.
 * Both methods share the coroutine scope and the current download task, which cancel() stops.
 */
package com.daltatix.yhyyb.game.bussiness.container

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.daltatix.yhyyb.game.bussiness.db.GameBusinessDatabase
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.DiskCacheInterceptor
import unnamed.DownloadManager
import unnamed.DownloadTask
import unnamed.DownloadTaskListener
import unnamed.InterceptorChain
import unnamed.Logger
import unnamed.ResourceFilter
import unnamed.EventTracker
import unnamed.GameOfflinePackage
import unnamed.StringDecoder
import unnamed.WebRequestInterceptor
import unnamed.ZipInterceptor

/**
 * One instance serves one item; after cancel() its scope is cancelled and every later launch is
 * cancelled at once, so a new controller is needed.
 */
class GameProxyController {

    /**
     * Set when a download is built; cleared on pause, completion or error, so cancel() only
     * reaches a download still running.
     */
    private var task: DownloadTask? = null
    /**
     * Bound to Main, but every launch here names Default or IO, so listener callbacks arrive off
     * the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        @JvmField
        val GAME_ROOT_DIR_NAME = StringDecoder.decode("")
        @JvmField
        val OLD_PATH_MARKER = StringDecoder.decode("")
        @JvmField
        val ZIP_FILE_NAME = StringDecoder.decode("")
        @JvmField
        val UNZIP_DIR_NAME = StringDecoder.decode("")
        @JvmField
        val WEB_CACHE_DIR_NAME = StringDecoder.decode("")
        // 500 × 1024 × 1024 = 524,288,000 bytes, passed as the size argument of
        // DiskCacheInterceptor.
        const val CACHE_SIZE = 500L * 1024 * 1024

        // Suffix set handed to the ResourceFilter used by the disk cache interceptor; being a set,
        // repeated entries collapse.
        private val RESOURCE_SUFFIXES = setOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
    }

    /**
     * Call order per request: onCreateWebRequestCall (only when at least one flag is on), then
     * onCheckResult, then progress updates if downloading, then onFinish at the end.
     */
    interface DownloadListener {
        fun onCheckResult(needDownload: Boolean)
        fun onDownloadOfflinePackageProgress(progress: Float)

        /**
         * This class only ever passes a non-null InterceptorChain.
         */
        fun onCreateWebRequestCall(interceptor: WebRequestInterceptor?)
        fun onFinish()
    }

    /**
     * Builds a new filter on each call.
     */
    private fun createResourceFilter(): ResourceFilter {
        return ResourceFilter().apply {
            setSuffixes(RESOURCE_SUFFIXES)
        }
    }

    private fun downloadOfflinePackage(
        item: ActivityItem,
        zipPath: String,
        unzipPath: String,
        listener: DownloadListener
    ) {
        // A null desc becomes an empty string, which normalizeUrl returns unchanged because
        // URL("") throws MalformedURLException.
        val url = normalizeUrl(item.config?.desc ?: "").replace(OLD_PATH_MARKER, ZIP_FILE_NAME)
        // Start time for the download duration reported in completed.
        val s = System.currentTimeMillis()
        task = DownloadManager.getInstance().load(url).path(zipPath).listener(object : DownloadTaskListener() {
            override fun started(downloadTask: DownloadTask?) {

            }

            override fun connected(downloadTask: DownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            override fun progress(downloadTask: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                scope.launch(Dispatchers.Default) {
                    // Percentage of bytes received, e.g. 512 of 2048 bytes gives 25.0.
                    val p = soFarBytes * 100f / totalBytes
                    Logger.e(StringDecoder.decode("") + p)
                    listener.onDownloadOfflinePackageProgress(p)
                }

            }

            // Only logs and clears task; the listener gets no onFinish here.
            override fun paused(downloadTask: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                Logger.e(StringDecoder.decode("") + (soFarBytes * 100f / totalBytes).toInt())
                task = null
            }

            override fun completed(downloadTask: DownloadTask?) {
                Logger.e(StringDecoder.decode(""))
                // Download duration in milliseconds, later put into the event payload.
                val e = System.currentTimeMillis() - s
                Logger.g(
                    """
                                ${item.title}-${item.subtitle}${StringDecoder.decode("yYq7246J3qKO3qCZ3Yy/")}$e
                                """.trimIndent()
                )
                scope.launch(Dispatchers.Default) {
                    // Reports 100 before unzipping starts, so the listener sees a full bar while
                    // the archive is unpacked.
                    listener.onDownloadOfflinePackageProgress(100f)
                    var unzipSuccess: Boolean
                    var errorMsg = ""
                    var unzipTime = 0L
                    // On failure the partial unzip folder is deleted, so the next
                    // requestGameSuccess finds unzipDirPath missing and downloads again when flagA
                    // is set.
                    unzipSuccess = withContext(Dispatchers.IO) {
                        try {
                            val ss = System.currentTimeMillis()
                            ZipUtils.unzipFile(zipPath, unzipPath)
                            unzipTime = System.currentTimeMillis() - ss
                            Logger.e(
                                """
                                ${item.title}-${item.subtitle}${StringDecoder.decode("xZWT1r2/3qKO3qCZ3Yy/")}$unzipTime
                                """.trimIndent()
                            )
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            errorMsg = e.message ?: ""
                            FileUtils.delete(unzipPath)
                            false
                        }
                    }
                    Logger.e(StringDecoder.decode("") + unzipSuccess)
                    val d = JSONObject().apply {
                        if (unzipSuccess) {
                            // Unzip time is only recorded when unzipping succeeded.
                            put(StringDecoder.decode(""), unzipTime)
                        }
                        // This e is the download duration from completed; the caught exception is
                        // out of scope here.
                        put(StringDecoder.decode(""), e)
                        put(StringDecoder.decode(""), StringDecoder.decode("") + unzipSuccess)
                        put(StringDecoder.decode(""), errorMsg)
                        put(StringDecoder.decode(""), item.title)
                        put(StringDecoder.decode(""), item.subtitle)
                    }
                    EventTracker.sendEvent(StringDecoder.decode(""), d)
                    // Runs as a child coroutine, so onFinish may be called before the zip file is
                    // gone.
                    launch(Dispatchers.IO) {
                        FileUtils.delete(zipPath)
                    }
                    listener.onFinish()
                    task = null
                }

            }

            // Sends a failure event and still calls onFinish, so the listener always ends on
            // completion or error.
            override fun error(downloadTask: DownloadTask?, e: Throwable?) {
                scope.launch(Dispatchers.Default) {
                    val d = JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), e?.message ?: "")
                        put(StringDecoder.decode(""), item.title)
                        put(StringDecoder.decode(""), item.subtitle)
                    }
                    EventTracker.sendEvent(StringDecoder.decode(""), d)
                    Logger.e(
                        """
                        ${item.title}-${item.subtitle}${StringDecoder.decode("yYq7246J3ZGJ34OI3Yy/")}${e?.message ?: ""}
                        """.trimIndent()
                    )
                    listener.onFinish()
                    task = null
                }
            }
        })
        task?.start()
    }

    private fun normalizeUrl(rawUrl: String): String {
        try {
            // 使用 java.net.URL 来解析 URL
            val urlObj = URL(rawUrl)
            val scheme = urlObj.protocol // http / https

            var host = urlObj.host
            val port = urlObj.port // 注意：如果没有指定端口，默认会返回 -1

            // 获取路径部分（不包括查询和片段）
            val path = urlObj.path ?: StringDecoder.decode("")

            // 构建新的 URL
            val newUrlObj = if (port != -1) {
                URL(scheme, host, port, path)
            } else {
                URL(scheme, host, path)
            }

            return newUrlObj.toString()
        } catch (e: MalformedURLException) {
            // Unparseable input is returned as given.
            e.printStackTrace()
            return rawUrl
        }
    }

    /**
     * Stops the running download and cancels the scope, which also cancels any pending unzip or
     * event coroutine.
     */
    fun cancel() {
        task?.cancel()
        scope.cancel()
    }

    /**
     * All disk and database work is switched to IO; the decision logic runs on Default.
     */
    fun requestGameSuccess(item: ActivityItem, listener: DownloadListener) {
        scope.launch(Dispatchers.Default) {
            val log = StringBuilder()
            val isFlagA = item.config?.flagA ?: false
            val isFlagB = item.config?.flagB ?: false
            // With both flags off, no folder, record or interceptor is created.
            if (!isFlagA && !isFlagB) {
                listener.onCheckResult(false)
                listener.onFinish()
                return@launch
            }
            log.append("${item.title}-${item.subtitle}\n")
            log.append(StringDecoder.decode("") + isFlagA + StringDecoder.decode("" )+ isFlagB + "\n")

            // Layout is internal files / GAME_ROOT_DIR_NAME / title / folderName, holding the
            // unzip folder, the zip file and the web cache folder.
            val gameRootDirPath = PathUtils.join(PathUtils.getInternalAppFilesPath(), GAME_ROOT_DIR_NAME)
            val dirPath = PathUtils.join(gameRootDirPath, item.title)
            FileUtils.createOrExistsDir(dirPath)
            // A missing desc ends the coroutine without calling the listener, after the title
            // folder has been created.
            val url = item.config?.desc ?: return@launch

            val nextUrl = normalizeUrl(url)
            log.append(StringDecoder.decode("") + nextUrl + "\n")
            // res is also the first argument of ZipInterceptor.
            val res = nextUrl.replace(OLD_PATH_MARKER, "")
            // folderName is derived only from the URL, so an unchanged URL always maps to the same
            // folder and the stored folderName locates older files.
            val folderName =
                res.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "")
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
            val singlePackageDirPath = PathUtils.join(dirPath, folderName)
            FileUtils.createOrExistsDir(singlePackageDirPath)
            val unzipDirPath = PathUtils.join(singlePackageDirPath, UNZIP_DIR_NAME)
            // ZIP_FILE_NAME and UNZIP_DIR_NAME are hidden strings here and can name the same path: the download then
            // goes to a file of its own in the folder it is unpacked into.
            val zipFilePath = PathUtils.join(singlePackageDirPath, ZIP_FILE_NAME)
                .let { if (it == unzipDirPath) PathUtils.join(it, ".zip") else it }

            log.append(StringDecoder.decode("") + dirPath + StringDecoder.decode("" )+ res + StringDecoder.decode("") + folderName + "\n")
            var isDownload: Boolean
            // Records are keyed by title; the three branches below are first sight, changed URL,
            // and same URL.
            val offlinePackage =
                withContext(Dispatchers.IO) { GameBusinessDatabase.getInstance().getGameOfflinePackageDao().query(item.title) }
            // First sight of this title: store the record and download only if flagA is set.
            if (offlinePackage == null) {
                log.append(StringDecoder.decode(""))
                isDownload = isFlagA
                withContext(Dispatchers.IO) {
                    GameBusinessDatabase.getInstance().getGameOfflinePackageDao().insert(
                        GameOfflinePackage(
                            item.title,
                            item.subtitle,
                            nextUrl,
                            folderName
                        )
                    )
                }
            } else if (offlinePackage.url != nextUrl) {
                // URL changed: old folder contents are cleared in the background while the record
                // is updated to the new URL and folder.
                log.append(StringDecoder.decode("" )+ offlinePackage.url + StringDecoder.decode(""))
                isDownload = isFlagA
                val oldPath = PathUtils.join(dirPath, offlinePackage.folderName)
                launch(Dispatchers.IO) {
                    FileUtils.deleteAllInDir(oldPath)
                }
                withContext(Dispatchers.IO) {
                    GameBusinessDatabase.getInstance().getGameOfflinePackageDao().update(
                        item.title,
                        nextUrl,
                        folderName
                    )
                }
            } else {
                // Same URL: download again only if the unzip folder is missing, e.g. after a
                // failed unzip deleted it.
                if (!FileUtils.isFileExists(unzipDirPath)) {
                    log.append(StringDecoder.decode(""))
                    isDownload = isFlagA
                } else {
                    isDownload = false
                }
            }
            // Order in the chain is ZipInterceptor first, then DiskCacheInterceptor.
            val requestInterceptorList = arrayListOf<WebRequestInterceptor>()
            if (isFlagA) {
                requestInterceptorList.add(
                    ZipInterceptor(
                        res,
                        unzipDirPath
                    )
                )
            }
            if (isFlagB) {
                val cacheDirPath = PathUtils.join(singlePackageDirPath, WEB_CACHE_DIR_NAME)
                FileUtils.createOrExistsDir(cacheDirPath)
                val cacheDir = File(cacheDirPath)
                requestInterceptorList.add(
                    DiskCacheInterceptor(
                        cacheDir,
                        CACHE_SIZE,
                        createResourceFilter()
                    )
                )
            }
            // The listener gets the interceptors before onCheckResult, even when no download
            // follows.
            if (requestInterceptorList.isNotEmpty()) {
                listener.onCreateWebRequestCall(InterceptorChain(requestInterceptorList))
            }
            if (isDownload) {
                listener.onCheckResult(true)
                // The download runs asynchronously; this coroutine continues without waiting for
                // it.
                downloadOfflinePackage(item, zipFilePath, unzipDirPath, listener)
            } else {
                listener.onCheckResult(false)
                listener.onFinish()
            }
            // The log is written once the decision is made, before any download finishes.
            Logger.g(log.toString())
        }
    }
}
