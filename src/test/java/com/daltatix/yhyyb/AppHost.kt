/*
 * Each host owns a stack of Robolectric ActivityControllers, bottom first. init registers the host
 * and creates every manifest content provider. launch() starts the launcher intent, and settle()
 * runs the main looper, starting whatever the app queued and destroying finished activities, until
 * nothing changes and the time is spent. leaveAndReturn replays a stop and a restart of the top
 * activity. closeAll tears down every host, at the end of each test.
 */
package com.daltatix.yhyyb

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Plays Android's part for the tests and the start command: it creates the manifest's content providers, starts
 * the manifest's launcher activity, runs the main thread, starts each activity the app asks for over the one on top,
 * destroys those that finish and brings back the one below.
 */
class AppHost {
    companion object {
        /**
         * Every host created in the process, kept so closeAll can reach hosts a test made and
         * never closed.
         */
        private val hosts = mutableListOf<AppHost>()

        /** Destroys what every host started: a Home left on the process-wide event bus would take a later test's popups. */
        fun closeAll() {
            // The stack is reversed so the top comes first. Only the top is still resumed, so only
            // it is paused and stopped before destroy; the others were stopped when they were
            // covered.
            hosts.forEach { host -> host.stack.asReversed().forEachIndexed { i, it -> if (i == 0) it.pause().stop(); it.destroy() } }
            hosts.clear()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()

    init {
        hosts += this
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Each provider class is loaded by its manifest name, and create(it) passes along the
            // manifest's provider info, including its authority.
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** The activity on top. */
    val top: Activity?
        get() = stack.lastOrNull()?.get()

    fun launch(): Activity? {
        // The !! fails at once if the manifest declares no launcher activity.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    /**
     * Runs the main thread for [millis], doing the above as the app asks; its clock keeps pace with real time, so
     * answers from other threads (the network) arrive as they would. Returns the activity on top.
     */
    fun settle(millis: Long = 3000): Activity? {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (true) {
            looper.idle()
            // nextStartedActivity removes the intent from the queue, so each requested activity is
            // started only once.
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                start(next)
                // continue goes back to idle without spending the time budget, so a chain of
                // starts or finishes settles before the clock moves.
                continue
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                // Only when the visible activity itself finished does the new top get restarted
                // and resumed; a covered activity that finishes is simply destroyed.
                val wasTop = stack.last()
                if (wasTop in finished) wasTop.pause().stop()
                finished.forEach { it.destroy() }
                stack -= finished
                if (wasTop in finished) stack.lastOrNull()?.restart()?.resume()
                continue
            }
            if (left <= 0) return top
            // Sleeping in real time alongside the looper's 100 ms keeps the fake clock in step
            // with network threads. The default 3000 ms gives 30 quiet rounds.
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
            left -= 100
        }
    }

    /** The user leaves the app (the home key) and comes back to it: the activity on top stops and starts again. */
    fun leaveAndReturn(): Activity? {
        // The same order Android uses when the home key is pressed and the app comes back: pause
        // and stop, then restart and resume.
        stack.last().pause().stop()
        stack.last().restart().resume()
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val below = stack.lastOrNull()
        below?.pause()
        // setup() creates, starts and resumes the new activity. The one below is paused before
        // this and stopped after, as Android orders it.
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        below?.stop()
    }
}
