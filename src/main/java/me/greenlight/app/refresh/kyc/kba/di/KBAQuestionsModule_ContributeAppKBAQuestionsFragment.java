/*
 * Declares a Dagger subcomponent that injects AppKBAQuestionsFragment and binds its factory into
 * the map of injector factories keyed by fragment class. dagger.android uses that map to find the
 * right injector when this fragment asks to be injected.
 */
package me.greenlight.app.refresh.kyc.kba.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment;

@dagger.Module(
    subcomponents = KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.class
)
public abstract class KBAQuestionsModule_ContributeAppKBAQuestionsFragment {
    /**
     * The module holds only abstract bindings, so the private constructor stops anyone from
     * instantiating it.
     */
    private KBAQuestionsModule_ContributeAppKBAQuestionsFragment() {}

    /**
     * The ClassKey must name the same fragment type as the subcomponent's AndroidInjector, or the
     * lookup by class hands back an injector for the wrong type.
     */
    @Binds
    @ClassKey(AppKBAQuestionsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppKBAQuestionsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AppKBAQuestionsFragmentSubcomponent extends AndroidInjector<AppKBAQuestionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppKBAQuestionsFragment> {}
    }
}
