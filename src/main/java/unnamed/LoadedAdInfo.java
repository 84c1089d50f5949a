/*
 * Value object. The six constructor values are fixed, while two flags change later through setters
 * as the ad plays. No argument is checked, so null strings or a zero eCPM are kept as given.
 * rewarded starts false and effectiveClick starts null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * The ad that filled an {@link AdUnitController}: the app's position it filled, the source that served it and that
 * source's own position id, its kind, eCPM and reward amount, and whether the viewer has earned the reward.
 */
public class LoadedAdInfo {
    private final String adKey;
    private final String source;
    private final String sourceId;
    private final AdSourceType sourceType;
    private final double ecpm;
    private final int rewardAmount;
    private boolean rewarded;
    /**
     * A boxed Boolean so that null stays distinct from false; callers that unbox it must check for
     * null first.
     */
    private Boolean effectiveClick;

    public LoadedAdInfo(String adKey, String source, String sourceId, AdSourceType sourceType, double ecpm, int rewardAmount) {
        this.adKey = adKey;
        this.source = source;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.ecpm = ecpm;
        this.rewardAmount = rewardAmount;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    /**
     * Can also be set back to false; nothing here makes the reward one-way.
     */
    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    /** Whether the network counted the viewer's click; null while it has said nothing. */
    @Nullable
    public Boolean isEffectiveClick() {
        return effectiveClick;
    }

    public void setEffectiveClick(Boolean effectiveClick) {
        this.effectiveClick = effectiveClick;
    }
}
