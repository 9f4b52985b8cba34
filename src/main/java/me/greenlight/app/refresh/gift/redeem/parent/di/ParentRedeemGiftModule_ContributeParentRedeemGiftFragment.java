package me.greenlight.app.refresh.gift.redeem.parent.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment;

/**
 * Module which contributes a redeem gift fragment for the parent flow.
 */
@dagger.Module(
        subcomponents = ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.class)
public abstract class ParentRedeemGiftModule_ContributeParentRedeemGiftFragment {

    /**
     * Never instantiated. The module holds only the parent fragment's subcomponent declaration and
     * an abstract binding. That binding puts the subcomponent's factory into the injector map
     * under the ParentRedeemGiftFragment class key. The fragment can be injected only if this
     * module is installed.
     */
    private ParentRedeemGiftModule_ContributeParentRedeemGiftFragment() {}

    /**
     * Contributes a ParentRedeemGiftFragmentSubcomponent.
     */
    @Subcomponent
    public interface ParentRedeemGiftFragmentSubcomponent extends AndroidInjector<ParentRedeemGiftFragment> {
        /**
         * ParentRedeemGiftFragmentSubcomponent factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParentRedeemGiftFragment> {}
    }

    /**
     * Binds this fragment's subcomponent to the fragment type in a map.
     *
     * @param builder fragment subcomponent factory.
     * @return injector factory bound into a map with the class key of ParentRedeemGiftFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ParentRedeemGiftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentRedeemGiftFragmentSubcomponent.Factory builder);
}
