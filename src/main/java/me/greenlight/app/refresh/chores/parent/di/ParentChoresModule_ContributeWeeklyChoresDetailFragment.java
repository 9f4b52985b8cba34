/*
 * Connects WeeklyChoresDetailFragment to dagger.android. It declares a subcomponent that injects
 * only that fragment and binds the subcomponent's factory into the injector map keyed by the
 * fragment's class.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment;

@Module(subcomponents = ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeWeeklyChoresDetailFragment {
    private ParentChoresModule_ContributeWeeklyChoresDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WeeklyChoresDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final WeeklyChoresDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WeeklyChoresDetailFragmentSubcomponent extends AndroidInjector<WeeklyChoresDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyChoresDetailFragment> {}
    }
}
