package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionAdapter implements Serializer, DeserializerSupport {

    private static Collection<Object> newCollection(Class<?> cls, Type genericsType) {
        Collection<Object> instance;
        if (cls == AbstractCollection.class) {
            instance = new ArrayList<Object>();
        } else if (cls.isAssignableFrom(HashSet.class)) {
            instance = new HashSet<Object>();
        } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
            instance = new LinkedHashSet<Object>();
        } else if (cls.isAssignableFrom(TreeSet.class)) {
            instance = new TreeSet<Object>();
        } else if (cls.isAssignableFrom(ArrayList.class)) {
            instance = new ArrayList<Object>();
        } else if (cls.isAssignableFrom(EnumSet.class)) {
            Type elementType =
                    (genericsType instanceof ParameterizedType)
                            ? ((ParameterizedType) genericsType).getActualTypeArguments()[0]
                            : Object.class;
            instance = EnumSet.noneOf((Class) elementType);
        } else {
            try {
                instance = (Collection<Object>) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + cls.getName());
            }
        }
        return instance;
    }

    @Override
    public final Object toJsonArray(Object bean) {
        Iterable<Object> collection = (Iterable<Object>) bean;
        List<Object> list = new ArrayList<Object>();
        for (Object item : collection) {
            list.add(JsonValueConverter.toJsonValue(item));
        }

        return list;
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object obj, Type genericsType) {
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }

        Class<?> clazz = TypeHelper.getRawClass(genericsType);

        org.json.alipay.a jsonArray = (org.json.alipay.a) obj;
        Collection<Object> result = newCollection(clazz, genericsType);

        if (genericsType instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) genericsType;
            Type elementType = pt.getActualTypeArguments()[0];

            for (int i = 0; i < jsonArray.a(); ++i) {
                result.add(JsonValueParser.parse(jsonArray.a(i), elementType));
            }

            return result;

        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
    }
}
