/*
 * Injects only DemoActivity, from DemoActivityModule and the root component's bindings.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.DemoActivity;
import co.dormerex.ebike.di.module.DemoActivityModule;

import dagger.Subcomponent;

@Subcomponent(modules = {DemoActivityModule.class})
public interface DemoActivityComponent {
    void inject(DemoActivity demoActivity);
}
