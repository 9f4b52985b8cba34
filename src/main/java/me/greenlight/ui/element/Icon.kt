/*
 * Maps each named icon to a drawable resource and draws it as a tinted, fixed-size image. Callers
 * either pick a constant directly or resolve one at runtime with byName, which turns a hyphenated
 * name into a drawable resource id and then into a constant through byResId. Drawing goes through
 * Xs, Sm or Md, which fix a size and default the tint to LocalAssetColor, then pass to LocalIcon.
 * LocalIcon settles the final color from the explicit tint, then LocalContentColor, then magenta.
 * The previews at the end render one icon under each color-precedence case and at each size, plus
 * the whole icon set.
 */
package me.greenlight.ui.element

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import me.greenlight.ui.LocalAssetColor
import me.greenlight.ui.R
import me.greenlight.ui.element.internal.debuggableRender
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Enum whose constants each hold one drawable resource id. Each constant names a different
 * drawable, so no two share an id. Declaration order sets the order returned by values() and
 * entries, which byResId scans and IconsPreview lists.
 */
enum class Icon(@DrawableRes val resId: Int) {
    Add(R.drawable.ic_add),
    AddCircle(R.drawable.ic_add_circle),
    AddCircleFilled(R.drawable.ic_add_circle_filled),
    AddFilled(R.drawable.ic_add_filled),
    AddImage(R.drawable.ic_add_image),
    AddImageFilled(R.drawable.ic_add_image_filled),
    AddReaction(R.drawable.ic_add_reaction),
    AddReactionFilled(R.drawable.ic_add_reaction_filled),
    AlertTriangle(R.drawable.ic_alert_triangle),
    AlertTriangleFilled(R.drawable.ic_alert_triangle_filled),
    ArrowDown(R.drawable.ic_arrow_down),
    ArrowDownFilled(R.drawable.ic_arrow_down_filled),
    ArrowDownLeft(R.drawable.ic_arrow_down_left),
    ArrowDownLeftFilled(R.drawable.ic_arrow_down_left_filled),
    ArrowDownRight(R.drawable.ic_arrow_down_right),
    ArrowDownRightFilled(R.drawable.ic_arrow_down_right_filled),
    ArrowLeft(R.drawable.ic_arrow_left),
    ArrowLeftDown(R.drawable.ic_arrow_left_down),
    ArrowLeftDownFilled(R.drawable.ic_arrow_left_down_filled),
    ArrowLeftFilled(R.drawable.ic_arrow_left_filled),
    ArrowLeftUp(R.drawable.ic_arrow_left_up),
    ArrowLeftUpFilled(R.drawable.ic_arrow_left_up_filled),
    ArrowRight(R.drawable.ic_arrow_right),
    ArrowRightDown(R.drawable.ic_arrow_right_down),
    ArrowRightDownFilled(R.drawable.ic_arrow_right_down_filled),
    ArrowRightFilled(R.drawable.ic_arrow_right_filled),
    ArrowRightUp(R.drawable.ic_arrow_right_up),
    ArrowRightUpFilled(R.drawable.ic_arrow_right_up_filled),
    ArrowUp(R.drawable.ic_arrow_up),
    ArrowUpFilled(R.drawable.ic_arrow_up_filled),
    ArrowUpLeft(R.drawable.ic_arrow_up_left),
    ArrowUpLeftFilled(R.drawable.ic_arrow_up_left_filled),
    ArrowUpRight(R.drawable.ic_arrow_up_right),
    ArrowUpRightFilled(R.drawable.ic_arrow_up_right_filled),
    Atm(R.drawable.ic_atm),
    AtmFilled(R.drawable.ic_atm_filled),
    Bank(R.drawable.ic_bank),
    BankFilled(R.drawable.ic_bank_filled),
    Bell(R.drawable.ic_bell),
    BellFilled(R.drawable.ic_bell_filled),
    Bookmark(R.drawable.ic_bookmark),
    BookmarkFilled(R.drawable.ic_bookmark_filled),
    BoomFilled(R.drawable.ic_boom_filled),
    Cake(R.drawable.ic_cake),
    CakeFilled(R.drawable.ic_cake_filled),
    Calendar(R.drawable.ic_calendar),
    CalendarCheck(R.drawable.ic_calendar_check),
    CalendarCheckFilled(R.drawable.ic_calendar_check_filled),
    CalendarFilled(R.drawable.ic_calendar_filled),
    Camera(R.drawable.ic_camera),
    CameraFilled(R.drawable.ic_camera_filled),
    Card(R.drawable.ic_card),
    CardFilled(R.drawable.ic_card_filled),
    Cart(R.drawable.ic_cart),
    CartFilled(R.drawable.ic_cart_filled),
    CashBack(R.drawable.ic_cash_back),
    CashBackFilled(R.drawable.ic_cash_back_filled),
    Celebrate(R.drawable.ic_celebrate),
    CelebrateFilled(R.drawable.ic_celebrate_filled),
    Check(R.drawable.ic_check),
    CheckCircle(R.drawable.ic_check_circle),
    CheckCircleFilled(R.drawable.ic_check_circle_filled),
    CheckFilled(R.drawable.ic_check_filled),
    CheckImage(R.drawable.ic_check_image),
    CheckImageFilled(R.drawable.ic_check_image_filled),
    CheckShield(R.drawable.ic_check_shield),
    CheckShieldFilled(R.drawable.ic_check_shield_filled),
    Checklist(R.drawable.ic_checklist),
    ChecklistFilled(R.drawable.ic_checklist_filled),
    ChevronDown(R.drawable.ic_chevron_down),
    ChevronDownFilled(R.drawable.ic_chevron_down_filled),
    ChevronLeft(R.drawable.ic_chevron_left),
    ChevronLeftCircle(R.drawable.ic_chevron_left_circle),
    ChevronLeftCircleFilled(R.drawable.ic_chevron_left_circle_filled),
    ChevronLeftFilled(R.drawable.ic_chevron_left_filled),
    ChevronRight(R.drawable.ic_chevron_right),
    ChevronRightCircle(R.drawable.ic_chevron_right_circle),
    ChevronRightCircleFilled(R.drawable.ic_chevron_right_circle_filled),
    ChevronRightFilled(R.drawable.ic_chevron_right_filled),
    ChevronUp(R.drawable.ic_chevron_up),
    ChevronUpFilled(R.drawable.ic_chevron_up_filled),
    CircleCircle(R.drawable.ic_circle_circle),
    CircleCircleFilled(R.drawable.ic_circle_circle_filled),
    Clock(R.drawable.ic_clock),
    ClockFilled(R.drawable.ic_clock_filled),
    Conversation(R.drawable.ic_conversation),
    ConversationFilled(R.drawable.ic_conversation_filled),
    Copy(R.drawable.ic_copy),
    CopyFilled(R.drawable.ic_copy_filled),
    Crash(R.drawable.ic_crash),
    CrashFilled(R.drawable.ic_crash_filled),
    CustomCard(R.drawable.ic_custom_card),
    CustomCardFilled(R.drawable.ic_custom_card_filled),
    DarkMode(R.drawable.ic_dark_mode),
    DebitPin(R.drawable.ic_debit_pin),
    DepositCheck(R.drawable.ic_deposit_check),
    DepositCheckFilled(R.drawable.ic_deposit_check_filled),
    Diamond(R.drawable.ic_diamond),
    DiamondFilled(R.drawable.ic_diamond_filled),
    Directions(R.drawable.ic_directions),
    DirectionsFilled(R.drawable.ic_directions_filled),
    DollarBill(R.drawable.ic_dollar_bill),
    DollarBillFilled(R.drawable.ic_dollar_bill_filled),
    DollarSign(R.drawable.ic_dollar_sign),
    DollarSignCircle(R.drawable.ic_dollar_sign_circle),
    DollarSignCircleFilled(R.drawable.ic_dollar_sign_circle_filled),
    DollarSignFilled(R.drawable.ic_dollar_sign_filled),
    DollarSquare(R.drawable.ic_dollar_square),
    DollarSquareFilled(R.drawable.ic_dollar_square_filled),
    Dot(R.drawable.ic_dot),
    DotFilled(R.drawable.ic_dot_filled),
    Download(R.drawable.ic_download),
    DownloadFilled(R.drawable.ic_download_filled),
    Earth(R.drawable.ic_earth),
    EarthFilled(R.drawable.ic_earth_filled),
    Eco(R.drawable.ic_eco),
    EcoFilled(R.drawable.ic_eco_filled),
    Envelope(R.drawable.ic_envelope),
    EnvelopeFilled(R.drawable.ic_envelope_filled),
    EnvelopeOpen(R.drawable.ic_envelope_open),
    EnvelopeOpenFilled(R.drawable.ic_envelope_open_filled),
    ErrorCircle(R.drawable.ic_error_circle),
    ErrorCircleFilled(R.drawable.ic_error_circle_filled),
    ExternalLink(R.drawable.ic_external_link),
    ExternalLinkFilled(R.drawable.ic_external_link_filled),
    EyeHide(R.drawable.ic_eye_hide),
    EyeHideFilled(R.drawable.ic_eye_hide_filled),
    EyeShow(R.drawable.ic_eye_show),
    EyeShowFilled(R.drawable.ic_eye_show_filled),
    FaceId(R.drawable.ic_face_id),
    Family(R.drawable.ic_family),
    FamilyFilled(R.drawable.ic_family_filled),
    FastForward(R.drawable.ic_fast_forward),
    FastForwardFilled(R.drawable.ic_fast_forward_filled),
    File(R.drawable.ic_file),
    FileFilled(R.drawable.ic_file_filled),
    FindLocation(R.drawable.ic_find_location),
    FindLocationFilled(R.drawable.ic_find_location_filled),
    Folder(R.drawable.ic_folder),
    FolderFilled(R.drawable.ic_folder_filled),
    Gaming(R.drawable.ic_gaming),
    GamingFilled(R.drawable.ic_gaming_filled),
    GasStation(R.drawable.ic_gas_station),
    GasStationFilled(R.drawable.ic_gas_station_filled),
    Gift(R.drawable.ic_gift),
    GiftFilled(R.drawable.ic_gift_filled),
    GlSquare(R.drawable.ic_gl_square),
    GlSquareFilled(R.drawable.ic_gl_square_filled),
    Graduation(R.drawable.ic_graduation),
    GraduationFilled(R.drawable.ic_graduation_filled),
    Greenlight(R.drawable.ic_greenlight),
    GreenlightFilled(R.drawable.ic_greenlight_filled),
    Heart(R.drawable.ic_heart),
    HeartFilled(R.drawable.ic_heart_filled),
    HelpSquare(R.drawable.ic_help_square),
    HelpSquareFilled(R.drawable.ic_help_square_filled),
    Home(R.drawable.ic_home),
    HomeFilled(R.drawable.ic_home_filled),
    Image(R.drawable.ic_image),
    ImageFilled(R.drawable.ic_image_filled),
    InfoCircle(R.drawable.ic_info_circle),
    InfoCircleFilled(R.drawable.ic_info_circle_filled),
    Invest(R.drawable.ic_invest),
    InvestFilled(R.drawable.ic_invest_filled),
    Laugh(R.drawable.ic_laugh),
    LaughFilled(R.drawable.ic_laugh_filled),
    Leave(R.drawable.ic_leave),
    LeaveFilled(R.drawable.ic_leave_filled),
    LightDarkFilled(R.drawable.ic_light_dark_filled),
    Lightbulb(R.drawable.ic_lightbulb),
    LightbulbFilled(R.drawable.ic_lightbulb_filled),
    LightbulbOn(R.drawable.ic_lightbulb_on),
    LightbulbOnFilled(R.drawable.ic_lightbulb_on_filled),
    Lightning(R.drawable.ic_lightning),
    LightningFilled(R.drawable.ic_lightning_filled),
    List(R.drawable.ic_list),
    ListFilled(R.drawable.ic_list_filled),
    Loading(R.drawable.ic_loading),
    Location(R.drawable.ic_location),
    LocationFilled(R.drawable.ic_location_filled),
    Lock(R.drawable.ic_lock),
    LockFilled(R.drawable.ic_lock_filled),
    LockUnlocked(R.drawable.ic_lock_unlocked),
    LogOut(R.drawable.ic_log_out),
    LogOutFilled(R.drawable.ic_log_out_filled),
    Map(R.drawable.ic_map),
    MapFilled(R.drawable.ic_map_filled),
    Message(R.drawable.ic_message),
    MessageFilled(R.drawable.ic_message_filled),
    MoneyBag(R.drawable.ic_money_bag),
    MoneyBagFilled(R.drawable.ic_money_bag_filled),
    MoneyStack(R.drawable.ic_money_stack),
    MoneyStackFilled(R.drawable.ic_money_stack_filled),
    Moon(R.drawable.ic_moon),
    MoonFilled(R.drawable.ic_moon_filled),
    More(R.drawable.ic_more),
    MoreFilled(R.drawable.ic_more_filled),
    MoveMoney(R.drawable.ic_move_money),
    MoveMoneyFilled(R.drawable.ic_move_money_filled),
    /**
     * Names follow the drawable names, so byName("ic-number-0-circle") becomes
     * "ic_number_0_circle" and resolves to Number0Circle.
     */
    Number0Circle(R.drawable.ic_number_0_circle),
    Number0CircleFilled(R.drawable.ic_number_0_circle_filled),
    Number0Square(R.drawable.ic_number_0_square),
    Number0SquareFilled(R.drawable.ic_number_0_square_filled),
    Number1Circle(R.drawable.ic_number_1_circle),
    Number1CircleFilled(R.drawable.ic_number_1_circle_filled),
    Number1Square(R.drawable.ic_number_1_square),
    Number1SquareFilled(R.drawable.ic_number_1_square_filled),
    Number2Circle(R.drawable.ic_number_2_circle),
    Number2CircleFilled(R.drawable.ic_number_2_circle_filled),
    Number2Square(R.drawable.ic_number_2_square),
    Number2SquareFilled(R.drawable.ic_number_2_square_filled),
    Number3Circle(R.drawable.ic_number_3_circle),
    Number3CircleFilled(R.drawable.ic_number_3_circle_filled),
    Number3Square(R.drawable.ic_number_3_square),
    Number3SquareFilled(R.drawable.ic_number_3_square_filled),
    Number4Circle(R.drawable.ic_number_4_circle),
    Number4CircleFilled(R.drawable.ic_number_4_circle_filled),
    Number4Square(R.drawable.ic_number_4_square),
    Number4SquareFilled(R.drawable.ic_number_4_square_filled),
    Number5Circle(R.drawable.ic_number_5_circle),
    Number5CircleFilled(R.drawable.ic_number_5_circle_filled),
    Number5Square(R.drawable.ic_number_5_square),
    Number5SquareFilled(R.drawable.ic_number_5_square_filled),
    Number6Circle(R.drawable.ic_number_6_circle),
    Number6CircleFilled(R.drawable.ic_number_6_circle_filled),
    Number6Square(R.drawable.ic_number_6_square),
    Number6SquareFilled(R.drawable.ic_number_6_square_filled),
    Number7Circle(R.drawable.ic_number_7_circle),
    Number7CircleFilled(R.drawable.ic_number_7_circle_filled),
    Number7Square(R.drawable.ic_number_7_square),
    Number7SquareFilled(R.drawable.ic_number_7_square_filled),
    Number8Circle(R.drawable.ic_number_8_circle),
    Number8CircleFilled(R.drawable.ic_number_8_circle_filled),
    Number8Square(R.drawable.ic_number_8_square),
    Number8SquareFilled(R.drawable.ic_number_8_square_filled),
    Number9Circle(R.drawable.ic_number_9_circle),
    Number9CircleFilled(R.drawable.ic_number_9_circle_filled),
    Number9Square(R.drawable.ic_number_9_square),
    Number9SquareFilled(R.drawable.ic_number_9_square_filled),
    Odometer(R.drawable.ic_odometer),
    OdometerFilled(R.drawable.ic_odometer_filled),
    Options(R.drawable.ic_options),
    OptionsFilled(R.drawable.ic_options_filled),
    ParentPaidInterest(R.drawable.ic_parent_paid_interest),
    ParentPaidInterestFilled(R.drawable.ic_parent_paid_interest_filled),
    Passenger(R.drawable.ic_passenger),
    PassengerFilled(R.drawable.ic_passenger_filled),
    Paw(R.drawable.ic_paw),
    PawFilled(R.drawable.ic_paw_filled),
    Pen(R.drawable.ic_pen),
    PenFilled(R.drawable.ic_pen_filled),
    People(R.drawable.ic_people),
    PeopleFilled(R.drawable.ic_people_filled),
    Person(R.drawable.ic_person),
    PersonAdd(R.drawable.ic_person_add),
    PersonAddFilled(R.drawable.ic_person_add_filled),
    PersonCheck(R.drawable.ic_person_check),
    PersonCheckFilled(R.drawable.ic_person_check_filled),
    PersonFilled(R.drawable.ic_person_filled),
    Phone(R.drawable.ic_phone),
    /**
     * Phone1 and PhoneFilled1 use their own drawables, separate from Phone and PhoneFilled, so
     * byName("ic-phone-1") resolves here and not to Phone.
     */
    Phone1(R.drawable.ic_phone_1),
    PhoneFilled(R.drawable.ic_phone_filled),
    PhoneFilled1(R.drawable.ic_phone_filled_1),
    PiggyBank(R.drawable.ic_piggy_bank),
    PiggyBankFilled(R.drawable.ic_piggy_bank_filled),
    Pizza(R.drawable.ic_pizza),
    PizzaFilled(R.drawable.ic_pizza_filled),
    Play(R.drawable.ic_play),
    PlayCircle(R.drawable.ic_play_circle),
    PlayCircleFilled(R.drawable.ic_play_circle_filled),
    PlayFilled(R.drawable.ic_play_filled),
    ProfileCircle(R.drawable.ic_profile_circle),
    ProfileCircleFilled(R.drawable.ic_profile_circle_filled),
    PushPin(R.drawable.ic_push_pin),
    PushPinFilled(R.drawable.ic_push_pin_filled),
    QrCode(R.drawable.ic_qr_code),
    QrCodeFilled(R.drawable.ic_qr_code_filled),
    Quotes(R.drawable.ic_quotes),
    QuotesFilled(R.drawable.ic_quotes_filled),
    Refresh(R.drawable.ic_refresh),
    RefreshFilled(R.drawable.ic_refresh_filled),
    Research(R.drawable.ic_research),
    ResearchFilled(R.drawable.ic_research_filled),
    RoundUp(R.drawable.ic_round_up),
    Route(R.drawable.ic_route),
    RouteFilled(R.drawable.ic_route_filled),
    Search(R.drawable.ic_search),
    SearchFilled(R.drawable.ic_search_filled),
    Send(R.drawable.ic_send),
    SendFilled(R.drawable.ic_send_filled),
    Settings(R.drawable.ic_settings),
    SettingsFilled(R.drawable.ic_settings_filled),
    Share(R.drawable.ic_share),
    ShareFilled(R.drawable.ic_share_filled),
    Shield(R.drawable.ic_shield),
    ShieldFilled(R.drawable.ic_shield_filled),
    Sort(R.drawable.ic_sort),
    SortFilled(R.drawable.ic_sort_filled),
    Sparkle(R.drawable.ic_sparkle),
    SparkleFilled(R.drawable.ic_sparkle_filled),
    Speed(R.drawable.ic_speed),
    SpeedFilled(R.drawable.ic_speed_filled),
    Stack(R.drawable.ic_stack),
    StackFilled(R.drawable.ic_stack_filled),
    Star(R.drawable.ic_star),
    StarFilled(R.drawable.ic_star_filled),
    StarFull(R.drawable.ic_star_full),
    StarFullFilled(R.drawable.ic_star_full_filled),
    StarHalf(R.drawable.ic_star_half),
    StarHalfFilled(R.drawable.ic_star_half_filled),
    SteeringWheel(R.drawable.ic_steering_wheel),
    SteeringWheelFilled(R.drawable.ic_steering_wheel_filled),
    Stop(R.drawable.ic_stop),
    StopFilled(R.drawable.ic_stop_filled),
    StopSign(R.drawable.ic_stop_sign),
    StopSignFilled(R.drawable.ic_stop_sign_filled),
    Store(R.drawable.ic_store),
    StoreFilled(R.drawable.ic_store_filled),
    Sun(R.drawable.ic_sun),
    SunFilled(R.drawable.ic_sun_filled),
    Target(R.drawable.ic_target),
    TargetFilled(R.drawable.ic_target_filled),
    ThumbsDown(R.drawable.ic_thumbs_down),
    ThumbsDownFilled(R.drawable.ic_thumbs_down_filled),
    ThumbsUp(R.drawable.ic_thumbs_up),
    ThumbsUpFilled(R.drawable.ic_thumbs_up_filled),
    TouchId(R.drawable.ic_touch_id),
    TouchIdFilled(R.drawable.ic_touch_id_filled),
    Trash(R.drawable.ic_trash),
    TrashFilled(R.drawable.ic_trash_filled),
    TriangleDown(R.drawable.ic_triangle_down),
    TriangleDownFilled(R.drawable.ic_triangle_down_filled),
    TriangleUp(R.drawable.ic_triangle_up),
    TriangleUpFilled(R.drawable.ic_triangle_up_filled),
    Trophy(R.drawable.ic_trophy),
    TrophyFilled(R.drawable.ic_trophy_filled),
    UnlockFilled(R.drawable.ic_unlock_filled),
    Wallet(R.drawable.ic_wallet),
    WalletFilled(R.drawable.ic_wallet_filled),
    X(R.drawable.ic_x),
    XCircle(R.drawable.ic_x_circle),
    XCircleFilled(R.drawable.ic_x_circle_filled),
    XFilled(R.drawable.ic_x_filled),
    /**
     * These come after XFilled, so IconsPreview shows them last rather than in alphabetical order.
     */
    SaleTag(R.drawable.ic_sale_tag),
    SaleTagFilled(R.drawable.ic_sale_tag_filled);

