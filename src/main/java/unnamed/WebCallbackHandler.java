package unnamed;

/** Takes the calls CPL web pages make into the app; none is known by name, so each is logged. */
public final class WebCallbackHandler {
  private WebCallbackHandler() {}

  public static void handleCallback(String func, String data) {
    Logger.log(StringDecoder.decode(""), func + " " + data);
  }
}
