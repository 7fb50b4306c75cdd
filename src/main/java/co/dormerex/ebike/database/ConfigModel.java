package co.dormerex.ebike.database;

/**
 * One config value, looked up by its entity key (see ConfigDao).
 */
public class ConfigModel {
}
