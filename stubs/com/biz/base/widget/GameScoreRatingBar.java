// Stand-in for the maker's rating bar widget (not served): five stars showing a game's score out of 5, with the
// score's note as the bar's description.
package com.biz.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class GameScoreRatingBar extends RatingBar {
    public GameScoreRatingBar(Context context) {
        this(context, null);
    }

    public GameScoreRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.1f);
        setIsIndicator(true);
    }

    /** Shows score (0..5) and its note. */
    public void a(double score, String note) {
        setRating((float) Math.max(0, Math.min(5, score)));
        setContentDescription(note);
    }
}
