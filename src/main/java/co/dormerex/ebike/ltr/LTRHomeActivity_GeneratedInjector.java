/*
 * Declares the method through which Hilt injects dependencies into an LTRHomeActivity.
 */
package co.dormerex.ebike.ltr;

public interface LTRHomeActivity_GeneratedInjector {

    void injectLTRHomeActivity(LTRHomeActivity ltrHomeActivity);
}
