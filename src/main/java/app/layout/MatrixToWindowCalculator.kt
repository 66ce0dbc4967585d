/*
 * Fills a float matrix with a view's transform to window coordinates.
 */
package app.layout

import android.view.View

interface MatrixToWindowCalculator {
    fun calculateMatrixToWindow(view: View, matrix: FloatArray)
}
