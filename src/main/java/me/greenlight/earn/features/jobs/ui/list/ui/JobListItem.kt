/*
 * Renders one job as an elevated card. It maps the job data and local check state of the list's
 * JobItem onto the shared JobItem element.
 */
package me.greenlight.earn.features.jobs.ui.list.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNullOrZero
import me.greenlight.earn.features.jobs.data.JobsHelper
import me.greenlight.earn.features.jobs.ui.JobItem
import me.greenlight.earn.features.jobs.ui.list.JobItem
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated

@Composable
internal fun JobListItem(
    item: JobItem,
    jobTextFormatter: JobsHelper,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Element.Card.Elevated {
        JobItem(
            id = item.job.id,
            title = item.job.name,
            subtitle = jobTextFormatter.getJobStatus(item.job),
            description = item.paymentDestination.takeIf { !item.job.amount.isNullOrZero() },
            badgeText = null,
            null,
            balance = item.job.amount?.formatToUSCurrency().takeIf { !item.job.amount.isNullOrZero() },
            note = null,
            isChecked = item.isCheckedLocally ?: item.isCompleted(),
            onCheckedChange = onCheckedChange,
            onClick = onClick,
            modifier = modifier,
            isEnabled = !item.isPaid(),
        )
    }
}
