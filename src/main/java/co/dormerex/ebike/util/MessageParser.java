/*
 * Decodes hex-text device messages by checking the header and reading the type code. For GPS
 * messages it also reads the unit id and a date from fixed character offsets and saves the raw id
 * to AppPreferences. Results stay in public fields and the instance is returned, so a caller
 * parses and then reads the fields. Offsets count hex characters, two per byte.
 */
package co.dormerex.ebike.util;

import android.text.TextUtils;
import android.util.Log;

import co.dormerex.ebike.preferences.AppPreferences;

public class MessageParser {
    private static final String TAG = "MessageParser";
    public String msgType;

    public long unitId;
    public String deviceIdInHex;
    private int day;
    private int month;
    private int year;

    public MessageParser() {
        deviceIdInHex = AppPreferences.getInstance().getUnitId();
    }

    public MessageParser parse(String resp) {
         // Reset before the header check, so a rejected message leaves "AA" instead of the
         // previous type.
         msgType = "AA";
        if (!resp.startsWith("4d3243"))
            return this; // only messages with this header are handled


        Log.i(TAG, "msg : " + resp);

        if (getMessageType(resp).equals("07")) // 07 is GPS Message type
            parseGPSMessage(resp);



        return this;
    }

    private void parseGPSMessage(String resp) {
        parseDeviceId(resp);
        parseDate(resp);
    }

    private void parseDeviceId(String resp) {
        // Characters 8 to 15 hold four bytes. The raw hex is stored and persisted, while the
        // intelHex result is turned into the numeric unitId.
        String intelHexId = ConversionUtil.intelHex(resp.substring(8, 16));
        deviceIdInHex = resp.substring(8, 16);
        AppPreferences.getInstance().setUnitId(deviceIdInHex);
        Log.i(TAG, "unit id in intelhex" + intelHexId);
        unitId = ConversionUtil.hexToLong(intelHexId);
        Log.i(TAG, "unit id : " + unitId);
    }


    private void parseDate(String resp) {
        Log.i(TAG, resp.substring(64, 72));
        // Day and month take one byte each and year takes two, at character offsets 64 to 71.
        day = ConversionUtil.hexToDec(resp.substring(64, 66));
        month = ConversionUtil.hexToDec(resp.substring(66, 68));
        year = ConversionUtil.hexToDec(resp.substring(68, 72));
        Log.i(TAG, "day : " + day + ", month" + month + ", year : " + year);
    }

    public String getMessageType(String resp) {
        String msgType = "";
        if (!TextUtils.isEmpty(resp) && resp.length() > 8) {
            msgType = resp.substring(6, 8);
        }
        this.msgType = msgType;
        Log.i(TAG, "Message Type : " + msgType);
        return msgType;
    }
}
