/*
 * Provides dagger.android injection for StarterPlanDetailsFragment. A subcomponent is declared for
 * the fragment, and its factory is registered under the fragment class. A dispatching injector
 * looks the factory up there and builds one injector per fragment instance.
 */
package me.greenlight.app.refresh.parent.settings.plan.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.details.StarterPlanDetailsFragment;

/**
 * The subcomponent becomes a child of whatever component includes this module.
 */
@Module(subcomponents = PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.class)
public abstract class PlanOptionsModule_ContributeStarterPlanDetailsFragment {
    private PlanOptionsModule_ContributeStarterPlanDetailsFragment() {
    }

    @Subcomponent
    public interface StarterPlanDetailsFragmentSubcomponent extends AndroidInjector<StarterPlanDetailsFragment> {
        /**
         * Takes a fragment instance and yields an injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StarterPlanDetailsFragment> {
        }
    }

    // Binds the subcomponent factory into the injector map, keyed by the fragment class.
    @Binds
    @IntoMap
    @ClassKey(StarterPlanDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StarterPlanDetailsFragmentSubcomponent.Factory factory);
}
