/*
 * Closed set of constraint edits that connect or disconnect view sides.
 */
package com.drameza.ui.view.model

sealed interface ConstraintInstructions
