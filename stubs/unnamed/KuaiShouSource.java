// Stand-in for the Kuaishou ad network's source adapter (not served): its class names the source when it registers;
// AdNetworkStandIn answers the requests of every registered source.
package unnamed;

public final class KuaiShouSource {
    private KuaiShouSource() {
    }
}
