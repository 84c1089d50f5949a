/*
 * Hands a ready resource to a callback together with a ViewAdapter that gives the target view and
 * gets or sets its drawable; the callback answers with a boolean.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface ResourceTransitionCallback<R> {
    boolean onResourceReady(R resource, ViewAdapter drawableImageViewTarget);

    interface ViewAdapter {
        View getView();

        @Nullable
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }
}
