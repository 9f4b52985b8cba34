package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditEmailFragment;

@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment {
    private ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment(){};

    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditEmailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditEmailFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditEmailFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditEmailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditEmailFragment> {}
    }
}
