// Stand-in for the iQIYI ad network's adapter (its SDK is not served): only the class is named, by its initializer.
package unnamed;

public class IqiyiSource {
}
