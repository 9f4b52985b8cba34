/*
 * Fills the six dependency fields of a ConfirmAddressFragment that already exists. The
 * constructor, or create, keeps one Provider per field. Each injectMembers call asks every
 * Provider for a value and passes it to the matching static inject method. That method writes the
 * value straight into the fragment's field. The static methods can also be called on their own to
 * set a single field, and each one names the exact field it writes in its InjectedFieldSignature.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ConfirmAddressFragment_MembersInjector implements MembersInjector<ConfirmAddressFragment> {
    /**
     * Providers are held rather than values, so every injectMembers call takes a fresh get()
     * result from each of them.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GLAnalytics> analyticsProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    private final Provider<ActiveChild> activeChildProvider;

    private final Provider<ActiveParent> activeParentProvider;

    /**
     * Only stores the six Providers; nothing is fetched until injectMembers runs.
     */
    public ConfirmAddressFragment_MembersInjector(
        Provider<SchedulersProvider> schedulersProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
            Provider<FeatureToggle> featureToggleProvider, Provider<ActiveChild> activeChildProvider,
        Provider<ActiveParent> activeParentProvider) {
        this.schedulersProvider = schedulersProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.activeChildProvider = activeChildProvider;
        this.activeParentProvider = activeParentProvider;
    }

    /**
     * Returns a new injector on every call; arguments follow the constructor's order, schedulers
     * through activeParent.
     */
    public static MembersInjector<ConfirmAddressFragment> create(
        Provider<SchedulersProvider> schedulersProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
            Provider<FeatureToggle> featureToggleProvider, Provider<ActiveChild> activeChildProvider,
        Provider<ActiveParent> activeParentProvider) {
        return new ConfirmAddressFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider);
    }

    /**
     * Writes the fields in a fixed order, schedulers first and activeParent last, calling each
     * get() just before its write. If a Provider throws, the fields already written keep their new
     * values and the later ones stay as they were. No null check is made, so a null from a
     * Provider is stored as is.
     */
    @Override
    public void injectMembers(ConfirmAddressFragment instance) {
        injectSchedulers(instance, schedulersProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectFeatureToggle(instance, featureToggleProvider.get());
        injectActiveChild(instance, activeChildProvider.get());
        injectActiveParent(instance, activeParentProvider.get());
    }

    /**
     * A direct field assignment, so ConfirmAddressFragment.schedulers must be visible to this
     * class in the same package and cannot be private.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment.schedulers")
    public static void injectSchedulers(ConfirmAddressFragment instance, SchedulersProvider schedulers) {
        instance.schedulers = schedulers;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment.viewModelFactory")
    public static void injectViewModelFactory(ConfirmAddressFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Replaces any earlier analytics value; calling it twice simply overwrites the field.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment.analytics")
    public static void injectAnalytics(ConfirmAddressFragment instance, GLAnalytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment.featureToggle")
    public static void injectFeatureToggle(ConfirmAddressFragment instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment.activeChild")
    public static void injectActiveChild(ConfirmAddressFragment instance, ActiveChild activeChild) {
        instance.activeChild = activeChild;
    }

    /**
     * activeParent is the one field set here that the ReplaceCard, ReportCardLostOrStolen and
     * ReviewTransaction injectors do not set.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment.activeParent")
    public static void injectActiveParent(ConfirmAddressFragment instance, ActiveParent activeParent) {
        instance.activeParent = activeParent;
    }
}
