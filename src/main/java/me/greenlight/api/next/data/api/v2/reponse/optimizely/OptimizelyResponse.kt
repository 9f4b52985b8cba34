package me.greenlight.api.next.data.api.v2.reponse.optimizely

/**
 * These return null both for a missing key and for a value of another type.
 */
fun FeaturesResponse.getString(key: String): String? {
    return variables[key] as? String
}

fun FeaturesResponse.getBoolean(key: String): Boolean? {
    return variables[key] as? Boolean
}

/**
 * Under Gson's default handling, JSON numbers in variables arrive as Double, so any whole number
 * of a numeric type is accepted.
 */
fun FeaturesResponse.getInt(key: String): Int? {
    return (variables[key] as? Number)?.let { n -> n.toInt().takeIf { it.toDouble() == n.toDouble() } }
}

fun FeaturesResponse.getDouble(key: String): Double? {
    return variables[key] as? Double
}
