// Stand-in for the app's ad layer over the ad SDK (not served): how an ad is requested (where it is shown).
package unnamed

import android.view.ViewGroup

class AdRequestConfig {
    var container: ViewGroup? = null
}
