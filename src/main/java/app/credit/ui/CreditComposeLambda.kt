/*
 * Implements a two-argument function object whose invoke runs one of fourteen bodies, chosen by
 * caseIndex, and casts data and extra to whatever that body needs, throwing ClassCastException
 * when a caller passes the wrong types. Every body except case 3 takes a Composer as first and an
 * Int as second. Those bodies stop after M() when the low two bits of second equal 2 and y()
 * returns true; otherwise they open nested layout nodes with a fixed sequence of composer calls,
 * pass strings and styles to G3.b, and close each node with q(true). Click and change callbacks
 * sit between an R(key) and a q(false), and they are rebuilt only when a value checked with i() or
 * g() changed or H() returned Composer.Empty. Case 3 instead edits a MutableState holding a set of
 * ids, case 8 delegates to composeClubRecommendation, and every branch returns Unit.
 */
package app.credit.ui

import G.G3
import G.K3
import G.L3
import G.l2_2
import G.m3
import android.content.Context
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.CategoryRule
import work.shulman.credit.data.ClubMerchant
import work.shulman.credit.data.ClubPotentialTransaction
import work.shulman.credit.data.ClubRecommendation
import work.shulman.credit.data.PeakMonth
import work.shulman.credit.data.ProviderField
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.UserPreferences
import G.*
import androidx.compose.runtime.*
import androidx.compose.ui.Companion
import androidx.compose.ui.getCenterVertically
import androidx.compose.ui.getEnd
import androidx.compose.ui.getStart
import androidx.compose.ui.getTop
import androidx.compose.ui.graphics.b
import androidx.compose.ui.text.a
import androidx.compose.ui.node.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.input.*

/**
 * Composable lambda bodies for the credit screens; [caseIndex] selects which body runs.
 */
