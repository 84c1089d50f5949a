/*
 * Builds a fresh JSONObject of three common fields from the game id, the app context's package
 * name and the app's channel.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The common params every game-business request carries: the game, the app's package and its channel. */
public final class RequestParams {
    private RequestParams() {}

    public static JSONObject build(String gameAppId) {
        JSONObject params = new JSONObject();
        Context context = AppContextHolder.getContext();
        try {
            params.put(StringDecoder.decode(""), gameAppId);
            // A null context puts an empty package name instead of failing.
            params.put(StringDecoder.decode(""), context != null ? context.getPackageName() : "");
            params.put(StringDecoder.decode(""), AppContextHolder.getChannel());
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        return params;
    }

    /** The same params; the game's data key encrypts the fields that need it and is not sent. */
    public static JSONObject build(String gameAppId, String dataKey) {
        // dataKey is not read here, so both overloads give the same object.
        return build(gameAppId);
    }
}
