package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ConcatenatedTimeline extends BaseTimeline {
    private final int[] firstPeriodIndices;
    private final int[] firstWindowIndices;
    private final int periodCount;
    private final MediaPeriodContext[] timelines;
    private final Object[] uids;
    private final HashMap<Object, Integer> uidToIndex;
    private final int windowCount;

    public ConcatenatedTimeline(Collection<? extends MediaSourceInfoHolder> mediaSourceInfoHolders, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        int windowCount = 0;
        int periodCount = 0;
        int index2 = 0;
        int size = mediaSourceInfoHolders.size();
        this.firstPeriodIndices = new int[size];
        this.firstWindowIndices = new int[size];
        this.timelines = new MediaPeriodContext[size];
        this.uids = new Object[size];
        this.uidToIndex = new HashMap<>();

        for (MediaSourceInfoHolder mediaSourceInfoHolder : mediaSourceInfoHolders) {
            this.timelines[index2] = mediaSourceInfoHolder.getTimeline();
            this.firstWindowIndices[index2] = windowCount;
            this.firstPeriodIndices[index2] = periodCount;
            windowCount += this.timelines[index2].getWindowCount();
            periodCount += this.timelines[index2].getPeriodCount();
            this.uids[index2] = mediaSourceInfoHolder.getUid();
            this.uidToIndex.put(this.uids[index2], index2);
            index2++;
        }
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    @Override
    public int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        return Util.h(this.firstPeriodIndices, periodIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        return Util.h(this.firstWindowIndices, windowIndex + 1, false, false);
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int childIndex) {
        return this.firstWindowIndices[childIndex];
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int childIndex) {
        return this.firstPeriodIndices[childIndex];
    }

    @Override
    public Object getChildUidByChildIndex(int childIndex) {
        return this.uids[childIndex];
    }

    @Override
    public int getChildIndexByChildUid(Object uid) {
        Integer index = this.uidToIndex.get(uid);
        return index == null ? -1 : index;
    }

    @Override
    public MediaPeriodContext getTimelineByChildIndex(int childIndex) {
        return this.timelines[childIndex];
    }

    public List<MediaPeriodContext> getTimelines() {
        return Arrays.asList(this.timelines);
    }
}
