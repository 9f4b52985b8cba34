package me.greenlight.platform.core.data.optimizely

/**
 * Each getter returns null when the key is absent or holds another type; nothing is converted.
 */
fun FeaturesResponse.getString(key: String): String? = (variables[key] as? String)

fun FeaturesResponse.getBoolean(key: String): Boolean? = (variables[key] as? Boolean)

fun FeaturesResponse.getInt(key: String): Int? = (variables[key] as? Int)

fun FeaturesResponse.getDouble(key: String): Double? = (variables[key] as? Double)
