package com.drameza.ui.invest.view.model

/**
 * Instruction to disconnect a side of a view from its constraint.
 */
data class DisconnectConstraint(
    val startID: Int,
    val startSide: Int
) : ConstraintInstructions
