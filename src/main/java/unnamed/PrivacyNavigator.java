/*
 * Each method receives the activity the page is opened from.
 */
package unnamed;

import android.app.Activity;

/** Opens the agreement pages; found through {@link ServiceLocator}. */
public interface PrivacyNavigator {
  void openUserAgreement(Activity activity);

  void openPrivacyPolicy(Activity activity);
}
