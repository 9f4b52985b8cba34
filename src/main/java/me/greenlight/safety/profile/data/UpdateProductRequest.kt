/*
 * Models product update requests as an op applied at a path, carrying either a product state or
 * string.
 */
package me.greenlight.safety.profile.data

sealed interface UpdateProductRequest {
    data class State(
        val op: String,
        val path: String,
        val value: ProductStateDto,
    ) : UpdateProductRequest

    data class Value(
        val op: String,
        val path: String,
        val value: String,
    ) : UpdateProductRequest
}
