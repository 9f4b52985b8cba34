/*
 * Wires MaxPlanDetailsFragment into dagger.android injection. A subcomponent is declared for the
 * fragment, and its factory is published in a map keyed by the fragment class, which a dispatching
 * injector reads.
 */
package me.greenlight.app.refresh.parent.settings.plan.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment;

/**
 * Declaring the subcomponent here ties it to whichever parent component installs this module.
 */
@Module(subcomponents = PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.class)
public abstract class PlanOptionsModule_ContributeMaxPlanDetailsFragment {
    private PlanOptionsModule_ContributeMaxPlanDetailsFragment() {
    }

    @Subcomponent
    public interface MaxPlanDetailsFragmentSubcomponent extends AndroidInjector<MaxPlanDetailsFragment> {
        /**
         * Builds one subcomponent per fragment instance passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaxPlanDetailsFragment> {
        }
    }

    // Binds the subcomponent factory into the injector map, keyed by the fragment class.
    @Binds
    @IntoMap
    @ClassKey(MaxPlanDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MaxPlanDetailsFragmentSubcomponent.Factory factory);
}
