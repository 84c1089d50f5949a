package unnamed;

/** The summary of a shown ad that {@link AdLauncher} hands back to the web page that asked for it. */
public class AdResult {
    public static final Factory factory = new Factory();

    private final String adId;
    private final int adType;
    private final String adName;
    private final double price;
    private final long timestamp;
    private final String status;

    private AdResult(String adId, int adType, String adName, double price, long timestamp, String status) {
        this.adId = adId;
        this.adType = adType;
        this.adName = adName;
        this.price = price;
        this.timestamp = timestamp;
        this.status = status;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdName() {
        return adName;
    }

    public double getPrice() {
        return price;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The page's placement tag the ad was shown for. */
    public String getStatus() {
        return status;
    }

    public static final class Factory {
        private Factory() {
        }

        /** The result of the ad [info] that filled the page's unit [unitId] for [placement], served by [sourceName]. */
        public AdResult create(LoadedAdInfo info, String unitId, String placement, String sourceName) {
            int type = info.getSourceType() == null ? -1 : info.getSourceType().getType();
            return new AdResult(unitId, type, sourceName, info.getEcpm(), System.currentTimeMillis(), placement);
        }
    }
}
