// Plain stand-in for androidx.collection's SparseArrayCompat gc helper (R8-renamed p.n_2) over the copied
// NavGraph node table: drops removed slots and clears the garbage flag.
@file:Suppress("ClassName")

package p

import t1.SparseNodes

object n_2 {
    @JvmStatic
    fun a(nodes: SparseNodes) {
        var o = 0
        for (k in 0 until nodes.j) {
            if (nodes.i[k] != null) { nodes.h[o] = nodes.h[k]; nodes.i[o] = nodes.i[k]; o++ }
        }
        for (k in o until nodes.j) nodes.i[k] = null
        nodes.j = o
        nodes.g = false
    }
}
