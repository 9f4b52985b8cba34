/*
 * Makes ScheduleWeeklyChoresFragment injectable through dagger.android. A subcomponent limited to
 * that fragment performs the injection, and its factory is registered in the injector map under
 * the fragment's class.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment;

@Module(subcomponents = ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeScheduleWeeklyChoresFragment {
    private ParentChoresModule_ContributeScheduleWeeklyChoresFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ScheduleWeeklyChoresFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ScheduleWeeklyChoresFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ScheduleWeeklyChoresFragmentSubcomponent extends AndroidInjector<ScheduleWeeklyChoresFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduleWeeklyChoresFragment> {}
    }
}
