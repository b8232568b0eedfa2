/*
 * Draw node that, on each draw, passes every item in the animator's `h` collection to
 * ComposerHelper.handle and only then calls `a()` on the draw scope; B0 calls `c()` on the
 * animator. Equality and hashing depend on the animator alone.
 */
package app.lazy

import androidx.compose.foundation.lazy.layout.a_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.a
import androidx.compose.ui.node.o_2
import androidx.compose.ui.q_2
import helpers.ComposerHelper

/**
 * Node that displays disappearing items.
 */
class DisappearingItemsNode : q_2(), o_2 {
    /**
     * Must be assigned before A0, B0, d, equals or hashCode run, since each reads it and an unset
     * lateinit throws.
     */
    lateinit var animator: a_2

    override fun A0() {
        animator.javaClass
    }

    override fun B0() {
        animator.c()
    }

    override fun d(scope: ContentDrawScope) {
        val items = animator.h
        for (item in items) {
            ComposerHelper.handle(item)
        }
        scope.a()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsNode) {
            return false
        }
        // Two nodes are equal exactly when their animators are equal, which matches hashCode
        // below.
        if (animator != other.animator) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
