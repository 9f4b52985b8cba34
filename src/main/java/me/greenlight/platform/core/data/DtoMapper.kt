package me.greenlight.platform.core.data

/**
 * A DTO that converts itself into its domain model T.
 */
abstract class DtoMapper<T> {
    abstract fun toModel(): T
}
