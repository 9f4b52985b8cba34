/*
 * Instruction to remove the constraint attached to one side of a view.
 */
package com.drameza.ui.view.model

import androidx.annotation.IdRes

data class DisconnectConstraint(@IdRes val startID: Int, val startSide: Int) : ConstraintInstructions
