/*
 * Parcelable selectable entry; a non-empty deeplink makes choosing it open that link rather than
 * report the item.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.movemoney.data.ImageDTO

@Parcelize
data class SelectionItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val image: ImageDTO?,
    val deeplink: String? = null
) : Parcelable
