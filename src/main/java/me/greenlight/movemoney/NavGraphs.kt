/*
 * Declares the fixed set of money-flow navigation graphs, each with its own route string, a start
 * destination and the destinations reachable inside it. Each graph also lists its start
 * destination among its destinations, so the route lookup NavGraph builds covers the start screen
 * too. None of the graphs declares nested graphs; they all use the empty default. The lookup is
 * keyed by route, so the order of a destinations list has no effect unless two entries share a
 * route.
 */
package me.greenlight.movemoney

import me.greenlight.movemoney.destinations.AddMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.AddMoneyScreenDestination
import me.greenlight.movemoney.destinations.AddMoneySelectAccountScreenDestination
import me.greenlight.movemoney.destinations.ItemSelectionScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneySelectAccountScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneySelectAccountScreenDestination
import me.greenlight.movemoney.destinations.RequestReviewAddNoteScreenDestination
import me.greenlight.movemoney.destinations.RequestReviewAddPictureScreenDestination
import me.greenlight.movemoney.destinations.RequestReviewScreenDestination
import me.greenlight.movemoney.destinations.ScanQRCodeScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyScreenDestination
import me.greenlight.movemoney.destinations.SendMoneySelectAccountScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneySelectAccountScreenDestination

/**
 * All graphs are built together when the object is first accessed and are then shared as read-only
 * values.
 */
public object NavGraphs {

    /**
     * Add money has only amount entry and account selection; unlike the move, send, request and
     * transfer graphs, it has no note or picture screens.
     */
    val addMoney = NavGraph(
        route = "add_money",
        startRoute = AddMoneyScreenDestination,
        destinations = listOf(
            AddMoneyEnterAmountScreenDestination,
            AddMoneySelectAccountScreenDestination,
            AddMoneyScreenDestination
        )
    )
    /**
     * Move money holds the standard five screens: amount, account, note, picture and the start
     * screen.
     */
    val moveMoney = NavGraph(
        route = "move_money",
        startRoute = MoveMoneyScreenDestination,
        destinations = listOf(
            MoveMoneyEnterAmountScreenDestination,
            MoveMoneySelectAccountScreenDestination,
            MoveMoneyAddNoteScreenDestination,
            MoveMoneyAddPictureScreenDestination,
            MoveMoneyScreenDestination
        )
    )
    /**
     * Send money has the same five kinds of screen as move money, under its own destinations.
     */
    val sendMoney = NavGraph(
        route = "send_money",
        startRoute = SendMoneyScreenDestination,
        destinations = listOf(
            SendMoneyEnterAmountScreenDestination,
            SendMoneySelectAccountScreenDestination,
            SendMoneyAddNoteScreenDestination,
            SendMoneyAddPictureScreenDestination,
            SendMoneyScreenDestination
        )
    )
    /**
     * Request money is the only graph that also reaches item selection and QR code scanning, and
     * its start screen is not the last entry in its list.
     */
    val requestMoney = NavGraph(
        route = "request_money",
        startRoute = RequestMoneyScreenDestination,
        destinations = listOf(
            RequestMoneyEnterAmountScreenDestination,
            RequestMoneySelectAccountScreenDestination,
            RequestMoneyAddNoteScreenDestination,
            RequestMoneyAddPictureScreenDestination,
            RequestMoneyScreenDestination,
            ItemSelectionScreenDestination,
            ScanQRCodeScreenDestination
        )
    )
    /**
     * Request review has only note and picture screens besides its start screen, with no amount
     * entry or account selection.
     */
    val requestReview = NavGraph(
        route = "request_review",
        startRoute = RequestReviewScreenDestination,
        destinations = listOf(
            RequestReviewAddNoteScreenDestination,
            RequestReviewAddPictureScreenDestination,
            RequestReviewScreenDestination
        )
    )
    /**
     * Transfer money lists its select-account entry after the note and picture entries, which does
     * not change the route lookup.
     */
    val transferMoney = NavGraph(
        route = "transfer_money",
        startRoute = TransferMoneyScreenDestination,
        destinations = listOf(
            TransferMoneyEnterAmountScreenDestination,
            TransferMoneyAddNoteScreenDestination,
            TransferMoneyAddPictureScreenDestination,
            TransferMoneySelectAccountScreenDestination,
            TransferMoneyScreenDestination
        )
    )
}
