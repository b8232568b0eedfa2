package app.ui.screens

import android.graphics.Typeface

/** Holds a typeface, Typeface.DEFAULT until set. */
class TypefaceHolder {
    /**
     * Reads before any assignment get Typeface.DEFAULT, never null.
     */
    var typeface: Typeface = Typeface.DEFAULT
}
