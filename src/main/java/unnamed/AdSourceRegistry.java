package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad networks registered at start-up by their initializers, by name; a later registration of a name wins. */
public final class AdSourceRegistry {
  private static final Map<String, AdSourceInfo> sources = new ConcurrentHashMap<>();

  private AdSourceRegistry() {}

  public static void register(AdSourceInfo info) {
    sources.put(info.sourceName, info);
  }
}
