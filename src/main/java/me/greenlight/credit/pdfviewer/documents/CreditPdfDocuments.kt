/*
 * String type keys that identify each credit PDF document; CreditPdfDocument uses them.
 */
package me.greenlight.credit.pdfviewer.documents

const val SUMMARY_OF_CREDIT_TERMS_TYPE = "soct"
const val REWARDS_DISCLOSURE_TYPE = "rewards_disclosure"
