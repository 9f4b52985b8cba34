/*
 * Declares a dagger.android subcomponent for ParentGiveFragment and registers that subcomponent's
 * factory, so a parent injector can find it by the fragment's class.
 */
package me.greenlight.app.refresh.give.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.give.ParentGiveFragment;

@dagger.Module(subcomponents = GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.class)
public abstract class GiveModule_ContributeParentGiveFragment {
    private GiveModule_ContributeParentGiveFragment() {}

    /**
     * Binds the subcomponent factory into the class-keyed AndroidInjector factory map under
     * ParentGiveFragment.class. Each fragment class may appear only once as a key in that map.
     */
    @Binds
    @IntoMap
    @ClassKey(ParentGiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentGiveFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ParentGiveFragmentSubcomponent extends AndroidInjector<ParentGiveFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParentGiveFragment> {}
    }
}
