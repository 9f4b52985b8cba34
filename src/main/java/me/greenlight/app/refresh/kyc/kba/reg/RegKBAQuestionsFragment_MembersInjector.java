/*
 * Fills four injected members of a RegKBAQuestionsFragment: schedulers, view-model factory,
 * analytics and feature toggle. It keeps only providers and holds no other state. Each
 * injectMembers call asks every provider for a value and passes it to the static setters of
 * KBAQuestionsFragment_MembersInjector, so this class defines no field setters of its own.
 */
package me.greenlight.app.refresh.kyc.kba.reg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;

public final class RegKBAQuestionsFragment_MembersInjector implements MembersInjector<RegKBAQuestionsFragment> {
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GLAnalytics> analyticsProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    /**
     * The providers are stored unresolved. Nothing is fetched until injectMembers runs, so each
     * injection gets whatever its provider returns at that moment.
     */
    public RegKBAQuestionsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
        Provider<FeatureToggle> featureToggleProvider) {
        this.schedulersProvider = schedulersProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It takes the providers in the same order.
     */
    public static MembersInjector<RegKBAQuestionsFragment> create(
        Provider<SchedulersProvider> schedulersProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
        Provider<FeatureToggle> featureToggleProvider) {
        return new RegKBAQuestionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
    }

    @Override
    public void injectMembers(RegKBAQuestionsFragment instance) {
        // Values are fetched and assigned one at a time in this order. If a provider throws, the
        // members set before it stay set and the later ones stay unset.
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    }
}
