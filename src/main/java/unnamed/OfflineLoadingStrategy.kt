/*
 * Resets the bar at begin and scales download percentages into it.
 */
package unnamed

/** Loading after an offline-package download: the download fills the first 80, the page load the rest. */
class OfflineLoadingStrategy(onProgress: (Float) -> Unit, onEnd: () -> Unit) :
    LoadingProgressStrategy(onProgress, onEnd) {
    override fun begin(item: ActivityItem) {
        set(0f)
    }

    /**
     * Download 50 shows 40; input is clamped to 0..100 first, so this never passes 80.
     */
    override fun updateProgress(progress: Float) {
        set(progress.coerceIn(0f, 100f) * 0.8f)
    }
}
