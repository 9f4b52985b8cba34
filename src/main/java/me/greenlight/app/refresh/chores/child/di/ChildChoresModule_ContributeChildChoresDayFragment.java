/*
 * Hooks ChildChoresDayFragment into dagger.android injection. The nested subcomponent injects that
 * one fragment, and the binding below places its factory in a map keyed by the fragment's class.
 */
package me.greenlight.app.refresh.chores.child.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment;

@Module(subcomponents = ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.class)
public abstract class ChildChoresModule_ContributeChildChoresDayFragment {
    private ChildChoresModule_ContributeChildChoresDayFragment() {}

    /**
     * Puts the subcomponent factory into the class-keyed injector map; a second binding under
     * ChildChoresDayFragment.class anywhere in the same graph would make Dagger reject the graph
     * at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(ChildChoresDayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ChildChoresDayFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ChildChoresDayFragmentSubcomponent extends AndroidInjector<ChildChoresDayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildChoresDayFragment> {}
    }
}
