/*
 * A fluent builder gathers the url, method, params, listeners and retry policy. build freezes them
 * into a Volley JsonObjectRequest wrapped in a Call, and send adds that request to one lazily
 * created RequestQueue shared by the whole process. Changing the builder after build does not
 * touch Calls already built. Listeners run on Volley's delivery thread, which for a RequestQueue
 * built this way is the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Builds and sends one JSON request to the app's backends over Volley. POST sends the params as the JSON body, GET
 * puts them in the query string. A body that parses to a JSON object reaches onSuccess; no connection, an HTTP
 * error or a body that is not a JSON object reaches onError.
 */
public final class HttpRequestBuilder {
    /**
     * Shared by every Call and guarded by the synchronized queue method; it is created on the
     * first send and never stopped here.
     */
    private static RequestQueue queue;

    private final Context context;
    private String url = "";
    private int method = Request.Method.POST;
    private JSONObject params;
    private Response.Listener<JSONObject> successListener;
    private Response.ErrorListener errorListener;
    private RetryPolicy retryPolicy;

    private HttpRequestBuilder(Context context) {
        // Keeps the application context when there is one, so a Call waiting in the queue does not
        // hold an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HttpRequestBuilder create(Context context) {
        return new HttpRequestBuilder(context);
    }

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder method(int method) {
        this.method = method;
        return this;
    }

    public HttpRequestBuilder params(JSONObject params) {
        this.params = params;
        return this;
    }

    /** The form GameApi writes for {@link #params}. */
    public HttpRequestBuilder body(JSONObject body) {
        return params(body);
    }

    public HttpRequestBuilder onSuccess(Response.Listener<JSONObject> listener) {
        this.successListener = listener;
        return this;
    }

    public HttpRequestBuilder onError(Response.ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public HttpRequestBuilder retryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public Call build() {
        String target = url;
        JSONObject body = params;
        // GET has no body, so params move into the query string with each value passed through
        // String.valueOf. A page of 2 and a size of 20 on a url ending in list give page=2 and
        // size=20 in its query.
        if (method == Request.Method.GET && params != null && params.length() > 0) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.appendQueryParameter(key, String.valueOf(params.opt(key)));
            }
            target = builder.build().toString();
            body = null;
        } else if (method == Request.Method.GET) {
            body = null;
        }
        // Captured now, so a later onSuccess or onError call on the builder does not change this
        // request. A null listener means that outcome is dropped without notice.
        final Response.Listener<JSONObject> onSuccess = successListener;
        final Response.ErrorListener onError = errorListener;
        JsonObjectRequest request = new JsonObjectRequest(method, target, body,
                response -> {
                    if (onSuccess != null) {
                        onSuccess.onResponse(response);
                    }
                },
                error -> {
                    if (onError != null) {
                        onError.onErrorResponse(error);
                    }
                });
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        // The queue has a disk cache, but requests built here never read or write it.
        request.setShouldCache(false);
        return new Call(context, request);
    }

    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            // The cache directory comes from the first context that sends; contexts passed later
            // are ignored.
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** A built request; {@link #send()} puts it on the app's one request queue. */
    public static final class Call {
        private final Context context;
        private final JsonObjectRequest request;

        Call(Context context, JsonObjectRequest request) {
            this.context = context;
            this.request = request;
        }

        public void send() {
            queue(context).add(request);
        }
    }
}
