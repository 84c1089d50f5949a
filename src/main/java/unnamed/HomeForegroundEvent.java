package unnamed;

/** The app came back to the foreground while Home is in the task. */
public class HomeForegroundEvent {}
