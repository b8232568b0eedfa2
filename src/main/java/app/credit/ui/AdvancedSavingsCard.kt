package app.credit.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import work.shulman.credit.data.AdvancedSavingsEstimate

/** A savings estimate's card; its content is CreditReportLambda's savings-estimate body (kind 8). */
@Composable
fun AdvancedSavingsCard(estimate: AdvancedSavingsEstimate) {
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        tonalElevation = 2.dp,
    ) {
        CreditReportLambda(8, estimate).invoke()
    }
}
