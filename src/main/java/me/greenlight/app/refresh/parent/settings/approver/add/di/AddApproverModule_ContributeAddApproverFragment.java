/*
 * Registers a Dagger subcomponent that injects AddApproverFragment and binds its factory into the
 * class-keyed injector map, so dagger.android can find it when the fragment asks to be injected.
 */
package me.greenlight.app.refresh.parent.settings.approver.add.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment;

@Module(subcomponents = {
        AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.class
})
public abstract class AddApproverModule_ContributeAddApproverFragment {

    private AddApproverModule_ContributeAddApproverFragment() {
    }

    @Subcomponent
    public interface AddApproverFragmentSubcomponent extends
            AndroidInjector<AddApproverFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddApproverFragment> {
        }
    }

    // Keyed by AddApproverFragment.class; a second binding under the same key in one component is
    // a duplicate-key error.
    @Binds
    @IntoMap
    @ClassKey(AddApproverFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddApproverFragmentSubcomponent.Factory factory);
}
