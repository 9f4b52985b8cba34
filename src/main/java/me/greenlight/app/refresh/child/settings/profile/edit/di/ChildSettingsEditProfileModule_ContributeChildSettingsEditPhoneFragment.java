package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPhoneFragment;

/**
 * Without this module in a component, injecting the phone fragment finds no factory for its class
 * and fails at runtime.
 */
@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment.ChildSettingsEditPhoneFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment {
    /**
     * Never instantiated, because the module holds only abstract bindings.
     */
    private ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment(){};

    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditPhoneFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditPhoneFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditPhoneFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditPhoneFragment> {
        /**
         * This is a factory, not a builder: the fragment instance is supplied once, through
         * create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditPhoneFragment> {}
    }
}
