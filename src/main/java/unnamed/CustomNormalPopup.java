package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

public class CustomNormalPopup extends QMUINormalPopup<CustomNormalPopup> {
    public CustomNormalPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public CustomNormalPopup show(@NonNull View view) {
        return super.show(view);
    }
}
