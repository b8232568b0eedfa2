/*
 * Supplies tab-bar content in two modes fixed at construction. Mode 0 passes G3.b one of two
 * resource strings, chosen by a Boolean in selectedTabState. Any other mode walks every
 * NavDestination and emits one G.a2_2.b item per tab, marked selected when selectedTabState holds
 * that tab. Each item's action is a SelectTabAction that is rebuilt only when q.g reports a change
 * to the state or the tab, or when q.H() returns Composer.Empty; otherwise the value from q.H() is
 * reused. Both modes return Unit.
 */
package app.credit.ui

import G.G3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.H
import androidx.compose.runtime.M
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.q
import androidx.compose.runtime.y
import androidx.compose.runtime.MutableState
import strings.StringResources
import app.wizard.SelectTabAction

class NavBarContent(
    // Holds a Boolean for mode 0 and a NavDestination otherwise
    private val selectedTabState: MutableState<*>,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                val it = p1 as RowScope
                val q = p2 as ComposerImpl
                val p = p3 as Int

                if (p and 0x11 == 0x10 && q.y()) q.M()
                else G3.b(
                    StringResources.stringResource(
                        q,
                        if (selectedTabState.value as Boolean)
                            2131623965
                        else
                            2131623970
                    ),
                    null, 0L, 0L, null,
                    null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    null, q, 0, 0, 131070
                )
                return Unit
            }

            else -> {
                val it = p1 as RowScope
                val q = p2 as ComposerImpl
                val p = p3 as Int

                var localP = p
                // The values 2 and 4 (mask 6) are filled in from q.g(it) only when p has neither
                // set, so p = 0 becomes 4 or 2. The result must then give 18 under mask 19 before
                // q.y() is asked. For example, p = 18 stays 18 and may reach q.M(), while p = 2
                // gives 2 and the tabs are drawn.
                if (p and 6 == 0) localP = p or if (q.g(it)) 4 else 2
                if (localP and 19 == 18 && q.y()) q.M()
                else {
                    val tabs = NavDestination.values()
                    val n = tabs.size
                    for (i in 0 until n) {
                        val tab = tabs[i]
                        // Each loop pass brackets its action lookup between this q.R call and a
                        // q.q(false) before the item is emitted, so the calls stay paired one to
                        // one per tab.
                        q.R(-1111453087)
                        val selectTabChanged =
                            q.g(selectedTabState) or q.g(tab)
                        val selectTabAction = q.H()
                        var localSelectTabAction = selectTabAction
                        if (selectTabChanged || selectTabAction == Composer.Empty) {
                            localSelectTabAction = SelectTabAction(
                                tab,
                                3,
                                selectedTabState,
                            )
                            q.b0(localSelectTabAction)
                        }
                        q.q(false)
                        // Only the bits of localP under mask 14 are forwarded, combined with a
                        // fixed constant; the item's inner content is a CreditReportLambda built
                        // from 5 and the tab, wrapped by R.g_2.b.
                        G.a2_2.b(
                            it,
                            selectedTabState.value == tab,
                            localSelectTabAction as () -> Any?,
                            R.g_2.b(
                                290599673,
                                CreditReportLambda(
                                    5,
                                    tab,
                                ),
                                q,
                            ),
                            null, false, null, false, null, null,
                            q,
                            (localP and 14 or 0xC00C00),
                        )
                    }
                }
                return Unit
            }
        }
    }
}
