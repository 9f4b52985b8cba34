/*
 * Part of the backend stand-in (Backend.kt): the families that the servers would hold, kept in memory. Each person is
 * the app's own legacy User with the secrets that only a server keeps (password, sessions, devices); the messages that
 * the servers would send by SMS or email land in the outbox.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.data.di.DataModule
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.core.data.tasks.TaskDayOfWeekResponse
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.SafetyLocationResponse
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.actions.ProfileUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.riskdata.api.RiskDataRequest
import me.greenlight.safety.drivinginsights.data.model.TripResponse
import me.greenlight.safety.profile.data.OnboardingStatusDto
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.profile.data.ProductStateDto
import me.greenlight.safety.profile.data.ProductStatusDto
import me.greenlight.safety.profile.data.SafetyProfileDto
import me.greenlight.safety.profile.data.UserPreferencesDto
import me.greenlight.ssg.save.roundups.data.roundups.ActiveAllocation

class Person(
    var user: User,
    var password: String,
    /** Sign-in from a device that this person hasn't used asks for a one-time code. */
    val verifyNewDevices: Boolean,
) {
    val devices = mutableSetOf<String>()
    /** The address of the person's avatar image once one is uploaded. */
    var avatar: String? = null
    /** The money in the person's account: a parent's wallet, a child's spend account. */
    var balance: BigDecimal = BigDecimal.ZERO
    /** What the servers ask of this person or tell them (to-dos, notifications), newest first (family.json seeds some). */
    val actions = mutableListOf<UserActionResponse>()
    /** Notifications: the push tokens of this person's devices, as the app subscribes and unsubscribes them. */
    val pushTokens = mutableSetOf<String>()
    /** Onboarding: the custom to-dos that the registration leaves the person (the first app open's tour), until done. */
    val customActions = mutableListOf<ProfileUserActionResponse>()
    /** Home (HomeRoutes): the early-life onboarding's steps on a new parent's home (send the kids their first money), until the app completes each. */
    val onboarding = mutableListOf<me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse>()
    /** Home (HomeRoutes): whether the person has seen the welcome to the app's bottom-tab home (a personalization trait). */
    var experiencedAppRefresh = false
    /** Onboarding: the person's identity check (KYC): null until checked, then "partial" (KBA questions asked), "pass" or "fail". */
    var identityStatus: String? = null
    /** Learn (Level Up): what the person learned and earned (LearnRoutes). */
    val learning = Learning()
    val id: Int get() = user.id
    // Debit cards (CardRoutes.kt): the card processor's side of a child's card; the app's side is user.card.
    var debitCard: DebitCard? = null

    // Safety and location:
    /** Where the person's phone last told the safety service it was; none until it shares a location. */
    var location: SafetyLocationResponse? = null
    /** The drives that the crash-detection SDK recorded on the person's phone, newest first (driving reports). */
    val trips = mutableListOf<TripResponse>()

    // Investing (InvestRoutes.kt): the invest profile and the brokerage account.
    var investing = Investor()
    // Referrals (ReferralRoutes.kt):
    /** The friends whom the person invited, oldest first. */
    val referrals = mutableListOf<Referral>()
}


