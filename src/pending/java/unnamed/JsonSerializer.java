package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {

    private static List<DeserializerSupport> converters = new ArrayList<>();

    static {
        converters.add(new SimpleTypeAdapter());
        converters.add(new EnumTypeAdapter());
        converters.add(new DateAdapter());
        converters.add(new MapAdapter());
        converters.add(new CollectionAdapter());
        converters.add(new ArrayAdapter());
        converters.add(new BeanAdapter());
    }

    public static String toJson(Object broker) {
        if (broker == null) {
            return null;
        }
        broker = convertValue(broker);
        if(TypeUtils.isSimpleType(broker.getClass())) {
            return org.json.alipay.b.c(broker.toString());
        } else if(Collection.class.isAssignableFrom(broker.getClass())) {
            return new org.json.alipay.a((List) broker).toString();
        } else if(Map.class.isAssignableFrom(broker.getClass())) {
            return new org.json.alipay.b((Map) broker).toString();
        } else
            throw new IllegalArgumentException("Unsupported Class : " + broker.getClass());
    }

    public static Object convertValue(final Object val) {
        if (val == null) {
            return null;
        } else {
            for (DeserializerSupport converter : converters) {
                if (converter.canConvert(val.getClass())) {
                    Object json = converter.convert(val);
                    if (json != null) {
                        return json;
                    }
                }
            }
            throw new IllegalArgumentException("Unsupported Class : " + val.getClass());
        }
    }
}
