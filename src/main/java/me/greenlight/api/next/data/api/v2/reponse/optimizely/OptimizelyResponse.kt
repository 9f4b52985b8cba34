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
 * Under Gson's default handling, JSON numbers in variables arrive as Double, so this returns null
 * for them.
 */
fun FeaturesResponse.getInt(key: String): Int? {
    return variables[key] as? Int
}

fun FeaturesResponse.getDouble(key: String): Double? {
    return variables[key] as? Double
}
