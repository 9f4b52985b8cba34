/*
 * Lets OnetimeChoresDetailManagerFragment be injected through dagger.android. The nested
 * subcomponent handles that fragment alone, and its factory is added to the injector map under the
 * fragment's class.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment;

@Module(subcomponents = ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment {
    /**
     * The constructor is private and the class abstract, so the module cannot be instantiated;
     * Dagger uses only its annotations and abstract binding.
     */
    private ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment() {}

    /**
     * This entry is what the dispatching injector finds for OnetimeChoresDetailManagerFragment;
     * without it, injecting that fragment would find no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OnetimeChoresDetailManagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final OnetimeChoresDetailManagerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OnetimeChoresDetailManagerFragmentSubcomponent extends AndroidInjector<OnetimeChoresDetailManagerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnetimeChoresDetailManagerFragment> {}
    }
}
