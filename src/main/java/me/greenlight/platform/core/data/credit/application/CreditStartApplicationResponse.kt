package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a credit application, and a list of available card products.
 *
 * @property creditApplication Represents a Credit Application that various credit onboarding steps use, and appear on.
 * @property cardProductsList Available card products that the user can choose from.
 */
@Parcelize
data class CreditStartApplicationResponse(
    val creditApplication: CreditApplicationResponse,
    val cardProductsList: List<CreditCardProduct>,
) : Parcelable
