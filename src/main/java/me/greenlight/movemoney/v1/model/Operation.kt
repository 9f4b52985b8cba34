/*
 * Groups MoveMoney operations into sealed Create and Edit kinds, so every implementation must live
 * in this module and package.
 */
package me.greenlight.movemoney.v1.model

public sealed interface Operation : MoveMoney {
    public sealed interface Create : Operation
    public sealed interface Edit : Operation
}
