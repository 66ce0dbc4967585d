/*
 * Holds either archive layout fields (kind 0) or a keyframe-driven animation (kind 1) in the same
 * untyped fields, and the constructor used decides which. For kind 1 the constructor does all the
 * setup up front. It builds per-component targets and converts them back into the final value,
 * takes the largest component velocity as the duration, and stores a clamped end vector.
 * computeValue and valueAt interpolate between startVector and endVector until isFinishedAt
 * reports true, and after that they return the precomputed results. The KeyframeInterpolator in
 * source keeps scratch vectors that are created once and reused on later calls.
 */
package app.animation.vector

import animation.AnimationParams
import animation.AnimationSpec
import animation.AnimationVector
import animation.AnimationVectors
import animation.Animation2
import animation.KeyframeInterpolator
import com.google.firebase.messaging.q_2

class KeyframeAnimation<T, V : AnimationVector> : Animation2<T, V> {

    /**
     * Selects what the shared fields hold: 0 from the no-argument constructor, 1 from the
     * animation constructor; toString formats fields only for 0.
     */
    @JvmField
    val kind: Int
    /**
     * A LongArray for kind 0 and the KeyframeInterpolator for kind 1; every read casts it to the
     * type the caller expects, so using it under the other kind throws ClassCastException.
     */
    @JvmField
    var source: Any?

    @JvmField
    var input: Any? = null

    @JvmField
    var spec: Any? = null

    /**
     * For kind 1 the largest per-component velocity, never below 0 because the maximum starts at
     * 0; kind 0 toString prints it as the stream offset.
     */
    @JvmField
    var duration: Long = 0L
    @JvmField
    var startVector: Any?
    @JvmField
    var endVector: Any? = null
    @JvmField
    var finalValue: Any? = null

    /**
     * For kind 1 the end vector with each component clamped to plus or minus the interpolator's
     * maxValue; valueAt returns it once finished.
     */
    @JvmField
    var resultVector: Any?

    constructor() {
        kind = 0
        source = LongArray(0)
        startVector = FolderInfo.DEFAULTS
        resultVector = FileEntry.DEFAULTS
    }

    constructor(animationSpec: AnimationParams, typeConverter: AnimationSpec, initialValue: T, targetValue: V) {
        kind = 1
        val momentReporter = KeyframeInterpolator(animationSpec.floatSpec)
        source = momentReporter
        spec = typeConverter
        input = initialValue
        val cursor = typeConverter.convertTo(initialValue) as AnimationVector
        startVector = cursor
        endVector = AnimationVectors.copyOf(targetValue)
        val msg = typeConverter.convertBack
        // The target buffer is created only if the interpolator has none yet, as a copy of the
        // start vector, and is then overwritten component by component.
        val targets = (momentReporter).targetVector ?: run {
            val newVector = cursor.copy()
            (momentReporter).targetVector = newVector
            newVector
        }

        for (i in 0 until targets.size()) {
            targets.set(
                (momentReporter).ops.computeTarget(
                    cursor.get(i),
                    targetValue.get(i)
                ), i
            )
        }

        finalValue = msg.invoke(targets)
        val velocities = (momentReporter).velocityVector ?: run {
            val newVector = cursor.copy()
            (momentReporter).velocityVector = newVector
            newVector
        }
        var vel = 0L
        // The loop runs over the velocity buffer's size but reads targetValue, so both need the
        // same component count; velocities 2, 9 and 4 give a duration of 9.
        for (i in 0 until velocities.size()) {
            vel = Math.max(vel, (momentReporter).ops.computeVelocity(targetValue.get(i)))
        }
        duration = vel

        val end = momentReporter.interpolate(
            vel,
            startVector as AnimationVector,
            targetValue
        )
        resultVector = AnimationVectors.copyOf(end)
        val r = resultVector as AnimationVector
        // coerceIn clamps each component, so with maxValue 5 a component of 7.2 becomes 5.0 and -8
        // becomes -5.0; a negative maxValue makes coerceIn throw IllegalArgumentException.
        for (i in 0 until r.size()) {
            val maxVelo = (momentReporter).maxValue
            r.set(r.get(i).coerceIn(-maxVelo, maxVelo), i)
        }
    }

    override fun getSpec(): AnimationSpec = spec as AnimationSpec

    override fun isEndless(): Boolean {
        return false
    }

    override fun computeValue(time: Long): T = if (!isFinishedAt(time)) {
        val convertBack = (spec as AnimationSpec).convertBack
        val interpolator = source as KeyframeInterpolator
        val start = startVector as AnimationVector
        val end = endVector as AnimationVector
        // Results go into the interpolator's cached valueVector, so each call overwrites the
        // previous values before convertBack turns them into T.
        val values = interpolator.valueVector ?: run {
            val newVector = start.copy()
            interpolator.valueVector = newVector
            newVector
        }
        for (i in 0 until values.size()) {
            values.set(interpolator.ops.computeValue(start.get(i), end.get(i), time), i)
        }
        convertBack.invoke(values) as T
    } else {
        finalValue as T
    }

    override fun getDuration(): Long = this.duration

    override fun getFinalValue(): T = this.finalValue as T

    override fun valueAt(time: Long): V = if (!isFinishedAt(time)) {
        (source as KeyframeInterpolator).interpolate(
            time,
            startVector as AnimationVector,
            endVector as AnimationVector
        ) as V
    } else {
        resultVector as V
    }

    override fun toString(): String {
        // Only kind 0 gets this summary, and its casts depend on that layout; a null CRC array or
        // file array prints as (null).
        return when (kind) {
            0 -> {
                val sb = StringBuilder()
                sb.append("Archive with packed streams starting at offset ")
                sb.append(duration)
                sb.append(", ")
                val items = source as LongArray
                sb.append(Integer.toString(items.size))
                sb.append(" pack sizes, ")
                val crcs = spec as LongArray?
                sb.append(if (crcs == null) "(null)" else Integer.toString(crcs.size))
                sb.append(" CRCs, ")
                sb.append(Integer.toString((startVector as Array<FolderInfo>).size))
                sb.append(" folders, ")
                val files = resultVector as Array<FileEntry>?
                sb.append(if (files != null) Integer.toString(files.size) else "(null)")
                sb.append(" files and ")
                sb.append(finalValue as q_2?)
                sb.toString()
            }

            else -> super.toString()
        }
    }

}
