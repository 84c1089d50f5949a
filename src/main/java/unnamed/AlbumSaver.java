/*
 * Copies a local picture or video into the device's shared media collection, and returns false on
 * each failure rather than throwing. A picture is decoded to a bitmap and saved again as JPEG by
 * ImageUtils. For a video, the Android version picks the path: before Android 10 (Q) it is a file
 * copy into the public Movies folder plus a media scan, and from then on it is a MediaStore row
 * under Movies whose stream gets the file's bytes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.OutputStream;

/** Puts a downloaded picture or video into the phone's album. */
public final class AlbumSaver {
  private AlbumSaver() {}

  public static boolean saveToAlbum(Context context, String filePath) {
    Bitmap bitmap = ImageUtils.getBitmap(filePath);
    // A path that does not decode gives a null bitmap and returns false before any save; a null
    // result from save2Album also counts as failure.
    return bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
  }

  public static boolean saveVideoToAlbum(Context context, String filePath) {
    File video = new File(filePath);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), video.getName());
      if (!FileUtils.copy(video, album)) {
        return false;
      }
      FileUtils.notifySystemToScan(album);
      return true;
    }
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
    values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
    Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    if (uri == null) {
      return false;
    }
    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
      byte[] bytes = FileIOUtils.readFile2BytesByStream(video);
      if (out == null || bytes == null) {
        return false;
      }
      out.write(bytes);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
