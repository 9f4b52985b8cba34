/*
 * Registers ChildChoresDetailManagerFragment for dagger.android injection. It declares a
 * subcomponent whose only job is injecting that fragment, and binds the subcomponent's factory
 * into the class-keyed injector map.
 */
package me.greenlight.app.refresh.chores.child.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment;

@Module(subcomponents = ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.class)
public abstract class ChildChoresModule_ContributeChildChoresDetailManagerFragment {
    /**
     * The module is abstract and is never instantiated; Dagger reads only its annotations and
     * abstract bindings.
     */
    private ChildChoresModule_ContributeChildChoresDetailManagerFragment() {}

    /**
     * The map key is ChildChoresDetailManagerFragment.class, so only an instance of exactly that
     * class finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ChildChoresDetailManagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ChildChoresDetailManagerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ChildChoresDetailManagerFragmentSubcomponent extends AndroidInjector<ChildChoresDetailManagerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildChoresDetailManagerFragment> {}
    }
}
