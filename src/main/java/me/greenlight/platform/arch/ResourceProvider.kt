/*
 * Looks up string, color, string-array and plural resources by resource id, with variants that
 * format the result using the given arguments.
 */
package me.greenlight.platform.arch

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resourceId: Int): String
    fun getString(@StringRes resourceId: Int, vararg args: Any?): String
    fun getColor(@ColorRes resourceId: Int): Int
    fun getStringArray(@ArrayRes resourceId: Int): Array<String>
    /**
     * Returns the plural form of the resource that matches quantity.
     */
    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int): String
    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg args: Any): String
}
