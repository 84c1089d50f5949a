/*
 * Keeps three per-install random values in one private preferences file: an id string, a bucket
 * 0–9 and a user type 0–7. Each is read, and when absent (null or the -1 default) drawn once and
 * stored with apply(), so later calls return the same value. The getters synchronize on the class
 * so two first calls on different threads cannot store different draws.
 */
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

    private static final String KEY_BUCKET = "random_bucket";
    private static final String KEY_USER_TYPE = "user_type";

    /** The player's random bucket, a tenth of [0, 1) drawn once per install: its lower end. The game config call
     *  sends the bucket, so a config can go to a share of players. */
    public static double min() {
        // Bucket 3 gives min 0.3 and max 0.4, so the pair always spans one tenth.
        return bucket() / 10.0;
    }

    /** The upper end of the player's random bucket (see {@link #min()}). */
    public static double max() {
        return (bucket() + 1) / 10.0;
    }

    /** The player's user type, one of 8 drawn once per install. */
    public static synchronized int userType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int type = prefs.getInt(KEY_USER_TYPE, -1);
        if (type < 0) {
            // nextInt(8) gives 0..7, so a stored type can never be mistaken for the -1 default.
            type = new java.util.Random().nextInt(8);
            prefs.edit().putInt(KEY_USER_TYPE, type).apply();
        }
        return type;
    }

    private static synchronized int bucket() {
        // Reads through AppContextHolder's context, so min and max need no Context argument.
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int bucket = prefs.getInt(KEY_BUCKET, -1);
        if (bucket < 0) {
            bucket = new java.util.Random().nextInt(10);
            prefs.edit().putInt(KEY_BUCKET, bucket).apply();
        }
        return bucket;
    }
}
