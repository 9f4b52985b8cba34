/*
 * Connects ChildChoresFragment to dagger.android. A single-purpose subcomponent injects the
 * fragment, and its factory is stored in the injector map under the fragment's class.
 */
package me.greenlight.app.refresh.chores.child.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.child.ChildChoresFragment;

@Module(subcomponents = ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.class)
public abstract class ChildChoresModule_ContributeChildChoresFragment {
    private ChildChoresModule_ContributeChildChoresFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChildChoresFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ChildChoresFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector<ChildChoresFragment> gives this subcomponent an inject method for
     * that fragment, which is all it declares.
     */
    @Subcomponent
    public interface ChildChoresFragmentSubcomponent extends AndroidInjector<ChildChoresFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildChoresFragment> {}
    }
}
