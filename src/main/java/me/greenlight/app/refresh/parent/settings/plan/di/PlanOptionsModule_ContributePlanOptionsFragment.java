/*
 * Provides dagger.android injection for PlanOptionsFragment. A subcomponent is declared for it,
 * and its factory is registered under the fragment class in an injector map that a dispatching
 * injector consults.
 */
package me.greenlight.app.refresh.parent.settings.plan.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment;

/**
 * The subcomponent is attached as a child of the component that installs this module.
 */
@Module(subcomponents = PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.class)
public abstract class PlanOptionsModule_ContributePlanOptionsFragment {
    /**
     * The private constructor prevents instances, because the module holds only an abstract
     * binding.
     */
    private PlanOptionsModule_ContributePlanOptionsFragment() {
    }

    @Subcomponent
    public interface PlanOptionsFragmentSubcomponent extends AndroidInjector<PlanOptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlanOptionsFragment> {
        }
    }

    // Binds the subcomponent factory into the injector map, keyed by the fragment class.
    @Binds
    @IntoMap
    @ClassKey(PlanOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlanOptionsFragmentSubcomponent.Factory factory);
}
