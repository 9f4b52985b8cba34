/*
 * Declares a file-private constant of -1, the value the icon enums use for NONE.
 */
@file:JvmName("ToolbarKt")

package com.drameza.ui.view.toolbar

private const val DRAWABLE_RES_GONE = -1
