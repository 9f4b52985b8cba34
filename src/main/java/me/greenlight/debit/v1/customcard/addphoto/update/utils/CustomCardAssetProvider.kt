/*
 * Supplies the contactless card page URL and three localized labels for the custom card photo
 * screens, reading the labels through the injected ResourceProvider.
 */
package me.greenlight.debit.v1.customcard.addphoto.update.utils

import me.greenlight.debit.v1.R
import me.greenlight.platform.arch.ResourceProvider

private const val FISERV_URL_PARAMS = "&LanguageId=en-US&orientation=vertical"

class CustomCardAssetProvider(
    private val resourceProvider: ResourceProvider,
    private val contactlessCardFiServUrl: String,
) {
    /**
     * Joins the base URL and the params directly, with no separator added. The default params
     * already begin with "&", so callers who pass their own must include any leading separator.
     */
    fun getContactlessCardFiservUrl(
        additionalParams: String = FISERV_URL_PARAMS,
    ): String = "$contactlessCardFiServUrl$additionalParams"

    fun getTextNext(): String = resourceProvider.getString(R.string.debit_custom_card_next)
    fun getTextConfirmPhoto(): String = resourceProvider.getString(R.string.debit_custom_card_confirm_photo)
    fun getTextUpdatingPhoto(): String = resourceProvider.getString(R.string.debit_custom_card_update_photo_start)
}
