/*
 * Registers how SetupEditFragment gets its injector. The module declares a subcomponent for the
 * fragment and binds that subcomponent's Factory into a map keyed by SetupEditFragment.class. A
 * lookup by the fragment's class therefore returns the factory that builds its injector.
 */
package me.greenlight.app.refresh.child.setupandedit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment;

@dagger.Module(subcomponents = SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.class)
public abstract class SetupEditModule_ContributeSetupEditFragment {

    private SetupEditModule_ContributeSetupEditFragment() {
    }

    /**
     * The binding exposes the subcomponent's Factory as an AndroidInjector.Factory<?> under the
     * fragment's class key. A caller holding only the map can then get a factory without knowing
     * the concrete fragment type.
     */
    @Binds
    @IntoMap
    @ClassKey(SetupEditFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SetupEditFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SetupEditFragmentSubcomponent extends AndroidInjector<SetupEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetupEditFragment> {

        }

    }
}
