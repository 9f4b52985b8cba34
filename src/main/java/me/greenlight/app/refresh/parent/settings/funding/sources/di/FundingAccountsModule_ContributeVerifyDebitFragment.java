package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment;

/**
 * This is a Dagger module. We use this to pass in the type parameter of
 * VerifyDebitFragment to the AndroidInjector.Factory<> binding.  That binding is what allows Dagger
 * to create an injected fragment.
 */
@Module(subcomponents = FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeVerifyDebitFragment {
    /**
     * Never instantiated; the module only declares abstract bindings.
     */
    private FundingAccountsModule_ContributeVerifyDebitFragment() {}

    @Subcomponent
    public interface VerifyDebitFragmentSubcomponent extends AndroidInjector<VerifyDebitFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyDebitFragment> {}
    }

    /**
     * Puts the subcomponent's factory into the map keyed by VerifyDebitFragment.class, which is
     * how the fragment's injector is found at runtime; a second entry under the same key fails the
     * graph.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyDebitFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VerifyDebitFragmentSubcomponent.Factory builder);
}
