/*
 * Implements thirty composable content slots as one two-argument function type, with the
 * constructor index choosing which body invoke runs. Each call receives a Composer and an integer
 * changed mask. Every body first runs the same skip test and returns early when the composer can
 * keep its previous content. Otherwise it emits one text, icon or top app bar, or, for index 28, a
 * layout node holding two texts. Strings come from StringResources through the composer, and some
 * bodies read typography and colours from composition locals with composer.consume; the companion
 * object supplies one instance per index.
 */
package app.credit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Constructor
import androidx.compose.ui.node.SetModifier
import androidx.compose.ui.node.k_2 as ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import app.ui.layout.AppColors
import androidx.compose.material3.Typography as AppTypography
import theme.LocalColors as LocalAppColors
import theme.LocalTypography
import app.ui.layout.MaterialIcon
import app.ui.layout.MaterialText
import app.ui.layout.TopAppBar
import arrowforward.ArrowForwardIcon
import barchart.BarChartIcon
import keys.CompositeKeys as CompositeKeyHashUpdater
import nodes.NodePolicies as NodeUpdates
import strings.StringResources

/**
 * Composable content lambdas; [index] selects which content is emitted.
 */
class ComposeSlotLambda(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Takes the Composer as p0 and the changed mask as p1, and returns Unit on every path, so the
     * result carries no data and all output goes into the composer as a side effect. The casts
     * throw ClassCastException if p0 is not a Composer or p1 is not a Number; a Number such as a
     * Long is narrowed by toInt before the mask test.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Indices 0 to 28 each have their own branch. Every other value, including 29, negatives
        // and anything above 29, falls to the else branch, so an unexpected index still renders
        // the else content instead of failing.
        when (index) {
            // Index 0 shows one resource string with null passed for the style argument, unlike
            // indices 2, 6 and 16, which pass bodyMedium.
            0 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                // This skip test is shared by every branch: the low two bits of changed must equal
                // 2. For example, changed = 2 or 6 gives 2 and may skip, while changed = 0, 1 or 3
                // gives 0, 1 or 3 and always re-emits the content.
                if ((changed and 3) == 2) {
                    // Both conditions are needed. A matching mask alone does not skip while the
                    // composer is not in skipping mode, and then the body runs in full.
                    if (composer.skipping) {
                        // skipToGroupEnd keeps the content already recorded for this group instead
                        // of emitting it again, and the early return then bypasses the emission
                        // code below.
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The resource lookup takes the composer and runs only when the skip test fails.
                // The trailing integer arguments are the same in every unstyled text branch.
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624081), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 1 follows the same unstyled text path as index 0 with a different resource id.
            1 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624083), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 2 supplies a style: it reads the typography composition local and passes its
            // bodyMedium entry, with a different trailing integer than the unstyled branches.
            // Index 16 emits exactly the same content.
            2 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The string is fetched before the typography is consumed, and both reads happen
                // on every run that is not skipped.
                val text = StringResources.stringResource(composer, 2131624011)
                // LocalTypography.local is only the key. The value in effect at this point of the
                // tree is read by composer.consume in the call below.
                val typographyLocal = LocalTypography.local
                // The consumed value is cast to the Material 3 Typography type. If a value of
                // another type was provided for this local, the cast throws ClassCastException.
                MaterialText.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).bodyMedium, composer, 0, 0, 65534
                )
                return Unit
            }
            // Index 3 emits a top app bar whose title slot is TopBarContent.title, leaving every
            // other bar argument null or zero. It looks up no string itself.
            3 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                TopAppBar.TopAppBar(TopBarContent.title, null, null, null, 0.0f, null, null, composer, 6, 254)
                return Unit
            }
            // Index 4 takes the unstyled text path with its own resource id.
            4 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624173), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 5 takes the unstyled text path with its own resource id.
            5 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624166), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 6 repeats the bodyMedium pattern of index 2 with another resource id.
            6 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val text = StringResources.stringResource(composer, 2131624365)
                val typographyLocal = LocalTypography.local
                MaterialText.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).bodyMedium, composer, 0, 0, 65534
                )
                return Unit
            }
            // Index 7 shows the bar chart vector with a resource string as its content
            // description. Index 11 uses the same vector and the same description id; index 20
            // uses the same vector with a different id.
            7 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // getBarChart is called on each run that is not skipped. Only the vector and its
                // description are set; the remaining arguments are null or zero.
                MaterialIcon.Icon(
                    BarChartIcon.getBarChart(), StringResources.stringResource(composer, 2131623963), null, 0L, composer, 0
                )
                return Unit
            }
            // Index 8 takes the unstyled text path.
            8 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624150), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 9 pairs the forward arrow vector with its own description id. Index 15 shows
            // the same vector with another id.
            9 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialIcon.Icon(
                    ArrowForwardIcon.getArrowForward(), StringResources.stringResource(composer, 2131623969), null, 0L,
                    composer, 0
                )
                return Unit
            }
            // Index 10 takes the unstyled text path.
            10 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624244), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 11 produces output identical to index 7: the same vector and the same
            // description id.
            11 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialIcon.Icon(
                    BarChartIcon.getBarChart(), StringResources.stringResource(composer, 2131623963), null, 0L, composer, 0
                )
                return Unit
            }
            // Indices 12, 13 and 14 are three consecutive unstyled text branches that differ only
            // in their resource ids.
            12 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624242), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            13 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624243), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            14 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624241), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 15 shows the forward arrow with a description id different from the one index
            // 9 uses.
            15 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialIcon.Icon(
                    ArrowForwardIcon.getArrowForward(), StringResources.stringResource(composer, 2131624235), null, 0L,
                    composer, 0
                )
                return Unit
            }
            // Index 16 is the same content as index 2: the same resource id and the bodyMedium
            // style.
            16 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val text = StringResources.stringResource(composer, 2131624011)
                val typographyLocal = LocalTypography.local
                MaterialText.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).bodyMedium, composer, 0, 0, 65534
                )
                return Unit
            }
            // Index 17 takes the unstyled text path.
            17 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624022), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Indices 18 and 19 are unstyled text branches with adjacent resource ids.
            18 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624176), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            19 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624175), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 20 uses the bar chart vector like index 7, but with its own description id.
            20 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialIcon.Icon(
                    BarChartIcon.getBarChart(), StringResources.stringResource(composer, 2131623964), null, 0L, composer, 0
                )
                return Unit
            }
            // Index 21 takes the unstyled text path.
            21 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624076), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 22 is the only text branch that passes both a modifier and an explicit colour:
            // the b_2.o value built from 20f, onSurface from the app colour local, and the
            // headlineSmall style. Its flags argument is 48 and its trailing integer is 65528,
            // unlike the plain branches.
            22 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val text = StringResources.stringResource(composer, 2131624359)
                // This value is built from the bare Modifier companion on each run, so no modifier
                // from the caller reaches this text.
                val padding = androidx.compose.foundation.layout.b_2.o(Modifier, 20f)
                val typographyLocal = LocalTypography.local
                val style = (composer.consume(typographyLocal) as AppTypography).headlineSmall
                // Two locals are consumed here: typography above and LocalAppColors inline. A
                // provided colour value of a type other than AppColors makes the cast throw.
                MaterialText.text(
                    text, padding, (composer.consume(LocalAppColors.local) as AppColors).onSurface, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                )
                return Unit
            }
            // Index 23 shows a literal plus sign instead of a resource string, so the text is the
            // same in every locale. It uses the headlineMedium style and passes 6 as the flags
            // argument.
            23 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val typographyLocal = LocalTypography.local
                MaterialText.text(
                    "+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).headlineMedium, composer, 6, 0, 65534
                )
                return Unit
            }
            // Index 24 also uses a fixed literal rather than a resource, styled with titleLarge
            // and again passing 6 as flags.
            24 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val typographyLocal = LocalTypography.local
                MaterialText.text(
                    "\ud83d\udce4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).titleLarge, composer, 6, 0, 65534
                )
                return Unit
            }
            // Indices 25, 26 and 27 are unstyled text branches that differ only in their resource
            // ids.
            25 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624348), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            26 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624346), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            27 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    StringResources.stringResource(composer, 2131624345), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            // Index 28 is the only branch that creates a layout node itself rather than calling a
            // text, icon or bar function. It then places two texts inside that node.
            28 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Column layout node holding a title and a subtitle
                val padding = androidx.compose.foundation.layout.b_2.o(Modifier, 20f)
                // The measure policy comes from v_2.a, given a k_2 value built from 4f and
                // Alignment.Start. It is computed before the node starts because
                // NodeUpdates.setColumnPolicy receives it below.
                val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(4f), Alignment.Start, composer, 6
                )
                // The hash and the local map are captured before the node is started. The hash is
                // compared with the remembered value further down, and the map is handed to the
                // node update.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // a_2.d receives the composer and the padding value. Its result is applied to the
                // node through SetModifier only after the node exists.
                val materialized = androidx.compose.ui.a_2.d(composer, padding)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // startReusableNode must be balanced by the endNode call at the end of this
                // branch. Every node emitted between the two, here the two texts, becomes a child
                // of this node.
                composer.startReusableNode()
                // When inserting, a fresh node is created from the companion's Constructor.
                // Otherwise useNode reuses the node already in the tree, so recomposition updates
                // the existing node instead of recreating it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The policy and local map go through NodeUpdates on every run. The returned value
                // is the setter that the key-hash update below receives as its last argument.
                val setCompositeKeyHash =
                    NodeUpdates.setColumnPolicy(nodeCompanion, composer, measurePolicy, composer, localMap)
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash. For example, on a recomposition at an unchanged
                // position both are the same hash, and the update is not run.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is applied after the node exists and after the key-hash step,
                // through the companion's SetModifier setter.
                androidx.compose.runtime.d_2.Q(composer, materialized, nodeCompanion.SetModifier)
                // The title's style is titleLarge copied with SemiBold weight. copy returns a new
                // TextStyle, so the shared typography entry itself is not changed.
                val title = StringResources.stringResource(composer, 2131624039)
                val typographyLocal = LocalTypography.local
                MaterialText.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AppTypography).titleLarge
                        .copy(fontWeight = FontWeight.SemiBold),
                    composer, 0, 0, 65534
                )
                // The subtitle re-reads the same typography local for labelLarge and also passes
                // onSurface from the colour local, so its trailing integer differs from the
                // title's.
                val subtitle = StringResources.stringResource(composer, 2131624038)
                val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).labelLarge
                MaterialText.text(
                    subtitle, null, (composer.consume(LocalAppColors.local) as AppColors).onSurface, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530
                )
                // This closes the node opened by startReusableNode. The only early return in this
                // branch comes before that call, so start and end stay paired.
                composer.endNode()
                return Unit
            }
            else -> {
                // The else branch serves index 29 and any index not listed above. It renders a
                // resource label with the b_2.p value built from 8f and 2f as its modifier, the
                // labelSmall style and the onSurfaceVariant colour.
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val text = StringResources.stringResource(composer, 2131624034)
                val padding = androidx.compose.foundation.layout.b_2.p(Modifier, 8f, 2f)
                val typographyLocal = LocalTypography.local
                val style = (composer.consume(typographyLocal) as AppTypography).labelSmall
                MaterialText.text(
                    text, padding, (composer.consume(LocalAppColors.local) as AppColors).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                )
                return Unit
            }
        }
    }

    /**
     * Each index has exactly one shared instance. Instances hold only their immutable index, so
     * the same object can be reused across compositions and threads without copying. The fields
     * follow the lexicographic order of their indices, not the numeric one: 10 follows 1.
     */
    companion object {
        /**
         * Index 0 uses the unstyled text branch.
         */
        @JvmField
        val categoryTitle = ComposeSlotLambda(0)
        @JvmField
        val categoryText = ComposeSlotLambda(1)
        /**
         * Index 10 uses the unstyled text branch.
         */
        @JvmField
        val newReportTitle = ComposeSlotLambda(10)
        /**
         * Shares its exact content with historyAnalyzeIcon at index 7.
         */
        @JvmField
        val newReportAnalyzeIcon = ComposeSlotLambda(11)
        @JvmField
        val changeProvidersText = ComposeSlotLambda(12)
        @JvmField
        val changeDatesText = ComposeSlotLambda(13)
        @JvmField
        val keepSettingsText = ComposeSlotLambda(14)
        /**
         * Forward arrow whose description id differs from continueIcon's.
         */
        @JvmField
        val nextIcon = ComposeSlotLambda(15)
        /**
         * Emits the same content as credentialsNote at index 2.
         */
        @JvmField
        val connectCredentialsNote = ComposeSlotLambda(16)
        @JvmField
        val connectMobileText = ComposeSlotLambda(17)
        @JvmField
        val sortLargestText = ComposeSlotLambda(18)
        @JvmField
        val sortNewestText = ComposeSlotLambda(19)
        /**
         * Index 2, the first of the bodyMedium text branches.
         */
        @JvmField
        val credentialsNote = ComposeSlotLambda(2)
        /**
         * Bar chart icon with a description id that indices 7 and 11 do not use.
         */
        @JvmField
        val advancedAnalysisIcon = ComposeSlotLambda(20)
        @JvmField
        val chooseModelText = ComposeSlotLambda(21)
        /**
         * The only text branch with both an explicit modifier and an explicit colour.
         */
        @JvmField
        val suggestionDialogTitle = ComposeSlotLambda(22)
        /**
         * Fixed plus sign, not localised through resources.
         */
        @JvmField
        val plusText = ComposeSlotLambda(23)
        /**
         * Fixed literal text in the titleLarge style, also not taken from resources.
         */
        @JvmField
        val outboxEmoji = ComposeSlotLambda(24)
        @JvmField
        val suggestionDetailsLabel = ComposeSlotLambda(25)
        @JvmField
        val suggestionCategoryLabel = ComposeSlotLambda(26)
        @JvmField
        val suggestionAmountLabel = ComposeSlotLambda(27)
        /**
         * The only instance whose branch builds its own layout node and nests two texts in it.
         */
        @JvmField
        val benefitsEmptyState = ComposeSlotLambda(28)
        /**
         * Index 29 has no dedicated branch and is rendered by the else branch.
         */
        @JvmField
        val aiBadge = ComposeSlotLambda(29)
        /**
         * Index 3, the top app bar branch, which looks up no string of its own.
         */
        @JvmField
        val appTopBar = ComposeSlotLambda(3)
        @JvmField
        val workingText = ComposeSlotLambda(4)
        @JvmField
        val keepOpenText = ComposeSlotLambda(5)
        @JvmField
        val addSuggestionHint = ComposeSlotLambda(6)
        /**
         * Same content as newReportAnalyzeIcon at index 11.
         */
        @JvmField
        val historyAnalyzeIcon = ComposeSlotLambda(7)
        @JvmField
        val historyTitle = ComposeSlotLambda(8)
        /**
         * Forward arrow with a description id that only index 9 uses.
         */
        @JvmField
        val continueIcon = ComposeSlotLambda(9)
    }
}
