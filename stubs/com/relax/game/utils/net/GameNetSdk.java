package com.relax.game.utils.net;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in of the maker's game network library (not published): JSON requests over OkHttp. POST sends the common
 * params and the call's params merged into one JSON body (the call's win), GET sends them as the query. A 2xx answer
 * reaches {@code onResponse}; an HTTP error, no connection or a disabled SDK reaches {@code onError}. Either way the
 * {@link Response} carries the HTTP code (-1 without an answer), the message and the body (a JSONObject or
 * JSONArray when it is JSON, else its text). Listeners are called on OkHttp's threads.
 */
public final class GameNetSdk {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile Config config = new Config();

    private GameNetSdk() {}

    /** Settings handed over by the host at start; whether the host was ready changes no request here. */
    public static final class Config {
        private boolean enabled = true;

        public Config setReady(boolean ready) {
            return this;
        }

        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** The outcome of one request. */
    public static final class Response {
        private final int code;
        private final String message;
        private final Object data;

        public Response(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public Object getData() {
            return data;
        }
    }

    public interface Listener {
        void onError(Response response);

        void onResponse(Response response);
    }

    public interface HeadCallback {
        void onResponse(okhttp3.Response response);

        void onError(String message);
    }

    public static void init(Config newConfig) {
        config = newConfig;
    }

    public static void post(String url, JSONObject params, Listener listener) {
        post(url, params, null, listener);
    }

    public static void post(String url, JSONObject params, JSONObject common, Listener listener) {
        JSONObject body = merge(common, params);
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build();
        } catch (IllegalArgumentException e) {
            listener.onError(new Response(-1, e.getMessage(), null));
            return;
        }
        send(request, listener);
    }

    public static void get(String url, JSONObject params, JSONObject common, Listener listener) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            listener.onError(new Response(-1, "bad url: " + url, null));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        JSONObject query = merge(common, params);
        Iterator<String> keys = query.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addQueryParameter(key, String.valueOf(query.opt(key)));
        }
        send(new Request.Builder().url(builder.build()).get().build(), listener);
    }

    public static void head(String url, HeadCallback callback, JSONObject headers) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).head();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        if (headers != null) {
            Iterator<String> keys = headers.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.header(key, String.valueOf(headers.opt(key)));
            }
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    callback.onResponse(response);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void send(Request request, Listener listener) {
        if (!config.isEnabled()) {
            listener.onError(new Response(-1, "network disabled", null));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(new Response(-1, String.valueOf(e.getMessage()), null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response result;
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    result = new Response(response.code(), response.message(), parse(text));
                } catch (IOException e) {
                    listener.onError(new Response(response.code(), String.valueOf(e.getMessage()), null));
                    return;
                }
                if (response.isSuccessful()) {
                    listener.onResponse(result);
                } else {
                    listener.onError(result);
                }
            }
        });
    }

    private static Object parse(String text) {
        if (text.isEmpty()) {
            return null;
        }
        try {
            Object value = new JSONTokener(text).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value;
            }
        } catch (JSONException ignored) {
            // not JSON: handed on as text
        }
        return text;
    }

    private static JSONObject merge(JSONObject common, JSONObject params) {
        JSONObject merged = new JSONObject();
        for (JSONObject part : new JSONObject[] {common, params}) {
            if (part == null) {
                continue;
            }
            Iterator<String> keys = part.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    merged.put(key, part.opt(key));
                } catch (JSONException ignored) {
                    // keys of a JSONObject are never null
                }
            }
        }
        return merged;
    }
}
