package unnamed;

/** Request helpers of the app's backend clients. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {}

    /** The request URL: the configured base, then the service part, then the call's path (with its query). */
    public static String buildUrl(String baseUrl, String service, String path) {
        StringBuilder url = new StringBuilder(baseUrl == null ? "" : baseUrl);
        if (service != null) {
            url.append(service);
        }
        if (path != null) {
            url.append(path);
        }
        return url.toString();
    }
}
