/*
 * Registers ParentChoresFragment with dagger.android. The subcomponent declared here injects that
 * fragment, and its factory is bound into the class-keyed injector map.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.ParentChoresFragment;

@Module(subcomponents = ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeParentChoresFragment {
    private ParentChoresModule_ContributeParentChoresFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ParentChoresFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ParentChoresFragmentSubcomponent.Factory builder);

    /**
     * Injecting through this subcomponent writes the fragment's fields by way of
     * ParentChoresFragment_MembersInjector.
     */
    @Subcomponent
    public interface ParentChoresFragmentSubcomponent extends AndroidInjector<ParentChoresFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParentChoresFragment> {}
    }
}
