package co.dormerex.ebike.database;

/**
 * One app message from the config messages call.
 */
public class MessageModel {
}
