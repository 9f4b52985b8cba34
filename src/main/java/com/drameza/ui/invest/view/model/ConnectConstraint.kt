package com.drameza.ui.invest.view.model

/**
 * Instruction to connect a side of one view to a side of another view.
 */
data class ConnectConstraint(
    val startID: Int,
    val startSide: Int,
    val endID: Int,
    val endSide: Int
) : ConstraintInstructions
