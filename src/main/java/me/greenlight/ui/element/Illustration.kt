/*
 * Maps a fixed set of drawable resources to enum entries and renders them in Compose. Each entry
 * holds one drawable id, and calling an entry draws that id as an Image, at 10% alpha when the id
 * is in the file-level opacity list and at full alpha otherwise. Grayscale draws the same id
 * through a zero-saturation color filter instead. The companion turns a raw id or a drawable name
 * back into an entry; byName resolves the name through the app's resources and falls back to a
 * default entry when no entry matches.
 */
package me.greenlight.ui.element

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import me.greenlight.ui.R

// Illustrations drawn at group opacity
private val groupOpacityIllustrationResIds =
    listOf(
        R.drawable.illustration_card_eyes_empty_transactions,
        R.drawable.illustration_no_money,
    )


/**
 * Each entry wraps exactly one drawable id, and the id is the only data an entry carries, so both
 * rendering and the companion lookups depend on it alone.
 */
enum class Illustration(@DrawableRes val resId: Int) {
  // Declaration order sets the order of values(), and byResId returns the first entry in that
  // order whose id matches.
  AddPersonTeal(R.drawable.illustration_add_person_teal),
  AddPersonWhite(R.drawable.illustration_add_person_white),
  BellTeal(R.drawable.illustration_bell_teal),
  BellWhite(R.drawable.illustration_bell_white),
  CalendarCheckTeal(R.drawable.illustration_calendar_check_teal),
  CalendarCheckWhite(R.drawable.illustration_calendar_check_white),
  CameraTeal(R.drawable.illustration_camera_teal),
  CameraWhite(R.drawable.illustration_camera_white),
  CarCollisionTeal(R.drawable.illustration_car_collision_teal),
  CarCollisionWhite(R.drawable.illustration_car_collision_white),
  CardEmptyTransactions(R.drawable.illustration_card_empty_transactions),
  CardEyesEmptyTransactions(R.drawable.illustration_card_eyes_empty_transactions),
  CardTeal(R.drawable.illustration_card_teal),
  CardTealVariant(R.drawable.illustration_card_teal_variant),
  CardWhite(R.drawable.illustration_card_white),
  CashBackDarkTeal(R.drawable.illustration_cash_back_dark_teal),
  CashBackTeal(R.drawable.illustration_cash_back_teal),
  CashBackOnePercent(R.drawable.illustration_cash_back_1percent),
  CellPhoneProtectionDarkViolet(R.drawable.illustration_cell_phone_protection_dark_violet),
  CellPhoneProtectionTeal(R.drawable.illustration_cell_phone_protection_teal),
  CellPhoneProtectionViolet(R.drawable.illustration_cell_phone_protection_violet),
  CellPhoneProtectionWhite(R.drawable.illustration_cell_phone_protection_white),
  ChartTeal(R.drawable.illustration_chart_teal),
  ChartWhite(R.drawable.illustration_chart_white),
  CheckboxTeal(R.drawable.illustration_checkbox_teal),
  CheckboxWhite(R.drawable.illustration_checkbox_white),
  ChecklistTeal(R.drawable.illustration_checklist_teal),
  ChecklistWhite(R.drawable.illustration_checklist_white),
  CustomerServiceDarkViolet(R.drawable.illustration_customer_service_dark_violet),
  CustomerServiceTeal(R.drawable.illustration_customer_service_teal),
  CustomerServiceViolet(R.drawable.illustration_customer_service_violet),
  CustomerServiceWhite(R.drawable.illustration_customer_service_white),
  DirectDepositTeal(R.drawable.illustration_direct_deposit_teal),
  DirectDepositWhite(R.drawable.illustration_direct_deposit_white),
  DownloadTeal(R.drawable.illustration_download_teal),
  DownloadWhite(R.drawable.illustration_download_white),
  EmptyChecklist(R.drawable.illustration_empty_checklist),
  EmptyThumbtack(R.drawable.illustration_empty_thumbtack),
  EloSos(R.drawable.illustration_elo_sos),
  EloCollisionDetection(R.drawable.illustration_elo_collision_detection),
  EloCreateChildLogin(R.drawable.illustration_elo_create_child_login),
  EloIdentityTheftProtection(R.drawable.illustration_elo_identity_theft_protection),
  EloInvestingForKids(R.drawable.illustration_elo_investing_for_kids),
  EloSendMoney(R.drawable.illustration_elo_send_money),
  EloVerifyCard(R.drawable.illustration_elo_verify_card),
  EloVerifyFunding(R.drawable.illustration_elo_verify_funding),
  Eyes(R.drawable.illustration_eyes),
  GiftTeal(R.drawable.illustration_gift_teal),
  GiftWhite(R.drawable.illustration_gift_white),
  GiveTeal(R.drawable.illustration_give_teal),
  GiveWhite(R.drawable.illustration_give_white),
  GLBlackCard(R.drawable.illustration_gl_black_card),
  GLDebitCard(R.drawable.illustration_gl_debit_card),
  GLDebitCardLocked(R.drawable.illustration_gl_debit_card_locked),
  GreenlightFullLogoTeal(R.drawable.illustration_full_logo_teal),
  GreenlightTeal(R.drawable.illustration_greenlight_teal),
  GreenlightWhite(R.drawable.illustration_greenlight_white),
  GreenlightSavingRewardOnePercent(R.drawable.illustration_greenlight_savings_reward_1percent),
  GreenlightSavingRewardTwoPercent(R.drawable.illustration_greenlight_savings_reward_2percent),
  GreenlightSavingRewardFivePercent(R.drawable.illustration_greenlight_savings_reward_5percent),
  IdentityProtectionDarkViolet(R.drawable.illustration_identity_protection_dark_violet),
  IdentityProtectionTeal(R.drawable.illustration_identity_protection_teal),
  IdentityProtectionViolet(R.drawable.illustration_identity_protection_violet),
  IdentityProtectionWhite(R.drawable.illustration_identity_protection_white),
  InvestTeal(R.drawable.illustration_invest_teal),
  InvestWhite(R.drawable.illustration_invest_white),
  LevelUp(R.drawable.illustration_level_up),
  LightBulbDarkViolet(R.drawable.illustration_light_bulb_dark_violet),
  LightBulbTeal(R.drawable.illustration_light_bulb_teal),
  LightBulbViolet(R.drawable.illustration_light_bulb_violet),
  LightBulbWhite(R.drawable.illustration_light_bulb_white),
  LocationSharingTeal(R.drawable.illustration_location_sharing_teal),
  LocationSharingWhite(R.drawable.illustration_location_sharing_white),
  LocationSharingWhitePurple(R.drawable.illustration_location_sharing_white_purple),
  MessageTeal(R.drawable.illustration_message_teal),
  MessageWhite(R.drawable.illustration_message_white),
  MoneyStackCheckTeal(R.drawable.illustration_money_stack_check_teal),
  MoneyStackCheckWhite(R.drawable.illustration_money_stack_check_white),
  MoneyStackTeal(R.drawable.illustration_money_stack_teal),
  MoneyStackWhite(R.drawable.illustration_money_stack_white),
  NoMoney(R.drawable.illustration_no_money),
  PayPalLogo(R.drawable.illustration_paypal_logo),
  PaperAirplaneTeal(R.drawable.illustration_paper_airplane_teal),
  PaperAirplaneWhite(R.drawable.illustration_paper_airplane_white),
  PickTeal(R.drawable.illustration_pick_teal),
  PickWhite(R.drawable.illustration_pick_white),
  PieChartTeal(R.drawable.illustration_pie_chart_teal),
  PieChartWhite(R.drawable.illustration_pie_chart_white),
  PiggyBankTeal(R.drawable.illustration_piggy_bank_teal),
  PiggyBankWhite(R.drawable.illustration_piggy_bank_white),
  PurchaseProtectionDarkViolet(R.drawable.illustration_purchase_protection_dark_violet),
  PurchaseProtectionTeal(R.drawable.illustration_purchase_protection_teal),
  PurchaseProtectionViolet(R.drawable.illustration_purchase_protection_violet),
  PurchaseProtectionWhite(R.drawable.illustration_purchase_protection_white),
  RecurringInvestmentDarkViolet(R.drawable.illustration_recurring_investment_dark_violet),
  RecurringInvestmentTeal(R.drawable.illustration_recurring_investment_teal),
  RecurringInvestmentViolet(R.drawable.illustration_recurring_investment_violet),
  RecurringInvestmentWhite(R.drawable.illustration_recurring_investment_white),
  Referral(R.drawable.illustration_referral),
  ResearchTeal(R.drawable.illustration_research_teal),
  ResearchWhite(R.drawable.illustration_research_white),
  RewardsDarkTeal(R.drawable.illustration_rewards_dark_teal),
  RewardsTeal(R.drawable.illustration_rewards_teal),
  RightArrowTeal(R.drawable.illustration_right_arrow_teal),
  RightArrowWhite(R.drawable.illustration_right_arrow_white),
  RoadsideAssistanceTeal(R.drawable.illustration_roadside_assistance_teal),
  RoadsideAssistanceWhite(R.drawable.illustration_roadside_assistance_white),
  RoundUpTeal(R.drawable.illustration_round_up_teal),
  RoundUpWhite(R.drawable.illustration_round_up_white),
  SavingsTargetTeal(R.drawable.illustration_savings_target_teal),
  SavingsTargetWhite(R.drawable.illustration_savings_target_white),
  SecurityTeal(R.drawable.illustration_security_teal),
  SecurityWhite(R.drawable.illustration_security_white),
  SmileTeal(R.drawable.illustration_smile_teal),
  SmileWhite(R.drawable.illustration_smile_white),
  SosRed(R.drawable.illustration_sos_red),
  SosTeal(R.drawable.illustration_sos_teal),
  SosWhite(R.drawable.illustration_sos_white),
  SosWhiteVariant(R.drawable.illustration_sos_white_variant),
  StarTeal(R.drawable.illustration_star_teal),
  StarWhite(R.drawable.illustration_star_white),
  ThumbtackTeal(R.drawable.illustration_thumbtack_teal),
  ThumbtackWhite(R.drawable.illustration_thumbtack_white),
  VenmoLogo(R.drawable.illustration_venmo_logo),
  WalletTeal(R.drawable.illustration_wallet_teal),
  WalletWhite(R.drawable.illustration_wallet_white),
  WarningTeal(R.drawable.illustration_warning_teal),
  WarningWhite(R.drawable.illustration_warning_white),
  WarningYellow(R.drawable.illustration_warning_yellow),
  SteeringWheelWhite(R.drawable.illustration_steering_wheel_white)
  // The semicolon ends the entry list; Kotlin requires it before an enum declares any members.
  ;