class Family(val uid: String, var plan: FamilyPlanType, val since: Date, val members: MutableList<Person>) {
    val parents: List<Person> get() = members.filter { it.user.role != Role.CHILD }
    val children: List<Person> get() = members.filter { it.user.role == Role.CHILD }
    /** The chores that the parents gave the children (family.json seeds some). */
    val chores = mutableListOf<Chore>()
    /** The debit cards and bank accounts that the family has linked to fund the wallet; none at first. */
    val debitAccounts = mutableListOf<DebitAccountInfo>()
    val achAccounts = mutableListOf<AchAccountInfo>()
    /** Plans (PlanRoutes): the cheaper plan that the family changes to at its next billing date, if one is chosen. */
    var pendingPlan: FamilyPlanType? = null
    /** Plans (PlanRoutes): why the family closed its account (reason and sub-reason; "pause" for a pause), and the fee-free months it took to stay. */
    var closed: Pair<String, String>? = null
    var freeMonths = 0
    /** Plans (PlanRoutes): the upsell offers (growth placements) that a parent dismissed, by the offer's id. */
    val dismissedUpsells = mutableSetOf<String>()
    // Funding sources (FundingRoutes): the linked accounts that the parent who added them keeps private, and the two
    // small deposits sent to each bank account that waits for its verification.
    val privateSources = mutableSetOf<Int>()
    val microDeposits = mutableMapOf<Int, List<BigDecimal>>()
    // Auto-funding (FundingRoutes): the family's auto-funding preferences by type (allowance, investments), on or off, and the
    // wallet's auto-reloads (monthly "autofill", low-balance "refill"), none until a parent sets one up; the source that
    // funds them as a parent chose it ("ach" or "debit" and the account's id; the default bank and card until then).
    val autoFundingPreferences = mutableMapOf<String, Boolean>()
    var autoFundingSource: Pair<String, Int>? = null
    val autoPays = mutableListOf<me.greenlight.platform.core.data.funding.autofunding.AutoPayResponse>()
    // Money movement (MoneyRoutes): the money that parents loaded into their wallets from a bank, the money sent within
    // the family with its note and picture, oldest first, and the pictures uploaded for those notes (null until uploaded;
    // the server reads bodies as text, so a picture is kept as its text).
    val walletLoads = mutableListOf<WalletLoad>()
    val transfers = mutableListOf<Transfer>()
    /** The money that a child's own accounts moved between them (spend, a savings goal, giving), oldest first (InvestRoutes). */
    val childMoves = mutableListOf<me.greenlight.platform.core.data.movefunds.MoveFundsBody>()
    val noteImages = mutableMapOf<String, String?>()
    /** The children's requests for money from a parent, with the parent's answer once given. */
    val moneyRequests = mutableListOf<MoneyRequest>()
    /** Money that parents withdrew from their wallets to a bank account (pending: on its way to the bank). */
    val withdrawals = mutableListOf<WalletLoad>()
    /** P2P (MoneyRoutes): the payments that people outside the family sent to a child's pay link, each waiting for a parent. */
    val payLinkPayments = mutableListOf<PayLinkPayment>()
    /** P2P (MoneyRoutes): the children's pay links (social profiles) by the child's id, each on or off; none until asked for. */
    val payLinks = mutableMapOf<Int, Boolean>()
    // Earn (allowance, chores and jobs): each child's allowance by the child's id, as the rules service answers it; none at first.
    val allowances = mutableMapOf<Int, AllowanceResponse>()
    // Credit (CreditRoutes.kt): the family's credit card application as the applicant filled it in, and its decision.
    var creditApplication: me.greenlight.platform.core.data.credit.application.CreditApplicationResponseDTO? = null
    /** Credit: the family's credit account, opened when the approved offer is accepted, and the parent's card. */
    var creditAccount: me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO? = null
    var creditCard: me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO? = null
    /** Credit: the expiration printed on the parent's card (MMyy), which its activation must give. */
    var creditCardExpiry: String? = null
    /** Credit: the devices whose wallet the card's provisioning data went to (push provisioning); none until the first. */
    var creditCardWallets: Set<String>? = null
    /** Credit: the account's alerts (purchases, payments, statements), all on when the account opens. */
    var creditAlerts: me.greenlight.platform.core.data.credit.account.CreditPushNotificationPreferencesDTO? = null
    /** Credit: the account's autopay, if it is set up. */
    var creditAutoPay: me.greenlight.platform.core.data.credit.autopay.AutoPayDTO? = null
    /** Credit: the account's closed statements, newest first. */
    val creditStatements = mutableListOf<me.greenlight.platform.core.data.statement.StatementDocumentDTO>()
    /** Credit: the payment scheduled for the due date, if one is. */
    var creditScheduledPayment: me.greenlight.platform.core.data.credit.PaymentDTO? = null
    /** Credit: the purchases, refunds and payments on the account's cards, pending and posted, each with its details. */
    val creditTransactions = mutableListOf<me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponseDTO>()
    /** Credit: the authorized users added to the account (the holder is not among them), each with its spend limit (velocity control). */
    val creditUsers = mutableListOf<me.greenlight.platform.core.data.credit.account.CreditUserResponseDTO>()
    /** Credit: the account's cash rewards, earned (accruals) and redeemed, newest first, and the fund that new rewards auto-invest in, if one is chosen. */
    val creditRewards = mutableListOf<me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntryDTO>()
    var creditAutoInvestSymbol: String? = null
    // Spend, save and give (SpendRoutes, SaveRoutes): the spend controls on the children's spending, their savings goals,
    // and the money that each child keeps to give, by the child's id (MoneyRoutes moves money into and out of both).
    val spendControls = mutableListOf<SpendControl>()
    /** Spend: the spend policy preferences of each child (spend flexibility), by the child's id; none set means off. */
    val spendPreferences = mutableMapOf<Int, MutableMap<String, Boolean>>()
    val savingsGoals = mutableListOf<SavingsGoal>()
    val givingBalances = mutableMapOf<Int, BigDecimal>()
    /** Save: the money in each child's savings outside his goals (his round-ups to his Save rule), by the child's id. */
    val savingsBalances = mutableMapOf<Int, BigDecimal>()
    /** Save: the savings rewards paid on the children's savings, oldest first. */
    val savingsRewards = mutableListOf<SavingsReward>()
    /** Save: the cash back paid on the children's card purchases into their savings, oldest first. */
    val cashBack = mutableListOf<SavingsReward>()
    /** Save: the interest (percent a year) that the parents pay on each child's savings, and whether it is auto-funded, by the child's id. */
    val interestRates = mutableMapOf<Int, BigDecimal>()
    val interestAutoFunded = mutableSetOf<Int>()
    /** Save: each child's round-ups (ASK, ALWAYS or NEVER) and the savings or goal that they go to, by the child's id. */
    val roundUps = mutableMapOf<Int, ActiveAllocation>()
    val roundUpStatus = mutableMapOf<Int, String>()
    /** Gift: the family's prepaid credit toward its plan, from the prepaid subscription gifts that it redeemed. */
    var prepaidCredit: BigDecimal = BigDecimal.ZERO
    // Partners: the affiliation codes of the partners through which the family holds its plan, none
    // until a partner's plan change page affiliates it.
    val affiliatedPartners = mutableListOf<String>()
    /** Home (HomeRoutes): the partners whose promotion a parent verified (the partner's check of the parent's work email). */
    val verifiedPromotions = mutableSetOf<String>()
    // Safety and location: the places that the family gets alerts for, each with whose arrivals and
    // departures it tells about.
    val placeAlerts = mutableListOf<PlaceAlert>()
}

