/*
 * Holds shared composable lambdas for the funding source details screen, each created once as a
 * field of this object so every use gets the same instance. lambda_2 builds one fixed sample
 * funding source and its metadata, then draws FundingSourceDetailsScreen with them in a loaded
 * state with no error. lambda_3 places lambda_2 inside Screen. The other fields each wrap one
 * FundingSourceDetailsScreenLambda object in the same way, with its own integer key.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSource
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceDetailsMetadata
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceToggleOptions
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceType
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.VerificationStatus
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.BottomSheetState
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel.BottomSheetState.NotShown
import me.greenlight.ui.Screen

internal object `ComposableSingletons$FundingSourceDetailsScreenKt` {
  /**
   * Wraps FundingSourceDetailsScreenLambda1 with tracking off. The cast exposes the result as the
   * two-argument composer form that callers invoke.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1171879011,
      false, FundingSourceDetailsScreenLambda1) as Function2<Composer, Int, Unit>

  /**
   * Draws the details screen from fixed sample values. It reads nothing from outside, so the
   * output is the same on every run.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1275164977,
      false) { `$composer`: Composer, `$changed`: Int ->
    // Nothing changed since the last composition, so skip this group
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      // Keeps what this group drew last time instead of rebuilding the sample data and calling the
      // screen again.
      `$composer`.skipToGroupEnd()
    } else {
      // A verified ACH bank account that is neither preferred nor private. It can be edited and
      // can be made preferred or private, does not support autofunding, is not a debit card and
      // has no linked cards.
      var fundingSource: FundingSource = FundingSource(
        id = "1234",
        image = FundingSourcesDTO.Image.Icon("ic_bank"),
        title = "Bank Account",
        subTitle = "[Checking/saving] •••• 1234",
        info = "Added by you",
        isPreferred = false,
        isPrivate = false,
        status = VerificationStatus.Verified,
        fundingSourceType = FundingSourceType.Ach,
        supportsAutoFunding = false,
        supportsAddingAsPreferred = true,
        supportsAddingAsPrivate = true,
        supportsEditing = true,
        isDebitCard = false,
        destinationAuthorized = true,
        isFlow = false,
        linkedCards = emptyList()
      )
      // Both toggle options use the same debit illustration and differ only in title and info
      // text.
      val metadata: FundingSourceDetailsMetadata = FundingSourceDetailsMetadata(
        removeFundingSourceNotice = "Remove funding source",
        togglePreferredStatus = FundingSourceToggleOptions(
          destinationImage = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
          title = "Preferred funding source",
          info = "This is your preferred funding source"
        ),
        togglePrivateStatus = FundingSourceToggleOptions(
          destinationImage = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
          title = "Private funding source",
          info = "This is your private funding source"
        )
      )
      // The bottom sheet starts hidden, so none of the selection sheet data is needed here.
      val bottomSheetState: BottomSheetState = NotShown
      // The state is marked not loading, with no error and the remove dialog hidden, and
      // destroyAdapter is null. The navigation and action callbacks come from the
      // FundingSourceDetailsScreen8 objects, and onResult is an empty lambda that ignores its
      // result.
      FundingSourceDetailsScreen(
        state = FundingSourceDetailsViewModel.State(
          fundingSource = fundingSource,
          metadata = metadata,
          isLoading = false,
          bottomSheetState = bottomSheetState,
          error = false,
          showRemoveFundingSourceDialog = false,
          destroyAdapter = null
        ),
        onBackPressed = FundingSourceDetailsScreen8_1,
        onFetchRequested = FundingSourceDetailsScreen8_2,
        onFlowRequested = FundingSourceDetailsScreen8_3,
        actionPerformed = FundingSourceDetailsScreen8_4,
        onResult = {
        },
        modifier = null,
        `$composer` = `$composer`,
        `$changed` = 224696,
        `$default` = 64
      )
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Shows the sample details screen inside the shared Screen container rather than on its own.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(561517833,
      false) { `$composer`: Composer, `$changed`: Int ->
    // Nothing changed since the last composition, so skip this group
    if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      // No navigation controller is passed, so any navigation inside Screen has no controller to
      // act on. lambda_2 is read only when this body runs, after the object has finished
      // initializing.
      Screen(
        navController = null,
        content = `ComposableSingletons$FundingSourceDetailsScreenKt`.lambda_2,
        `$composer` = `$composer`,
        `$changed` = 48,
        `$default` = 1
      )
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Fields lambda_4 through lambda_15 follow one pattern: each wraps the matching
   * FundingSourceDetailsScreenLambda object with tracking off and a distinct key. To add another,
   * give it a new key and a new body object.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-489615791,
      false, FundingSourceDetailsScreenLambda4) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1484922967,
      false, FundingSourceDetailsScreenLambda5) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(228539044,
      false, FundingSourceDetailsScreenLambda6) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(1128068574,
      false, FundingSourceDetailsScreenLambda7) as Function2<Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-938299115,
      false, FundingSourceDetailsScreenLambda8) as Function2<Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(-1522101681,
      false, FundingSourceDetailsScreenLambda9) as Function2<Composer, Int, Unit>

  internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(-1548402350,
      false, FundingSourceDetailsScreenLambda10) as Function2<Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(1902766552,
      false, FundingSourceDetailsScreenLambda11) as Function2<Composer, Int, Unit>

  internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-284692144,
      false, FundingSourceDetailsScreenLambda12) as Function2<Composer, Int, Unit>

  internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(1689846614,
      false, FundingSourceDetailsScreenLambda13) as Function2<Composer, Int, Unit>

  internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(2143882118,
      false, FundingSourceDetailsScreenLambda14) as Function2<Composer, Int, Unit>

  internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(-1048492916,
      false, FundingSourceDetailsScreenLambda15) as Function2<Composer, Int, Unit>
}
