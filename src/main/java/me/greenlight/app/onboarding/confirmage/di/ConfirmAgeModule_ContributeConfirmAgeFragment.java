/*
 * Registers how ConfirmAgeFragment gets its dependencies. The module adds a subcomponent factory
 * to a class-keyed map, and dagger.android picks that factory from the map when a
 * ConfirmAgeFragment is injected.
 */
package me.greenlight.app.onboarding.confirmage.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment;

@Module(
        subcomponents = ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.class
)
public abstract class ConfirmAgeModule_ContributeConfirmAgeFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated or subclassed,
     * since Dagger only reads its annotations.
     */
    private ConfirmAgeModule_ContributeConfirmAgeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ConfirmAgeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmAgeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ConfirmAgeFragmentSubcomponent extends AndroidInjector<ConfirmAgeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ConfirmAgeFragment> {}
    }
}
