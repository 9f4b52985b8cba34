package me.greenlight.dagger.compose

/**
 * Marker for the Dagger assisted factories that create ViewModels; they are multibound into a map
 * keyed by their own class ([FactoryKey]) and looked up through [DaggerViewModelRegistry.factory].
 */
interface AssistedViewModelFactory
