package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation for the debit card management views.
 */
@Preview(group = "Debit", showBackground = true)
annotation class Debit
