package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment;

/**
 * The subcomponent is reachable only through this module, so the module must be included wherever
 * the username fragment is injected.
 */
@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment {
    /**
     * The private constructor means this class is never instantiated.
     */
    private ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment(){};

    /**
     * Lookup is by the fragment's exact class, so a subclass of it gets no factory from this
     * entry.
     */
    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditUsernameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditUsernameFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditUsernameFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditUsernameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditUsernameFragment> {}
    }
}
