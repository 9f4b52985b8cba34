/*
 * Registers ReplaceCardFragment with dagger-android's injection map. The @Binds method puts the
 * nested subcomponent's Factory into a map keyed by ReplaceCardFragment.class. A dispatching
 * injector handed a ReplaceCardFragment looks up that key, uses the Factory to build a
 * subcomponent, and has it fill the fragment's fields.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment;

@Module(
    subcomponents = ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.class
)
public abstract class ReplaceCardModule_ContributeReplaceCardFragment {
    /**
     * Private, because the module only declares abstract bindings and is never instantiated.
     */
    private ReplaceCardModule_ContributeReplaceCardFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReplaceCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReplaceCardFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ReplaceCardFragmentSubcomponent extends AndroidInjector<ReplaceCardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReplaceCardFragment> {}
    }
}
