package co.dormerex.ebike.models;

/**
 * A spinner entry: value is shown, key identifies it (a city's locationRef).
 */
public class DropDownModel {

    private final String value;
    private final String key;

    public DropDownModel(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
