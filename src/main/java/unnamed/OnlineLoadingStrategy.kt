/*
 * Drives the shared progress bar with a timed animation instead of real progress.
 */
package unnamed

/** Loading from the network: no real progress is known, so it eases towards 90 until the page loads. */
class OnlineLoadingStrategy(onProgress: (Float) -> Unit, onEnd: () -> Unit) :
    LoadingProgressStrategy(onProgress, onEnd) {
    override fun begin(item: ActivityItem) {
        set(0f)
        // Stopping short of 100 keeps the bar from looking finished while the page still loads.
        animateTo(90f, 8000L)
    }
}
