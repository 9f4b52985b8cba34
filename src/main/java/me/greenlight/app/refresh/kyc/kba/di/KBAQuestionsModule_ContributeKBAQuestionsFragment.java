/*
 * Declares a Dagger subcomponent that injects KBAQuestionsFragment and binds its factory into the
 * map of injector factories keyed by fragment class. dagger.android looks the factory up from that
 * map when the fragment is injected.
 */
package me.greenlight.app.refresh.kyc.kba.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment;

@dagger.Module(
    subcomponents = KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.class
)
public abstract class KBAQuestionsModule_ContributeKBAQuestionsFragment {
    /**
     * The module holds only abstract bindings, so the private constructor stops anyone from
     * instantiating it.
     */
    private KBAQuestionsModule_ContributeKBAQuestionsFragment() {}

    /**
     * The key and the subcomponent's injected type must match. A second binding under the same
     * ClassKey in one map would be a duplicate-key error.
     */
    @Binds
    @ClassKey(KBAQuestionsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KBAQuestionsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface KBAQuestionsFragmentSubcomponent extends AndroidInjector<KBAQuestionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KBAQuestionsFragment> {}
    }
}
