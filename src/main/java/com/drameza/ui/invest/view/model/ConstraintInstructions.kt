package com.drameza.ui.invest.view.model

/**
 * Marker interface for constraint layout instructions.
 */
interface ConstraintInstructions
