// Stand-in for DSBridge for X5 (not served): an X5 WebView with a JS bridge. The object registered with
// setJavascriptInterface(obj) has its @JavascriptInterface methods called by the page; u(js) evaluates script and loadUrl
// loads a page on the main thread.
//
// Wire format of this stand-in (one JS interface object named "_dsbridge"):
//   page -> native: _dsbridge.call("method", '{"data": <arg>, "_dscbstub": "<global fn>"}')
//     returns '{"code":0,"data":<return value>}' (code -1: no such method, or it threw). A method whose second
//     parameter is a handler answers later: setProgressData(v) runs window[stub](v); complete(v) runs it and then
//     deletes window[stub].
package wendu.dsbridgex5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private volatile Object javascriptObject;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean destroyed = false;

    public DWebView(Context context) {
        super(context);
        setUpBridge();
    }

    private void setUpBridge() {
        if (getSettings() != null) {
            getSettings().setJavaScriptEnabled(true);
        }
        super.addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
    }

    /** The app's bridge object; the page calls its @JavascriptInterface methods. */
    public void setJavascriptInterface(Object object) {
        javascriptObject = object;
    }

    /** Loads the page on the main thread, whichever thread asks (as DSBridge does). */
    @Override
    public void loadUrl(final String url) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.loadUrl(url);
        } else {
            mainHandler.post(() -> {
                if (!destroyed) {
                    super.loadUrl(url);
                }
            });
        }
    }

    /** Evaluates script in the page, on the main thread. */
    public void u(final String script) {
        if (script == null || destroyed) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> {
                if (!destroyed) {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        javascriptObject = null;
        mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    // ---- page -> native ----

    private final class BridgeEntry {
        @JavascriptInterface
        public String call(String name, String argsJson) {
            return dispatch(name, argsJson);
        }
    }

    private String dispatch(String name, String argsJson) {
        if (name == null) {
            return result(-1, null);
        }
        JSONObject args;
        try {
            args = argsJson == null || argsJson.isEmpty() ? new JSONObject() : new JSONObject(argsJson);
        } catch (JSONException e) {
            Log.w(TAG, "bad arguments for " + name + ": " + argsJson);
            return result(-1, null);
        }
        Object data = args.opt("data");
        String stub = args.has("_dscbstub") ? args.optString("_dscbstub", null) : null;

        Object target = javascriptObject;
        if (target == null) {
            Log.w(TAG, "no bridge object for " + name);
            return result(-1, null);
        }
        Method method = findMethod(target.getClass(), name, stub != null);
        if (method == null) {
            Log.w(TAG, "no @JavascriptInterface method " + name);
            return result(-1, null);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] callArgs = new Object[types.length];
        if (types.length >= 1) {
            callArgs[0] = convert(data, types[0]);
        }
        if (types.length == 2) {
            callArgs[1] = adaptHandler(new PageCallback(stub), types[1]);
            if (callArgs[1] == null) {
                Log.w(TAG, "cannot pass a completion handler as " + types[1].getName() + " to " + name);
                return result(-1, null);
            }
        }
        try {
            Object ret = method.invoke(target, callArgs);
            return result(0, ret);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "bridge method " + name + " threw", e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Log.e(TAG, "cannot call bridge method " + name, e);
        }
        return result(-1, null);
    }

    /** Public methods marked @JavascriptInterface with at most two parameters; with a callback stub, the
     *  two-parameter (value, handler) form is preferred. */
    private static Method findMethod(Class<?> type, String name, boolean async) {
        Method fallback = null;
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            int count = m.getParameterTypes().length;
            if (count > 2) {
                continue;
            }
            if ((count == 2) == async) {
                return m;
            }
            if (fallback == null) {
                fallback = m;
            }
        }
        return fallback;
    }

    /**
     * DSBridge passes the data value through as an Object. This stub converts it to the declared
     * parameter type instead, giving 0, false, an empty JSONObject or JSONArray, or null where the
     * value is missing or cannot be parsed.
     */
    private static Object convert(Object data, Class<?> type) {
        boolean missing = data == null || data == JSONObject.NULL;
        if (type == JSONObject.class) {
            if (data instanceof JSONObject) {
                return data;
            }
            if (data instanceof String) {
                try {
                    return new JSONObject((String) data);
                } catch (JSONException ignored) {
                    // not an object: falls through to an empty one
                }
            }
            return new JSONObject();
        }
        if (type == JSONArray.class) {
            if (data instanceof JSONArray) {
                return data;
            }
            if (data instanceof String) {
                try {
                    return new JSONArray((String) data);
                } catch (JSONException ignored) {
                    // not an array: falls through to an empty one
                }
            }
            return new JSONArray();
        }
        if (type == String.class) {
            return missing ? null : String.valueOf(data);
        }
        if (type == boolean.class || type == Boolean.class) {
            if (data instanceof Boolean) {
                return data;
            }
            return missing ? (type.isPrimitive() ? Boolean.FALSE : null) : Boolean.valueOf(String.valueOf(data));
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            Number n = null;
            if (data instanceof Number) {
                n = (Number) data;
            } else if (!missing) {
                try {
                    n = Double.valueOf(String.valueOf(data));
                } catch (NumberFormatException ignored) {
                    // left null
                }
            }
            if (n == null) {
                n = 0;
                if (!type.isPrimitive()) {
                    return null;
                }
            }
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            return n;
        }
        if (missing) {
            return null;
        }
        return type.isInstance(data) ? data : null;
    }

    /** Passes the handler as the method's own handler type: CompletionHandler itself, or any interface whose
     *  complete()/complete(v)/setProgressData(v) methods are forwarded to it. */
    private static Object adaptHandler(final PageCallback callback, Class<?> type) {
        if (type.isInstance(callback)) {
            return callback;
        }
        if (!type.isInterface()) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            int count = args == null ? 0 : args.length;
            if ("complete".equals(name) && count == 0) {
                callback.complete();
                return null;
            }
            if ("complete".equals(name) && count == 1) {
                callback.complete(args[0]);
                return null;
            }
            if ("setProgressData".equals(name) && count == 1) {
                callback.setProgressData(args[0]);
                return null;
            }
            if ("equals".equals(name) && count == 1) {
                return proxy == args[0];
            }
            if ("hashCode".equals(name) && count == 0) {
                return System.identityHashCode(proxy);
            }
            if ("toString".equals(name) && count == 0) {
                return "CompletionHandler(" + callback.stub + ")";
            }
            Log.w(TAG, "handler method " + name + " is not forwarded");
            return defaultValue(method.getReturnType());
        });
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == void.class || !type.isPrimitive()) return null;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == int.class) return 0;
        if (type == short.class) return (short) 0;
        return (byte) 0;
    }

    private final class PageCallback implements CompletionHandler<Object> {
        final String stub;
        private boolean done = false;

        PageCallback(String stub) {
            this.stub = stub;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true, true);
        }

        @Override
        public void complete() {
            send(null, false, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, true, false);
        }

        private void send(Object value, boolean withValue, boolean last) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = last;
            }
            if (stub == null) {
                return;
            }
            String fn = "window[" + JSONObject.quote(stub) + "]";
            StringBuilder js = new StringBuilder();
            js.append("try{").append(fn).append("&&").append(fn).append('(');
            if (withValue) {
                js.append(toJs(value));
            }
            js.append(")}catch(e){console.error(e)}");
            if (last) {
                js.append(";delete ").append(fn).append(';');
            }
            u(js.toString());
        }
    }

    private static String toJs(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray
                || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return JSONObject.quote(String.valueOf(value));
    }

    private static String result(int code, Object data) {
        JSONObject out = new JSONObject();
        try {
            out.put("code", code);
            out.put("data", data == null ? JSONObject.NULL : JSONObject.wrap(data));
        } catch (JSONException e) {
            return "{\"code\":-1,\"data\":null}";
        }
        return out.toString();
    }
}
