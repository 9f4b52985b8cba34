/*
 * Shared sentinel and default values for view attributes, drawable resources and list indexing.
 */
package com.drameza.ui.invest.view.utils

import androidx.annotation.DrawableRes

const val NO_VALUE = -1

const val DEFAULT_ATTR_VALUE = 0

const val DEFAULT_ATTR_VALUE_FLOAT = 0F

@DrawableRes
const val DEFAULT_RES_VALUE = 0

const val FIRST_INDEX = 0
