// Stand-in for the maker's base library (com.biz.base, not to be had): a counter on the main thread.
// After start() it counts from `start` one step per period, handing each count to the subscriber;
// when the count reaches `end` it hands it to the finish callback and stops. cancel() stops it, and
// life(owner) cancels it when the owner is destroyed.
package com.biz.base.utils.interval;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

public class Interval {
  public interface Callback {
    void invoke(long count);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final long start;
  private final long end;
  private final long periodMillis;
  private long count;
  private boolean running;
  private Callback subscriber;
  private Callback finisher;

  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      if (!running) return;
      count++;
      if (subscriber != null) subscriber.invoke(count);
      if (count >= end) {
        running = false;
        if (finisher != null) finisher.invoke(count);
      } else {
        handler.postDelayed(this, periodMillis);
      }
    }
  };

  public Interval(long start, long period, @NonNull TimeUnit unit, long end) {
    this.start = start;
    this.end = end;
    this.periodMillis = unit.toMillis(period);
  }

  public Interval subscribe(Callback callback) {
    subscriber = callback;
    return this;
  }

  public Interval finish(Callback callback) {
    finisher = callback;
    return this;
  }

  public Interval life(@NonNull LifecycleOwner owner) {
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) cancel();
    });
    return this;
  }

  public Interval start() {
    handler.removeCallbacks(tick);
    count = start;
    running = true;
    if (count >= end) {
      tick.run();
    } else {
      handler.postDelayed(tick, periodMillis);
    }
    return this;
  }

  public void cancel() {
    running = false;
    handler.removeCallbacks(tick);
  }
}
