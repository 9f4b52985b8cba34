/*
 * Keeps two fixed composable lambdas as properties of one object, so each lambda instance is built
 * once, when the object initializes. `lambda-1` draws a small check-circle icon tinted with the
 * theme's tertiary color. It runs as an AnimatedVisibilityScope extension, so its caller decides
 * when it shows. `lambda-2` renders DestinationAccountSelection from hard-coded data with empty
 * onSelect and onSubmit callbacks, so it changes no state.
 */
package me.greenlight.movemoney.v2.destination

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.Section
import me.greenlight.movemoney.v2.withdraw.data.SectionList
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Both properties are internal and var, so any code in this module can swap either lambda, and
 * readers get whichever one is current. In `lambda-2`, the selected account repeats every field
 * value of the first entry in the first section. That first section holds only Active, selectable
 * accounts with no helper text. The second holds only Inactive accounts with isSelectable false
 * and a helper text, so one preview shows both kinds of row.
 */
internal object ComposableSingletonsDestinationAccountSelection {
  // Check mark shown on the selected account row.
  internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon.CheckCircle.Sm(tint = GLUiTheme.colors.tertiary)
  }

  // Sample content for previewing the account selection screen.
  internal var `lambda-2`: @Composable () -> Unit = {
    DestinationAccountSelection(subtitle = "Select a linked account to transfer money to", buttonText = "Next", selected = Account.Bank(id = "suntrust_checking",
        image = Account.Image.Icon(name = "ic_bank"), title = "Suntrust Checking", number = "***0334",
        balance = Account.Balance(value = "100.00", currencyCode = "USD"), helperText = null, hint =
        "Available to transfer: $100", status = Account.Status.Active, isSelectable = true), accounts =
        SectionList.Companion.invoke(Section.Companion.invoke<Account.Bank>("Your linked accounts",
        listOf(Account.Bank(id = "suntrust_checking", image = Account.Image.Icon(name = "ic_bank"), title =
        "Suntrust Checking", number = "***0334", balance = Account.Balance(value = "100.00", currencyCode =
        "USD"), helperText = null, hint = "Available to transfer: $100", status = Account.Status.Active,
        isSelectable = true), Account.Bank(id = "suntrust_savings", image =
        Account.Image.Icon(name = "ic_bank"), title = "Suntrust Savings", number = "***0335", balance =
        Account.Balance(value = "100.00", currencyCode = "USD"), helperText = null, hint =
        "Available to transfer: $100", status = Account.Status.Active, isSelectable = true)), null),
        Section.Companion.invoke<Account.Bank>("You can transfer money to these linked accounts after 30 days",
        listOf(Account.Bank(id = "chase_checking", image = Account.Image.Icon(name = "ic_bank"), title =
        "Chase Checking", number = "***0224", balance = Account.Balance(value = "100.00", currencyCode =
        "USD"), helperText = "Not available for transfer", hint = "Available to transfer: $100",
        status = Account.Status.Inactive, isSelectable = false), Account.Bank(id = "chase_savings", image =
        Account.Image.Icon(name = "ic_bank"), title = "Chase Savings", number = "***0233", balance =
        Account.Balance(value = "100.00", currencyCode = "USD"), helperText =
        "Not available for transfer", hint = "Available to transfer: $100", status = Account.Status.Inactive,
        isSelectable = false)), null)), onSelect = {}, onSubmit = {})
  }
}
