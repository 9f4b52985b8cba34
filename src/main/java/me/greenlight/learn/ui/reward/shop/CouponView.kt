/*
 * Compose building blocks for coupon cards in the reward shop. There are three layouts: a vertical
 * card, a horizontal row and an expired row. The two image cards stack a pill-shaped medal badge
 * over a remote image inside a Box and are clickable through the caller's onClick. Text colour
 * comes from LocalContentColor, which each card sets through CompositionLocalProvider. The
 * previews at the end render each variant inside LearnComposeTheme, and two of them cover both
 * badge branches of the vertical card.
 */
package me.greenlight.learn.ui.reward.shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Renders a 142dp-wide card with the image on top and the name and quest below. The badge depends
 * only on completedTasks: with 0 it shows the greyscale medal and coupon_new, and totalTasks is
 * ignored. Any other value shows the coloured medal and coupon_tasks_completed filled with
 * completedTasks and totalTasks, so 1 and 14 give that string formatted with 1 and 14.
 */
@Composable
fun CouponVerticalItem(
    couponName: String,
    questName: String,
    completedTasks: Int,
    totalTasks: Int,
    image: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageContentDescription: String = "VerticalCoupon"
) {
    // Clickable sits on the whole Column, so the image, badge and texts form one tap target.
    Column(
        modifier = modifier
            .width(width = 142.dp)
            .clickable(onClick = onClick)
    ) {
        // The Box overlays the badge Row on the image, and clip rounds the grey background and the
        // image together.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFFE6E6E6)),
        ) {
            // FillHeight scales the image to the 112dp height, so its width follows the image's
            // aspect ratio within the 142dp box.
            Element.remoteImage(
                url = image,
                contentDescription = imageContentDescription,
                modifier = modifier
                    .fillMaxWidth()
                    .height(112.dp)
                    .width(142.dp),
                placeholder = painterResource(id = R.drawable.ic_coupon_sticker),
                contentScale = ContentScale.FillHeight
            )
            // Modifier order shapes the pill. The first 8dp padding insets it from the corner.
            // Border, height and background then draw on the inset area, and the last padding
            // spaces the medal and text inside. A 100dp corner radius is more than half the 26dp
            // height, so both ends come out fully round.
            Row(
                modifier = modifier
                    .padding(8.dp)
                    .border(
                        width = 1.dp,
                        color = Color.Black,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .height(26.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .align(alignment = Alignment.TopEnd),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(
                        id = if (completedTasks == 0)
                            R.drawable.ic_quest_medal_bw
                        else R.drawable.ic_quest_medal
                    ),
                    contentDescription = imageContentDescription
                )
                // A completedTasks of 0 selects the "new" label. Every other value, including a
                // negative one, goes to the formatted progress string.
                val text = if (completedTasks == 0)
                    stringResource(R.string.coupon_new)
                else stringResource(
                    R.string.coupon_tasks_completed,
                    completedTasks,
                    totalTasks
                )
                Element.Text.Title5(text = text)
            }
        }
        // Only the texts below the image get the onPrimary colour. The badge text above is outside
        // this provider and keeps the inherited colour.
        CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimary) {
            Element.Space.Vertical.Xs()
            // The name may wrap to two lines, while the quest name is cut to one.
            Element.Text.Title4(text = couponName, maxLines = 2)
            Element.Space.Vertical.Xs()
            Element.Text.Caption(text = questName, maxLines = 1)
        }
    }
}

/**
 * Lays out the image on the left and the reward details on the right, and the whole row is
 * clickable. Unlike the vertical card, the badge here is always the coloured medal with no text.
 * The expiration date string is passed unchanged into coupon_expires_date.
 */
