/*
 * Creates LocationPermissionHandler from a ResourceProvider and a FunnelStatus, each read from its
 * own Provider only when get() runs. create() wraps the two providers in a new factory.
 * newInstance() takes ready objects and skips the providers entirely.
 */
package me.greenlight.safety.placealerts.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;

/**
 * Factory for [LocationPermissionHandler]
 */
public final class LocationPermissionHandler_Factory implements Factory<LocationPermissionHandler> {
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * Resolved on every get() and passed as the handler's second constructor argument.
     */
    private final Provider<FunnelStatus> funnelStatusProvider;


    public LocationPermissionHandler_Factory(Provider<ResourceProvider> resourceProvider,
                                             Provider<FunnelStatus> funnelStatusProvider) {
        this.resourceProvider = resourceProvider;
        this.funnelStatusProvider = funnelStatusProvider;
    }

    @Override
    public LocationPermissionHandler get() {
        // Reads the providers in constructor order, resource provider first, and returns a new
        // handler on each call.
        return newInstance(resourceProvider.get(),
                funnelStatusProvider.get());
    }

    public static LocationPermissionHandler_Factory create(Provider<ResourceProvider> resourceProvider,
                                                           Provider<FunnelStatus> funnelStatusProvider) {
        return new LocationPermissionHandler_Factory(resourceProvider,
                funnelStatusProvider);
    }

    /**
     * The second parameter is named funnelStatusProvider but takes a resolved FunnelStatus value,
     * not a Provider.
     */
    public static LocationPermissionHandler newInstance(ResourceProvider resourceProvider,
                                                        FunnelStatus funnelStatusProvider) {
        return new LocationPermissionHandler(resourceProvider,
                funnelStatusProvider);
    }
}
