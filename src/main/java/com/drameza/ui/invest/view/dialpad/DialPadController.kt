package com.drameza.ui.invest.view.dialpad

/**
 * Same value as the default maxAmount in RenderFormat.Currency; change both together.
 */
private const val DEFAULT_MAX_DOLLAR_AMOUNT = 10000
