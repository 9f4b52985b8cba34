/*
 * Shows a checklist of three password rules under a title, with a check or cross icon on each
 * rule. The caller decides whether each rule is met and passes the result in as a flag.
 * PasswordRequirements lays out the title and the three rows, and hands each flag to
 * PasswordRequirementItem, which picks the icon. The two previews render the case where every rule
 * fails and the case where every rule passes.
 */
package me.greenlight.login.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import me.greenlight.login.R
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

/**
 * Holds no state and does no checking of its own, so a rule's row changes only when the caller
 * passes a new flag.
 */
@Composable
internal fun PasswordRequirements(
    modifier: Modifier,
    minimumCharactersValid: Boolean,
    minimumLettersValid: Boolean,
    minimumNumbersValid: Boolean,
) {
  // The rows always appear in a fixed order: characters, letters, numbers. Spacers go between
  // items, so none follows the last row.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {
      Element.Text.Title5(text = stringResource(id = R.string.login_v2_password_requirements_label))
      Element.Space.Vertical.Sm()
      PasswordRequirementItem(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.login_v2_password_requirements_min_characters),
        isValidated = minimumCharactersValid
      )
      Element.Space.Vertical.Sm()
      PasswordRequirementItem(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.login_v2_password_requirements_min_letters),
        isValidated = minimumLettersValid
      )
      Element.Space.Vertical.Sm()
      PasswordRequirementItem(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.login_v2_password_requirements_min_numbers),
        isValidated = minimumNumbersValid
      )
    }
}

@Composable
private fun PasswordRequirementItem(
  modifier: Modifier,
  text: String,
  isValidated: Boolean
) {
  // Every row carries the same tag, so tests must tell rows apart by their index or their text.
  Row(
    modifier = modifier.testTag(
      "PasswordRequirements:item",
    ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically) {
    // Each row shows exactly one icon, so tests can read a rule's state from whether it has the
    // check_icon or the x_icon tag.
    if (isValidated) {
      Icon.CheckCircleFilled.Xs(
        modifier = Modifier.testTag(
          tag = "PasswordRequirements:check_icon",
        ),
        tint = GLUiTheme.colors.onPositiveAsset,
      )
    } else {
      // An unmet rule is tinted with the line colour rather than the positive colour that a met
      // rule uses.
      Icon.XCircleFilled.Xs(
        modifier = Modifier.testTag(
          tag = "PasswordRequirements:x_icon",
        ),
        tint = GLUiTheme.colors.line,
      )
    }
    Element.Space.Horizontal.Sm()
    Element.Text.Body2(text = text)
  }
}

/**
 * Only the all-false and all-true cases are previewed. A mix of met and unmet rules has no
 * preview.
 */
@ComponentPreviews
@Composable
private fun PasswordRequirementsNotMetPreview() {
  ColorPreviewTable.Horizontal {
    PasswordRequirements(
      modifier = Modifier,
      minimumCharactersValid = false,
      minimumLettersValid = false,
      minimumNumbersValid = false
    )
  }
}

@ComponentPreviews
@Composable
private fun PasswordRequirementsMetPreview() {
  ColorPreviewTable.Horizontal {
    PasswordRequirements(
      modifier = Modifier,
      minimumCharactersValid = true,
      minimumLettersValid = true,
      minimumNumbersValid = true
    )
  }
}
