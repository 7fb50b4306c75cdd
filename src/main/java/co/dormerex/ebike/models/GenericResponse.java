/*
 * Generic envelope for a JSON reply: a success flag, two message lists and a payload of type T
 * that is stored under the body key and returned by getData.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenericResponse<T> {

    /**
     * Gson can only build T as the intended class when decoding is given the full parameterized
     * type.
     */
    @Expose
    @SerializedName("body")
    private T body;
    @Expose
    @SerializedName("messages")
    private List<String> messages;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("messageCodes")
    private List<String> messageCodes;

    public T getData() {
        return body;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<String> getMessageCodes() {
        return messageCodes;
    }

    public boolean isSuccess() {
        return success;
    }
}
