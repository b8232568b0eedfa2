/*
 * Builds one price entry from five constructor values, using the Composer passed to invoke. When
 * the body runs, it opens an outer node and nests a header node inside it. The header holds a dot
 * styled by backgroundColor and the upper-cased title. After the header closes, three texts follow
 * in order: amount, balance and label. Amount and balance each go through formatShekels and
 * f1.k_2.z with a fixed id. Typography and colours are read from the composer at each use, and
 * nothing is kept between invocations.
 */
package app.credit.ui

import G.G3
import G.K3
import G.L3
import G.h0_2
import G.j0_2
import G.*
import androidx.compose.runtime.*
import androidx.compose.ui.Companion
import androidx.compose.ui.getCenterVertically
import androidx.compose.ui.getStart
import androidx.compose.ui.node.*
import androidx.compose.ui.text.a
import androidx.compose.ui.text.font.*

class PriceRow(
    val amount: Double,
    val balance: Double,
    val label: String,
    val backgroundColor: Long,
    val title: String
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The body runs when the low two bits of changed are anything but 0b10, or when c.y()
        // returns false; otherwise only c.M() is called. Example: changed = 6 gives 6 and 3 = 2,
        // so c.y() then decides.
        if (((changed as Number).toInt() and 0b11) != 0b10 || !c.y()) {
            var p0: androidx.compose.ui.r_2 = androidx.compose.ui.r_2.Companion
            val dpCompanion = androidx.compose.ui.unit.Dp.Companion
            // p0 starts as the bare r_2 companion and is replaced by b_2.o(p0, 12f); only the
            // outer node's a_2.d call gets this wrapped value, while the header row gets the bare
            // companion.
            p0 = androidx.compose.foundation.layout.b_2.o(p0, 12f)

            val verticalArrangement = androidx.compose.foundation.layout.n_2.a
            val spacedBy = 4f
            // The gap differs by level: 4f here for the outer node, 6f for the header row below.
            val p1 = androidx.compose.foundation.layout.k_2(spacedBy)

            val alignment = androidx.compose.ui.e_2.Companion
            val wrap = androidx.compose.foundation.layout.v_2.a(p1, alignment.getStart(), c, 6)

            val composerImpl = c
            // Q is read before V() opens the node, so the later comparison with H() uses the
            // earlier value; l.B_2.k runs when P is set or the two differ.
            val composable = composerImpl.Q

            val density = composerImpl.n()

            val mod = androidx.compose.ui.a_2.d(c, p0)

            val factory = androidx.compose.ui.node.k_2.Companion
            val factoryGetConstructor = factory.getConstructor()

            // outer column node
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

            val spacedBy2 = 6f
            val p2 = androidx.compose.foundation.layout.k_2(spacedBy2)

            // The header row pairs its 6f gap with getCenterVertically, where the outer node used
            // getStart, and passes 54 where the outer call passed 6.
            val wrap2 = androidx.compose.foundation.layout.r0_2.a(p2, alignment.getCenterVertically(), c, 54)

            val composable2 = composerImpl.Q

            val density2 = composerImpl.n()

            val rowMod = androidx.compose.ui.a_2.d(c, androidx.compose.ui.r_2.Companion)

            val factoryGetConstructor2 = factory.getConstructor()

            // header row node: colour dot and title
            composerImpl.V()
                if (composerImpl.P) {
                    composerImpl.m(factoryGetConstructor2)
                } else {
                    composerImpl.e0()
                }

            // A.Z_2.n is used here, not A.Z_2.m as for the outer node; composable2 and density2
            // are captured afresh for this node.
            val m2 = A.Z_2.n(factory, c, wrap2, c, density2)

            if (composerImpl.P || composerImpl.H() != composable2) {
                l.B_2.k(composable2, composerImpl, composable2, m2)
            }

            androidx.compose.runtime.d_2.Q(c, rowMod, factory.getSetModifier())

            val mod2 = g0.f_2.t(
                androidx.compose.foundation.layout.w0_2.h(androidx.compose.ui.r_2.Companion, 8f),
                z.e_2.a()
            )
            val backgroundShape = androidx.compose.ui.graphics.V_2.a_4
            // backgroundColor and the fixed V_2.a_4 value are layered onto mod2 (built from 8f and
            // z.e_2.a()), so backgroundColor is the dot's only per-instance input.
            val p4 = androidx.compose.foundation.o_2.d(mod2, backgroundColor, backgroundShape)
            androidx.compose.foundation.layout.r_2.a(p4, c, 0)

            // Each text takes a different K3 field: o for title and label, g for amount, l for
            // balance.
            val typography = composerImpl.l(L3.a)

            val textStyleO = (typography as K3).o

            val semiBold = androidx.compose.ui.text.font.r_2.Companion.getSemiBold()
            // The title style is o passed through S_2.a with only the semibold weight set; the
            // amount does the same with g and bold.
            val arch = androidx.compose.ui.text.S_2.a(
                textStyleO,
                0L,
                0L,
                semiBold,
                null,
                0L,
                0,
                0L,
                null,
                null,
                16777211
            )

            val colorScheme = (composerImpl.l(j0_2.a) as h0_2).s

            // Kotlin's uppercase() is locale-invariant, so a given title produces the same header
            // text under any device locale.
            val upper = title.uppercase()

            G3.b(
                upper,
                null,
                colorScheme,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                arch,
                c,
                0,
                0,
                65530
            )

            // This first q(true) pairs with the header row's V(); amount, balance and label come
            // after it, so they sit outside that row.
            composerImpl.q(true)

            val p7 = formatShekels(amount)

            // The formatted amount is the only element of the argument array; balance follows the
            // same pattern with its own id.
            val string = f1.k_2.z(2131624005, arrayOf<Any?>(p7), c)

            // Unlike the title, balance and label calls, this one passes 0L rather than h0_2.s in
            // the third slot and ends with 65534 instead of 65530.
            G3.b(
                string,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                androidx.compose.ui.text.S_2.a(
                    (composerImpl.l(L3.a) as K3).g,
                    0L,
                    0L,
                    androidx.compose.ui.text.font.r_2.Companion.getBold(),
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777211
                ),
                c,
                0,
                0,
                65534
            )

            val p9 = formatShekels(balance)

            val string2 = f1.k_2.z(2131624169, arrayOf<Any?>(p9), c)
            G3.b(
                string2,
                null,
                (composerImpl.l(j0_2.a) as h0_2).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.l(L3.a) as K3).l,
                c,
                0,
                0,
                65530
            )

            val labelStyle = (composerImpl.l(L3.a) as K3).o
            val labelColor = (composerImpl.l(j0_2.a) as h0_2).s

            // label is passed through unchanged, with the same o style and h0_2.s colour the title
            // used before its semibold override.
            G3.b(
                label,
                null,
                labelColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                c,
                0,
                0,
                65530
            )

            // Pairs with the outer node's V(); both branches return Unit.
            composerImpl.q(true)
            return Unit
        } else {
            c.M()
            return Unit
        }
    }
}
