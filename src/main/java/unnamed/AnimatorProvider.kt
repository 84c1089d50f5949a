package unnamed

import android.animation.Animator
import android.view.View

/**
 * Supplies animators for a view.
 */
interface AnimatorProvider {

    /**
     * Creates array of [Animator]s that animate the [View].
     */
    fun createAnimators(view: View): Array<Animator>
}
