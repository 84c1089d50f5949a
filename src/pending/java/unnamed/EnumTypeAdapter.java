package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements Serializer, DeserializerSupport {

    @Override
    public final Object serialize(final Object source) {
        return ((Enum<?>) source).name();
    }

    @Override
    public final boolean supports(final Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Object deserialize(final Object source, final Type type) {
        return Enum.valueOf((Class<Enum>) type, source.toString());
    }
}
