package me.greenlight.platform.foundation.featuretoggle

/**
 * Interface for providing feature toggle results in an application
 */
interface FeatureToggleProvider {

    /**
     * Retrieves a [FeatureToggleResult] based on the evaluation of [toggle]
     *
     * @return The result of a feature toggle evaluation
     */
    fun provide(toggle: FeatureToggle): FeatureToggleResult
}
