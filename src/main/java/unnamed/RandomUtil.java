package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Random values the game backend calls carry. */
public final class RandomUtil {
    private static final String PREFS = "random_util";
    private static final String KEY_ID = "install_id";

    private RandomUtil() {}

    /** A random id made once per install and kept, sent with rank and task calls. */
    public static synchronized String getId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
