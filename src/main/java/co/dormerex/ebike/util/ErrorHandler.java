/*
 * Lazily created singleton that backs lookups with a static map from server error keys to display
 * messages. initialize must run before updateData or getMessage, because the map is only created
 * there, and calling it again discards merged entries. Keys that are empty or absent from the map
 * are returned unchanged as the message.
 */
package co.dormerex.ebike.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ErrorHandler {
    private static ErrorHandler mErrorHandler;
    private static Map<String, String> errorMsgMap;

    public static ErrorHandler getInstance() {
        if (mErrorHandler == null)
            mErrorHandler = new ErrorHandler();
        return mErrorHandler;
    }

    public void initialize() {
        errorMsgMap = new HashMap<>();

        errorMsgMap.put("rdr.invalid.coupon.code","Invalid coupon code");
        errorMsgMap.put("rdr.coupon.user.exceeded.limit","Exceeded limit");
        errorMsgMap.put("rdr.coupon.used.today","Exceeded daily limit");
    }

    public void updateData(Map<String,String> map){
        errorMsgMap.putAll(map);
    }

    public String getMessage(String key) {
        if (!TextUtils.isEmpty(key) && errorMsgMap.containsKey(key)) {
            return errorMsgMap.get(key);
        } else
            return key;

    }

    public Map<String, String> getErrorMsgMap() {
        return errorMsgMap;
    }

}
