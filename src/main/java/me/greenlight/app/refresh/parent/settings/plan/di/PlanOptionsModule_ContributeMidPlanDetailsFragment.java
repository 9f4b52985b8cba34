/*
 * Wires MidPlanDetailsFragment into dagger.android injection. A subcomponent is declared for the
 * fragment, and its factory is placed in a map keyed by the fragment class so a dispatching
 * injector can find it.
 */
package me.greenlight.app.refresh.parent.settings.plan.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment;

/**
 * Any component that installs this module gains the subcomponent as a child.
 */
@Module(subcomponents = PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.class)
public abstract class PlanOptionsModule_ContributeMidPlanDetailsFragment {
    private PlanOptionsModule_ContributeMidPlanDetailsFragment() {
    }

    @Subcomponent
    public interface MidPlanDetailsFragmentSubcomponent extends AndroidInjector<MidPlanDetailsFragment> {
        /**
         * Creates a subcomponent for a single fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MidPlanDetailsFragment> {
        }
    }

    // Binds the subcomponent factory into the injector map, keyed by the fragment class.
    @Binds
    @IntoMap
    @ClassKey(MidPlanDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MidPlanDetailsFragmentSubcomponent.Factory factory);
}
