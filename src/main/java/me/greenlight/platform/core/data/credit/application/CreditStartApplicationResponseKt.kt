/*
 * Turns the nullable start-application DTO into the non-null domain model, filling in defaults for
 * missing parts.
 */
package me.greenlight.platform.core.data.credit.application

/**
 * A null application becomes a default CreditApplicationResponse and a null product list becomes
 * empty. Each product goes through toCreditCardProduct.
 */
fun CreditStartApplicationResponseDTO.toCreditStartApplicationResponse(): CreditStartApplicationResponse =
    CreditStartApplicationResponse(
        creditApplication = creditApplication?.toCreditApplicationResponse() ?: CreditApplicationResponse(),
        cardProductsList = cardProductsList?.map { it.toCreditCardProduct() } ?: listOf()
    )

/**
 * A null name or token becomes an empty string.
 */
fun CreditCardProductDTO.toCreditCardProduct(): CreditCardProduct =
    CreditCardProduct(
        name = name ?: "",
        token = token ?: ""
    )
