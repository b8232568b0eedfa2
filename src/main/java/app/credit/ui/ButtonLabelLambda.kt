/*
 * Renders one of four small composable bodies chosen by kind, each called as a three-argument
 * function of receiver, composer and changed flags. Each branch first checks whether it may skip.
 * It then casts data to the type that branch needs: a Provider, a Pair, a nullable ReportAnalysis
 * or an ArrayList. Data of any other type makes the cast throw, so whoever builds this must pair
 * each kind with matching data.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.dp
import app.ui.layout.AppColors
import app.ui.layout.LocalAppColors
import app.ui.layout.MaterialSurface
import app.ui.layout.MaterialText
import lambdas.KeyedLambdas
import strings.StringResources
import work.shulman.credit.data.Provider
import work.shulman.credit.data.ReportAnalysis

/**
 * kind selects the branch in invoke; 0, 1 and 2 are handled explicitly and every other value takes
 * the last branch.
 */
class ButtonLabelLambda(
    val kind: Int,
    val data: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Only bits 0x01 and 0x10 of changed are tested. A value of 16 masks to 16 and may
                // skip, while 17 masks to 17 and 0 masks to 0, so both always draw.
                val changed = (changedArg as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The string resource depends on the provider's hasAttachedSession flag:
                // 2131623982 when it is true and 2131623981 otherwise.
                MaterialText.text(
                    StringResources.stringResource(composer, if ((data as Provider).hasAttachedSession) 2131623982 else 2131623981),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Only the Pair's first element is shown, and it must be a String; the second
                // element is not read here.
                MaterialText.text(
                    (data as Pair<*, *>).first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val shape = RoundedCornerShape(20.dp)
                // This branch differs from the last one in three ways: 20.dp corners, the theme's
                // secondaryContainer colour, and a CreditReportLambda built from data under a
                // fixed key. Its cast on data allows null.
                MaterialSurface.surface(
                    null,
                    shape,
                    (composer.consume(LocalAppColors) as AppColors).secondaryContainer,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    KeyedLambdas.remember(384150927, CreditReportLambda(4, data as ReportAnalysis?), composer),
                    composer, 12582912, 121
                )
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val shape = RoundedCornerShape(16.dp)
                // This is the fallback for any other kind. It draws an errorContainer surface with
                // 16.dp corners around CreditSectionContent, built from data, which must be an
                // ArrayList.
                MaterialSurface.surface(
                    null,
                    shape,
                    (composer.consume(LocalAppColors) as AppColors).errorContainer,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    KeyedLambdas.remember(1706986627, CreditSectionContent(data as ArrayList<*>, 1), composer),
                    composer, 12582912, 121
                )
            }
        }
        return Unit
    }
}
