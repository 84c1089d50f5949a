// Stand-in for the maker's ad-SDK device-id helper (its SDK core is not to be had). The OAID it hands out comes from
// the phone maker's id service, which is not here: it answers none (empty).
package unnamed;

public final class DeviceIdProvider {
  private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

  private DeviceIdProvider() {}

  public static DeviceIdProvider getInstance() {
    return INSTANCE;
  }

  public String getOaid() {
    return "";
  }
}
