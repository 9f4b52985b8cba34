/*
 * A field-less singleton state, since the form screen renders nothing dynamic.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform

object DirectDepositDownloadableFormState
