// Maps R8-renamed names of an R8-merged facade (R8-repackaged as `X1`) onto the real libraries:
// androidx.core Preconditions and activity-compose PredictiveBackHandler.
@file:JvmName("X1Screens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package X1

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.util.Preconditions
import kotlinx.coroutines.flow.Flow

object a_2 {
    @JvmStatic
    fun <T : Any> w(value: T?, message: String): T = Preconditions.checkNotNull(value, message)

    /** PredictiveBackHandler(enabled, onBack) */
    @JvmStatic
    fun d(enabled: Boolean, onBack: Any, composer: Composer, changed: Int) {
        // changed is ignored; the block always gets 0.
        val block: @Composable () -> Unit = { PredictiveBackHandler(enabled, onBack as suspend (Flow<BackEventCompat>) -> Unit) }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
