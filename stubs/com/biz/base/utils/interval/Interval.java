// Stand-in for the maker's base library (com.biz.base, not to be had): a counter on the main thread.
// After start() it counts from `start` one step per period, handing each count to the subscriber;
// when the count reaches `end` it hands it to the finish callback and stops. pause() holds it and resume() goes on
// with the rest of the period; cancel() stops it, and life(owner) cancels it when the owner is destroyed.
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
  private boolean paused;
  private long nextTickAt;
  private long remainingOnPause;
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
        schedule(periodMillis);
      }
    }
  };

  private void schedule(long delay) {
    nextTickAt = android.os.SystemClock.uptimeMillis() + delay;
    handler.postDelayed(tick, delay);
  }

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
    paused = false;
    if (count >= end) {
      tick.run();
    } else {
      schedule(periodMillis);
    }
    return this;
  }

  public void pause() {
    if (!running || paused) return;
    paused = true;
    handler.removeCallbacks(tick);
    remainingOnPause = Math.max(0, nextTickAt - android.os.SystemClock.uptimeMillis());
  }

  public void resume() {
    if (!running || !paused) return;
    paused = false;
    schedule(remainingOnPause);
  }

  public void cancel() {
    running = false;
    paused = false;
    handler.removeCallbacks(tick);
  }

  public IntervalStatus getState() {
    if (!running) return IntervalStatus.STATE_IDLE;
    return paused ? IntervalStatus.STATE_PAUSE : IntervalStatus.STATE_ACTIVE;
  }
}
