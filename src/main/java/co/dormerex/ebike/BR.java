/*
 * Holds the integer ids that data binding uses for bindable names, counting up from zero.
 */
package co.dormerex.ebike;

public class BR {
  public static final int _all = 0;

  public static final int playerControllerViewModel = 1;
}
