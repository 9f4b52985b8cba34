/*
 * Instruction to link one side of a view to another view's side.
 */
package com.drameza.ui.view.model

import androidx.annotation.IdRes

data class ConnectConstraint(
    @IdRes val startID: Int,
    val startSide: Int,
    @IdRes val endID: Int,
    val endSide: Int
) : ConstraintInstructions
