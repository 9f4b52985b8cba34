/*
 * Registers AddWeeklyChoresFragment with dagger.android. A subcomponent dedicated to that fragment
 * does the injecting, and its factory is bound into the injector map under the fragment's class.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment;

@Module(subcomponents = ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeAddWeeklyChoresFragment {
    private ParentChoresModule_ContributeAddWeeklyChoresFragment() {}

    /**
     * The fragment's class is the map key; binding the same key in another module of the same
     * graph would be a duplicate and fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(AddWeeklyChoresFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final AddWeeklyChoresFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AddWeeklyChoresFragmentSubcomponent extends AndroidInjector<AddWeeklyChoresFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddWeeklyChoresFragment> {}
    }
}
