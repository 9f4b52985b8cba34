/*
 * Builds PlaceAlertsRepositoryImpl around a PlaceAlertsApi taken from a Provider each time get()
 * runs, so whether repositories share one API object depends on how that provider is bound.
 */
package me.greenlight.safety.placealerts.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.placealerts.data.PlaceAlertsApi;

/**
 * Factory for [PlaceAlertsRepositoryImpl]
 */
public final class PlaceAlertsRepositoryImpl_Factory implements Factory<PlaceAlertsRepositoryImpl> {
    private final Provider<PlaceAlertsApi> apiProvider;

    public PlaceAlertsRepositoryImpl_Factory(Provider<PlaceAlertsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PlaceAlertsRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Returns a new factory on every call rather than a shared one, because each factory holds its
     * own provider.
     */
    public static PlaceAlertsRepositoryImpl_Factory create(Provider<PlaceAlertsApi> apiProvider) {
        return new PlaceAlertsRepositoryImpl_Factory(apiProvider);
    }

    public static PlaceAlertsRepositoryImpl newInstance(PlaceAlertsApi api) {
        return new PlaceAlertsRepositoryImpl(api);
    }
}
