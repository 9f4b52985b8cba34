/*
 * Declares a Dagger subcomponent that injects RegKBAQuestionsFragment and binds its factory into
 * the map of injector factories keyed by fragment class. dagger.android uses that map to pick this
 * injector when the fragment requests injection.
 */
package me.greenlight.app.refresh.kyc.kba.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment;

@dagger.Module(
    subcomponents = KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.class
)
public abstract class KBAQuestionsModule_ContributeRegKBAQuestionsFragment {
    /**
     * The module holds only abstract bindings, so the private constructor stops anyone from
     * instantiating it.
     */
    private KBAQuestionsModule_ContributeRegKBAQuestionsFragment() {}

    /**
     * The ClassKey ties the map entry to RegKBAQuestionsFragment, so the matching factory is
     * picked when that fragment asks to be injected.
     */
    @Binds
    @ClassKey(RegKBAQuestionsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegKBAQuestionsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RegKBAQuestionsFragmentSubcomponent extends AndroidInjector<RegKBAQuestionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegKBAQuestionsFragment> {}
    }
}
