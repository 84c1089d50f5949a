package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoUtils {

    public static String getAndroidId(Context context) {
        String _androidd = "";
        try{
            _androidd = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        }catch (Exception e){
            e.printStackTrace();
        }
        return _androidd;
    }

    public static String getTimeZoneName() {
        String _timezonename = "";
        try{
            _timezonename = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        }catch (Exception e){
            e.printStackTrace();
        }
        return _timezonename;
    }

    public static String getTimeZoneId() {
        String _timezoneid = "";
        try{
            _timezoneid = TimeZone.getDefault().getID();
        }catch (Exception e){
            e.printStackTrace();
        }
        return _timezoneid;
    }

    public static String getBrand() {
        return Build.BRAND;
    }


    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }


    public static final String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                    == PackageManager.PERMISSION_GRANTED){
                String str = telephonyManager.getDeviceId();
                if (str != null) {
                    imei = str;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return imei;
    }

    public static String getSimOperator2(Context context) {
        String simOperator = StringDecoder.decode("");
        if(context == null){
            return simOperator;
        }else{
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                simOperator = telephonyManager.getSimOperator();
            } catch (Throwable th) {
            }
            return simOperator;
        }
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        StringBuilder localStrBuff = new StringBuilder();
        localStrBuff.append(locale.getLanguage());

        if (!TextUtils.isEmpty(locale.getCountry())) {
            localStrBuff.append(StringDecoder.decode(""));
            localStrBuff.append(locale.getCountry());
        }
        return localStrBuff.toString();
    }

    /**
     * 获取设备分辨率
     */
    public static String getScreenSize(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        return String.format(StringDecoder.decode(""), width, height);
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemProperty() {
        return System.getProperty(StringDecoder.decode(""));
    }

    /**
     * 获取版本号(内部识别号)
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = String.format(StringDecoder.decode(""), pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static Context createLocaleContext(Context baseContext, String languageCode) {
        Configuration config = baseContext.getResources().getConfiguration();
        // 语言代码是加密字符串，先按 hashCode 找到对应的下标
        int localeIndex;
        switch (languageCode.hashCode()) {
            case -1300383319:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case -1300382868:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case -704712386:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case -704712234:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case -704712075:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case -704711897:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case -704711850:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 3241:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case 3886:
                localeIndex = languageCode.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            default:
                localeIndex = -1;
                break;
        }
        switch (localeIndex) {
            case 3:
                config.setLocale(Locale.CHINESE);
                break;
            case 4:
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 7:
                config.setLocale(Locale.TRADITIONAL_CHINESE);
                break;
            case 0:
                config.setLocale(Locale.ENGLISH);
                break;
            case 1:
                config.setLocale(Locale.US);
                break;
            case 2:
                config.setLocale(Locale.UK);
                break;
            case 5:
                config.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case 6:
                config.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case 8:
                config.setLocale(new Locale(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            default:
                config.setLocale(Locale.getDefault());
                break;
        }
        return baseContext.createConfigurationContext(config);
    }
}
