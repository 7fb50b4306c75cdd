package co.dormerex.ebike;

/**
 * Holds no information.
 */
public class DataBindingTriggerClass {
}
