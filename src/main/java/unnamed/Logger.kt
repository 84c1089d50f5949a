/*
 * Most method names are aliases that differ only in the priority they pass to write. holder,
 * logger and instance all return this same object. start and stop share one timestamp, so timed
 * steps cannot overlap.
 */
package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * The app's one log facade over android.util.Log. Callers pass a tag and a message, or only a message (logged under
 * [TAG]); further parts are appended.
 */
object Logger {
    private const val TAG = "GameBox"

    private var enabled = true

    @JvmStatic
    val holder: Logger get() = this

    @JvmStatic
    val logger: Logger get() = this

    @JvmStatic
    val instance: Logger get() = this

    /**
     * With one part, the message is logged under TAG. With more, the first part is the tag and the
     * rest are joined by spaces, so log("Net", "code", 200) logs "code 200" under Net. A call with
     * no parts logs nothing, and a null part prints as null.
     */
    private fun write(priority: Int, parts: Array<out Any?>) {
        if (!enabled || parts.isEmpty()) return
        val tag = if (parts.size > 1) parts[0].toString() else TAG
        val message = if (parts.size > 1) parts.drop(1).joinToString(" ") else parts[0].toString()
        Log.println(priority, tag, message)
    }

    @JvmStatic fun log(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun print(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun record(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun logDetail(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun logDebug(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun debug(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun d(vararg parts: Any?) = write(Log.DEBUG, parts)
    @JvmStatic fun verbose(vararg parts: Any?) = write(Log.VERBOSE, parts)
    @JvmStatic fun info(vararg parts: Any?) = write(Log.INFO, parts)
    @JvmStatic fun i(vararg parts: Any?) = write(Log.INFO, parts)
    @JvmStatic fun warn(vararg parts: Any?) = write(Log.WARN, parts)
    @JvmStatic fun g(vararg parts: Any?) = write(Log.WARN, parts)
    @JvmStatic fun error(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun e(vararg parts: Any?) = write(Log.ERROR, parts)
    @JvmStatic fun logError(vararg parts: Any?) = write(Log.ERROR, parts)

    @JvmStatic fun isEnabled(): Boolean = enabled

    /**
     * One shared mark: a second start before stop moves it, and stop before any start measures
     * from 0, which is the time since boot.
     */
    private var startedAt = 0L

    /** Marks the start of a timed step (such as a request); [stop] logs how long it took. */
    @JvmStatic fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic fun stop() {
        debug(TAG, "took " + (SystemClock.elapsedRealtime() - startedAt) + " ms")
    }
}
