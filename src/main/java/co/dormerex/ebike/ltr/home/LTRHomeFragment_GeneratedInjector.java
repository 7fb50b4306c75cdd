/*
 * Declares the single method Hilt calls to inject dependencies into an LTRHomeFragment.
 */
package co.dormerex.ebike.ltr.home;

public interface LTRHomeFragment_GeneratedInjector {
  void injectLTRHomeFragment(LTRHomeFragment fragment);
}
