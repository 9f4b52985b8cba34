package me.greenlight.platform.core.data.credit.card

/**
 * What the wallet needs to add the credit card: the opaque card data, the last four digits and the
 * card holder's address. Built from CreditProvisionResponseDTO; missing strings become "".
 */
data class CreditProvisionResponse(
    val opaquePaymentCard: String,
    val lastFour: String,
    val userAddress: CreditProvisionUserAddress,
)

data class CreditProvisionUserAddress(
    val name: String = "",
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
    val country: String = "",
)

/**
 * Every field is nullable, as the API may leave any out.
 */
data class CreditProvisionResponseDTO(
    val opaquePaymentCard: String?,
    val lastFour: String?,
    val userAddress: CreditProvisionUserAddressDTO?,
)

data class CreditProvisionUserAddressDTO(
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?,
)

fun CreditProvisionResponseDTO?.toCreditProvisionResponse(): CreditProvisionResponse = CreditProvisionResponse(
    opaquePaymentCard = this?.opaquePaymentCard.orEmpty(),
    lastFour = this?.lastFour.orEmpty(),
    userAddress = this?.userAddress?.let {
        CreditProvisionUserAddress(
            name = it.name.orEmpty(),
            address1 = it.address1.orEmpty(),
            address2 = it.address2.orEmpty(),
            city = it.city.orEmpty(),
            state = it.state.orEmpty(),
            postalCode = it.postalCode.orEmpty(),
            country = it.country.orEmpty(),
        )
    } ?: CreditProvisionUserAddress(),
)
