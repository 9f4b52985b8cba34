package me.greenlight.deeplinks.internal

import java.net.URI
import kotlin.reflect.KClass

data class UriTemplate(private val template: String, @PublishedApi internal val pathVariables: Map<String, KClass<*>> = emptyMap()) {

    fun matches(uri: URI): Boolean {
        try {
        // Check uri to see if it matches template
            val (uriSegments, templateSegments) = getPathSegments(uri)

            // If template and uri don't have the same sized path segments, or if the schemeAndAuthority
            // of the uri and template don't match, it doesn't match
            require(uriSegments.size == templateSegments.size)
            uriSegments.forEachIndexed { index, segment ->

                // If path segment is a path variable, ensure its of supported type
                val templateSegment = templateSegments[index]
                if (templateSegment.startsWith("{") && templateSegment.endsWith("}")) {
                    val pathVariable = templateSegment.trimStart('{').trimEnd('}')
                    when (pathVariables[pathVariable]!!) {
                        String::class -> require(segment.isNotBlank())
                        Int::class -> segment.toInt()
                        Boolean::class -> require(segment.lowercase() in listOf("true", "false"))
                        else -> return false
                    }
                }
                else require(segment == templateSegment)
            }

            // if we haven't returned false already, then all segments had the correct values and this matches
            return true
        } catch (e: IllegalArgumentException) {
            return false
        }
    }
    inline fun <reified T> getPathVariable(uri: URI, pathName: String): T {
        val expectedType = pathVariables[pathName]!!
        val (uriSegments, templateSegments) = getPathSegments(uri)
        val index = templateSegments.indexOf("{$pathName}")

        return if (expectedType == String::class) {
            uriSegments[index] as T
        } else if (expectedType == Int::class) {
            uriSegments[index].toInt() as T
        } else if (expectedType == Boolean::class) {
            uriSegments[index].toBoolean() as T
        } else {
            throw IllegalArgumentException("pathName $pathName does not conform to requested type")
        }
    }

    @PublishedApi
    internal fun getPathSegments(uri: URI): Pair<List<String>, List<String>> {
        // Check uri to see if it matches template
        val schemeAndAuthority = "${uri.scheme}://${uri.authority}"

        require(template.startsWith(schemeAndAuthority))

        // get path segments for uri
        val uriString = uri.toString()
        val relativeUri = uriString.substringBefore('?')
        val segmentsOfUri =
            relativeUri.removePrefix(schemeAndAuthority).trim(' ', '/', '?', '&')
                .split('/')

        // get path segments for template

        val segmentsOfTemplate = template.removePrefix(schemeAndAuthority).trim(' ', '/', '?', '&')
            .split('/')
        return segmentsOfUri to segmentsOfTemplate
    }
}
