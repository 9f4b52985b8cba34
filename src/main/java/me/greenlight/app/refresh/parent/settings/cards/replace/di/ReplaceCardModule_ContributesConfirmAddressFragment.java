/*
 * Makes ConfirmAddressFragment injectable through dagger-android. The @Binds @IntoMap method files
 * the subcomponent's Factory under the key ConfirmAddressFragment.class. A dispatching injector
 * given that fragment finds the Factory, creates a subcomponent, and injects the fragment with it.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment;

@Module(
    subcomponents = ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.class
)
public abstract class ReplaceCardModule_ContributesConfirmAddressFragment {
    private ReplaceCardModule_ContributesConfirmAddressFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConfirmAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmAddressFragmentSubcomponent.Factory builder);

    /**
     * Listed in the module's subcomponents attribute, so whatever component installs this module
     * can create it.
     */
    @Subcomponent
    public interface ConfirmAddressFragmentSubcomponent extends AndroidInjector<ConfirmAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmAddressFragment> {}
    }
}
