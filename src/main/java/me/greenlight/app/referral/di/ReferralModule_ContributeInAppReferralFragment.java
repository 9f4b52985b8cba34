/*
 * Adds InAppReferralFragment to the dagger.android injector map: its class is the key and a
 * factory for a dedicated subcomponent is the value, so the fragment can be injected by looking up
 * its class.
 */
package me.greenlight.app.referral.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.referral.InAppReferralFragment;

@Module(subcomponents = ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.class)
public abstract class ReferralModule_ContributeInAppReferralFragment {
    /**
     * The module holds only abstract bindings and is never instantiated.
     */
    private ReferralModule_ContributeInAppReferralFragment() {}

    /**
     * The subcomponent factory is bound into the map under the fragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(InAppReferralFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppReferralFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface InAppReferralFragmentSubcomponent extends AndroidInjector<InAppReferralFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InAppReferralFragment> {}
    }
}
