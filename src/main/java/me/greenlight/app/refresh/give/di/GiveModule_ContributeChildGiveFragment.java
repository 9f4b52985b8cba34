/*
 * Declares a dagger.android subcomponent for ChildGiveFragment and registers that subcomponent's
 * factory, so a parent injector can find it by the fragment's class.
 */
package me.greenlight.app.refresh.give.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.give.ChildGiveFragment;

@dagger.Module(subcomponents = GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.class)
public abstract class GiveModule_ContributeChildGiveFragment {
    private GiveModule_ContributeChildGiveFragment() {}

    /**
     * Binds the subcomponent factory into the class-keyed AndroidInjector factory map under
     * ChildGiveFragment.class, the key used when that fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(ChildGiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildGiveFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ChildGiveFragmentSubcomponent extends AndroidInjector<ChildGiveFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildGiveFragment> {}
    }
}
