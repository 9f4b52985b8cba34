/*
 * Registers how VerifyIdentityFragment gets injected: a subcomponent typed to that fragment, whose
 * factory is bound into dagger.android's injector-factory map under the fragment's class, so a
 * DispatchingAndroidInjector can find it by that key.
 */
package me.greenlight.app.refresh.kyc.verifyidentity.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment;

@Module(subcomponents = VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.class)
public abstract class VerifyIdentityModule_ContributeVerifyIdentityFragment {
    private VerifyIdentityModule_ContributeVerifyIdentityFragment() {}

    /**
     * Binds exposes the subcomponent factory as the map value, so no method body ever runs.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyIdentityFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyIdentityFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface VerifyIdentityFragmentSubcomponent extends AndroidInjector<VerifyIdentityFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyIdentityFragment> {}
    }
}
