// Maps R8-renamed names of foundation's LazyDslKt, which the decompiler placed in app.ui.common, onto the
// real library: LazyColumn in compiled form.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Lists {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content); mask bits 0-7 keep the real defaults.
     */
    @JvmStatic
    fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                   verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Any?, flingBehavior: Any?,
                   userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        // This stub ignores state, reverseLayout, horizontalAlignment, flingBehavior and
        // userScrollEnabled, so LazyColumn's defaults apply.
        val block: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (d(0) || modifier == null) Modifier else modifier,
                contentPadding = if (d(2) || contentPadding == null) PaddingValues() else contentPadding,
                verticalArrangement = if (d(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