    /**
     * Looks up constants by resource id or by drawable name, without holding any state of its own.
     */
    companion object {
        /**
         * Reverse lookup from a drawable id to its constant. It returns null when no constant
         * carries that id, which includes an id that getIdentifier could not resolve.
         */
        fun byResId(@DrawableRes resId: Int): Icon? {
            // Scans linearly over all constants on every call. If two constants ever shared an id,
            // the one declared first would win.
            return values().firstOrNull { it.resId == resId }
        }

        /**
         * Resolves a drawable name such as "ic-arrow-down" to a constant. The name is taken as
         * given, so it must include the "ic" prefix: "ic-arrow-down" becomes "ic_arrow_down" and
         * gives ArrowDown, while "arrow-down" finds no drawable and gives the fallback. Because
         * this function is composable, it can only be called from composition.
         */
        @Composable
        fun byName(name: String, icon: Icon = Icon.AlertTriangle): Icon {
            // Reads the context here, outside remember, because a composition local cannot be read
            // inside the remember block.
            val context = LocalContext.current
            // Caches the result with name as the only key. A new fallback icon or a new context
            // with the same name does not trigger a new lookup until name changes.
            return remember(name) {
                // Hyphens become underscores because Android resource names cannot contain
                // hyphens. The lookup is limited to the drawable type in the app's own package.
                // getIdentifier returns 0 when nothing matches.
                val resId = context.resources.getIdentifier(name.replace("-", "_"), "drawable", context.packageName)
                // If the name matches no drawable, or matches a drawable that no constant uses,
                // the result falls back to icon, which is AlertTriangle by default.
                byResId(resId) ?: icon
            }
        }
    }

