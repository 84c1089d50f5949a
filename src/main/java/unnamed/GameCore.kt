/*
 * Keeps the application and a started flag. initCore() only stores the application; start() also
 * sets the flag.
 */
package unnamed

import android.app.Application

/** The game SDK's core service: set up once, started after the first game has launched. */
class GameCore {
    private var application: Application? = null
    private var started = false

    fun initCore(application: Application) {
        this.application = application
    }

    fun start(application: Application, autoStart: Boolean) {
        this.application = application
        // The flag is never reset in this class.
        started = true
        Logger.info(StringDecoder.decode(""), autoStart)
    }

    /**
     * True from the first start() call on.
     */
    fun isPlaying(): Boolean = started
}
