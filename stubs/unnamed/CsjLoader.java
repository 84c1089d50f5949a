// Stand-in for the CSJ ad network's loader adapter (not served): its class names the loader when the source
// registers; AdNetworkStandIn answers the requests of every registered source.
package unnamed;

public final class CsjLoader {
    private CsjLoader() {
    }
}
