/*
 * Lets a dagger.android parent component build a per-fragment injector for ValidateGiftFragment by
 * declaring a subcomponent for that fragment and listing it in this module.
 */
package me.greenlight.app.refresh.gift.validate.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment;

@dagger.Module(subcomponents = ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.class)
public abstract class ValidateGiftModule_ContributeValidateGiftFragment {
    private ValidateGiftModule_ContributeValidateGiftFragment() {}

    /**
     * Puts the subcomponent's factory into the map of AndroidInjector factories under the key
     * ValidateGiftFragment.class. A second binding with the same class key would be a duplicate
     * map key error.
     */
    @Binds
    @IntoMap
    @ClassKey(ValidateGiftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ValidateGiftFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ValidateGiftFragmentSubcomponent extends AndroidInjector<ValidateGiftFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValidateGiftFragment> {}
    }
}
