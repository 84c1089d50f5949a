// Stand-in for the maker's ad SDK registry (not served): keeps the ad sources the initializers register, in the order
// they register, one per source name. The ad-network stand-in asks it which source answers a request.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdSourceRegistry {
    private static final List<AdSourceInfo> SOURCES = new ArrayList<>();

    private AdSourceRegistry() {
    }

    public static synchronized void register(AdSourceInfo info) {
        for (AdSourceInfo known : SOURCES) {
            if (known.sourceName.equals(info.sourceName)) {
                return;
            }
        }
        SOURCES.add(info);
    }

    public static synchronized List<AdSourceInfo> getSources() {
        return Collections.unmodifiableList(new ArrayList<>(SOURCES));
    }
}
