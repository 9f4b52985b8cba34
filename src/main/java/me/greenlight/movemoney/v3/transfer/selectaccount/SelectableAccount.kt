/*
 * Holds one account row offered for selection. It is Parcelable so it can go into a Bundle, and a
 * click forwards only its id.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO

@Parcelize
data class SelectableAccount(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val badge: TransferMoneyDTO.ItemBadge? = null,
    val image: ImageDTO?
) : Parcelable
