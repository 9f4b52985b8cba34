/*
 * Lets ChildChoresDetailFragment be injected through dagger.android. The subcomponent declared
 * here is what fills the fragment's fields, and the fragment's class is the key used to find that
 * subcomponent's factory.
 */
package me.greenlight.app.refresh.chores.child.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment;

@Module(subcomponents = ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.class)
public abstract class ChildChoresModule_ContributeChildChoresDetailFragment {
    private ChildChoresModule_ContributeChildChoresDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChildChoresDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ChildChoresDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ChildChoresDetailFragmentSubcomponent extends AndroidInjector<ChildChoresDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildChoresDetailFragment> {}
    }
}
