/*
 * Wraps every type Gson asks for. Reading first takes the whole value as a JsonElement through
 * treeReader, then gives the tree to the next adapter in the chain. If that adapter fails, a
 * default is returned instead of an error. Writing goes straight to the delegate. The wrapping
 * applies at every level, so a bad field loses only itself and the object around it still parses.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets the backend's beans parse when a value has the wrong type (an empty string where a number belongs, an
 * object where a list belongs): that value is left at its default instead of failing the whole answer.
 */
public class CustomTypeAdapterFactory implements TypeAdapterFactory {
    private final Gson treeReader;

    public CustomTypeAdapterFactory(Gson treeReader) {
        this.treeReader = treeReader;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself again and
        // recurse forever.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final Class<? super T> rawType = type.getRawType();
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // The whole value is read from the stream before parsing, so after a failure the
                // reader is already past it and the enclosing object goes on with its next field.
                JsonElement element = treeReader.fromJson(in, JsonElement.class);
                try {
                    return delegate.fromJsonTree(element);
                } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                    // Example: "" for an int field fails with a JsonParseException and gives 0; an
                    // object where a list belongs gives null. Other exceptions, and malformed JSON
                    // in the read above, still propagate.
                    return defaultValue(rawType);
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T defaultValue(Class<? super T> rawType) {
        // Primitive types get their zero, matching Java's field defaults; every boxed or object
        // type, Integer included, gets null.
        if (rawType == int.class) return (T) Integer.valueOf(0);
        if (rawType == long.class) return (T) Long.valueOf(0L);
        if (rawType == double.class) return (T) Double.valueOf(0d);
        if (rawType == float.class) return (T) Float.valueOf(0f);
        if (rawType == boolean.class) return (T) Boolean.FALSE;
        if (rawType == short.class) return (T) Short.valueOf((short) 0);
        if (rawType == byte.class) return (T) Byte.valueOf((byte) 0);
        return null;
    }
}
