/*
 * Keeps one fly effect per container key in a process-wide map.
 */
package unnamed

/**
 * The "red packet flies" effect of a game container's overlay, per container (key: the container activity's
 * toString()). The overlay that owns the effect registers it; the piggy bank starts it when its red packet flies.
 */
object FlyEffectFactory {
    fun interface FlyEffect {
        fun start()
    }

    private val effects = mutableMapOf<String, FlyEffect>()

    fun register(key: String, effect: FlyEffect) {
        // Registering again under the same key replaces the earlier effect.
        effects[key] = effect
    }

    fun unregister(key: String) {
        effects.remove(key)
    }

    /**
     * Null when nothing is registered for the key or it has been unregistered.
     */
    fun forKey(key: String): FlyEffect? = effects[key]
}
