package me.greenlight.deeplinks

import java.net.URI
import java.net.URLDecoder
import kotlin.text.Charsets

/**
 * Returns the URL-decoded value of the given query parameter, or null if it is absent.
 */
fun URI.getQueryString(parameterName: String): String? = queryMap[parameterName]

/**
 * A value that is not a whole number gives null instead of throwing.
 */
fun URI.getQueryInt(parameterName: String): Int? = try {
  getQueryString(parameterName)?.toInt()
} catch (_: NumberFormatException) { null }
/**
 * Only "true", in any letter case, gives true; any other value gives false.
 */
fun URI.getQueryBoolean(parameterName: String): Boolean? = getQueryString(parameterName)?.toBoolean()

/**
 * The raw query is split before decoding, so an encoded & or = inside a value cannot split it; the
 * last of duplicate keys wins.
 */
private val URI.queryMap: Map<String, String>
  get() = rawQuery
    ?.takeIf { it.isNotEmpty() }
    ?.split("&")
    ?.associate {
      val (key, value) = it.split("=", limit = 2) + ""
      key to URLDecoder.decode(value, Charsets.UTF_8.name())
    }
    ?: emptyMap()
