package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.invest.R

/**
 * Sample content for the screen's previews; the texts match the section previews beside it.
 */
internal fun previewContentData() = ContentData(
    title = "How it works",
    items = listOf(
        ContentItemData(icon = "icon", text = "Invest with no early withdrawal penalty"),
        ContentItemData(icon = "icon", text = "Invest for your child’s future"),
    ),
)

internal fun previewParentInvestForKidsWelcomeViewState(): ParentInvestForKidsWelcomeViewState =
    ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData(
        navBarData = NavBarData(title = "Invest for Kids", imageUrl = null),
        topImage = TopBannerData(icon = "icon", title = "Invest with no early withdrawal penalty"),
        animationId = R.raw.invest_header_animation,
        badge = BadgeData(label = "Pending", type = "default"),
        header = HeaderData(title = "Invest for Kids", subtitle = "Invest for your child’s future"),
        contentData = previewContentData(),
        disclaimer = DisclaimerData(text = "", linkLabel = "See Terms for details.", link = ""),
        actionLabel = "Get started",
    )
