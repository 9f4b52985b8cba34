package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment;

/**
 * Listing the subcomponent here is what makes its Factory available to the binding below.
 */
@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment {
    /**
     * Private so nothing instantiates it. Every binding here is abstract and needs no module
     * instance.
     */
    private ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment(){};

    /**
     * The key is the exact fragment class, so a subclass finds no factory here. A second entry
     * with this key in one component fails the build.
     */
    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditDateOfBirthFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    /**
     * It declares no modules, so the fragment sees only the parent graph plus the fragment
     * instance passed to create.
     */
    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditDateOfBirthFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditDateOfBirthFragment> {
        /**
         * Its create method takes the fragment itself as the injection target.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditDateOfBirthFragment> {}
    }
}
