package app.credit.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringArrayResource
import widgets.compose
import work.shulman.credit.R

/** ProgressComposableSingletons' tip text: the first of the report tips. */
object TipTextContent : (Composer, Int) -> Unit {
    /**
     * first() throws when report_tips is empty, so that array must keep at least one entry.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Text(stringArrayResource(R.array.report_tips).first()) }
}
