package app.credit.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.data.ReportPayload

/**
 * The Insights tab's advanced analysis: the card whose button runs it, the phase of a run or why it could not
 * run (the upgrade message), then its result once merged into the report.
 */
fun LazyListScope.advancedAnalysisItems(report: ReportPayload, viewModel: AnalysisViewModel) {
    item {
        val premium by viewModel.premiumState.collectAsState()
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ScaffoldSlotLambda({ viewModel.runAdvancedAnalysis() }, 1).invoke(null, currentComposer, 0)
                val note = if (premium.running) premium.progress?.phase else premium.upgradeMessage ?: premium.error
                if (note != null) Text(note, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
    val advanced = report.advancedAnalysis ?: return
    item { ButtonLabelLambda(2, advanced).invoke(null, currentComposer, 0) }
    analysisItems(advanced, report)
}
