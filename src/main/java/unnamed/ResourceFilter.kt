/*
 * setSuffixes replaces the whole set; until it is called nothing is accepted.
 */
package unnamed

/** Which request paths count as cacheable resources: those ending with one of the given suffixes. */
class ResourceFilter {
    private var suffixes: Set<String> = emptySet()

    fun setSuffixes(suffixes: Set<String>) {
        this.suffixes = suffixes
    }

    /**
     * Case is ignored: "/a/LOGO.PNG" matches ".png".
     */
    fun accept(path: String): Boolean = suffixes.any { path.endsWith(it, ignoreCase = true) }
}
