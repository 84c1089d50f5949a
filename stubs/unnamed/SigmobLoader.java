// Stand-in for the Sigmob ad network's adapter (its SDK is not served): only the class is named, by its initializer.
package unnamed;

public class SigmobLoader {
}
