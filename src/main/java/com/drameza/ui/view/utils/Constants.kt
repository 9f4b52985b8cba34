/*
 * Shared sentinel and default values: -1 marks no value, zeros are defaults.
 */
package com.drameza.ui.view.utils

internal const val NO_VALUE = -1
internal const val FIRST_INDEX = 0
internal const val DEFAULT_ATTR_VALUE = 0
internal const val DEFAULT_RES_VALUE = 0
internal const val DEFAULT_ATTR_VALUE_FLOAT = 0f