    /**
     * Draws this constant's drawable at a square size and always applies a tint filter. Xs, Sm and
     * Md are its only callers here, and each passes its own size and resolved tint.
     */
    @Composable
    private fun LocalIcon(
        size: Dp,
        tint: Color,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
    ) {
        // The tint is chosen in order: the tint argument if it is specified, else
        // LocalContentColor if it is specified, else Color.Magenta. Size is appended after the
        // caller's modifier, so it overrides any size set earlier in that chain.
        Image(
            modifier = modifier.size(size),
            painter = painterResource(id = resId),
            contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(tint
                .takeIf { it != Color.Unspecified }
                ?: LocalContentColor.current
                .takeIf { it != Color.Unspecified }
                ?: Color.Magenta
            )
        )
    }

    /**
     * Draws the icon at IconSizeXs (16 dp). Because tint defaults to LocalAssetColor, the full
     * precedence is: explicit tint, then LocalAssetColor, then LocalContentColor, then magenta.
     * Passing Color.Unspecified explicitly skips straight to LocalContentColor.
     */
    @Composable
    fun Xs(
        modifier: Modifier = Modifier,
        tint: Color = LocalAssetColor.current,
        contentDescription: String? = null,
    ) {
        // The size is fixed by the method chosen; callers cannot pass a different one.
        val size = IconSizeXs
        // Constants declared without a body share the enum class, so this is the enum's own simple
        // name for every icon, not the constant's name.
        val name = this.javaClass.simpleName
        // This local shadows the modifier parameter, so only the tagged chain reaches LocalIcon,
        // with the debuggableRender step placed before the size.
        val modifier = modifier.debuggableRender(name)
        // Arguments are passed by position, in the order LocalIcon declares them: size, tint,
        // modifier, description.
        LocalIcon(size, tint, modifier, contentDescription)
    }

