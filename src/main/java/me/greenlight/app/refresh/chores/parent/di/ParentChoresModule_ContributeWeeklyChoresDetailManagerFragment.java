/*
 * Registers a Dagger Android subcomponent that injects WeeklyChoresDetailManagerFragment. The
 * subcomponent's factory is bound into a class-keyed map of AndroidInjector factories. A
 * dispatching injector that looks up that fragment's class finds this factory, builds the
 * subcomponent from it and injects the fragment's members.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment;

@Module(subcomponents = ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment {

    /**
     * The private constructor keeps the abstract module from being instantiated or subclassed
     * elsewhere; Dagger reads only its annotations.
     */
    private ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WeeklyChoresDetailManagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyChoresDetailManagerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WeeklyChoresDetailManagerFragmentSubcomponent extends AndroidInjector<WeeklyChoresDetailManagerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyChoresDetailManagerFragment> {}
    }
}
