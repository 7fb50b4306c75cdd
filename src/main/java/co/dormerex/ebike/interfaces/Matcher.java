/*
 * Generic predicate reporting whether a given object satisfies some condition.
 */
package co.dormerex.ebike.interfaces;

public interface Matcher<T> {
    boolean matches(T object);
}
