/*
 * Runs a view's measure, layout and draw passes by hand. The EXACTLY specs force the given size
 * whatever the view's layout params say. layout places the view at the origin. Drawing onto a
 * canvas over a new ARGB_8888 bitmap captures the result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view that is not on screen into a bitmap of the given size (widgets show such bitmaps). */
object ViewBitmapHelper {

    @JvmStatic
    fun createBitmap(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        // Example: 220 by 128 pixels at 4 bytes each takes 112,640 bytes. A width or height of
        // zero makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
