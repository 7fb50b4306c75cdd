package co.dormerex.ebike.database;

import com.google.gson.annotations.SerializedName;

/**
 * One app message from the config messages call: a code and its display text.
 */
public class MessageModel {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() { return code; }

    public String getMessage() { return message; }
}
