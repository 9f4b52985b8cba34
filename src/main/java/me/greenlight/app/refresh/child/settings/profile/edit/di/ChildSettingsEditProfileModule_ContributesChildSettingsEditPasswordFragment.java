package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPasswordFragment;

/**
 * Installing this module is what lets the password fragment be injected. Otherwise lookup by its
 * class finds no factory.
 */
@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment {
    /**
     * Not instantiable, because the bindings are abstract.
     */
    private ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment(){};

    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditPasswordFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditPasswordFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditPasswordFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditPasswordFragment> {
        /**
         * create receives the fragment to inject, and there is no builder step to set extra
         * values.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditPasswordFragment> {}
    }
}