/** Give (SaveRoutes): a charity, the cause it works for, and its page. */
class Charity(val name: String, val cause: String, val url: String)

/** Save (SaveRoutes): a savings reward paid to a child on the day given (yyyy-mm-dd). */
class SavingsReward(@SerializedName("child_id") val childId: Int, val amount: BigDecimal, val date: String)

/** Save (SaveRoutes): a child's savings goal, with the money saved toward its target. */
class SavingsGoal(
    val id: String,
    @SerializedName("child_id") val childId: Int,
    var name: String,
    var target: BigDecimal,
    var balance: BigDecimal,
)

/** Spend (SpendRoutes): money of a child that may be spent only at one store or on one category of stores. */
class SpendControl(
    val id: String,
    @SerializedName("child_id") val childId: Int,
    var title: String,
    @SerializedName("merchant_name") val merchantName: String?,
    @SerializedName("category_type") val categoryType: String?,
    var balance: BigDecimal,
) {
    /** What happens to the money left when the control ends (a ReturnChangePolicy; none set keeps it in the spend account). */
    var returnChangePolicy: String? = null
    /** The control's switches (PULL_OVERAGES, PAY_AT_PUMP) that a parent turned on or off; none set is off. */
    var switches: MutableMap<String, Boolean>? = null
}

/** Debit cards (CardRoutes.kt): what the card processor keeps of a child's card: the codes printed on it, its lock and PIN. */
class DebitCard(val cvv: String, val expiry: String, var locked: Boolean, var pin: String?) {
    /** The PIN page that the app opened last (its token), and the PIN typed there until the app commits it. */
    var pinToken: String? = null
    var stagedPin: String? = null
    /** For a card ordered through the card-order pages: why, where it ships and how. */
    var orderReason: String? = null
    var shipTo: String? = null
    var shipping: String? = null
    /** A custom card's photo, as the card-order pages took it. */
    var photo: ByteArray? = null
    /** The wallets that the card's provisioning data went to (push provisioning); none until the first. */
    var wallets: Set<String>? = null
    /** P11: the nonce that the last eligibility check gave the card, which its provisioning to Google Wallet must bring back. */
    var p11Nonce: String? = null
    /** Whether a contactless card was ordered to replace it (the contactless upgrade). */
    var contactlessOrdered: Boolean? = null
    // Spend: whether a parent lets the card be used from payment apps.
    var paymentApps: Boolean = false
}

