/*
 * Makes EditWeeklyChoreFragment injectable through dagger.android. The nested subcomponent injects
 * that fragment, and the binding stores the subcomponent's factory where the class-keyed lookup
 * can find it.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment;

@Module(subcomponents = ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeEditWeeklyChoreFragment {
    private ParentChoresModule_ContributeEditWeeklyChoreFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EditWeeklyChoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final EditWeeklyChoreFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EditWeeklyChoreFragmentSubcomponent extends AndroidInjector<EditWeeklyChoreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditWeeklyChoreFragment> {}
    }
}
