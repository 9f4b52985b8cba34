package me.greenlight.domain.dashboard

import com.braze.events.ContentCardsUpdatedEvent
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.movemoney.v1.ChildSummary
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.social.domain.SocialProfileStatus

/**
 * The different data models for each of the cells that can show up on the dashboard of the app.
 */
sealed class DashboardDataModel {


    /**
     * The Model for a child's card.
     */
    data class ChildModel(
        val cardString: String,
        val childName: String,
        val childIndex: Int,
        val hisHerTheir: String,
        val userImage: String,
        val childCard: Card,
        val socialProfileStatus: SocialProfileStatus
    ) : DashboardDataModel()

    /**
     * The model that controls the family cash card. This contains the current credit card summary
     * if it is loaded
     */
    data class FamilyCashCard(
        val creditCardSummaryDashboardResponse: CreditCardSummaryDashboardResponse?,
        val creditAbtest: DashboardState.StartFamilyCashCardAbtestWording? = null,
        val error: Throwable? = null
    ) : DashboardDataModel()

    /**
     * The model that controls the children's balance summary. This contains the current child
     * summary or none if there are no children.
     */
    data class ChildrenBalanceSummaryModel(
        val childrenSummaries: List<ChildSummary> = listOf()
    ) : DashboardDataModel()

    /**
     * The model that controls the property data for the ChildAppCard.
     */
    data class ChildAppCardModel(val card: Card?) : DashboardDataModel()

    /**
     * The model that controls the property data for the ChildDashboardShareButtonModel.
     */
    data class ChildDashboardShareButtonModel(
        /** Does this user have a social profile enabled */
        val isSocialProfileEnabled: Boolean
    ) : DashboardDataModel()

    /**
     * The base class for all Braze Widgets.
     *
     * @property eventData The last data for the ContentCardsUpdatedEvent event trigger recorded for this widget.
     * @property location Which location on the app this widget will be shown.
     */
    sealed class BrazeWidgetDataModel(
        open val eventData: ContentCardsUpdatedEvent,
        open val location: ContentCardLocation
    ) : DashboardDataModel() {

        /**
         * To make use of the single content Card Braze Pattern.
         */
        data class BrazeSingleContentCardModel(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : BrazeWidgetDataModel(eventData, location)

        /**
         * To make use of the Braze ELO Carousel Pattern.
         */
        data class BrazeEloCarouselModel(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : BrazeWidgetDataModel(eventData, location)
    }
}
