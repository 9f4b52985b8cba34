/*
 * Sets five dependency fields on an existing ReplaceCardFragment. An instance stores one Provider
 * for each field. injectMembers fetches a value from each Provider in turn and hands it to a
 * static inject method, which assigns it to the fragment's field. Those static methods are public,
 * so a single field can be set without building the injector. Each carries an
 * InjectedFieldSignature naming the field it writes.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ReplaceCardFragment_MembersInjector implements MembersInjector<ReplaceCardFragment> {
    /**
     * Kept as Providers, not values, so each injection calls get() again rather than reusing a
     * value fetched at construction.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GLAnalytics> analyticsProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    private final Provider<ActiveChild> activeChildProvider;

    public ReplaceCardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
            Provider<FeatureToggle> featureToggleProvider, Provider<ActiveChild> activeChildProvider) {
        this.schedulersProvider = schedulersProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.activeChildProvider = activeChildProvider;
    }

    /**
     * Equivalent to calling the constructor; the five Providers must be given in the order
     * schedulers, viewModelFactory, analytics, featureToggle, activeChild.
     */
    public static MembersInjector<ReplaceCardFragment> create(Provider<SchedulersProvider> schedulersProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
            Provider<FeatureToggle> featureToggleProvider, Provider<ActiveChild> activeChildProvider) {
        return new ReplaceCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
    }

    /**
     * Assigns the fields one after another, from schedulers to activeChild. An exception from any
     * get() stops the sequence, leaving earlier fields written and later ones untouched. Values
     * are stored without any null check.
     */
    @Override
    public void injectMembers(ReplaceCardFragment instance) {
        injectSchedulers(instance, schedulersProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectFeatureToggle(instance, featureToggleProvider.get());
        injectActiveChild(instance, activeChildProvider.get());
    }

    /**
     * Writes the field directly, which needs ReplaceCardFragment.schedulers to be at least
     * package-visible, since this class shares its package.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment.schedulers")
    public static void injectSchedulers(ReplaceCardFragment instance, SchedulersProvider schedulers) {
        instance.schedulers = schedulers;
    }

    /**
     * The factory is stored as passed; nothing here creates or checks a ViewModel.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment.viewModelFactory")
    public static void injectViewModelFactory(ReplaceCardFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment.analytics")
    public static void injectAnalytics(ReplaceCardFragment instance, GLAnalytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment.featureToggle")
    public static void injectFeatureToggle(ReplaceCardFragment instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }

    /**
     * Last field written by injectMembers. Unlike ConfirmAddressFragment, this fragment receives
     * no activeParent.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment.activeChild")
    public static void injectActiveChild(ReplaceCardFragment instance, ActiveChild activeChild) {
        instance.activeChild = activeChild;
    }
}
