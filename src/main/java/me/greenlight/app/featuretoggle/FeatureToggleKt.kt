@file:JvmName("FeatureToggleKt")

package me.greenlight.app.featuretoggle

import io.reactivex.functions.Function

/**
 * Helper for RxJava2 operator chains that picks one of two functions
 * by a given feature toggle value.
 * @param toggle the feature toggle to read (based on the string name provided)
 * @param enabled the [Function] that accepts an upstream emission and must return another
 * emission value if the given feature toggle is `true`.
 * @param disabled the [Function] that accepts an upstream emission and must return another
 * emission value if the given feature toggle is `false`.
 * @return [enabled] if the toggle is on at call time, otherwise [disabled].
 */
fun <T> FeatureToggle.forFeatureEnabled(
    toggle: FeatureToggle.TOGGLE,
    enabled: Function<T, T>,
    disabled: Function<T, T>
): Function<T, T> =
    when (featureEnabled(toggle)) {
        // The toggle is read once, when the operator is built. A later toggle change does not
        // switch a chain that already holds the returned function.
        true -> enabled
        else -> disabled
    }
