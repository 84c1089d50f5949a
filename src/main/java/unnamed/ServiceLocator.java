/*
 * A static ConcurrentHashMap keyed by Class; registering a type again replaces the earlier
 * service.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A registry of app services by their type; the Application registers them, callers look them up. */
public final class ServiceLocator {
  private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

  private ServiceLocator() {}

  /**
   * A null service throws, because ConcurrentHashMap refuses null values.
   */
  public static <T> void register(Class<T> type, T service) {
    services.put(type, service);
  }

  /** The service registered for {@code type}, or null when none is. */
  public static <T> T get(Class<T> type) {
    // type.cast checks the stored instance at lookup; an absent entry passes through as null.
    return type.cast(services.get(type));
  }
}
