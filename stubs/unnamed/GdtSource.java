// Stand-in for the GDT ad network's source adapter (not served): its class names the source when it registers;
// AdNetworkStandIn answers the requests of every registered source.
package unnamed;

public final class GdtSource {
    private GdtSource() {
    }
}
