/*
 * Pairs one Size with one Position so both travel as one preview parameter.
 */
package me.greenlight.ui.pattern.internal

data class SizePosition(
    val size: Size,
    val position: Position,
)
