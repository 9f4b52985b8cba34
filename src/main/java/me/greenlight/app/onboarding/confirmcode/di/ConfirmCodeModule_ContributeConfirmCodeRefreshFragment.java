/*
 * Registers a subcomponent factory under ConfirmCodeRefreshFragment.class in the injector map. A
 * ConfirmCodeRefreshFragment is therefore injected by its own subcomponent rather than by the
 * ConfirmCodeFragment one.
 */
package me.greenlight.app.onboarding.confirmcode.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment;

@Module(
        subcomponents = ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.class
)
public abstract class ConfirmCodeModule_ContributeConfirmCodeRefreshFragment {
    private ConfirmCodeModule_ContributeConfirmCodeRefreshFragment() {}

    /**
     * The class key must be unique within the map the parent component collects, and Dagger
     * rejects a second binding for the same class.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmCodeRefreshFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmCodeRefreshFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ConfirmCodeRefreshFragmentSubcomponent extends AndroidInjector<ConfirmCodeRefreshFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ConfirmCodeRefreshFragment> {}
    }
}
