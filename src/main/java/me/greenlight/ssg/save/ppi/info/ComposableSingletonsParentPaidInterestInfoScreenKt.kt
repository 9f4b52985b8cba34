/*
 * Defines two fixed composable lambdas. The first fills InfoContent with hard-coded text: a
 * description, two question-and-answer explainers and a terms disclaimer. The second puts that
 * same content inside a Screen. Nothing here reads state or parameters, so the output is always
 * the same.
 */
package me.greenlight.ssg.save.ppi.info

import androidx.compose.runtime.Composable
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO
import me.greenlight.ui.Screen

/**
 * The empty onExternalNavigation lambda drops any navigation request InfoContent makes, so tapping
 * the disclaimer link here goes nowhere.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    InfoContent(
        description = "The Parent-Paid Interest rate is an annual percentage yield. This rate is  paid monthly based on the average daily balance of your child's total savings from the previous month. Funds come from your Parent's Wallet to your child's savings account on the first of the month.",
        sectionExplainers = listOf(
            ParentPaidInterestDTO.SectionExplainer(
                title = "Where does my interest payment go if my child has multiple savings goals and a general savings account?",
                text = "The monthly interest payment is allocated across all savings based on the average daily balance in each account. Below is an example of how a $1 monthly interest payment on $100 in total savings is paid out across a child's savings accounts:",
                null,
            ),
            ParentPaidInterestDTO.SectionExplainer(
                title = "What if there's not enough money in my Parent's Wallet?",
                text = "We'll alert you that there isn't enough money in your Parent's Wallet to pay out the interest. To make sure your wallet is never short, try autofunding. This way, Sproutly can move money to your Parent's Wallet each month or when your balance hits a certain threshold.",
                null,
            ),

        ),
        disclaimer = ParentPaidInterestDTO.Disclaimer(
            text = "See Sproutly's Terms of Service for additional details.",
            linkText = "Terms of Service",
            "",
        ),
        onExternalNavigation = {}
    )
}

/**
 * The Screen body calls lambda-1 instead of copying its content, so any change to the text above
 * also shows up in this wrapped version.
 */
internal val `lambda-2`: @Composable () -> Unit = {
  Screen {
    `lambda-1`()
  }
}
