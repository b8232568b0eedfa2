/*
 * Emits one outer node holding up to three h1_2 calls, using the Composer passed to invoke. The
 * first h1_2.b call takes icon and runs only when showIcon is true. The second h1_2.b call always
 * runs and gets body, the enabled flag and content built from ButtonLabels. The last call is
 * h1_2.j with action. The same two-bit test on changed as in PriceRow chooses between emitting and
 * calling c.M().
 */
package app.credit.ui

import G.h1_2
import androidx.compose.runtime.*
import androidx.compose.ui.Companion
import androidx.compose.ui.getStart

/**
 * invoke never calls the three lambdas itself; it passes icon, body and action on to h1_2 calls.
 */
class ResultCard(
    val showIcon: Boolean,
    val icon: () -> Unit,
    val body: () -> Unit,
    val enabled: Boolean,
    val action: () -> Unit
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Number).toInt() and 0b11) != 0b10 || !c.y()) {

            val p0 = androidx.compose.ui.r_2.Companion
            val p1 = androidx.compose.foundation.layout.w0_2.c(p0, 1f)

            val param1 = androidx.compose.ui.unit.Dp.Companion

            // The 1f layer from w0_2.c is kept and b_2.p adds 16f and 12f; both reach the outer
            // node through a_2.d.
            val p2 = androidx.compose.foundation.layout.b_2.p(p1, 16f, 12f)

            val param2 = androidx.compose.foundation.layout.n_2.a
            val param3 = androidx.compose.ui.e_2.Companion.getStart()
            val p3 = 8f

            val p4 = androidx.compose.foundation.layout.k_2(p3)

            val wrap = androidx.compose.foundation.layout.v_2.a(p4, param3, c, 6)

            val composerImpl = c
            val composable = composerImpl.Q

            val density = composerImpl.n()

            val mod = androidx.compose.ui.a_2.d(c, p2)

            val factory = androidx.compose.ui.node.k_2.Companion
            val factoryGetConstructor = factory.getConstructor()

            // create the column node on first composition, reuse it afterwards
            composerImpl.V()
                if (composerImpl.P) {
                    composerImpl.m(factoryGetConstructor)
                } else {
                    composerImpl.e0()
                }

            val m = A.Z_2.m(factory, c, wrap, c, density)

            if (composerImpl.P || composerImpl.H() != composable) {
                l.B_2.k(composable, composerImpl, composable, m)
            }

            androidx.compose.runtime.d_2.Q(c, mod, factory.getSetModifier())

            // R with a fixed key runs before the showIcon test and q(false) after it, so both run
            // whether or not the icon call happens.
            composerImpl.R(-2091140639)
            if (showIcon) {
                val p5 = androidx.compose.ui.r_2.Companion
                val p6 = androidx.compose.foundation.layout.w0_2.c(p5, 1f)

                val size = 48f

                // The third argument is literal false here, while the body call passes the enabled
                // field.
                h1_2.b(
                    icon,
                    androidx.compose.foundation.layout.w0_2.d(p6, size),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ProgressComposableSingletons.viewReportLabel,
                    c,
                    0x30000030,
                    0x1FC
                )
            }
            composerImpl.q(false)

            // ButtonLabels also receives showIcon, so the body call's content depends on the same
            // flag that decides whether the icon call runs.
            val compose = ButtonLabels(0, showIcon)
            val b1 = 1644085852
            val b = R.g_2.b(b1, compose, c)

            val p7 = androidx.compose.ui.r_2.Companion
            val p8 = androidx.compose.foundation.layout.w0_2.c(p7, 1f)

            val param4 = 48f
            h1_2.b(
                body,
                androidx.compose.foundation.layout.w0_2.d(p8, param4),
                enabled,
                null,
                null,
                null,
                null,
                null,
                null,
                b,
                c,
                805306416,
                504
            )

            val p9 = androidx.compose.ui.r_2.Companion
            val p10 = ProgressComposableSingletons.analyzeLabel


            // action goes to h1_2.j rather than h1_2.b; it gets only the 1f layer, with no 48f,
            // and the analyzeLabel content.
            h1_2.j(
                action,
                androidx.compose.foundation.layout.w0_2.c(p9, 1f),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                p10,
                c,
                805306416,
                508
            )

            composerImpl.q(true)
        } else {
            c.M()
        }

        return Unit
    }
}
