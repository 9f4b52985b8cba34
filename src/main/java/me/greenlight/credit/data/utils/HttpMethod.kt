/*
 * Lists five HTTP verbs as plain constants with no attached data.
 */
package me.greenlight.credit.data.utils

enum class HttpMethod {
    GET, POST, PUT, PATCH, DELETE
}
