/*
 * Empty final class with no members; it carries only its name.
 */
package co.dormerex.ebike;

public final class EbikeApp_ComponentTreeDeps {
}