    /**
     * Same path as Xs, at IconSizeSm (24 dp).
     */
    @Composable
    fun Sm(
        modifier: Modifier = Modifier,
        tint: Color = LocalAssetColor.current,
        contentDescription: String? = null,
    ) {
        val size = IconSizeSm
        val name = this.javaClass.simpleName
        val modifier = modifier.debuggableRender(name)
        LocalIcon(size, tint, modifier, contentDescription)
    }

    /**
     * Same path as Xs, at IconSizeMd (32 dp).
     */
    @Composable
    fun Md(
        modifier: Modifier = Modifier,
        tint: Color = LocalAssetColor.current,
        contentDescription: String? = null,
    ) {
        val size = IconSizeMd
        val name = this.javaClass.simpleName
        val modifier = modifier.debuggableRender(name)
        LocalIcon(size, tint, modifier, contentDescription)
    }
}


/**
 * Sizes for Xs, Sm and Md. Each icon is drawn square, so one value sets both width and height.
 */
val IconSizeXs = 16.dp
val IconSizeSm = 24.dp
val IconSizeMd = 32.dp

/**
 * Preview where only LocalContentColor is overridden, to cyan. The icon shows cyan only if
 * LocalAssetColor under GLUiTheme resolves to Unspecified; otherwise the asset color wins.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun LocalContentColorPreview() {
    GLUiTheme {
        // Provided inside GLUiTheme, so this value overrides whatever content color the theme
        // sets.
        CompositionLocalProvider(LocalContentColor provides Color.Cyan) {
            Icon.Calendar.Md()
        }
    }
}

/**
 * Preview where both locals are set. Md's default tint is LocalAssetColor (blue), which is
 * specified, so blue wins and cyan is never reached.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun LocalContentAndAssetColorPreview() {
    GLUiTheme {
        // Both values are provided together, so which one the icon shows depends only on the order
        // LocalIcon checks them, not on the order they are listed here.
        CompositionLocalProvider(
            LocalContentColor provides Color.Cyan,
            LocalAssetColor provides Color.Blue,
        ) {
            Icon.Calendar.Md()
        }
    }
}

/**
 * Preview where an explicit tint is given. Magenta is specified, so it is used directly and both
 * provided locals are ignored.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ContentAndAssetColorWithExplicitTintPreview() {
    GLUiTheme {
        CompositionLocalProvider(
            LocalContentColor provides Color.Cyan,
            LocalAssetColor provides Color.Blue,
        ) {
            // This magenta comes from the explicit tint, not from the fallback, so it looks the
            // same as the no-color case.
            Icon.Calendar.Md(tint = Color.Magenta)
        }
    }
}

/**
 * Preview with no overrides, so the color depends only on GLUiTheme. It turns magenta only when
 * both LocalAssetColor and LocalContentColor resolve to Unspecified.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun NoColorConfiguredMagentaPreview() {
    GLUiTheme {
        Icon.Calendar.Md()
    }
}

/**
 * Preview of the 24 dp size with an explicit blue tint, which bypasses both composition locals.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SmExplicitTintPreview() {
    GLUiTheme {
        Icon.Calendar.Sm(tint = Color.Blue)
    }
}

/**
 * Preview parameterized by IconPreviewDataProvider. It renders the calendar icon at the size named
 * in each data item.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
internal fun IconSizesPreview(
    @PreviewParameter(IconPreviewDataProvider::class) data: IconPreviewData,
) {
    GLUiTheme {
        // A size that matches none of the three branches renders nothing for that preview
        // instance.
        when (data.size) {
            IconSize.Xs -> Icon.Calendar.Xs()
            IconSize.Sm -> Icon.Calendar.Sm()
            IconSize.Md -> Icon.Calendar.Md()
            else -> Unit
        }
    }
}

/**
 * Renders every constant in declaration order, one row each: a name label followed by the icon at
 * all three sizes. All icons use the theme's default color, so any row drawn in magenta has no
 * asset or content color specified.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun IconsPreview() {
    GLUiTheme {
        // entries and values() both list every constant in the same order, so this lists the same
        // set that byResId searches.
        Icon.entries.forEach {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label uses the constant's own name, unlike the name passed to
                // debuggableRender in Xs, Sm and Md.
                Text(text = "${it.name}:", modifier = Modifier.padding(horizontal = 8.dp))
                it.Xs()
                it.Sm()
                it.Md()
                // Adds trailing space after the largest icon in each row.
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
