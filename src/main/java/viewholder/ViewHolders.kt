package viewholder

import android.graphics.Canvas
import android.view.View

/** Holds a platform [view] shown in compose; [isDrawing] while it draws. */
open class ViewHolder(@JvmField val view: View) {
    /**
     * Callers set this around drawing; draw itself never changes it.
     */
    @JvmField
    var isDrawing = false

    fun draw(canvas: Canvas) = view.draw(canvas)
}

/** Holds a view made by a factory. */
class FactoryViewHolder(view: View) : ViewHolder(view)
