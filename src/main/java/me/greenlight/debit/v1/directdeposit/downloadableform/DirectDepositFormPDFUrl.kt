package me.greenlight.debit.v1.directdeposit.downloadableform

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the URL of the Direct Deposit form PDF.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DirectDepositFormPDFUrl
