/*
 * Loops until cancelled, updating an elapsed-time state every half second.
 */
package app.credit.ui

import androidx.compose.runtime.MutableState
import app.viewmodel.AnalysisStep
import kotlinx.coroutines.delay

suspend fun ElapsedTimeTicker(
    source: AnalysisStep,
    elapsedState: MutableState<Long>,
) {
    val elapsedAt = source.elapsedMs ?: 0L
    val startMs = System.currentTimeMillis()
    while (true) {
        // The step's earlier elapsedMs is added to wall-clock time; 3000 plus 1500 ms gives 4500.
        // A null elapsedMs counts as zero.
        elapsedState.value = (System.currentTimeMillis() - startMs) + elapsedAt
        delay(500)
    }
}