  // Marked operator so an entry can be called directly, for example
  // Illustration.BellTeal(modifier), to emit its image.
  @Composable
  operator fun invoke(modifier: Modifier = Modifier, contentDescription: String? = null) {
    // The painter is loaded from resId on each composition, so any entry's drawable renders
    // without extra setup by the caller.
    Image(
      painter = painterResource(resId),
      contentDescription = contentDescription,
      modifier = modifier,
      alpha = when (resId in groupOpacityIllustrationResIds) {
        // Ids in groupOpacityIllustrationResIds draw at 0.1 alpha; for example, NoMoney's id is in
        // that list and renders at 10% opacity, while BellTeal's is not and renders at 1.0. The
        // check is a linear scan of the list on every call.
        true -> .1f
        else -> 1f
      }
    )
  }

  // Renders the same drawable with its color removed. It sets no alpha, so ids in the opacity list
  // draw at full opacity here, unlike invoke.
  @Composable
  fun Grayscale(modifier: Modifier = Modifier, contentDescription: String? = null) {
    // remember has no keys, so the filter is built once when this call site first composes and is
    // then reused on recomposition.
    val filter = remember {
      // A saturation of 0 turns every color into its gray equivalent while leaving the alpha
      // channel unchanged.
      ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    // The colorFilter is applied to the painter's output, so the drawable resource itself is never
    // changed.
    Image(
      painter = painterResource(resId),
      contentDescription = contentDescription,
      modifier = modifier,
      colorFilter = filter
    )
  }

  // Lookups that map raw resource ids or drawable names back to entries. Neither one adds or
  // changes any entries.
  companion object {

    /**
     * Returns null when no entry uses the id, so callers must handle that case or use byName,
     * which supplies a fallback.
     */
    fun byResId(@DrawableRes resId: Int): Illustration? {
      // values() returns a fresh array on each call, and find scans it front to back. The cost
      // grows with the number of entries, and the first match in declaration order wins.
      return values().find { it.resId == resId }
    }

    // Looks up the drawable by name; returns [fallback] when no illustration uses it.
    @Composable
    fun byName(name: String, fallback: Illustration = GreenlightTeal): Illustration {
      // Reading LocalContext ties this lookup to composition, which is why byName must be called
      // from a composable.
      val context = LocalContext.current
      // getIdentifier returns 0 when the app has no drawable with that name. No entry holds 0,
      // because generated resource ids are nonzero, so the lookup that follows yields null and the
      // fallback is used.
      val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
      // Only name is the remember key, so the entry resolved for a name is cached and reused
      // across recompositions. getIdentifier, on the line above, still runs on every
      // recomposition.
      return remember(name) { byResId(resId) ?: fallback }
    }
  }
}
