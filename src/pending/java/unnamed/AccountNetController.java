package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AccountNetController extends BaseNetController {

    private final String tag = "AccountNetController";

    public AccountNetController(Context context) {
        super(context);
    }

    /**
     * 检查账号状态接口
     */
    public void checkAccountStatus(NetResponse.SuccessListener<JSONObject> success,
                                   NetResponse.FailureListener fail) {
        String url = getUrl("/api/account/checkStatus");
        requestBuilder().url(url).success(success).fail(fail)
                .method(0)
                .build().request();
    }

    public void restoreAccount(NetResponse.SuccessListener<JSONObject> success,
                               NetResponse.FailureListener fail) {
        String url = getUrl("/api/account/restoreAccount");
        requestBuilder().url(url).success(success).fail(fail)
                .method(1)
                .build().request();
    }

    @Override
    public String getServiceName() {
        return "commerce_common_service";
    }
}
