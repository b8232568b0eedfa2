/*
 * Loops until cancelled, advancing the index every four seconds with wraparound, so three labels
 * show 0, 1, 2, 0.
 */
package app.credit.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CyclingIndexEffect(
    labels: Array<String>,
    indexState: MutableState<Int>,
) {
    while (true) {
        delay(4_000L)
        indexState.value = (indexState.value + 1) % labels.size
    }
}
