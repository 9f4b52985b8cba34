/*
 * Exception for a failed card order flow start; a null errorMessage is printed literally as
 * "null".
 */
package me.greenlight.debit.data.remote.repository.exception

class InitiateCardOrderFlowException(
    errorMessage: String? = null
) : Exception(
    "Failed to initiate card order flow. Error: $errorMessage"
)
