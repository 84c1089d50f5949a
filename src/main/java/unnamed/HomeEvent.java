package unnamed;

/** Asks Home to come back to the front. */
public class HomeEvent {}
