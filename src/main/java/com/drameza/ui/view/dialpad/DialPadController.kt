package com.drameza.ui.view.dialpad

/**
 * The default max amount, in $
 */
private const val DEFAULT_MAX_DOLLAR_AMOUNT = 10000
