package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditNameFragment;

@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment.ChildSettingsEditNameFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment {
    private ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment(){};

    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditNameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditNameFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    /**
     * It has no modules of its own, so any extra dependency of the name fragment has to come from
     * the enclosing component.
     */
    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditNameFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditNameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditNameFragment> {}
    }
}
