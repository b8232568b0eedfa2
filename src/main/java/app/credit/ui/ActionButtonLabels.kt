/*
 * Five enum constants each serve as a three-argument function. The first argument is cast to a
 * scope, the second to a ComposerImpl and the third to an Int flag word, and a wrong type throws
 * ClassCastException. outlinedButtonLabel, textButtonLabel, secondaryTextButtonLabel and
 * buttonLabel each pass one resource string to G3.b, looked up through StringResources with the
 * same composer. spacedItem instead calls m3.a with NoOpContent.fullWidthSurfaceContent and the
 * result of z.e_2.b(16f). Every constant returns Unit.
 */
package app.credit.ui

import G.G3
import G.m3
import G.r
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.M
import androidx.compose.runtime.l
import androidx.compose.runtime.y
import strings.StringResources

enum class ActionButtonLabels : (Any?, Any?, Any?) -> Any {
    outlinedButtonLabel {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
        ): Any {
            val it=p1 as RowScope
            val q=p2 as ComposerImpl
            val its=p3 as Int
            // Because the infix and binds tighter than ==, the flag word masked with 17 must equal
            // 16, and q.y() must also return true, for q.M() to run instead of G3.b. For example,
            // its = 16 gives 16 and 17 = 16, so q.y() is consulted, while its = 17 gives 17 and
            // G3.b always runs. The same check opens every constant.
            if (its and 17 == 16 && q.y()) q.M()
            else G3.b(
                StringResources.stringResource(q, 2131623976),
            null,0L,0L, null,null,null,0L,null,
                  null,0L,0,false,0,0,null,
                null, q, 0,0, 131070)
                   return Unit
            }
         },
    textButtonLabel {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
        ): Any {
            val it=p1 as RowScope
            val q=p2 as ComposerImpl
            val its=p3 as Int
            if (its and 17 == 16 && q.y()) q.M()
            else G3.b(
                StringResources.stringResource(q, 2131623975),
                null,0L,0L, null,null,null,0L, null,
                        null,0L,0,false,0,0,null,null, q,0,0, 131070)
            return Unit
        }
          },
    secondaryTextButtonLabel {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
        ): Any {
            val it=p1 as RowScope
            val q=p2 as ComposerImpl
            val its=p3 as Int
            if (its and 17 == 16 && q.y()) q.M()
            else  G3.b(
                StringResources.stringResource(q, 2131624236),
                null,0L,0L, null,null,null,0L, null,
                null,0L,0,false,0,0,null,null, q,0,0, 131070)
            return Unit
        }
    },
    spacedItem {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
        ): Any {
            // spacedItem is the only constant that casts its first argument to a LazyItemScope
            // rather than a RowScope, so passing it a RowScope throws.
            val it=p1 as androidx.compose.foundation.lazy.LazyItemScope
            val q=p2 as ComposerImpl
            val its=p3 as Int
            if (its and 17 == 16 && q.y()) q.M()
            else {
                m3.a(
                    null,
                    z.e_2.b(16f),
                    (q.l(G.j0_2.a) as G.h0_2).r, 0L, 0.0f, 0.0f, null, NoOpContent.fullWidthSurfaceContent,
                    q, 12582912, 121    , )            }
                    return Unit
        }
          },
    buttonLabel {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
        ): Any {
            val it=p1 as RowScope
            val q=p2 as ComposerImpl
            val its=p3 as Int
            if (its and 17 == 16 && q.y()) q.M()
            else G3.b(
                StringResources.stringResource(q, 2131623987),
        null, 0L, 0L, null, null, null, 0L, null,
            null,
                0L, 0,
                false,
            0, 0, null, null,
                q, 0, 0, 131070)
            return Unit
            }
         }
}
