/*
 * Names five HTTP request verbs as a closed set of values.
 */
package me.greenlight.credit.utils.networking

enum class HttpMethod {
    GET, POST, PUT, PATCH, DELETE
}
