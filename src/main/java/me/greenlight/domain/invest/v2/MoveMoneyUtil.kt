/*
 * Converts values back and forth between two parallel model layers of the move-money flow: the
 * movemoney.v1 and platform.refresh types on one side, and the invest.moneymove, invest.enums and
 * invest.dependencies types on the other. Enum conversions use an exhaustive when that matches
 * constants by name, and data conversions rebuild the target type by passing the source fields to
 * its constructor by position. Nested values go through the other converters in this file: an
 * order's asset, market data and frequency each have their own function, and frequencies use
 * private converters for weekday and day-of-month values. The frequency converters write
 * fineTunedValue onto the target enum entry, and an enum entry is a single shared instance.
 */
package me.greenlight.domain.invest.v2

import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.moneymove.Account
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.InvestOrder
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.movemoney.v1.AssetMarketData
import me.greenlight.movemoney.v1.PendingTradeOrder
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.platform.refresh.invest.MonthlyValues
import me.greenlight.platform.refresh.invest.WeeklyValues

/**
 * Maps each mode to the constant of the same name in the invest enum. The when has no else and is
 * used as a value, so a new constant in the source enum will not compile until it gets a branch
 * here.
 */
fun me.greenlight.movemoney.v1.model.MoveMoneyMode.toInvestMoveMoneyMode(): MoveMoneyMode{
    return when(this){
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE -> MoveMoneyMode.PARENT_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.FUND_PARENT_WALLET_MODE -> MoveMoneyMode.FUND_PARENT_WALLET_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE -> MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE_NOTIFICATION -> MoveMoneyMode.PARENT_MODE_NOTIFICATION
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE -> MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE -> MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE -> MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE -> MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE -> MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE -> MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE -> MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE -> MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE -> MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE -> MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE -> MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD -> MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
        me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_CREATING_RECURRING_INVEST_FOR_CHILD -> MoveMoneyMode.PARENT_CREATING_RECURRING_INVEST_FOR_CHILD
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_MODE -> MoveMoneyMode.CHILD_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE -> MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE -> MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE -> MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE -> MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE -> MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE -> MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE -> MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_CREATING_RECURRING_INVEST -> MoveMoneyMode.CHILD_CREATING_RECURRING_INVEST
        me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_ROUND_UP_MODE -> MoveMoneyMode.CHILD_ROUND_UP_MODE
    }
}

/**
 * Inverse of toInvestMoveMoneyMode with the same by-name pairing, so a round trip returns the
 * starting constant; for example, CHILD_ROUND_UP_MODE maps there and back to CHILD_ROUND_UP_MODE.
 */
fun MoveMoneyMode.toMoveMoneyMode(): me.greenlight.movemoney.v1.model.MoveMoneyMode {
    return when(this){
        MoveMoneyMode.PARENT_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE
        MoveMoneyMode.FUND_PARENT_WALLET_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.FUND_PARENT_WALLET_MODE
        MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE
        MoveMoneyMode.PARENT_MODE_NOTIFICATION -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_MODE_NOTIFICATION
        MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
        MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE
        MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE
        MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE
        MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE
        MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE
        MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE
        MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
        MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
        MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE
        MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE
        MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
        MoveMoneyMode.PARENT_CREATING_RECURRING_INVEST_FOR_CHILD -> me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_CREATING_RECURRING_INVEST_FOR_CHILD
        MoveMoneyMode.CHILD_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_MODE
        MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE
        MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE
        MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE
        MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE
        MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
        MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE
        MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE
        MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE
        MoveMoneyMode.CHILD_CREATING_RECURRING_INVEST -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_CREATING_RECURRING_INVEST
        MoveMoneyMode.CHILD_ROUND_UP_MODE -> me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_ROUND_UP_MODE
    }
}

/**
 * Both the source and destination accounts are converted through toAccount. id, amount, comment,
 * comments and defaultToTag are passed as they are. The arguments are positional, so they must
 * stay in the order of the target constructor's parameters.
 */
fun me.greenlight.invest.dependencies.Transaction.toTransaction(): Transaction {
    return Transaction(id, amount, source.toAccount(), destination.toAccount(), comment, comments, defaultToTag)
}

/**
 * Reverse of toTransaction. Both accounts go through toInvestAccount, and the remaining fields are
 * passed positionally in the same order.
 */
fun Transaction.toInvestTransaction(): me.greenlight.invest.dependencies.Transaction {
    return me.greenlight.invest.dependencies.Transaction(id, amount, source.toInvestAccount(), destination.toInvestAccount(), comment, comments, defaultToTag)
}

