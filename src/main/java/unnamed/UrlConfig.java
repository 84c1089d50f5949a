package unnamed;

public class UrlConfig {

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_FOUR = 4;

    public static final int CODE_ONE = 1;
    public static final int CODE_NINETY_NINE = 99;

    public static final int CODE_ZERO = 0;
    public static final int CODE_NINETY = 90;
    public static final int CODE_NINETY_NINE_ALT = 99;
    public static final int CODE_NINETY_ONE = 91;
    public static final int CODE_NINETY_ONE_ALT = 91;

    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static final String TEXT_A = StringDecoder.decode("");
    public static final String TEXT_I = StringDecoder.decode("");
    public static final String TEXT_J = StringDecoder.decode("");
    public static final String TEXT_Q = StringDecoder.decode("");
    public static final String TEXT_R = StringDecoder.decode("");
    public static final String TEXT_UPPER_I = StringDecoder.decode("");
    public static final String TEXT_UPPER_J = StringDecoder.decode("");
    public static final String TEXT_UPPER_K = StringDecoder.decode("");
    public static final String TEXT_UPPER_L = StringDecoder.decode("");
    public static final String TEXT_UPPER_M = StringDecoder.decode("");
    public static final String TEXT_UPPER_R = StringDecoder.decode("");
    public static final String TEXT_UPPER_S = StringDecoder.decode("");
    public static final String TEXT_UPPER_T = StringDecoder.decode("");
    public static final String TEXT_UPPER_U = StringDecoder.decode("");
    public static final String TEXT_UPPER_V = StringDecoder.decode("");
    public static final String TEXT_UPPER_W = StringDecoder.decode("");
    public static final String TEXT_UPPER_X = StringDecoder.decode("");
    public static final String TEXT_UPPER_Y = StringDecoder.decode("");
    public static final String TEXT_UPPER_Z = StringDecoder.decode("");

    public static final String TEXT_A0 = StringDecoder.decode("");
    public static final String TEXT_B0 = StringDecoder.decode("");
    public static final String TEXT_C0 = StringDecoder.decode("");
    public static final String TEXT_D0 = StringDecoder.decode("");
    public static final String TEXT_E0 = StringDecoder.decode("");
    public static final String TEXT_F0 = StringDecoder.decode("");
    public static final String TEXT_G0 = StringDecoder.decode("");
    public static final String TEXT_H0 = StringDecoder.decode("");
    public static final String TEXT_I0 = StringDecoder.decode("");
    public static final String TEXT_J0 = StringDecoder.decode("");
    public static final String TEXT_K0 = StringDecoder.decode("");
    public static final String TEXT_L0 = StringDecoder.decode("");
    public static final String TEXT_M0 = StringDecoder.decode("");
    public static final String TEXT_N0 = StringDecoder.decode("");
    public static final String TEXT_O0 = StringDecoder.decode("");
    public static final String TEXT_P0 = StringDecoder.decode("");
    public static final String TEXT_Q0 = StringDecoder.decode("");
    public static final String TEXT_R0 = StringDecoder.decode("");
    public static final String TEXT_S0 = StringDecoder.decode("");

    public static final String PREFIX_S = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_T = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_U = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_V = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_W = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_X = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_Y = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");

    public static final String PREFIX_Z = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");

    public static final String PREFIX_UPPER_A = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode(""); 
    public static final String PREFIX_UPPER_B = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode(""); 
    public static final String PREFIX_UPPER_C = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode(""); 
    public static final String PREFIX_UPPER_D = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode(""); 
    public static final String PREFIX_UPPER_E = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode(""); 
    public static final String PREFIX_UPPER_F = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_UPPER_G = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");
    public static final String PREFIX_UPPER_H = selectEndpoint() + StringDecoder.decode("") + StringDecoder.decode("");

    /** The H5 pages' address templates: the pages' server is a setting (getBaseUrl), the rest hidden text. */
    public static final String CONFIG_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String LOGIN_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String ORDER_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String PAY_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String PAGE_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String REPORT_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String WITHDRAW_URL = getBaseUrl() + StringDecoder.decode("");
    public static final String URL_D = getBaseUrl() + StringDecoder.decode("");
    public static final String URL_F = getBaseUrl() + StringDecoder.decode("");
    public static final String URL_H = getBaseUrl() + StringDecoder.decode("");
    public static final String URL_W = getBaseUrl() + StringDecoder.decode("");
    public static final String URL_X = getBaseUrl() + StringDecoder.decode("");
    public static final String URL_Y = getBaseUrl() + StringDecoder.decode("");

    /** System property, then environment variable, that points the app's backends at a server. */
    public static final String BASE_URL_PROPERTY = "game.server.url";
    public static final String BASE_URL_ENV = "GAME_SERVER_URL";
    /** Where the stand-in game server (stubs/gameserver) listens unless a setting says otherwise. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765";

    /** The backend base URL: a setting, never a fixed host. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = System.getenv(BASE_URL_ENV);
        }
        return url == null || url.isEmpty() ? DEFAULT_BASE_URL : url;
    }

    public static String selectEndpoint() {
        if (AppContextHolder.isTestMode()) {
            return TEXT_J;
        }
        return TEXT_I;
    }

    public static String selectLabel() {
        if (AppContextHolder.isTestMode()) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }
}
