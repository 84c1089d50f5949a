package unnamed;

/** A switch with a duration: the VIP state and its time left, or an ad setting and its length. */
public class AdExtra {
  private boolean enabled;
  private long duration;

  public AdExtra() {}

  public AdExtra(boolean enabled, long duration) {
    this.enabled = enabled;
    this.duration = duration;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public boolean isVip() {
    return enabled;
  }

  public long getLeftTime() {
    return duration;
  }
}
