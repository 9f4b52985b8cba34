package me.greenlight.app.refresh.child.settings.profile.edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditGenderFragment;

@dagger.Module(subcomponents = ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.class)
//referring to subcomponent to which this guy is associated with.
public abstract class ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment {
    private ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment(){};

    /**
     * This entry is keyed on the exact gender fragment class. Adding a second entry with this key
     * to the same component fails the build.
     */
    @Binds
    //dagger will be able to inject into a map but associate each object with a key
    @IntoMap
    //usually use class key for unique class-fragment associations
    @ClassKey(ChildSettingsEditGenderFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChildSettingsEditGenderFragmentSubcomponent.Factory builder);//factory of the subcomponent below

    /**
     * No modules are listed, so nothing is bound here beyond the parent graph and the fragment
     * instance.
     */
    @Subcomponent()
    //similar to android injector generated subcomponents
    public interface ChildSettingsEditGenderFragmentSubcomponent
            extends AndroidInjector<ChildSettingsEditGenderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildSettingsEditGenderFragment> {}
    }
}