/** A child's request for money from a parent: pending until the parent approves or declines it, with a note either way. */
class MoneyRequest(val id: Int, val childId: Int, val parentId: Int, val amount: BigDecimal, val note: String?, val imageUuid: String?) {
    var status = "PENDING"
    var answer: String? = null
}

/** P2P: a payment to a child's pay link from someone outside the family, with its comment; it waits for a parent's review. */
class PayLinkPayment(val id: String, @SerializedName("child_id") val childId: Int, val sender: String, val amount: BigDecimal, val comment: String) {
    var review = "PENDING_APPROVAL"
}

/** Money sent from one member's account to another's, with the sender's note and the uuid of its picture. */
class Transfer(val fromId: Int, val toId: Int, val amount: BigDecimal, val note: String?, val imageUuid: String?)

/** Money loaded into a parent's wallet from a linked bank account: at once, or still pending as a standard transfer. */
class WalletLoad(val parentId: Int, val bankId: Int, val amount: BigDecimal, val pending: Boolean)

/**
 * A chore of one child: its title, how often it comes back, and whether it is done. A paid job (Earn) has an amount; once
 * the child has done it, it waits for the parent to pay it.
 */
class Chore(val id: String, val childId: Int, var title: String, var frequency: TaskFrequencyResponse, var done: Boolean) {
    // Earn (chores and jobs): what the parent wrote, the days it comes back on, and a job's reward and payment.
    var description = ""
    var startDate: LocalDate = LocalDate.now()
    var dueDate: LocalDate? = null
    var daysOfWeek = listOf<TaskDayOfWeekResponse>()
    var daysOfMonth = listOf<Int>()
    var amount: BigDecimal? = null
    var paid = false
}

/** A teen's invitation of a parent (onboarding): who is asked, and the teen's names as the parent will see them. */
class ParentInvite(val phoneNumber: String, val email: String?, val childFirstName: String, val childLastName: String)

/** What the servers would have sent: an SMS or a voice call with a code, or an email with a link. */
class Message(val to: String, val code: String?, val link: String?)

class Families(val families: MutableList<Family>) {

    /** The app's own JSON setup for its REST models. */
    val gson: Gson = DataModule().provideGson().create()

    val outbox = mutableListOf<Message>()
    /** The banks that the servers know, by routing number (family.json's "banks"; FundingRoutes). */
    val banks = mutableMapOf<String, String>()
    /** The members' safety profiles (the safety service's; SafetyRoutes creates and patches them). */
    val safetyProfiles = mutableListOf<SafetyProfileDto>()
    /** Safety and location: each member's safety settings (SafetyRoutes gives the defaults at setup and patches them). */
    val safetySettings = mutableMapOf<Person, SafetySettingsResponse>()
    /** Safety and location: the emergency events (SOS, crashes) that members raised, with their family. */
    val emergencyEvents = mutableListOf<Pair<Family, SafetyEmergencyEventResponse>>()
    /** Safety and location: the parents' requests for a member's current location, by id (SafetyRoutes). */
    val locationRequests = mutableMapOf<String, LocationRequest>()
    /** The pushes that the servers sent, each to a person's phones with its data (a location request's). */
    val pushes = mutableListOf<Pair<Person, Map<String, String>>>()
    /** Safety and location: the identity theft protection enrolment page that each parent was given, by parent. */
    val identityEnrollments = mutableMapOf<Person, String>()
    /** The device data that the app sent to the risk service, by its risk id. */
    val riskReports = mutableMapOf<String, RiskDataRequest>()
    /** The card and bank processors that the servers work with, and whether each is up (VendorsStatusManager's names). */
    val vendors = VendorsStatusManager.Vendor.values().associateTo(mutableMapOf()) { it.value to true }
    /** Sign-up (onboarding): the phone that a device confirmed with a code and no account holds, by the confirmation's access token. */
    val verifiedPhones = mutableMapOf<String, String>()
    /** Sign-up (onboarding): the parents that a teen invited to finish the family's sign-up, by the teen. */
    val parentInvites = mutableMapOf<Person, ParentInvite>()
    /** Plans (PlanRoutes, the registration): the plans that a family can be on, with their monthly fees (family.json). */
    var pricingPlans: List<PricingPlan> = emptyList()
    /** Give (SaveRoutes): the charities that children can give to, each with its cause and its page (family.json). */
    var charities: List<Charity> = emptyList()
    /** Spend (SpendRoutes): the stores and store categories that a parent finds by name to add a spend control (family.json). */
    var stores: List<String> = emptyList()
    var storeCategories: List<String> = emptyList()
    /**
     * Gift (GiftRoutes): the cash gifts that friends of the families bought, by their codes (family.json); one that a child
     * claimed waits for a parent's approval (claimed by the child, no claimed date), one redeemed has its claimed date.
     */
    val gifts = mutableListOf<Gift>()
    /** Gift (GiftRoutes): the prepaid subscription codes not yet redeemed, with the credit each gives (family.json). */
    val prepaidCodes = mutableMapOf<String, BigDecimal>()
    private val accessTokens = mutableMapOf<String, Person>()
    private val refreshTokens = mutableMapOf<String, Person>()

