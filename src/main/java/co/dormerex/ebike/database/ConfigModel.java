package co.dormerex.ebike.database;

/**
 * One config value, looked up by its entity key (see ConfigDao).
 */
public class ConfigModel {

    private String entityKey;

    private String value;

    public String getEntityKey() { return entityKey; }

    public String getValue() { return value; }
}