/**
 * Copies the seven account fields by position into the invest Account. The balance and tags values
 * are passed through as they are, not rebuilt.
 */
fun me.greenlight.movemoney.v1.Account.toInvestAccount(): Account{
    return Account(id, title, subtitle, type, balance, tags, isLockedAccount)
}

/**
 * Reverse of toInvestAccount, with the same field order.
 */
fun Account.toAccount(): me.greenlight.movemoney.v1.Account{
    return me.greenlight.movemoney.v1.Account(id, title, subtitle, type, balance, tags, isLockedAccount)
}

/**
 * Builds the local order from the movemoney.v1 order. The asset goes through toInvestAsset. When
 * assetMarketData is null, the safe call keeps it null rather than converting it. The frequency
 * goes through toInvestRecurringFrequency, which throws if its fineTunedValue does not have the
 * type that the frequency expects.
 */
fun me.greenlight.movemoney.v1.InvestOrder.toLocalInvestOrder(): InvestOrder{
    return InvestOrder(investAsset.toInvestAsset(), orderStep, orderType, isLiquidationEvent, assetMarketData?.toInvestAssetMarketData(), pendingOrderId, frequency.toInvestRecurringFrequency())
}

/**
 * Copies the four asset fields by position.
 */
fun me.greenlight.movemoney.v1.InvestAsset.toInvestAsset(): InvestAsset{
    return  InvestAsset(title, assetType, assetValue, symbol)
}
/**
 * Reverse of toInvestAsset, with the same four fields in the same order.
 */
fun InvestAsset.toAsset(): me.greenlight.movemoney.v1.InvestAsset{
    return me.greenlight.movemoney.v1.InvestAsset(title, assetType, assetValue, symbol)
}

/**
 * Passes all nineteen quote fields, bid through change, by position into the invest
 * AssetMarketData. Any two neighbouring fields of the same type, such as bid and ask, would swap
 * silently if the order changed.
 */
fun AssetMarketData.toInvestAssetMarketData(): me.greenlight.invest.moneymove.AssetMarketData{
    return me.greenlight.invest.moneymove.AssetMarketData(bid, ask, datetime, volume, askSize, bidSize, lastTradeExchange, bestBidExchange ,bestAskExchange, lastTrade, lastTradeSize, open, close , priorClose, high, low, marketCondition, tradeCount, change)
}

/**
 * ONCE carries no day value. WEEKLY and BIWEEKLY both expect a WeeklyValues, and MONTHLY expects a
 * MonthlyValues. For example, WEEKLY with fineTunedValue Wed gives the invest WEEKLY with
 * fineTunedValue set to the invest Wed. If fineTunedValue has another type, or is null, the cast
 * throws.
 */
fun me.greenlight.platform.refresh.invest.RecurringFrequency.toInvestRecurringFrequency(): RecurringFrequency{
    return when(this){
        me.greenlight.platform.refresh.invest.RecurringFrequency.ONCE -> RecurringFrequency.ONCE
        // Inside apply, plain this is the target constant, so the labeled this is needed to read
        // the source frequency's fineTunedValue. Because WEEKLY is a single enum instance, the
        // value written here replaces whatever an earlier conversion stored on it.
        me.greenlight.platform.refresh.invest.RecurringFrequency.WEEKLY -> RecurringFrequency.WEEKLY.apply{fineTunedValue = (this@toInvestRecurringFrequency.fineTunedValue as WeeklyValues).toDomain()}
        me.greenlight.platform.refresh.invest.RecurringFrequency.BIWEEKLY -> RecurringFrequency.BIWEEKLY.apply{fineTunedValue =(this@toInvestRecurringFrequency.fineTunedValue as WeeklyValues).toDomain()}
        me.greenlight.platform.refresh.invest.RecurringFrequency.MONTHLY -> RecurringFrequency.MONTHLY.apply{fineTunedValue =(this@toInvestRecurringFrequency.fineTunedValue as MonthlyValues).toDomain()}
    }
}

/**
 * Mirror of toInvestRecurringFrequency, in the other direction. ONCE maps with no day value; the
 * other three cast the invest fineTunedValue and convert it with the private toLocal functions.
 * The same cast and shared-instance behaviour applies.
 */
