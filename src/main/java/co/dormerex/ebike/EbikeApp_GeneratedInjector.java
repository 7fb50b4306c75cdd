/*
 * Declares a single method that injects dependencies into a given EbikeApp instance.
 */
package co.dormerex.ebike;

public interface EbikeApp_GeneratedInjector {
    void injectEbikeApp(EbikeApp ebikeApp);
}
