package me.greenlight.credit.makeapaymenthasfunding

private const val TITLE_VERTICAL_BIAS_RESET = 0f

/**
 * Together with SPAN_ENDS this bounds offsets 48..64, sixteen positions wide.
 */
private const val SPAN_STARTS = 48

private const val SPAN_ENDS = 64