fun RecurringFrequency.toRecurringFrequency(): me.greenlight.platform.refresh.invest.RecurringFrequency{
    return when(this){
        RecurringFrequency.ONCE -> me.greenlight.platform.refresh.invest.RecurringFrequency.ONCE
        // The cast targets the invest WeeklyValues, because the receiver here is the invest
        // frequency, not the platform one.
        RecurringFrequency.WEEKLY -> me.greenlight.platform.refresh.invest.RecurringFrequency.WEEKLY.apply{fineTunedValue =(this@toRecurringFrequency.fineTunedValue as me.greenlight.invest.enums.WeeklyValues).toLocal()}
        RecurringFrequency.BIWEEKLY -> me.greenlight.platform.refresh.invest.RecurringFrequency.BIWEEKLY.apply{fineTunedValue =(this@toRecurringFrequency.fineTunedValue as me.greenlight.invest.enums.WeeklyValues).toLocal()}
        RecurringFrequency.MONTHLY -> me.greenlight.platform.refresh.invest.RecurringFrequency.MONTHLY.apply{fineTunedValue =(this@toRecurringFrequency.fineTunedValue as me.greenlight.invest.enums.MonthlyValues).toLocal()}
    }
}

/**
 * Only the five weekday values Mon through Fri exist, so every weekly or biweekly day maps
 * one-to-one by name.
 */
private fun WeeklyValues.toDomain(): me.greenlight.invest.enums.WeeklyValues{
    return when(this){
        WeeklyValues.Mon -> me.greenlight.invest.enums.WeeklyValues.Mon
        WeeklyValues.Tue -> me.greenlight.invest.enums.WeeklyValues.Tue
        WeeklyValues.Wed -> me.greenlight.invest.enums.WeeklyValues.Wed
        WeeklyValues.Thu -> me.greenlight.invest.enums.WeeklyValues.Thu
        WeeklyValues.Fri -> me.greenlight.invest.enums.WeeklyValues.Fri
    }
}

private fun me.greenlight.invest.enums.WeeklyValues.toLocal(): WeeklyValues{
    return when(this){
        me.greenlight.invest.enums.WeeklyValues.Mon -> WeeklyValues.Mon
        me.greenlight.invest.enums.WeeklyValues.Tue -> WeeklyValues.Tue
        me.greenlight.invest.enums.WeeklyValues.Wed -> WeeklyValues.Wed
        me.greenlight.invest.enums.WeeklyValues.Thu -> WeeklyValues.Thu
        me.greenlight.invest.enums.WeeklyValues.Fri -> WeeklyValues.Fri
    }
}

/**
 * Maps the three monthly anchors First, Fifteenth and LastDay by name into the invest enum.
 */
private fun MonthlyValues.toDomain(): me.greenlight.invest.enums.MonthlyValues{
    return when(this){
        MonthlyValues.First -> me.greenlight.invest.enums.MonthlyValues.First
        MonthlyValues.Fifteenth -> me.greenlight.invest.enums.MonthlyValues.Fifteenth
        MonthlyValues.LastDay -> me.greenlight.invest.enums.MonthlyValues.LastDay
    }
}

private fun me.greenlight.invest.enums.MonthlyValues.toLocal(): MonthlyValues{
    return when(this){
        me.greenlight.invest.enums.MonthlyValues.First -> MonthlyValues.First
        me.greenlight.invest.enums.MonthlyValues.Fifteenth -> MonthlyValues.Fifteenth
        me.greenlight.invest.enums.MonthlyValues.LastDay -> MonthlyValues.LastDay
    }
}

/**
 * Converts a pending trade from the invest model to the movemoney.v1 model. The six fields are
 * passed by position: amount, asset type, symbol and title, order type and order id.
 */
fun  me.greenlight.invest.moneymove.PendingTradeOrder.toPendingTradeOrder(): PendingTradeOrder {
    return PendingTradeOrder(amount, assetType , assetSymbol, assetTitle , orderType , orderId)
}

/**
 * The result is the inner enum nested in the credit CreditRewardsRedemptionType, not that outer
 * type itself. Each of the two availability states maps to the inner constant of the same name.
 */
fun me.greenlight.invest.dependencies.CreditRewardsRedemptionType.toCreditRewardsRedemptionType(): CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType {
    return when(this){
        me.greenlight.invest.dependencies.CreditRewardsRedemptionType.NoRewardsAvailable -> CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType.NoRewardsAvailable
        me.greenlight.invest.dependencies.CreditRewardsRedemptionType.RewardsAvailable -> CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType.RewardsAvailable
    }
}
