package me.greenlight.platform.core.data.optimizely

/**
 * Each getter returns null when the key is absent or holds another type; only getInt converts, accepting a whole number of any numeric type.
 */
fun FeaturesResponse.getString(key: String): String? = (variables[key] as? String)

fun FeaturesResponse.getBoolean(key: String): Boolean? = (variables[key] as? Boolean)

fun FeaturesResponse.getInt(key: String): Int? =
    (variables[key] as? Number)?.let { n -> n.toInt().takeIf { it.toDouble() == n.toDouble() } }

fun FeaturesResponse.getDouble(key: String): Double? = (variables[key] as? Double)
