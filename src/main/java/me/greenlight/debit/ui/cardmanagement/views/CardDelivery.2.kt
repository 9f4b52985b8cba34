/*
 * Builds composable blocks that render MyCardList from card fixtures under three delivery
 * statuses: COMPLETED_CARD, ON_DELIVERY and FAILED_TO_DELIVER. Each odd-numbered value calls
 * MyCardList with a fixture list turned into an immutable list, a click handler that ignores its
 * id and status, a full-size modifier and no promo. Each even-numbered value places the value
 * before it on a Surface with the theme's screen surface color. lambda2 hands lambda1 to Surface
 * as its content parameter, while the later wrappers call their inner lambda from a trailing
 * block; both forms draw the same content.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.debit.util.DebitCardDTOFixtures
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Completed cards, built by multipleDeliveryCardInformation with argument 10.
 */
val lambda1 = @Composable { MyCardList(status = DeliveryStatus.COMPLETED_CARD, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformation(10).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda2 = @Composable { Surface(color = GLUiTheme.colors.screenSurface, content = lambda1) }

/**
 * Completed cards again, built by the various-API fixture with argument 1.
 */
val lambda3 = @Composable { MyCardList(status = DeliveryStatus.COMPLETED_CARD, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformationVariousAPI(1).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda4 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda3.invoke() } }

/**
 * Same as lambda3, but with argument 0, the smallest count used in this file.
 */
val lambda5 = @Composable { MyCardList(status = DeliveryStatus.COMPLETED_CARD, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformationVariousAPI(0).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda6 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda5.invoke() } }

/**
 * On-delivery status, with the same fixture call as lambda1, so only the status differs.
 */
val lambda7 = @Composable { MyCardList(status = DeliveryStatus.ON_DELIVERY, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformation(10).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda8 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda7.invoke() } }

/**
 * On-delivery status with the various-API fixture at argument 0.
 */
val lambda9 = @Composable { MyCardList(status = DeliveryStatus.ON_DELIVERY, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformationVariousAPI(0).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda10 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda9.invoke() } }

/**
 * On-delivery status with the various-API fixture at argument 3.
 */
val lambda11 = @Composable { MyCardList(status = DeliveryStatus.ON_DELIVERY, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformationVariousAPI(3).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda12 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda11.invoke() } }

/**
 * Failed-to-deliver status with the argument-10 fixture used by lambda1 and lambda7.
 */
val lambda13 = @Composable { MyCardList(status = DeliveryStatus.FAILED_TO_DELIVER, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformation(10).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda14 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda13.invoke() } }

/**
 * Failed-to-deliver status with the various-API fixture at argument 3, matching lambda11 except
 * for the status.
 */
val lambda15 = @Composable { MyCardList(status = DeliveryStatus.FAILED_TO_DELIVER, listItem = DebitCardDTOFixtures.multipleDeliveryCardInformationVariousAPI(3).toImmutableList(), onItemClicked = { id, status -> }, modifier = Modifier.fillMaxSize(), promoResponse = GlobalPromoResponse.NO_PROMO) }

val lambda16 = @Composable { Surface(color = GLUiTheme.colors.screenSurface) { lambda15.invoke() } }
