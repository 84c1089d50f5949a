// Stand-in for NiftySlider (not served): the idle and pressed look of a NiftySlider (track height and
// colours, thumb radius, fill and ring), animated between the two with an interpolator while the
// slider is touched. Values set on the slider itself take precedence over the idle values here.
package com.litao.slider.effect;

import android.animation.TimeInterpolator;

import com.litao.slider.NiftySlider;

public class AnimationEffect {
    public static final int UNSET = -1;

    private final NiftySlider slider;

    public int trackCornerRadius = UNSET;
    public int trackHeight = UNSET;
    public int trackHeightPressed = UNSET;
    public int trackInsideCornerSize = UNSET;
    public Integer trackHighlightColor;
    public Integer trackHighlightColorPressed;
    public Integer trackColor;
    public int thumbRadius = UNSET;
    public int thumbRadiusPressed = UNSET;
    public int thumbStrokeWidth = UNSET;
    public int thumbStrokeWidthPressed = UNSET;
    public Integer thumbColor;
    public Integer thumbColorPressed;
    public Integer thumbStrokeColor;
    public TimeInterpolator interpolator;

    public AnimationEffect(NiftySlider slider) {
        this.slider = slider;
    }

    private void changed() {
        slider.invalidate();
    }

    public void setTrackCornerRadius(int px) { trackCornerRadius = px; changed(); }

    public void setTrackHeight(int px) { trackHeight = px; changed(); }

    public void setTrackHeightPressed(int px) { trackHeightPressed = px; changed(); }

    /** Corner radius of the inner (thumb-side) end of the highlighted track. */
    public void setTrackInsideCornerSize(int px) { trackInsideCornerSize = px; changed(); }

    public void setTrackHighlightColor(int color) { trackHighlightColor = color; changed(); }

    public void setTrackHighlightColorPressed(int color) { trackHighlightColorPressed = color; changed(); }

    public void setTrackColor(int color) { trackColor = color; changed(); }

    public void setThumbRadius(int px) { thumbRadius = px; changed(); }

    public void setThumbRadiusPressed(int px) { thumbRadiusPressed = px; changed(); }

    public void setThumbStrokeWidth(int px) { thumbStrokeWidth = px; changed(); }

    public void setThumbStrokeWidthPressed(int px) { thumbStrokeWidthPressed = px; changed(); }

    public void setThumbColor(int color) { thumbColor = color; changed(); }

    public void setThumbColorPressed(int color) { thumbColorPressed = color; changed(); }

    public void setThumbStrokeColor(int color) { thumbStrokeColor = color; changed(); }

    public void setInterpolator(TimeInterpolator interpolator) { this.interpolator = interpolator; }
}
