package me.greenlight.platform.foundation.featuretoggle

import android.util.Log
import java.util.NoSuchElementException

/**
 * Represents the result for a given [FeatureToggle]
 *
 * @property name Name of the feature toggle that this was evaluated from
 * @property isEnabled Whether or not the feature should be displayed
 * @property variables Associated variables used in deciding what to display with the feature toggle
 * @property variant (optional) An identifier for a specific slice of targeting. i.e. 'blue' or 'red'
 */
data class FeatureToggleResult(
    val name: String,
    @get:JvmName("isEnabledValue")
    val isEnabled: Boolean,
    val variables: Map<String, Any> = emptyMap(),
    val variant: String? = null
) {
    /**
     * Only the name is printed; variables and variant stay out of string output.
     */
    override fun toString(): String = name

    /**
     * [isEnabled], for callers that read it as a call.
     */
    fun isEnabled(): Boolean = isEnabled

    /**
     * Get a variable with [FeatureToggleResult] or return null if the value is unable to be retrieved.
     * @param variableKey Key for value in Map<String, Any> to be retrieved
     * @param T Type to cast the value to
     */
    inline fun <reified T> getVariable(variableKey: String): T? {
        var value: T? = null
        try {
            // getValue throws on a missing key and the reified cast throws on a type mismatch;
            // both are caught and logged below, leaving null.
            value = variables.getValue(variableKey) as T
        } catch (e: NoSuchElementException) {
            Log.e(javaClass.simpleName, "$name toggle does not contain $variableKey")
        } catch (e: ClassCastException) {
            Log.e(javaClass.simpleName, "$variableKey is not of type ${T::class.java.simpleName}")
        }
        return value
    }
}