@Composable
fun CouponHorizontalItem(
    rewardTitle: String,
    earningMethod: String,
    expirationDate: String,
    image: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageContentDescription: String = "HorizontalCoupon"
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.Top
    ) {
        // This provider wraps both the image box and the text column, so all texts in this row use
        // onPrimary.
        CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimary) {
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFF96D7FF)),
            ) {
                // FillWidth scales the image to the 142dp width, so its height follows the image's
                // aspect ratio within the 112dp box.
                Element.remoteImage(
                    url = image,
                    contentDescription = imageContentDescription,
                    modifier = modifier
                        .width(142.dp)
                        .height(112.dp),
                    placeholder = painterResource(id = R.drawable.ic_coupon_sticker),
                    contentScale = ContentScale.FillWidth
                )
                // The pill modifiers sit on the Image itself, because there is no text beside the
                // medal.
                Image(
                    modifier = modifier
                        .padding(8.dp)
                        .border(
                            width = 1.dp,
                            color = Color.Black,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .height(26.dp)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .align(alignment = Alignment.TopEnd),
                    painter = painterResource(id = R.drawable.ic_quest_medal),
                    contentDescription = imageContentDescription
                )
            }
            // The start padding from the spacing tokens separates the text column from the image.
            Column(
                modifier = modifier
                    .padding(start = GLUiTheme.spacing.sm)
            ) {
                Element.Text.Title4(text = rewardTitle)
                Element.Space.Vertical.Xs()
                Element.Text.Body2(text = earningMethod)
                Element.Space.Vertical.Md()
                Element.Text.Description(
                    text = stringResource(id = R.string.coupon_expires_date, expirationDate)
                )
            }
        }
    }
}

/**
 * Shows an expired coupon as a plain row with no image and no click handling.
 */
@Composable
fun CouponExpiredItem(
    rewardTitle: String,
    earningMethod: String,
    expiredDate: String,
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimary) {
        // SpaceBetween pushes the expired-date label to the far end, away from the title column.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Element.Text.Title4(text = rewardTitle)
                Element.Space.Vertical.Xs()
                Element.Text.Body2(text = earningMethod)
            }
            // expiredDate is inserted as-is into coupon_expired_date, so any formatting must
            // happen before the call.
            Element.Text.Description(
                text = stringResource(id = R.string.coupon_expired_date, expiredDate)
            )
        }
    }
}

/**
 * This preview is private, unlike the other previews in this file.
 */
@Preview(showSystemUi = true)
@Composable
private fun CouponExpiredItemPreview() {
    LearnComposeTheme {
        CouponExpiredItem(
            rewardTitle = "패스트푸드 음료 중 택1",
            earningMethod = "년방방 앱런칭 이벤트 참여",
            expiredDate = "2023.01.31"
        )
    }
}

/**
 * Uses completedTasks = 1 to exercise the progress-count branch of the badge.
 */
@Preview(showSystemUi = true)
@Composable
fun CouponVerticalItemPreview() {
    LearnComposeTheme {
        CouponVerticalItem(
            couponName = "스타벅스 아메리카노",
            questName = "노년방방 매일 출석 챌린지 2주완료!",
            completedTasks = 1,
            totalTasks = 14,
            image = "",
            onClick = {}
        )
    }
}

/**
 * Uses completedTasks = 0 to exercise the greyscale medal and the "new" label.
 */
@Preview(showSystemUi = true)
@Composable
fun CouponVerticalNewItemPreview() {
    LearnComposeTheme {
        CouponVerticalItem(
            couponName = "스타벅스 아메리카노",
            questName = "노년방방 매일 출석 챌린지 2주완료!",
            completedTasks = 0,
            totalTasks = 14,
            image = "",
            onClick = {}
        )
    }
}

/**
 * Previews the horizontal row with sample title, earning method and expiration text.
 */
@Preview(showSystemUi = true)
@Composable
fun CouponHorizontalItemPreview() {
    LearnComposeTheme {
        CouponHorizontalItem(
            rewardTitle = "패스트푸드 음료 중 택1",
            earningMethod = "년방방 앱런칭 이벤트 참여",
            expirationDate = "2023.01.31",
            image = "",
            onClick = {}
        )
    }
}
