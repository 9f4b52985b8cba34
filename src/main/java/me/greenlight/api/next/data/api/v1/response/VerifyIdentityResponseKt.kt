/*
 * Constants whose values equal their own names, exposed to Java through VerifyIdentityResponseKt.
 */
@file:JvmName("VerifyIdentityResponseKt")

package me.greenlight.api.next.data.api.v1.response

const val ERR_KYC_PASS_SSN_DUPLICATE = "ERR_KYC_PASS_SSN_DUPLICATE"
const val KBA_QUESTION_TIMEOUT = "KBA_QUESTION_TIMEOUT"
