/*
 * Registers a Dagger subcomponent for AllDoneFragment. A dagger.android injector map can then
 * find, by class, the factory that builds an injector for each AllDoneFragment instance it
 * receives.
 */
package me.greenlight.app.refresh.parent.settings.plan.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.change.AllDoneFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 */
@Module(subcomponents = PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.class)
public abstract class PlanOptionsModule_ContributeAllDoneFragmentFragment {
    /**
     * Private because the module is never instantiated; its only binding is abstract.
     */
    private PlanOptionsModule_ContributeAllDoneFragmentFragment() {
    }

    @Subcomponent
    public interface AllDoneFragmentSubcomponent extends AndroidInjector<AllDoneFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllDoneFragment> {
        }
    }

    // Binds the subcomponent factory into the injector map, keyed by the fragment class.
    @Binds
    @IntoMap
    @ClassKey(AllDoneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllDoneFragmentSubcomponent.Factory factory);
}
