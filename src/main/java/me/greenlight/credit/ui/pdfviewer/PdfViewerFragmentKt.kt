/*
 * Argument keys written by PdfViewerFragment.newInstance and read back by PdfViewerViewModel.
 */
@file:JvmName("PdfViewerFragmentKt")

package me.greenlight.credit.ui.pdfviewer

const val PDF_VIEWER_ARG_URL = "CreditSDK.PdfViewerFragment.ARG_URL"

const val PDF_VIEWER_ARG_TITLE = "CreditSDK.PdfViewerFragment.ARG_TITLE"

const val PDF_VIEWER_ARG_ALLOW_TO_SHARE = "CreditSDK.PdfViewerFragment.ARG_ALLOW_TO_SHARE"
