/*
 * Declares a javax.inject scope annotation with no members and no explicit retention.
 */
package co.dormerex.ebike.di.scope;

import javax.inject.Scope;

@Scope
public @interface LTRMapScope {
}
