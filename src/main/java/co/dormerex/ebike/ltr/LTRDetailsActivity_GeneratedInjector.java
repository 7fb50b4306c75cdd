/*
 * Declares the method through which Hilt injects dependencies into an LTRDetailsActivity.
 */
package co.dormerex.ebike.ltr;

public interface LTRDetailsActivity_GeneratedInjector {

    void injectLTRDetailsActivity(LTRDetailsActivity ltrDetailsActivity);
}