    val people: List<Person> get() = families.flatMap { it.members }

    fun familyOf(person: Person): Family = families.first { person in it.members }

    /** Sign-up: a new person (the next free id) in a family of their own, with no plan yet; [user] makes their user from the id and family. */
    fun newFamily(password: String, user: (id: Int, familyUid: String) -> User): Person {
        val id = people.maxOf { it.id } + 1
        val uid = "family-${UUID.randomUUID()}"
        return Person(user(id, uid), password, verifyNewDevices = false).also { families += Family(uid, FamilyPlanType.UNKNOWN, Date(), mutableListOf(it)) }
    }

    /** A username or an email as typed (any case), or the last ten digits of a phone number. */
    fun personWithCredentials(credentials: String): Person? {
        val digits = credentials.filter { it.isDigit() }
        return people.firstOrNull { person ->
            person.user.username.equals(credentials, ignoreCase = true) ||
                person.user.email.equals(credentials, ignoreCase = true) ||
                (digits.length == 10 && person.user.phoneNumber?.filter { it.isDigit() }?.takeLast(10) == digits)
        }
    }

    fun personWithToken(token: String): Person? = accessTokens[token]

    /** A new session: the access and refresh tokens of this person on one device. */
    fun signIn(person: Person, deviceId: String): Pair<String, String> {
        person.devices += deviceId
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = person
        refreshTokens[refresh] = person
        return access to refresh
    }

    /** The refresh token is used up; the person gets a new session, or null for a token that isn't known. */
    fun refresh(refreshToken: String, deviceId: String): Pair<String, String>? =
        refreshTokens.remove(refreshToken)?.let { signIn(it, deviceId) }

    /** Ends every session of this person (a new password, or a sign-out). */
    fun signOutEverywhere(person: Person) {
        accessTokens.values.removeAll { it === person }
        refreshTokens.values.removeAll { it === person }
    }

    fun signOut(token: String) {
        accessTokens.remove(token)
    }

    /** The user as the app reads it: a parent with the family's children and the other guardians as approvers, a child with the parents as approvers. */
    fun userView(person: Person): User {
        val family = familyOf(person)
        return if (person.user.role != Role.CHILD) {
            person.user.copy(children = family.children.map { it.user }, approvers = family.parents.filter { it !== person }.map { it.user.copy(children = null) })
        } else {
            person.user.copy(approvers = family.parents.map { it.user.copy(children = null) })
        }
    }

    fun userJson(person: Person): JsonObject = gson.toJsonTree(userView(person)).asJsonObject

    fun newCode(): String = (1..6).map { Random.nextInt(10) }.joinToString("")

