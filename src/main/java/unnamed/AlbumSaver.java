/*
 * saveToAlbum decodes the file at the path with ImageUtils and, if that gives a bitmap, saves it
 * to the album as JPEG. It returns false when either step gives nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/** Puts a downloaded picture into the phone's album. */
public final class AlbumSaver {
  private AlbumSaver() {}

  public static boolean saveToAlbum(Context context, String filePath) {
    Bitmap bitmap = ImageUtils.getBitmap(filePath);
    return bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
  }
}