class CreditComposeLambda(
    val data: Any?,
    val caseIndex: Int,
    val extra: Any?,
) : (Any?, Any?) -> Any? {

    // Takes the same three values in another order, with data typed as a no-argument function, and
    // forwards them to the primary constructor, so data, caseIndex and extra land in the same
    // fields either way.
    constructor(extra: Any?, data: () -> Any?, caseIndex: Int) : this(data, caseIndex, extra)

    // Body for caseIndex 8. data must be a ClubRecommendation and extra a Context, or the casts
    // below throw. It builds an outer column holding a header row, a row for each merchant, an
    // optional transactions section, an optional action text and an optional link callback, in
    // that order, and returns Unit.
    private fun composeClubRecommendation(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        // M() runs, and nothing else does, only when the low two bits of second equal 2 and y() is
        // true. For example, second = 6 (binary 110, low bits 10) takes this branch when y() is
        // true, while second = 1 or 3 always falls through to the layout code.
        if (((second as Number).toInt() and 3) == 2 && composer.y()) {
            composer.M()
        } else {
            val modifierCompanion = androidx.compose.ui.r_2.Companion
            val padded = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 16f)
            val columnSpacing = androidx.compose.foundation.layout.k_2(10f)
            val alignment = androidx.compose.ui.e_2.Companion
            val outerPolicy = androidx.compose.foundation.layout.v_2.a(columnSpacing, alignment.getStart(), composer, 6)
            val impl = composer
            // Outer column
            val outerKeyHash = impl.Q
            // Every node in this class is opened the same way: Q is read before V(), m receives
            // the constructor when P is true and e0 runs otherwise, then policy, locals and
            // modifier go to d_2.Q with the node's matching setters. Each such opening is matched
            // by exactly one later q(true), closing in the reverse of the opening order.
            val outerLocals = impl.n()
            val outerModifier = androidx.compose.ui.a_2.d(impl, padded)
            val node = androidx.compose.ui.node.k_2.Companion
            val outerConstructor = node.getConstructor()
            impl.V()
            if (impl.P) {
                impl.m(outerConstructor)
            } else {
                impl.e0()
            }
            androidx.compose.runtime.d_2.Q(impl, outerPolicy, node.getSetMeasurePolicy())
            androidx.compose.runtime.d_2.Q(impl, outerLocals, node.getSetResolvedCompositionLocals())
            val outerSetKeyHash = node.getSetCompositeKeyHash()
            // l.B_2.k receives the hash captured before V() only when P is true or H() returns a
            // value different from that hash, so an unchanged hash skips the call.
            if (impl.P || impl.H() != outerKeyHash) {
                l.B_2.k(outerKeyHash, impl, outerKeyHash, outerSetKeyHash)
            }
            androidx.compose.runtime.d_2.Q(impl, outerModifier, node.getSetModifier())
            // Header row: club details on the left, savings on the right
            val spaceBetween = androidx.compose.foundation.layout.n_2.f
            val top = alignment.getTop()
            val headerModifier = androidx.compose.foundation.layout.w0_2.c(modifierCompanion, 1.0f)
            // The header row uses arrangement n_2.f with top alignment, and it receives the
            // full-width modifier from w0_2.c with 1.0f, so its two columns are spread across the
            // whole row.
            val headerPolicy = androidx.compose.foundation.layout.r0_2.a(spaceBetween, top, impl, 54)
            val headerKeyHash = impl.Q
            val headerLocals = impl.n()
            val headerNodeModifier = androidx.compose.ui.a_2.d(impl, headerModifier)
            val headerConstructor = node.getConstructor()
            impl.V()
            if (impl.P) {
                impl.m(headerConstructor)
            } else {
                impl.e0()
            }
            androidx.compose.runtime.d_2.Q(impl, headerPolicy, node.getSetMeasurePolicy())
            androidx.compose.runtime.d_2.Q(impl, headerLocals, node.getSetResolvedCompositionLocals())
            val headerSetKeyHash = node.getSetCompositeKeyHash()
            if (impl.P || impl.H() != headerKeyHash) {
                l.B_2.k(headerKeyHash, impl, headerKeyHash, headerSetKeyHash)
            }
            androidx.compose.runtime.d_2.Q(impl, headerNodeModifier, node.getSetModifier())
            val rowScope = androidx.compose.foundation.layout.v0_2.a_4
            // Only the details column gets rowScope.a with 1.0f and true; the savings column
            // further down receives the plain companion modifier, so the two children of the
            // header row are sized differently.
            val detailsModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val columnTop = androidx.compose.foundation.layout.n_2.c
            val detailsPolicy = androidx.compose.foundation.layout.v_2.a(columnTop, alignment.getStart(), impl, 0)
            val detailsKeyHash = impl.Q
            val detailsLocals = impl.n()
            val detailsNodeModifier = androidx.compose.ui.a_2.d(impl, detailsModifier)
            val detailsConstructor = node.getConstructor()
            impl.V()
            if (impl.P) {
                impl.m(detailsConstructor)
            } else {
                impl.e0()
            }
            androidx.compose.runtime.d_2.Q(impl, detailsPolicy, node.getSetMeasurePolicy())
            androidx.compose.runtime.d_2.Q(impl, detailsLocals, node.getSetResolvedCompositionLocals())
            val detailsSetKeyHash = node.getSetCompositeKeyHash()
            if (impl.P || impl.H() != detailsKeyHash) {
                l.B_2.k(detailsKeyHash, impl, detailsKeyHash, detailsSetKeyHash)
            }
            androidx.compose.runtime.d_2.Q(impl, detailsNodeModifier, node.getSetModifier())
            // A one-slot array reused for the subtitle format call; slot 0 must hold merchantCount
            // before z reads it.
            val args = arrayOfNulls<Any>(1)
            // Every later field read in this method goes through this cast value; anything other
            // than a ClubRecommendation in data throws here.
            val recommendation = data as ClubRecommendation
            val clubName = recommendation.clubName
            val typographyLocal = L3.a
            // The title style is field h of the K3 read through L3.a, passed to S_2.a together
            // with getSemiBold(). The same S_2.a call shape recurs for every semibold text in this
            // class.
            val titleStyle = (impl.l(typographyLocal) as K3).h
            val fontWeights = androidx.compose.ui.text.font.r_2.Companion
            G3.b(
                clubName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.S_2.a(titleStyle, 0L, 0L, fontWeights.getSemiBold(), null, 0L, 0, 0L, null, null, 16777211),
                impl, 0, 0, 65534
            )
            val providerLabel = recommendation.providerLabel
            args[0] = recommendation.merchantCount
            // The subtitle joins providerLabel and the string z builds from resource 2131624100
            // and args with " · ". For a providerLabel of "Card A" and z returning "R", the text
            // is "Card A · R".
            val subtitle = providerLabel + " · " + f1.k_2.z(2131624100, args, impl)
            val bodyStyle = (impl.l(typographyLocal) as K3).l
            val colorLocal = G.j0_2.a
            // Field s of the h0_2 read through j0_2.a is passed here, and it is passed again for
            // the other muted lines further down, such as merchant names, transaction details and
            // the action text.
            G3.b(
                subtitle, null, (impl.l(colorLocal) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle, impl, 0, 0, 65530
            )
            // Matches the V() of the details column, so the savings column opened next becomes the
            // header row's second child.
            impl.q(true)
            // The savings column passes getEnd() instead of getStart(), so its amount and badge
            // are aligned to the end edge rather than the start.
            val savingsPolicy = androidx.compose.foundation.layout.v_2.a(columnTop, alignment.getEnd(), impl, 48)
            val savingsKeyHash = impl.Q
            val savingsLocals = impl.n()
            val savingsNodeModifier = androidx.compose.ui.a_2.d(impl, modifierCompanion)
            val savingsConstructor = node.getConstructor()
            impl.V()
            if (impl.P) {
                impl.m(savingsConstructor)
            } else {
                impl.e0()
            }
            androidx.compose.runtime.d_2.Q(impl, savingsPolicy, node.getSetMeasurePolicy())
            androidx.compose.runtime.d_2.Q(impl, savingsLocals, node.getSetResolvedCompositionLocals())
            val savingsSetKeyHash = node.getSetCompositeKeyHash()
            if (impl.P || impl.H() != savingsKeyHash) {
                l.B_2.k(savingsKeyHash, impl, savingsKeyHash, savingsSetKeyHash)
            }
            androidx.compose.runtime.d_2.Q(impl, savingsNodeModifier, node.getSetModifier())
            // The monthly savings go through MoneyFormat.formatAmount before z inserts the result
            // into resource 2131624101.
            val savingsText = f1.k_2.z(
                2131624101,
                arrayOf<Any?>(MoneyFormat.formatAmount(recommendation.estimatedMonthlySavings)),
                impl
            )
            val savingsStyle = androidx.compose.ui.text.S_2.a(
                (impl.l(typographyLocal) as K3).h, 0L, 0L,
                fontWeights.getSemiBold(), null, 0L, 0, 0L, null, null, 16777211
            )
            // Field j is passed with the savings amount, and it is passed again only for each
            // transaction's savings text in the loop below.
            G3.b(
                savingsText, null, (impl.l(colorLocal) as G.h0_2).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                savingsStyle, impl, 0, 0, 65530
            )
            // m3.a receives ScreenComposables.savingsBadgeContent and field h after the amount,
            // inside the same savings column.
            m3.a(null, z.e_2.a(), (impl.l(colorLocal) as G.h0_2).h, 0L, 0.0f, 0.0f, null, ScreenComposables.savingsBadgeContent, impl, 12582912, 121)
            // The first q(true) closes the savings column and the second closes the header row,
            // leaving the outer column open for the merchant rows.
            impl.q(true)
            impl.q(true)
            // R(-940738233) and the q(false) after the loop bracket the merchant rows, and both
            // calls run even when no row is opened.
            impl.R(-940738233)
            // Iterates the list q0 returns for 3 and topMerchants, opening one row per element;
            // when that list is empty no merchant row is opened at all.
            for (merchant in n2.p_2.q0(3, recommendation.topMerchants) as List<ClubMerchant>) {
                val merchantArrangement = androidx.compose.foundation.layout.n_2.f
                val merchantCompanion = androidx.compose.ui.r_2.Companion
                val merchantModifier = androidx.compose.foundation.layout.w0_2.c(merchantCompanion, 1.0f)
                // Each merchant row uses arrangement n_2.f and top alignment, with the name given
                // rowScope.a with 1.0f and true and the savings text given no modifier.
                val merchantPolicy = androidx.compose.foundation.layout.r0_2.a(
                    merchantArrangement,
                    androidx.compose.ui.e_2.Companion.getTop(), impl, 6
                )
                val merchantKeyHash = impl.Q
                val merchantLocals = impl.n()
                val merchantNodeModifier = androidx.compose.ui.a_2.d(impl, merchantModifier)
                val merchantNode = androidx.compose.ui.node.k_2.Companion
                val merchantConstructor = merchantNode.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(merchantConstructor)
                } else {
                    impl.e0()
                }
                androidx.compose.runtime.d_2.Q(impl, merchantPolicy, merchantNode.getSetMeasurePolicy())
                androidx.compose.runtime.d_2.Q(impl, merchantLocals, merchantNode.getSetResolvedCompositionLocals())
                val merchantSetKeyHash = merchantNode.getSetCompositeKeyHash()
                if (impl.P || impl.H() != merchantKeyHash) {
                    l.B_2.k(merchantKeyHash, impl, merchantKeyHash, merchantSetKeyHash)
                }
                androidx.compose.runtime.d_2.Q(impl, merchantNodeModifier, merchantNode.getSetModifier())
                val merchantName = merchant.merchant
                val nameModifier = rowScope.a(merchantCompanion, 1.0f, true)
                val merchantTypography = L3.a
                val nameStyle = (impl.l(merchantTypography) as K3).l
                G3.b(
                    merchantName, nameModifier, (impl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, nameStyle, impl, 0, 0, 65528
                )
                // The merchant's estimatedSavings is formatted and placed into resource
                // 2131624099, then shown in semibold built from field l.
                G3.b(
                    f1.k_2.z(2131624099, arrayOf<Any?>(MoneyFormat.formatAmount(merchant.estimatedSavings)), impl), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.S_2.a(
                        (impl.l(merchantTypography) as K3).l, 0L, 0L,
                        androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                        16777211
                    ), impl, 0, 0, 65534
                )
                // Closes this merchant's row before the next iteration opens another, keeping the
                // V()/q(true) count balanced per merchant.
                impl.q(true)
            }
            impl.q(false)
            impl.R(-940713853)
            // The divider, section title and transaction rows appear only when
            // potentialTransactions has at least one entry. The R(-940713853) before the check and
            // the q(false) after it run either way.
            if (!recommendation.potentialTransactions.isEmpty()) {
                val dividerColorLocal = G.j0_2.a
                // The divider's color argument is field B passed through D_2.b with 0.5f.
                G.h1_2.e(null, 0.0f, androidx.compose.ui.graphics.D_2.b(0.5f, (impl.l(dividerColorLocal) as G.h0_2).B), impl, 0, 3)
                val transactionsTitle = f1.k_2.A(impl, 2131624265)
                val transactionsTitleStyle = androidx.compose.ui.text.S_2.a(
                    (impl.l(L3.a) as K3).n, 0L, 0L,
                    androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                    16777211
                )
                G3.b(
                    transactionsTitle, null, (impl.l(dividerColorLocal) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    transactionsTitleStyle, impl, 0, 0, 65530
                )
                // Loops over the list q0 returns for 10 and potentialTransactions. Each element
                // opens a row that holds a text column and a savings text.
                for (transaction in n2.p_2.q0(10, recommendation.potentialTransactions) as List<ClubPotentialTransaction>) {
                    val rowArrangement = androidx.compose.foundation.layout.n_2.f
                    val rowAlignment = androidx.compose.ui.e_2.Companion
                    val rowTop = rowAlignment.getTop()
                    val rowCompanion = androidx.compose.ui.r_2.Companion
                    val rowModifier = androidx.compose.foundation.layout.w0_2.c(rowCompanion, 1.0f)
                    val rowPolicy = androidx.compose.foundation.layout.r0_2.a(rowArrangement, rowTop, impl, 54)
                    val rowKeyHash = impl.Q
                    val rowLocals = impl.n()
                    val rowNodeModifier = androidx.compose.ui.a_2.d(impl, rowModifier)
                    val rowNode = androidx.compose.ui.node.k_2.Companion
                    val rowConstructor = rowNode.getConstructor()
                    impl.V()
                    if (impl.P) {
                        impl.m(rowConstructor)
                    } else {
                        impl.e0()
                    }
                    androidx.compose.runtime.d_2.Q(impl, rowPolicy, rowNode.getSetMeasurePolicy())
                    androidx.compose.runtime.d_2.Q(impl, rowLocals, rowNode.getSetResolvedCompositionLocals())
                    val rowSetKeyHash = rowNode.getSetCompositeKeyHash()
                    if (impl.P || impl.H() != rowKeyHash) {
                        l.B_2.k(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(impl, rowNodeModifier, rowNode.getSetModifier())
                    // The text column is the only child of this row given rowScope.a with 1.0f and
                    // true, as with the details column in the header.
                    val textColumnModifier = rowScope.a(rowCompanion, 1.0f, true)
                    val textColumnPolicy = androidx.compose.foundation.layout.v_2.a(
                        androidx.compose.foundation.layout.n_2.c,
                        rowAlignment.getStart(), impl, 0
                    )
                    val textColumnKeyHash = impl.Q
                    val textColumnLocals = impl.n()
                    val textColumnNodeModifier = androidx.compose.ui.a_2.d(impl, textColumnModifier)
                    val textColumnConstructor = rowNode.getConstructor()
                    impl.V()
                    if (impl.P) {
                        impl.m(textColumnConstructor)
                    } else {
                        impl.e0()
                    }
                    androidx.compose.runtime.d_2.Q(impl, textColumnPolicy, rowNode.getSetMeasurePolicy())
                    androidx.compose.runtime.d_2.Q(impl, textColumnLocals, rowNode.getSetResolvedCompositionLocals())
                    val textColumnSetKeyHash = rowNode.getSetCompositeKeyHash()
                    if (impl.P || impl.H() != textColumnKeyHash) {
                        l.B_2.k(textColumnKeyHash, impl, textColumnKeyHash, textColumnSetKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(impl, textColumnNodeModifier, rowNode.getSetModifier())
                    G3.b(
                        transaction.merchant, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        androidx.compose.ui.text.S_2.a(
                            (impl.l(L3.a) as K3).l, 0L, 0L,
                            androidx.compose.ui.text.font.r_2.Companion.getMedium(), null, 0L, 0, 0L, null, null,
                            16777211
                        ), impl, 0, 0, 65534
                    )
                    // Collects date, currentProviderLabel and the formatted amount from resource
                    // 2131624370, in that order, so the joined line keeps that order for whatever
                    // parts survive.
                    val parts: Iterable<*> = n2.q_2.P(
                        arrayOf(
                            transaction.date,
                            transaction.currentProviderLabel,
                            f1.k_2.z(2131624370, arrayOf<Any?>(MoneyFormat.formatAmount(transaction.amount)), impl)
                        )
                    )
                    // Skip blank parts before joining them
                    val nonBlankParts = ArrayList<Any?>()
                    for (part in parts) {
                        // Each part must be a non-null String, because the cast throws otherwise;
                        // a part is kept only when T0 returns false for it.
                        if (!I2.o_2.T0(part as String)) {
                            nonBlankParts.add(part)
                        }
                    }
                    // h0 joins the kept parts with " · ". With every part kept and values D, P and
                    // A, the line reads "D · P · A"; if P is dropped, it reads "D · A".
                    val details = n2.p_2.h0(nonBlankParts, " · ", null, null, null, 62)
                    val detailsTypography = L3.a
                    val detailsStyle = (impl.l(detailsTypography) as K3).o
                    val detailsColorLocal = G.j0_2.a
                    G3.b(
                        details, null, (impl.l(detailsColorLocal) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailsStyle, impl, 0, 0, 65530
                    )
                    // Closes the text column so the savings text becomes the row's second child.
                    impl.q(true)
                    // Each transaction's estimatedSavings is formatted and inserted into resource
                    // 2131624372, separate from the merchant-level resource used above.
                    val transactionSavings = f1.k_2.z(
                        2131624372,
                        arrayOf<Any?>(MoneyFormat.formatAmount(transaction.estimatedSavings)),
                        impl
                    )
                    val transactionSavingsStyle = androidx.compose.ui.text.S_2.a(
                        (impl.l(detailsTypography) as K3).l, 0L, 0L,
                        androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                        16777211
                    )
                    G3.b(
                        transactionSavings, null, (impl.l(detailsColorLocal) as G.h0_2).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, transactionSavingsStyle, impl, 0, 0, 65530
                    )
                    // Closes the transaction row opened at the top of this iteration.
                    impl.q(true)
                }
            }
            // Matches R(-940713853), closing the bracket around the optional transactions section.
            impl.q(false)
            // A null recommendedAction, or one for which T0 returns true, becomes null, so the
            // single null check below decides whether the action text appears.
            var recommendedAction = recommendation.recommendedAction
            // url starts null and is set only when recommendation.url is non-null and T0 returns
            // false for it, so the link callback depends on this variable alone.
            var url: String? = null
            if (recommendedAction == null || I2.o_2.T0(recommendedAction)) {
                recommendedAction = null
            }
            // R(-940652020) and the q(false) after the check bracket the optional action text and
            // run whether or not it is shown.
            impl.R(-940652020)
            if (recommendedAction != null) {
                val actionStyle = (impl.l(L3.a) as K3).l
                G3.b(
                    recommendedAction, null, (impl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, actionStyle, impl, 0, 0, 65530
                )
            }
            impl.q(false)
            val link = recommendation.url
            if (link != null && !I2.o_2.T0(link)) {
                url = link
            }
            impl.R(-940645863)
            if (url != null) {
                // The inner R(614455744) and the q(false) right after the lookup bracket only the
                // callback creation; the later q(false) matches the outer R(-940645863).
                impl.R(614455744)
                // extra must be a Context here. It is checked with i() and url with g(); an
                // OpenUrlLambda(1, context, url) is built only when either changed or H() returned
                // Composer.Empty, and otherwise the object from H() is reused.
                val context = extra as Context
                val changed = impl.i(context) or impl.g(url)
                var remembered = impl.H()
                if (changed || remembered == Composer.Empty) {
                    remembered = OpenUrlLambda(1, context, url)
                    impl.b0(remembered)
                }
                val onClick = remembered as () -> Any?
                impl.q(false)
                // G.h1_2.j receives the reused or new callback, with
                // ScreenComposables.openLinkContent as its content.
                G.h1_2.j(onClick, null, false, null, null, null, null, null, null, ScreenComposables.openLinkContent, impl, 805306368, 510)
            }
            // Matches R(-940645863); the q(true) after it closes the outer column opened at the
            // start of the method.
            impl.q(false)
            impl.q(true)
        }
        // Both the early M() path and the full layout path end here with Unit.
        return Unit
    }

    // Dispatches on caseIndex. Values 0 to 12 select the branches below, and any other value,
    // including negatives, runs the else branch. first and second are a Composer and an Int in
    // every branch except 3.
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read once and used by case 2 and the else branch for their rowScope.a modifiers.
        val rowScope = androidx.compose.foundation.layout.v0_2.a_4
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val composer = first as Composer
                // Same early exit as in composeClubRecommendation: low two bits of second equal to
                // 2, with y() true, means M() and an immediate Unit. Every composing branch below
                // repeats this check.
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                // data becomes the argument of DialogConfirmButtonLambda and extra the argument of
                // DialogDismissButtonLambda; each is wrapped by R.g_2.b with its own fixed key and
                // passed to G.B_2.a after DialogDismissLambda.INSTANCE. Both casts require
                // no-argument functions.
                G.B_2.a(
                    DialogDismissLambda.INSTANCE,
                    null,
                    R.g_2.b(1765239699, DialogConfirmButtonLambda(data as () -> Any?, 0), composer),
                    R.g_2.b(193527050, DialogDismissButtonLambda(extra as () -> Any?, 0), composer),
                    0.0f,
                    null,
                    null,
                    composer,
                    3462,
                    242,
                )
                return unit
            }
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                // The item column uses 12f for b_2.o and 4f spacing, tighter than the 10f and 12f
                // columns of the other cases.
                val padded = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 12f)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(4f),
                    androidx.compose.ui.e_2.Companion.getStart(), composer, 6
                )
                val impl = composer
                val keyHash = impl.Q
                val locals = impl.n()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, padded)
                val node = androidx.compose.ui.node.k_2.Companion
                val constructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(constructor)
                } else {
                    impl.e0()
                }
                // A.Z_2.m receives the node companion, policy and locals and returns the setter
                // that l.B_2.k needs just below.
                val setKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, locals)
                if (impl.P || impl.H() != keyHash) {
                    l.B_2.k(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, nodeModifier, node.getSetModifier())
                // In this case data is the ActionItem and extra the callback, the reverse of case
                // 2, where data is the callback and extra the CategoryRule.
                val item = data as ActionItem
                val label = item.label
                val typographyLocal = L3.a
                G3.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.l(typographyLocal) as K3).k, composer, 0, 0, 65534
                )
                val status = item.status
                val resolution = item.resolution
                // status and resolution fill resource 2131624239, and a null resolution becomes
                // "—"; an item with status "open" and no resolution passes ("open", "—").
                val statusText = f1.k_2.z(2131624239, arrayOf<Any?>(status, resolution ?: "—"), composer)
                val statusStyle = (impl.l(typographyLocal) as K3).l
                G3.b(
                    statusText, null, (impl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, statusStyle, composer, 0, 0, 65530
                )
                impl.R(-1488188752)
                // onAction and item are both checked with g(). An ItemActionLambda(onAction, 1,
                // item) is built only when either changed or H() returned Composer.Empty;
                // otherwise the object from H() is reused.
                val onAction = extra as (Any?, Any?) -> Any?
                val changed = impl.g(onAction) or impl.g(item)
                var remembered = impl.H()
                if (changed || remembered == Composer.Empty) {
                    remembered = ItemActionLambda(onAction, 1, item)
                    impl.b0(remembered)
                }
                val onClick = remembered as () -> Any?
                impl.q(false)
                // The callback goes to G.h1_2.j with ListComposables.actionButtonContent, and the
                // q(true) after it closes the column opened for this item.
                G.h1_2.j(onClick, null, false, null, null, null, null, null, null, ListComposables.actionButtonContent, composer, 805306368, 510)
                impl.q(true)
                return unit
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                // The row modifier applies w0_2.c with 1.0f to the b_2.o result with 12f, and the
                // row centers its children vertically with arrangement n_2.f.
                val rowModifier = androidx.compose.foundation.layout.w0_2.c(
                    androidx.compose.foundation.layout.b_2.o(modifierCompanion, 12f), 1.0f
                )
                val alignment = androidx.compose.ui.e_2.Companion
                val centerVertically = alignment.getCenterVertically()
                val rowPolicy = androidx.compose.foundation.layout.r0_2.a(
                    androidx.compose.foundation.layout.n_2.f,
                    centerVertically, composer, 54
                )
                val impl = composer
                val rowKeyHash = impl.Q
                val rowLocals = impl.n()
                val rowNodeModifier = androidx.compose.ui.a_2.d(composer, rowModifier)
                val node = androidx.compose.ui.node.k_2.Companion
                val rowConstructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(rowConstructor)
                } else {
                    impl.e0()
                }
                // The row is opened through A.Z_2.n with its r0_2 policy, while the inner column
                // below goes through A.Z_2.m with its v_2 policy.
                val rowSetKeyHash = A.Z_2.n(node, composer, rowPolicy, composer, rowLocals)
                if (impl.P || impl.H() != rowKeyHash) {
                    l.B_2.k(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, rowNodeModifier, node.getSetModifier())
                val columnModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.n_2.c,
                    alignment.getStart(), composer, 0
                )
                val columnKeyHash = impl.Q
                val columnLocals = impl.n()
                val columnNodeModifier = androidx.compose.ui.a_2.d(composer, columnModifier)
                val columnConstructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(columnConstructor)
                } else {
                    impl.e0()
                }
                val columnSetKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, columnLocals)
                if (impl.P || impl.H() != columnKeyHash) {
                    l.B_2.k(columnKeyHash, impl, columnKeyHash, columnSetKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, columnNodeModifier, node.getSetModifier())
                // extra must be the CategoryRule and data the removal callback; the casts throw if
                // a caller swaps them.
                val rule = extra as CategoryRule
                val merchantKey = rule.merchantKey
                val typographyLocal = L3.a
                G3.b(
                    merchantKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.S_2.a(
                        (impl.l(typographyLocal) as K3).k, 0L, 0L,
                        androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                        16777211
                    ), composer, 0, 0, 65534
                )
                val category = rule.category
                val categoryStyle = (impl.l(typographyLocal) as K3).l
                val colorLocal = G.j0_2.a
                // The category line passes field a, unlike the note below, which passes field s.
                G3.b(
                    category, null, (impl.l(colorLocal) as G.h0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, categoryStyle, composer, 0, 0, 65530
                )
                // A null note, or one for which T0 returns true, becomes null, so the note text
                // appears only when T0 returns false. The R(961906885)/q(false) pair runs in both
                // cases.
                var note = rule.note
                if (note == null || I2.o_2.T0(note)) {
                    note = null
                }
                impl.R(961906885)
                if (note != null) {
                    val noteStyle = (impl.l(typographyLocal) as K3).l
                    G3.b(
                        note, null, (impl.l(colorLocal) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, noteStyle, composer, 0, 0, 65530
                    )
                }
                impl.q(false)
                // Closes the text column, making the remove icon the row's second child.
                impl.q(true)
                impl.R(952837580)
                // onRemove and rule are checked with g(). An ItemActionLambda(onRemove, 2, rule)
                // is built only when either changed or H() returned Composer.Empty, and otherwise
                // the stored one is reused.
                val onRemove = data as (Any?, Any?) -> Any?
                val changed = impl.g(onRemove) or impl.g(rule)
                var remembered = impl.H()
                if (changed || remembered == Composer.Empty) {
                    remembered = ItemActionLambda(onRemove, 2, rule)
                    impl.b0(remembered)
                }
                val onClick = remembered as () -> Any?
                impl.q(false)
                // G.h1_2.f receives the callback and ListComposables.removeIconContent, and the
                // q(true) that follows closes the row.
                G.h1_2.f(onClick, null, false, null, null, ListComposables.removeIconContent, composer, 196608)
                impl.q(true)
                return unit
            }
            3 -> {
                // Case 3 is a checked-change handler rather than a composable. A check adds this
                // entry's id to the selection, an uncheck removes it.
                val selection = data as androidx.compose.runtime.MutableState<Any?>
                // first must be a Boolean and the state must hold a Set. With {a} selected and
                // this entry's id b, a check gives {a, b}, and an uncheck of entry a gives an
                // empty set. Adding a present id or removing an absent one keeps the same members,
                // but setValue still receives a new set.
                if (first as Boolean) {
                    selection.setValue(selection.getValue() as Set<*> + (extra as SelectableEntry).id)
                } else {
                    selection.setValue(selection.getValue() as Set<*> - (extra as SelectableEntry).id)
                }
                return unit
            }
            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                // extra must be a MutableState. It goes to StateTextLambda, wrapped by R.g_2.b,
                // and the result is the content while data is the click callback passed to
                // G.h1_2.j.
                val content = R.g_2.b(1757212523, StateTextLambda(extra as androidx.compose.runtime.MutableState<Any?>, 0), composer)
                G.h1_2.j(
                    data as () -> Any?,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    content,
                    composer,
                    805306368,
                    510,
                )
                return unit
            }
            5 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.w0_2.c(androidx.compose.ui.r_2.Companion, 1.0f)
                // The column modifier chains w0_2.c with 1.0f, w0_2.f with 0.0f and 360f, and
                // o_2.l with the value o_2.i returns for this composer.
                val scrollModifier = androidx.compose.foundation.o_2.l(
                    androidx.compose.foundation.layout.w0_2.f(fillWidth, 0.0f, 360f, 1),
                    androidx.compose.foundation.o_2.i(composer)
                )
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(10f),
                    androidx.compose.ui.e_2.Companion.getStart(), composer, 6
                )
                val impl = composer
                val keyHash = impl.Q
                val locals = impl.n()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, scrollModifier)
                val node = androidx.compose.ui.node.k_2.Companion
                val constructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(constructor)
                } else {
                    impl.e0()
                }
                val setKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, locals)
                if (impl.P || impl.H() != keyHash) {
                    l.B_2.k(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, nodeModifier, node.getSetModifier())
                // The hint from resource 2131624016 comes first, above all provider fields.
                val hint = f1.k_2.A(composer, 2131624016)
                val typographyLocal = L3.a
                val hintStyle = (impl.l(typographyLocal) as K3).l
                G3.b(
                    hint, null, (impl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, hintStyle, composer, 0, 0, 65530
                )
                impl.R(-1760362383)
                // data must be a List of ProviderField, and every field gets one l2_2.a input in
                // list order; an empty list leaves only the hint in the column.
                for (field in data as List<ProviderField>) {
                    // isPassword drives two choices below: true gives PasswordVisualTransformation
                    // with the password keyboard type, and false gives VisualTransformation.None
                    // with the text keyboard type.
                    val isPassword = I2.v_2.C0(field.type, "password", true)
                    val values: androidx.compose.runtime.State<Any?> = extra as androidx.compose.runtime.MutableState<Any?>
                    // extra must be a MutableState holding a Map keyed by field key. A missing key
                    // or a null value yields "", and a non-String value throws on the cast.
                    var value = (values.getValue() as Map<*, *>)[field.key] as String?
                    if (value == null) {
                        value = ""
                    }
                    val transformation: androidx.compose.ui.text.input.VisualTransformation = if (isPassword) androidx.compose.ui.text.input.PasswordVisualTransformation()
                        else androidx.compose.ui.text.input.VisualTransformation.Companion.getNone()
                    val keyboardOptions = A.m0(
                        null,
                        if (isPassword) androidx.compose.ui.text.input.KeyboardType.Companion.getPassword_PjHm6EE()
                        else androidx.compose.ui.text.input.KeyboardType.Companion.getText_PjHm6EE(), 123
                    )
                    val fieldModifier = androidx.compose.foundation.layout.w0_2.c(androidx.compose.ui.r_2.Companion, 1.0f)
                    // Inside R(-1981318525)/q(false), a ReportLambda(field, 5, values) is built
                    // only when values or field changed under g() or H() returned Composer.Empty;
                    // each iteration of the loop runs its own check.
                    impl.R(-1981318525)
                    val changed = impl.g(values) or impl.g(field)
                    var remembered = impl.H()
                    if (changed || remembered == Composer.Empty) {
                        remembered = app.report.ReportLambda(field, 5, values)
                        impl.b0(remembered)
                    }
                    val onValueChange = remembered as (Any?) -> Any?
                    impl.q(false)
                    // l2_2.a receives the current value, the callback, the full-width modifier, a
                    // CreditReportLambda(1, field) wrapped by R.g_2.b, the transformation and the
                    // keyboard options.
                    l2_2.a(
                        value, onValueChange, fieldModifier, false, false, null, R.g_2.b(1324733598, CreditReportLambda(1, field), composer), null, null,
                        null, null, null, null, false, transformation, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248,
                        12582912, 0, 8208312
                    )
                }
                // q(false) matches R(-1760362383) before the loop, and q(true) closes the column.
                impl.q(false)
                impl.q(true)
                return unit
            }
            6 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                // Passes "●" when the preferredAnalyzer of the UserPreferences held in extra
                // equals the key of the AnalyzerOption in data, and "○" otherwise. With
                // preferredAnalyzer "x", an option keyed "x" gets "●" and one keyed "y" gets "○".
                G3.b(
                    if (((extra as androidx.compose.runtime.MutableState<Any?>).getValue() as UserPreferences).preferredAnalyzer == (data as AnalyzerOption).key) "●" else "○",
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
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                return unit
            }
            7 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                val padded = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 16f)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(12f),
                    androidx.compose.ui.e_2.Companion.getStart(), composer, 6
                )
                val impl = composer
                val keyHash = impl.Q
                val locals = impl.n()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, padded)
                val node = androidx.compose.ui.node.k_2.Companion
                val constructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(constructor)
                } else {
                    impl.e0()
                }
                val setKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, locals)
                if (impl.P || impl.H() != keyHash) {
                    l.B_2.k(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, nodeModifier, node.getSetModifier())
                val typographyLocal = L3.a
                val titleStyle = androidx.compose.ui.text.S_2.a(
                    (impl.l(typographyLocal) as K3).h, 0L, 0L,
                    androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0,
                    0L, null, null, 16777211
                )
                // data must be the title String. extra must be an R.a_2 and is invoked with this
                // composer and 0 after the title, before q(true) closes the column, so its calls
                // run inside that column.
                G3.b(
                    data as String,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534
                )
                (extra as R.a_2).invoke(composer, 0)
                impl.q(true)
                return unit
            }
            8 -> {
                return composeClubRecommendation(first, second)
            }
            9 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                val padded = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 16f)
                val columnTop = androidx.compose.foundation.layout.n_2.c
                val alignment = androidx.compose.ui.e_2.Companion
                // The outer column passes n_2.c and no spacing value. Inside it, a row built with
                // k_2(6f) and vertical centering holds two strings, and the caption from resource
                // 2131624164 follows below that row.
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnTop, alignment.getStart(), composer, 0)
                val impl = composer
                val columnKeyHash = impl.Q
                val columnLocals = impl.n()
                val columnNodeModifier = androidx.compose.ui.a_2.d(composer, padded)
                val node = androidx.compose.ui.node.k_2.Companion
                val columnConstructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(columnConstructor)
                } else {
                    impl.e0()
                }
                val columnSetKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, columnLocals)
                if (impl.P || impl.H() != columnKeyHash) {
                    l.B_2.k(columnKeyHash, impl, columnKeyHash, columnSetKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, columnNodeModifier, node.getSetModifier())
                val centerVertically = alignment.getCenterVertically()
                val rowPolicy = androidx.compose.foundation.layout.r0_2.a(
                    androidx.compose.foundation.layout.k_2(6f),
                    centerVertically, composer, 54
                )
                val rowKeyHash = impl.Q
                val rowLocals = impl.n()
                val rowNodeModifier = androidx.compose.ui.a_2.d(composer, modifierCompanion)
                val rowConstructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(rowConstructor)
                } else {
                    impl.e0()
                }
                val rowSetKeyHash = A.Z_2.n(node, composer, rowPolicy, composer, rowLocals)
                if (impl.P || impl.H() != rowKeyHash) {
                    l.B_2.k(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, rowNodeModifier, node.getSetModifier())
                // Both data and extra must be Strings. data goes to G3.b with no style argument,
                // while extra goes with field h in semibold.
                G3.b(
                    data as String,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
                val typographyLocal = L3.a
                val valueStyle = androidx.compose.ui.text.S_2.a(
                    (impl.l(typographyLocal) as K3).h, 0L, 0L,
                    androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                    16777211
                )
                G3.b(
                    extra as String,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    composer, 0, 0, 65534
                )
                // Closes the row so the caption becomes the next child of the column; the final
                // q(true) below closes the column itself.
                impl.q(true)
                val caption = f1.k_2.A(composer, 2131624164)
                val captionStyle = (impl.l(typographyLocal) as K3).l
                G3.b(
                    caption, null, (impl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, captionStyle, composer, 0, 0, 65530
                )
                impl.q(true)
                return unit
            }
            10 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                val padded = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 16f)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(10f),
                    androidx.compose.ui.e_2.Companion.getStart(), composer, 6
                )
                val impl = composer
                val keyHash = impl.Q
                val locals = impl.n()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, padded)
                val node = androidx.compose.ui.node.k_2.Companion
                val constructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(constructor)
                } else {
                    impl.e0()
                }
                val setKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, locals)
                if (impl.P || impl.H() != keyHash) {
                    l.B_2.k(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, nodeModifier, node.getSetModifier())
                val title = f1.k_2.A(composer, 2131624262)
                val typographyLocal = L3.a
                G3.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.S_2.a(
                        (impl.l(typographyLocal) as K3).h, 0L, 0L,
                        androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                        16777211
                    ), composer, 0, 0, 65534
                )
                // The same 6f spacing is passed for both k_2 arguments of O_2.a. The content is a
                // ChipRowLambda holding data as the list and extra as the one-argument callback,
                // wrapped by R.g_2.b.
                val chipSpacing = 6f
                androidx.compose.foundation.layout.O_2.a(
                    null,
                    androidx.compose.foundation.layout.k_2(chipSpacing),
                    androidx.compose.foundation.layout.k_2(chipSpacing),
                    0,
                    0,
                    null,
                    R.g_2.b(-990493890, ChipRowLambda(data as List<*>, 1, extra as (Any?) -> Any?), composer),
                    composer,
                    1573296,
                    57
                )
                impl.q(true)
                return unit
            }
            11 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                val padded = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 16f)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(12f),
                    androidx.compose.ui.e_2.Companion.getStart(), composer, 6
                )
                val impl = composer
                val keyHash = impl.Q
                val locals = impl.n()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, padded)
                val node = androidx.compose.ui.node.k_2.Companion
                val constructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(constructor)
                } else {
                    impl.e0()
                }
                val setKeyHash = A.Z_2.m(node, composer, columnPolicy, composer, locals)
                if (impl.P || impl.H() != keyHash) {
                    l.B_2.k(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, nodeModifier, node.getSetModifier())
                val title = f1.k_2.A(composer, 2131624062)
                val typographyLocal = L3.a
                G3.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.S_2.a(
                        (impl.l(typographyLocal) as K3).h, 0L, 0L,
                        androidx.compose.ui.text.font.r_2.Companion.getSemiBold(), null, 0L, 0, 0L, null, null,
                        16777211
                    ), composer, 0, 0, 65534
                )
                val chartLabel = f1.k_2.A(composer, 2131624128)
                val payload = extra as ReportPayload
                val total = MoneyFormat.formatAmount(payload.total)
                // data must be an ArrayList and extra a ReportPayload. BreakdownChart.render
                // receives the list, the label from resource 2131624128 and the payload total
                // formatted by MoneyFormat.formatAmount.
                charts.BreakdownChart.render(data as ArrayList<*>, chartLabel, total, null, composer, 0)
                val peakMonth: PeakMonth? = payload.peakMonth
                // providers falls back to an empty map both when peakMonth is null and when its
                // providers are null, so an empty map and a missing map lead to the same result
                // below.
                var providers: Map<*, *>?
                if (peakMonth != null) {
                    providers = peakMonth.providers
                } else {
                    providers = null
                }
                if (providers == null) {
                    providers = emptyMap<Any?, Any?>()
                }
                impl.R(-2058879952)
                // peakMonth is tested again because month is read from it when the line is built;
                // the line appears only when both conditions hold.
                if (peakMonth != null && !providers.isEmpty()) {
                    // The provider entries are passed to p0 with ProviderEntryComparator(3), and
                    // the joined line uses the list that p0 returns.
                    val sortedProviders = n2.p_2.p0(providers.entries as Iterable<*>, ProviderEntryComparator(3))
                    impl.R(-2058874357)
                    // No value is checked for change here, so SwitchFunction(19) is built only
                    // when H() returns Composer.Empty; every later pass reuses the object from
                    // H().
                    var remembered = impl.H()
                    if (remembered == Composer.Empty) {
                        remembered = app.nav.SwitchFunction(19)
                        impl.b0(remembered)
                    }
                    val entryLabel = remembered as (Any?) -> Any?
                    impl.q(false)
                    // h0 joins the entries with " · " and applies entryLabel to each. For month
                    // "M" and joined entries "E1 · E2", the line reads "M: E1 · E2".
                    val joined = n2.p_2.h0(sortedProviders, " · ", null, null, entryLabel, 30)
                    val peakLine = peakMonth.month + ": " + joined
                    val peakStyle = (impl.l(typographyLocal) as K3).o
                    G3.b(
                        peakLine, null, (impl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, peakStyle, composer, 0, 0, 65530
                    )
                }
                // q(false) matches R(-2058879952), and q(true) closes the column.
                impl.q(false)
                impl.q(true)
                return unit
            }
            12 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val impl = composer
                impl.R(610494818)
                // extra must be a ScreenController and is checked with i(); data must be the close
                // callback and is checked with g(). ControllerActionLambda(controller, onClose, 3)
                // is rebuilt only when either changed or H() returned Composer.Empty.
                val controller = extra as state.ScreenController
                val controllerChanged = impl.i(controller)
                val onClose = data as () -> Any?
                val changed = controllerChanged or impl.g(onClose)
                var remembered = impl.H()
                if (changed || remembered == Composer.Empty) {
                    remembered = ControllerActionLambda(controller, onClose, 3)
                    impl.b0(remembered)
                }
                val onClick = remembered as () -> Any?
                impl.q(false)
                // This case opens no layout node, so no q(true) follows the G.h1_2.f call.
                G.h1_2.f(onClick, null, false, null, null, ScreenComposables.closeIconContent, impl, 196608)
                return unit
            }
            else -> {
                // Runs for every caseIndex outside 0 to 12, with data as the click callback and
                // extra as the message argument.
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.y()) {
                        composer.M()
                        return unit
                    }
                }
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                // b_2.p receives two values, 12f and 8f, unlike the single-value b_2.o used in the
                // other cases.
                val padded = androidx.compose.foundation.layout.b_2.p(modifierCompanion, 12f, 8f)
                val centerVertically = androidx.compose.ui.e_2.Companion.getCenterVertically()
                val rowPolicy = androidx.compose.foundation.layout.r0_2.a(
                    androidx.compose.foundation.layout.n_2.f,
                    centerVertically, composer, 54
                )
                val impl = composer
                val keyHash = impl.Q
                val locals = impl.n()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, padded)
                val node = androidx.compose.ui.node.k_2.Companion
                val constructor = node.getConstructor()
                impl.V()
                if (impl.P) {
                    impl.m(constructor)
                } else {
                    impl.e0()
                }
                val setKeyHash = A.Z_2.n(node, composer, rowPolicy, composer, locals)
                if (impl.P || impl.H() != keyHash) {
                    l.B_2.k(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, nodeModifier, node.getSetModifier())
                // extra must be a String and is inserted into resource 2131624374. The message
                // gets rowScope.a with 1.0f and true, style field k and color field m.
                val message = f1.k_2.z(2131624374, arrayOf<Any?>(extra as String), composer)
                val typographyLocal = L3.a
                val messageStyle = (impl.l(typographyLocal) as K3).k
                val messageColor = (impl.l(G.j0_2.a) as G.h0_2).m
                G3.b(
                    message, rowScope.a(modifierCompanion, 1.0f, true), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 0, 0, 65528
                )
                val buttonContent = ScreenComposables.dismissButtonContent
                // data must be a no-argument callback, and it is passed with
                // ScreenComposables.dismissButtonContent; the q(true) after it closes the row.
                G.h1_2.j(data as () -> Any?, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                impl.q(true)
                return unit
            }
        }
    }
}