    private class Seed(
        val families: List<SeedFamily>,
        @SerializedName("pricing_plans") val pricingPlans: List<PricingPlan>?,
        val banks: Map<String, String>?,
        /** Give: the charities that the children can give to. */
        val charities: List<Charity>?,
        /** Spend: the stores and store categories that parents find by name. */
        val stores: List<String>?,
        @SerializedName("store_categories") val storeCategories: List<String>?,
        val gifts: List<Gift>?,
        @SerializedName("prepaid_codes") val prepaidCodes: Map<String, BigDecimal>?,
    )
    private class SeedFamily(
        @SerializedName("family_uid") val familyUid: String,
        val plan: FamilyPlanType,
        val members: List<SeedMember>,
        val chores: List<SeedChore>?,
        // Funding sources (FundingRoutes): the linked bank accounts and debit cards.
        @SerializedName("ach_accounts") val achAccounts: List<AchAccountInfo>?,
        @SerializedName("debit_accounts") val debitAccounts: List<DebitAccountInfo>?,
        // Money movement (MoneyRoutes): the children's requests for money that wait for a parent.
        @SerializedName("money_requests") val moneyRequests: List<SeedMoneyRequest>?,
        /** P2P: the pay-link payments that wait for a parent. */
        @SerializedName("paylink_payments") val payLinkPayments: List<PayLinkPayment>?,
        /** Earn: the children's allowances by child id, as the rules service answers them. */
        val allowances: Map<Int, AllowanceResponse>?,
        // Spend, save and give: the children's spend controls.
        @SerializedName("spend_controls") val spendControls: List<SpendControl>?,
        @SerializedName("savings_goals") val savingsGoals: List<SavingsGoal>?,
        @SerializedName("giving_balances") val givingBalances: Map<Int, BigDecimal>?,
        @SerializedName("savings_rewards") val savingsRewards: List<SavingsReward>?,
        @SerializedName("cash_back") val cashBack: List<SavingsReward>?,
        /** Safety and location: the family's place alerts. */
        @SerializedName("place_alerts") val placeAlerts: List<PlaceAlert>?,
        /** Credit (CreditRoutes.kt): a family credit card that the family already holds. */
        val credit: SeedCredit?,
    )
    /** Credit: the accepted application, the account and the holder's card (with the expiration printed on it), its authorized users, transactions, statements and cash back. */
    private class SeedCredit(
        val application: me.greenlight.platform.core.data.credit.application.CreditApplicationResponseDTO?,
        val account: me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO?,
        val card: me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO?,
        @SerializedName("card_expiry") val cardExpiry: String?,
        val users: List<me.greenlight.platform.core.data.credit.account.CreditUserResponseDTO>?,
        val transactions: List<me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponseDTO>?,
        val statements: List<me.greenlight.platform.core.data.statement.StatementDocumentDTO>?,
        val rewards: List<me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntryDTO>?,
    )
    private class SeedMoneyRequest(
        val id: Int,
        @SerializedName("child_id") val childId: Int,
        @SerializedName("parent_id") val parentId: Int,
        val amount: BigDecimal,
        val note: String?,
    )
    private class SeedChore(
        val id: String,
        @SerializedName("child_id") val childId: Int,
        val title: String,
        val frequency: TaskFrequencyResponse,
        /** A paid job's reward (Earn). */
        val amount: BigDecimal?,
        /** The days a weekly chore comes back on. */
        @SerializedName("days_of_week") val daysOfWeek: List<TaskDayOfWeekResponse>?,
    )
    private class SeedMember(
        val password: String,
        @SerializedName("verify_new_devices") val verifyNewDevices: Boolean,
        val balance: BigDecimal?,
        val user: User,
        @SerializedName("debit_card") val debitCard: DebitCard?,
        /** Home and notifications: the person's to-dos and notifications at the start. */
        val actions: List<UserActionResponse>?,
        val learning: SeedLearning?,
        val safety: SeedSafety?,
        /** Investing (InvestRoutes.kt): the member's invest profile and account. */
        val investing: Investor?,
        /** Referrals: the friends whom the member invited. */
        val referrals: List<Referral>?,
    )
    /** Learn (Level Up): what a member learned and earned before (lessons of learn.json with their stars). */
    private class SeedLearning(val xps: Int, val coins: Int, val completed: List<SeedCompletion>?)
    private class SeedCompletion(@SerializedName("lesson_id") val lessonId: String, val stars: Int)
    /** Safety and location: the safety products that the member's own phone has set up, and where it last was. */
    private class SeedSafety(val active: List<String>, val location: SeedLocation?, val trips: List<TripResponse>?)
    private class SeedLocation(val lat: Double, val long: Double, val accuracy: Double)

