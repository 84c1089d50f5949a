package com.daltatix.yhyyb

import android.graphics.Bitmap
import android.graphics.Canvas
import gameserver.StandInGameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.UrlConfig
import java.io.File

/**
 * The start command (README): starts the stand-in game server, launches the manifest's launcher activity under
 * Robolectric, lets it settle, prints which activity shows and writes its screenshot to target/start.png.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Port 0 lets the system choose a free port.
        val server = StandInGameServer.start(0).answer(StandInGameServer.ANY, 200, "{}")
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl())
        try {
            val shown = AppHost().launch()!!
            println("Showing: ${shown.javaClass.name}")
            val view = shown.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start.png")
            // PNG is lossless, so the quality argument of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
