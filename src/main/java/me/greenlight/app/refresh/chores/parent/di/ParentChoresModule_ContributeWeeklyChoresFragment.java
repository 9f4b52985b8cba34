/*
 * Does the same wiring for WeeklyChoresFragment. Its subcomponent factory goes into the
 * AndroidInjector factory map under the fragment's class key, so each WeeklyChoresFragment
 * instance is injected through a subcomponent created by that factory.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment;

@Module(subcomponents = ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeWeeklyChoresFragment {

    private ParentChoresModule_ContributeWeeklyChoresFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WeeklyChoresFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyChoresFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WeeklyChoresFragmentSubcomponent extends AndroidInjector<WeeklyChoresFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyChoresFragment> {}
    }
}
