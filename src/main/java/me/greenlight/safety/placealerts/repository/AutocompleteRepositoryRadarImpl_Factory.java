/*
 * Supplies AutocompleteRepositoryRadarImpl to Dagger through a factory that needs no dependencies;
 * one shared factory instance serves every caller, and each get() call builds a new repository.
 */
package me.greenlight.safety.placealerts.repository;

import dagger.internal.Factory;

/**
 * Factory for [AutocompleteRepositoryRadarImpl]
 */
public final class AutocompleteRepositoryRadarImpl_Factory implements Factory<AutocompleteRepositoryRadarImpl> {
    @Override
    public AutocompleteRepositoryRadarImpl get() {
        return newInstance();
    }

    public static AutocompleteRepositoryRadarImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AutocompleteRepositoryRadarImpl newInstance() {
        return new AutocompleteRepositoryRadarImpl();
    }

    /**
     * The holder defers creating the shared factory until create() first reads INSTANCE, and JVM
     * class initialisation makes that a single instance.
     */
    private static final class InstanceHolder {
        private static final AutocompleteRepositoryRadarImpl_Factory INSTANCE = new AutocompleteRepositoryRadarImpl_Factory();
    }
}
