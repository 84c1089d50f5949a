package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String DEBUG_SUPPORT_PACKAGE = "com.talratra.guang.support.debug";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 30001;
    public static final String VERSION_NAME = "3.0.0.1";
}
