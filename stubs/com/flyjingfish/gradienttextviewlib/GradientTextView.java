// Stand-in for GradientTextView (not served): a TextView whose text is painted with a horizontal
// linear gradient. The app's layouts set only textColor and its code only sets text, so the gradient
// runs from the text colour to a warm gold blend of it.
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class GradientTextView extends TextView {
    private static final int GOLD = 0xFFFFB300;

    private LinearGradient shader;
    private float shaderLeft = -1f;
    private float shaderRight = -1f;
    private int shaderColor;

    public GradientTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient spans the drawn text (its widest line), not the whole view.
        float left = getCompoundPaddingLeft();
        float right = getWidth() - getCompoundPaddingRight();
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            float lineLeft = Float.MAX_VALUE;
            float lineRight = -Float.MAX_VALUE;
            for (int i = 0; i < layout.getLineCount(); i++) {
                lineLeft = Math.min(lineLeft, layout.getLineLeft(i));
                lineRight = Math.max(lineRight, layout.getLineRight(i));
            }
            right = left + lineRight;
            left = left + lineLeft;
        }
        if (right <= left) right = left + 1f;
        int color = getCurrentTextColor();
        if (shader == null || left != shaderLeft || right != shaderRight || color != shaderColor) {
            int end = ColorUtils.blendARGB(color, GOLD, 0.6f);
            shader = new LinearGradient(left, 0f, right, 0f, color, end, Shader.TileMode.CLAMP);
            shaderLeft = left;
            shaderRight = right;
            shaderColor = color;
        }
        getPaint().setShader(shader);
        super.onDraw(canvas);
        getPaint().setShader(null);
    }
}
