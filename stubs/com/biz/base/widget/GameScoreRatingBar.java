// Stand-in for the maker's base library (com.biz.base, not to be had): a game's star rating (out of
// five) followed by its score text.
package com.biz.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class GameScoreRatingBar extends LinearLayout {
  private final RatingBar ratingBar;
  private final TextView scoreView;

  public GameScoreRatingBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    ratingBar = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
    ratingBar.setNumStars(5);
    ratingBar.setStepSize(0.5f);
    ratingBar.setIsIndicator(true);
    addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    scoreView = new TextView(context);
    LayoutParams scoreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    scoreParams.setMarginStart((int) (4 * context.getResources().getDisplayMetrics().density));
    addView(scoreView, scoreParams);
  }

  /** Shows [star] stars (0-5, halves allowed) and the score text beside them. */
  public void setScore(double star, String score) {
    ratingBar.setRating((float) Math.max(0, Math.min(5, star)));
    scoreView.setText(score);
  }
}
