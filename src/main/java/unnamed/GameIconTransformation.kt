/*
 * Implements a Glide bitmap transformation; instances are equal and share one cache key.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** A game icon as shown in the game's dialogs: centre-cropped square with rounded corners (a fifth of its side). */
class GameIconTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // The radius is a fifth of the shorter output side; for example, 200×150 gives 30.
        return TransformationUtils.roundedCorners(pool, cropped, minOf(outWidth, outHeight) / 5)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // A fixed id means cached results made by any instance are found again.
        messageDigest.update(ID.toByteArray())
    }

    /**
     * All instances are equal, so Glide treats any two requests using this transformation alike.
     */
    override fun equals(other: Any?): Boolean = other is GameIconTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "unnamed.GameIconTransformation"
    }
}