    companion object {
        fun load(file: File): Families {
            val seed = DataModule().provideGson().create().fromJson(file.readText(), Seed::class.java)
            return Families(seed.families.mapTo(mutableListOf()) { family ->
                Family(family.familyUid, family.plan, Date(), family.members.mapTo(mutableListOf()) {
                    Person(it.user.copy(familyUid = family.familyUid), it.password, it.verifyNewDevices).apply {
                        balance = it.balance ?: BigDecimal.ZERO
                        debitCard = it.debitCard
                        it.investing?.let { seed -> investing = seed }
                        actions += it.actions.orEmpty()
                        referrals += it.referrals.orEmpty()
                        it.learning?.let { seed ->
                            learning.xps = seed.xps
                            learning.coins = seed.coins
                            seed.completed.orEmpty().forEach { done ->
                                learning.completions[done.lessonId] = Completion(done.lessonId, done.stars / 3.0, done.stars, 0, 0, Date())
                            }
                        }
                    }
                }).apply {
                    family.chores.orEmpty().mapTo(chores) { Chore(it.id, it.childId, it.title, it.frequency, false).apply { amount = it.amount; daysOfWeek = it.daysOfWeek.orEmpty() } }
                    achAccounts += family.achAccounts.orEmpty()
                    debitAccounts += family.debitAccounts.orEmpty()
                    family.allowances?.let { allowances += it }
                    spendControls += family.spendControls.orEmpty()
                    savingsGoals += family.savingsGoals.orEmpty()
                    givingBalances += family.givingBalances.orEmpty()
                    savingsRewards += family.savingsRewards.orEmpty()
                    cashBack += family.cashBack.orEmpty()
                    placeAlerts += family.placeAlerts.orEmpty()
                    family.credit?.let {
                        creditApplication = it.application; creditAccount = it.account; creditCard = it.card; creditCardExpiry = it.cardExpiry
                        creditUsers += it.users.orEmpty(); creditTransactions += it.transactions.orEmpty()
                        creditStatements += it.statements.orEmpty(); creditRewards += it.rewards.orEmpty()
                    }
                    family.moneyRequests.orEmpty().mapTo(moneyRequests) { MoneyRequest(it.id, it.childId, it.parentId, it.amount, it.note, null) }
                    family.payLinkPayments.orEmpty().mapTo(payLinkPayments) { PayLinkPayment(it.id, it.childId, it.sender, it.amount, it.comment) }
                }
            }).apply {
                pricingPlans = seed.pricingPlans.orEmpty()
                banks += seed.banks.orEmpty()
                charities = seed.charities.orEmpty()
                stores = seed.stores.orEmpty()
                storeCategories = seed.storeCategories.orEmpty()
                gifts += seed.gifts.orEmpty()
                prepaidCodes += seed.prepaidCodes.orEmpty()
                seed.families.forEach { family -> family.members.forEach { seedSafety(family.familyUid, it) } }
            }
        }

        /** The seeded member's safety profile (each product active or pending) and last location. */
        private fun Families.seedSafety(familyUid: String, member: SeedMember) {
            val safety = member.safety ?: return
            val now = java.time.Instant.now().toString()
            fun state(product: String) = ProductStateDto(if (product in safety.active) "active" else "pending", emptyList())
            val products = ProductStatusDto(
                state("sos"), state("crashDetection"), state("familyLocationSharing"), state("drivingInsights"),
                state("phoneProtection"), state("purchaseProtection"), state("identityProtection"),
            )
            safetyProfiles += SafetyProfileDto(
                "profile-${member.user.id}", member.user.id.toString(), familyUid, UserPreferencesDto(emptyList()), products,
                emptyList(), now, now, OnboardingStatusDto(null, null, null, null, null, null, null),
            )
            people.first { it.id == member.user.id }.location = safety.location?.let {
                SafetyLocationResponse(it.lat, it.long, it.accuracy, true, now, "good")
            }
            people.first { it.id == member.user.id }.trips += safety.trips.orEmpty()
        }
    }
}
