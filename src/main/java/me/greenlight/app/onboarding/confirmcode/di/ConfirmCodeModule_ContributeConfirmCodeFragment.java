/*
 * Lets ConfirmCodeFragment be injected through dagger.android. The map entry keyed by
 * ConfirmCodeFragment.class points to the factory of a subcomponent, whose inject call fills the
 * fragment's fields.
 */
package me.greenlight.app.onboarding.confirmcode.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment;

@Module(
        subcomponents = ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.class
)
public abstract class ConfirmCodeModule_ContributeConfirmCodeFragment {
    private ConfirmCodeModule_ContributeConfirmCodeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ConfirmCodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmCodeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ConfirmCodeFragmentSubcomponent extends AndroidInjector<ConfirmCodeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ConfirmCodeFragment> {}
    }
}
