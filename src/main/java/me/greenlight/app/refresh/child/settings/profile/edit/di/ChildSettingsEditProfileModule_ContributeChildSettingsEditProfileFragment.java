package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment;

@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment.ChildSettingsEditProfileFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment {
    private ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment(){};

    /**
     * A duplicate class key within one component is a build error, so only this module may
     * contribute the profile fragment.
     */
    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditProfileFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditProfileFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    /**
     * It extends AndroidInjector, so inject fills the fragment's injectable members from the
     * parent graph.
     */
    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditProfileFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditProfileFragment> {
        /**
         * This factory is bound into the map above under the fragment's class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditProfileFragment> {}
    }
}
