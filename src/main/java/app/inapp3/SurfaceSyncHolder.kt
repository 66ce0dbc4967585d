package app.inapp3

import androidx.compose.ui.graphics.vector.PathParser

/** ui's vector path parser (an R8-merged class in the parser that names it; its public constructor does the job). */
typealias SurfaceSyncHolder = PathParser

/** The merged class's constructor: the kind and flag pick the path parser, which starts empty. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SurfaceSyncHolder(kind: Int, shared: Boolean): PathParser = PathParser()
