package unnamed;

import java.util.List;

/** One page of a game list (filled by AdConfigParser.parseGroup). */
public class AdGroup {
    public int groupType;
    public int position;
    public int layout;
    public long timestamp;
    public List<GameBean> items;

    /** A page that brought games may have another after it; an empty page is the last. */
    public boolean hasMore() {
        return items != null && !items.isEmpty();
    }
}
