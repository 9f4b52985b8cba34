/*
 * Declares a per-instance Dagger subcomponent for LastStepFragment and exposes its factory through
 * a class-keyed map. A dispatching injector uses that map to inject each LastStepFragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.change.LastStepFragment;

/**
 * The subcomponent becomes a child of any component that includes this module.
 */
@Module(subcomponents = PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.class)
public abstract class PlanOptionsModule_ContributeLastStepFragment {
    /**
     * Blocks instantiation, since only the abstract binding is used.
     */
    private PlanOptionsModule_ContributeLastStepFragment() {
    }

    @Subcomponent
    public interface LastStepFragmentSubcomponent extends AndroidInjector<LastStepFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LastStepFragment> {
        }
    }

    // Binds the subcomponent factory into the injector map, keyed by the fragment class.
    @Binds
    @IntoMap
    @ClassKey(LastStepFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LastStepFragmentSubcomponent.Factory factory);
}
