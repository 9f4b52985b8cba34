/*
 * Binds foundation services into Compose. WithFoundation takes any mix of service instances and
 * first checks that each one implements a listed foundation interface and that no interface is
 * bound twice. It then turns each value into a provided value for its static CompositionLocal and
 * runs content under them. Reading any of these locals with no provider above it throws an
 * IllegalStateException naming the interface.
 */
package me.greenlight.platform.foundation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.log.Logger

/**
 * The order here decides which interface a value implementing several of them is counted under in
 * the duplicate check.
 */
private val foundationInterfaces = listOf(
    Navigation::class,
    Analytics::class,
    Logger::class,
    Toaster::class,
    FeatureToggleProvider::class,
)

/**
 * Static locals make a changed value recompose the whole provided content instead of tracking
 * readers, and the default lambda runs only when no provider is above the reader.
 */
val LocalNavigation = staticCompositionLocalOf<Navigation> {
    throw IllegalStateException("CompositionLocal for ${Navigation::class.simpleName} not present")
}

val LocalAnalytics = staticCompositionLocalOf<Analytics> {
    throw IllegalStateException("CompositionLocal for ${Analytics::class.simpleName} not present")
}

val LocalLogger = staticCompositionLocalOf<Logger> {
    throw IllegalStateException("CompositionLocal for ${Logger::class.simpleName} not present")
}

/**
 * Kotlin's error() also throws IllegalStateException, so these fail the same way as the locals
 * above.
 */
val LocalToaster = staticCompositionLocalOf<Toaster> {
    error("CompositionLocal for ${Toaster::class.simpleName} not present")
}

val LocalFeatureToggleProvider = staticCompositionLocalOf<FeatureToggleProvider> {
    error("CompositionLocal for ${FeatureToggleProvider::class.simpleName} not present")
}

/**
 * The same locals under the names that some callers read them by.
 */
@get:JvmName("localNavigation")
val localNavigation get() = LocalNavigation

@get:JvmName("localAnalytics")
val localAnalytics get() = LocalAnalytics

@get:JvmName("localToaster")
val localToaster get() = LocalToaster

/**
 * An empty values list passes validation and just runs content with no locals provided.
 */
@Composable
fun WithFoundation(vararg values: Any, content: @Composable () -> Unit) {
    // Validation runs before providing, so a duplicate or unknown value fails with a message
    // instead of one binding overriding another at the same level.
    validateFoundationBindings(*values)
    CompositionLocalProvider(*values.map { it.toProvidedValue() }.toTypedArray(), content = content)
}

private fun validateFoundationBindings(vararg values: Any) {
    // Values are grouped by the first listed interface they implement (or by concrete runtime class
    // if none); each group maps to the first listed interface it implements.
    val bindings = values.groupBy { value -> foundationInterfaces.firstOrNull { it.isInstance(value) }?.java ?: value::class.java }
    // For example, the values logger, toasterA and toasterB form Logger to [logger] and Toaster to
    // [toasterA, toasterB], and the Toaster group fails below with size 2. A value implementing no
    // listed interface is keyed by its own class, finds no assignable interface and throws.
    val foundationClasses = bindings
        .map { (key, value) ->
            val klass = foundationInterfaces.firstOrNull { it.java.isAssignableFrom(key) }
                ?: key.unknownFoundationClassError()
            klass to value
        }
    foundationClasses.forEach { (klass, duplicates) ->
        if (duplicates.size > 1) {
            error("Duplicate bindings. $klass is bound ${duplicates.size} times. This can lead to subtle" +
                    "bugs when one composition local overrides another one at the same hierarchy level." +
                    "Make sure that only one instance of each foundation level is bound")
        }
    }
}

/**
 * Branches are checked top to bottom, so a value implementing several interfaces is provided to
 * one local only, the first that matches here.
 */
private fun Any.toProvidedValue() = when (this) {
    is Toaster -> LocalToaster.provides(this)
    is Analytics -> LocalAnalytics.provides(this)
    is Logger -> LocalLogger.provides(this)
    is Navigation -> LocalNavigation.provides(this)
    is FeatureToggleProvider -> LocalFeatureToggleProvider.provides(this)
    else -> error("Unknown foundation class: ${this::class.java}. See me.greenlight.platform.foundation.compose.compositionLocal.kt for available foundation CompositionLocals")
}

/**
 * Returning Nothing lets this end the elvis chain in validateFoundationBindings as a typed throw.
 */
private fun Class<*>.unknownFoundationClassError(): Nothing =
    error("Unknown foundation class: $this. See me.greenlight.platform.foundation.compose.compositionLocal.kt for available foundation CompositionLocals")
