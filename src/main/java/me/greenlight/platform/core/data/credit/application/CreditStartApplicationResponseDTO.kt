/*
 * Holds the Gson-parsed reply to starting a credit application. Both fields are nullable, so a
 * missing key parses to null.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditStartApplicationResponseDTO(
    @SerializedName("credit_application") val creditApplication: CreditApplicationResponseDTO?,
    @SerializedName("card_products_list") val cardProductsList: List<CreditCardProductDTO>?
) : Parcelable {
    /**
     * The empty companion object lets extension members be declared on this type's Companion.
     */
    companion object
}
