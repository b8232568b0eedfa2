/*
 * Renders one section of a spending report, chosen by an integer index, and acts as a
 * three-argument item function whose first argument is unused. invoke casts the composer and
 * change flags and runs the same skip check in every branch. Otherwise it passes the shared report
 * payload to the matching section composable. Several sections render only when their list in the
 * report is non-empty. Two compute derived data first: a category total and a filtered list of
 * categories that carry a change amount.
 */
package app.credit.ui

import androidx.compose.runtime.Composer
import lambdas.KeyedLambdas as ComposableLambdas
import resources.Strings
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.ReportPayload
import java.util.ArrayList

/**
 * The report is shared by all sections, and section picks the branch. Values 0 through 15 are
 * mapped explicitly; any other value, including a negative one, falls through to the providers
 * list.
 */
internal class ReportSectionItem(
    val report: ReportPayload,
    val section: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * itemScope is never read, and every branch ends at the shared return of Unit.
     */
    override fun invoke(
        itemScope: Any?,
        rawComposer: Any?,
        rawChanged: Any?,
    ): Any? {
        when (this.section) {
            0 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer
                // allows skipping; for example, flags 0x10 skips, while 0x11 or 0x00 always
                // renders. Every branch repeats this check before touching the report.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CardBenefitsSummary(this.report, composer, 0)
                }
            }
            1 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportOverviewSection(this.report, composer, 0)
                }
            }
            2 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With an empty improvements list the section is left out entirely rather than
                    // drawn with no rows.
                    if (!report.improvements.isEmpty()) {
                        ImprovementsSection(report, composer, 0)
                    }
                }
            }
            3 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Sections 3 to 5 share one composable, each with its own title resource,
                    // symbol string and transaction list (duplicates, recurring, fees), and each
                    // passes 48 as its change flags.
                    FlaggedTransactionsSection(Strings.string(composer, 2131624070), "\ud83d\udd01", this.report.duplicates, composer, 48)
                }
            }
            4 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    FlaggedTransactionsSection(Strings.string(composer, 2131624069), "\ud83d\udd02", this.report.recurring, composer, 48)
                }
            }
            5 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    FlaggedTransactionsSection(Strings.string(composer, 2131624065), "\ud83e\ude99", this.report.fees, composer, 48)
                }
            }
            6 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportDetailsSection(this.report, composer, 0)
                }
            }
            7 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportTrendsSection(this.report, composer, 0)
                }
            }
            8 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportInsightsSection(this.report, composer, 0)
                }
            }
            9 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportCardsSection(this.report, composer, 0)
                }
            }
            10 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportNotesSection(this.report, composer, 0)
                }
            }
            11 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The recurring list also gets this separate section, in addition to its
                    // flagged view in section 4.
                    RecurringChargesSection(this.report.recurring, composer, 0)
                }
            }
            12 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The category list and the category chart each need at least one category;
                    // with none, neither card is drawn.
                    if (!report.categories.isEmpty()) {
                        val amountLabel = Strings.string(composer, 2131624172)
                        // CategoryListLambda is reused by section 12, section 15 and the fallback
                        // branch, with final argument 0, 1 and 2 respectively, and each is
                        // remembered under its own key.
                        SectionCard(
                            Strings.string(composer, 2131624061),
                            ComposableLambdas.remember(1848209556, CategoryListLambda(report, amountLabel, 0), composer),
                            composer,
                            48,
                        )
                    }
                }
            }
            13 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (!report.categories.isEmpty()) {
                        val amountLabel = Strings.string(composer, 2131624172)
                        // Sums every category amount before the chart is built; for example,
                        // amounts 120.0, 80.0 and 50.0 give a total of 250.0. The emptiness guard
                        // above means the total is never computed from an empty list.
                        val iterator = report.categories.iterator()
                        var total = 0.0
                        while (iterator.hasNext()) {
                            total += iterator.next().amount
                        }
                        SectionCard(
                            Strings.string(composer, 2131624063),
                            ComposableLambdas.remember(-1396888525, CategoryChartLambda(report, total, amountLabel), composer),
                            composer,
                            48,
                        )
                    }
                }
            }
            14 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Keeps only rows whose deltaAmount is non-null, in their original order. For
                    // three categories where only one has a delta, the changes section gets a
                    // one-element list; with none, the section is skipped.
                    val categories: Iterable<GroupRow> = this.report.categories
                    val changedRows = ArrayList<GroupRow>()
                    for (row in categories) {
                        if (row.deltaAmount != null) {
                            changedRows.add(row)
                        }
                    }
                    if (!changedRows.isEmpty()) {
                        CategoryChangesSection(changedRows, composer, 0)
                    }
                }
            }
            15 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The top merchants card is drawn only when that list is non-empty.
                    if (!report.topMerchants.isEmpty()) {
                        val amountLabel = Strings.string(composer, 2131624172)
                        SectionCard(
                            Strings.string(composer, 2131624071),
                            ComposableLambdas.remember(702849905, CategoryListLambda(report, amountLabel, 1), composer),
                            composer,
                            48,
                        )
                    }
                }
            }
            else -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The providers card is drawn only when providers is non-empty; any section
                    // index above 15 or below 0 reaches this branch.
                    if (!report.providers.isEmpty()) {
                        val amountLabel = Strings.string(composer, 2131624172)
                        SectionCard(
                            Strings.string(composer, 2131624062),
                            ComposableLambdas.remember(1752719120, CategoryListLambda(report, amountLabel, 2), composer),
                            composer,
                            48,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
