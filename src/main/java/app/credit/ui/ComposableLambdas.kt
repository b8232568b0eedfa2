package app.credit.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import R.g_2
import work.shulman.credit.R

/** Composable slots shared by the provider screens. */
object ComposableLambdas {
    /** The label of the one-time code / PIN field. */
    val pinFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.connect_code_label)) }

    /** rememberComposableLambda(key, tracked = true, block) in compiled form. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): Any = g_2.b(key, block, composer)
}
