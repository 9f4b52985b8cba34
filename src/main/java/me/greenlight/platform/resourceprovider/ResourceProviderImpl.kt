/*
 * Answers string, plural, string-array and color lookups by resource id by handing each call to
 * the held Android Context or its Resources.
 */
package me.greenlight.platform.resourceprovider

import android.content.Context
import me.greenlight.platform.arch.ResourceProvider

class ResourceProviderImpl (val context: Context) : ResourceProvider {

    override fun getString(resourceId: Int): String {
        return context.getString(resourceId)
    }

    /**
     * The spread operator forwards args as format arguments, so the resource string is filled in
     * with them.
     */
    override fun getString(resourceId: Int, vararg args: Any?): String {
        return context.getString(resourceId, *args)
    }

    /**
     * Picks the plural form for quantity without applying any format arguments.
     */
    override fun getQuantityString(resourceId: Int, quantity: Int): String {
        return context.resources.getQuantityString(resourceId, quantity)
    }

    override fun getQuantityString(resourceId: Int, quantity: Int, vararg args: Any): String {
        return context.resources.getQuantityString(resourceId, quantity, *args)
    }

    override fun getStringArray(resourceId: Int): Array<String> {
        return context.resources.getStringArray(resourceId)
    }
    override fun getColor(resourceId: Int): Int {
        return context.getColor(resourceId)
    }
}
