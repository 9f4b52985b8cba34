/*
 * Defines a closed set of side-effect values: objects stand for actions without data, and data
 * classes carry what an action needs.
 */
package me.greenlight.credit.familyspending

import me.greenlight.credit.home.transactions.TransactionsUser
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData

/**
 * Because the class is sealed, every subtype is declared here, so a when over it can be exhaustive
 * without an else branch.
 */
public sealed class CreditFamilySpendingSideEffect {
  /**
   * Each object is a single instance, so repeated emissions of it are equal.
   */
  public object ShowLoadingToast : CreditFamilySpendingSideEffect()

  public object OpenCreditHomeScreen : CreditFamilySpendingSideEffect()

  public object HideLoadingToast : CreditFamilySpendingSideEffect()

  public object NavigateToFamilyPickerScreen : CreditFamilySpendingSideEffect()

  public object ClearBackStack : CreditFamilySpendingSideEffect()

  /**
   * Both fields are nullable, so a consumer must handle a missing id or user.
   */
  public data class NavigateToUserTransactions(
    public val creditUserId: Int?,
    public val transactionsUser: TransactionsUser?,
  ) : CreditFamilySpendingSideEffect()

  /**
   * Show a lock success toast with the given message.
   */
  public data class ShowLockSuccessToast(
    public val message: String,
  ) : CreditFamilySpendingSideEffect()

  /**
   * Has the same shape as ScrollToPosition; only the type tells the two apart, since data class
   * equality also compares the class.
   */
  public data class SmoothScrollToPosition(
    public val position: Int,
  ) : CreditFamilySpendingSideEffect()

  public data class NavigateToSpendLimitSettings(
    public val spendLimitUserData: CreditSpendLimitUserData,
  ) : CreditFamilySpendingSideEffect()

  public data class ScrollToPosition(
    public val position: Int,
  ) : CreditFamilySpendingSideEffect()

  public data class AskForLockCardConfirmation(
    public val user: CreditFamilySpendingAuthUser,
  ) : CreditFamilySpendingSideEffect()

  public object NavigateToActivateCard : CreditFamilySpendingSideEffect()
}
