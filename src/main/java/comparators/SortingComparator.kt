/*
 * Implements many unrelated orderings in one Comparator, with the rule chosen by the index given
 * at construction. Each branch of compare casts both arguments to one type, then either compares a
 * field or delegates to an existing comparator. Any index outside 0 to 25 falls to the last
 * branch, which compares Pairs of numbers, and an argument of the wrong type for the chosen index
 * throws ClassCastException at the cast. The private extension members at the end expose library
 * members under the names the branches read. The video-track list branch builds new instances with
 * indices 19 and 20 to pick each list's best track.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package comparators

import com.google.common.collect.ComparisonChain as ResultChain
import com.google.common.collect.ComparisonChain as ResultChains

import android.util.Size

import com.huawei.hms.locationSdk.r_2
import com.huawei.hms.locationSdk.s_2

import entries.PrioritizedEntry

import io.sentry.ISpan as f0_2


import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem as IndexedItem

import com.elmerio.models.appArchitecture.TabBar.Tab as OrderedNode

import androidx.media3.ui.SpannedToHtmlConverter.SpanInfo as RankedCandidate

import androidx.media3.extractor.text.cea.Cea708Decoder.Cea708CueInfo as ScoredItem

import androidx.media3.exoplayer.upstream.SlidingPercentile.Sample as WeightedSegment

import androidx.media3.common.Format as WeightedTask

import androidx.media3.exoplayer.offline.Download as TimedEvent
import androidx.media3.extractor.text.webvtt.WebvttCueParser.Element as TimelineEntry

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.AudioTrackInfo as ComparableTrack
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TextTrackInfo as OrderedTrack
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.VideoTrackInfo as QualityTrack
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.ImageTrackInfo as RankedTrack
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector as TrackOrderings

import androidx.compose.ui.node.LayoutNode

import java.io.File
import java.util.Collections
import java.util.Comparator

import kotlin.Pair

/**
 * Branch 20 chooses between this ordering and its reverse.
 */
private typealias FlowOps = com.google.common.collect.Ordering<Int>
private typealias KeyedValue = androidx.camera.core.impl.Config.Option<*>

/**
 * Comparator whose ordering rule is selected by [index].
 */
internal class SortingComparator(val index: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        when (index) {
            0 -> {
                val first = o1 as PrioritizedEntry
                val second = o2 as PrioritizedEntry
                // Prioritized entries sort ahead of non-prioritized ones. When both or neither are
                // prioritized, the order values of their details decide, ascending.
                return if (first.isPrioritized() && !second.isPrioritized()) {
                    -1
                } else if (second.isPrioritized() && !first.isPrioritized()) {
                    1
                } else {
                    first.details().order().compareTo(second.details().order())
                }
            }

            1 -> {
                val first = o1 as OrderedNode
                val second = o2 as OrderedNode
                // order is a nullable Long, and compareValues places a null position before any
                // non-null one.
                return compareValues(first.order, second.order)
            }

            2 -> {
                val first = o1 as KeyedValue
                val second = o2 as KeyedValue
                // Sorts ascending by option id, using String's lexicographic order.
                return first.key.compareTo(second.key)
            }

            3 -> {
                val first = o1 as ScoredItem
                val second = o2 as ScoredItem
                // The operands are swapped, so higher priority sorts first.
                return second.score.compareTo(first.score)
            }

            4 -> {
                val first = o1 as TimelineEntry
                val second = o2 as TimelineEntry
                // Sorts ascending by the position of each element's start tag.
                return first.item.position.compareTo(second.item.position)
            }

            5 -> {
                val first = o1 as TimedEvent
                val second = o2 as TimedEvent
                // Sorts ascending by start time in milliseconds.
                return first.timestamp.compareTo(second.timestamp)
            }

            6 -> {
                val first = o1 as RankedCandidate
                val second = o2 as RankedCandidate
                // Sorts descending by end, then breaks ties ascending by opening tag and then by
                // closing tag. For example, ends of 10 and 4 give a negative result, so the span
                // ending at 10 comes first.
                var value = second.secondaryRank.compareTo(first.secondaryRank)
                if (value == 0) {
                    value = first.firstKey.compareTo(second.firstKey)
                    if (value == 0) {
                        value = first.secondKey.compareTo(second.secondKey)
                    }
                }

                return value
            }

            7 -> {
                val first = o1 as RankedCandidate
                val second = o2 as RankedCandidate
                // Sorts descending by start, and unlike branch 6 the tie-breaks on opening tag and
                // closing tag are also descending.
                var value = second.primaryRank.compareTo(first.primaryRank)
                if (value == 0) {
                    value = second.firstKey.compareTo(first.firstKey)
                    if (value == 0) {
                        value = second.secondKey.compareTo(first.secondKey)
                    }
                }

                return value
            }

            8 -> {
                val first = o1 as s_2
                val second = o2 as s_2
                return r_2.c(first, second)
            }

            9 -> {
                val first = o1 as s_2
                val second = o2 as s_2
                return r_2.d(first, second)
            }

            10 -> {
                val first = o1 as f0_2
                val second = o2 as f0_2
                return when {
                    // The identity check returns 0 without reading either span's start date or
                    // context.
                    first === second -> 0
                    else -> {
                        // An earlier start date sorts first. Equal dates fall back to comparing
                        // span ids as strings, so distinct spans that share a start date still get
                        // a fixed order.
                        val sdkReflectionCompare = first.startDate.compareTo(second.startDate)
                        if (sdkReflectionCompare != 0) {
                            sdkReflectionCompare
                        } else {
                            first.spanContext.spanId.toString().compareTo(second.spanContext.spanId.toString())
                        }
                    }
                }
            }

            11 -> {
                val first = o1 as File
                val second = o2 as File
                // The oldest modification time sorts first. File.lastModified returns 0 for a file
                // that does not exist, so such files sort first.
                return first.lastModified().compareTo(second.lastModified())
            }

            12 -> {
                val first = o1 as ByteArray
                val second = o2 as ByteArray
                // Shorter arrays sort first regardless of their content. Equal-length arrays are
                // ordered by the signed difference at the first byte that differs. For example,
                // [1, 2] against [1, 5] gives -3, and a byte of -1 sorts before 1 because bytes
                // are signed.
                if (first.size == second.size) {
                    first.forEachIndexed { index, byte ->
                        val comparison = byte - second[index]
                        if (comparison != 0) {
                            return comparison
                        }
                    }

                    return 0
                } else {
                    return first.size - second.size
                }
            }

            13 -> {
                val first = o1 as WeightedTask
                val second = o2 as WeightedTask
                // The operands are swapped, so the higher bitrate sorts first.
                return second.weight - first.weight
            }

            14 -> {
                val first = o1 as Int
                val second = o2 as Int
                // -1 sorts before every other value and equals itself, while other values compare
                // by their difference. For example, (-1, 5) gives -1, (7, -1) gives 1 and (3, 5)
                // gives -2.
                return if (first == -1) {
                    if (second == -1) {
                        0
                    } else {
                        -1
                    }
                } else {
                    if (second == -1) {
                        1
                    } else {
                        first - second
                    }
                }
            }

            15 -> {
                val first = o1 as List<RankedTrack>
                val second = o2 as List<RankedTrack>
                // Only the first element of each list is compared, by its pixel count, so both
                // lists must be non-empty.
                return first[0].rank.compareTo(second[0].rank)
            }

            16 -> {
                val firstList = o1 as List<QualityTrack>
                val secondList = o2 as List<QualityTrack>
                // The chain starts by comparing each list's best track under rule 19. Only on a
                // tie do the list sizes decide, and after that each list's best track under rule
                // 20. Collections.max throws on an empty list.
                val firstMaxItem = Collections.max(firstList, SortingComparator(19))

                val secondMaxItem = Collections.max(secondList, SortingComparator(19))

                val value = QualityTrack.compareNonQualityPreferences(firstMaxItem, secondMaxItem)
                // compare(value, 0) turns the signed result of compareNonQualityPreferences into
                // the chain's first step.
                return ResultChain.start().compare(value, 0)
                    .compareInts(firstList.size, secondList.size).compareWith(
                        Collections.max(firstList, SortingComparator(20)),
                        Collections.max(secondList, SortingComparator(20)),
                        SortingComparator(20)
                    ).result()
            }

            17 -> {
                val firstList = o1 as List<ComparableTrack>
                val secondList = o2 as List<ComparableTrack>
                // Each list is reduced to its largest track under the track info's natural
                // ordering, and the two largest tracks are compared.
                return Collections.max(firstList).compareSelection(
                    Collections.max(secondList)
                )
            }

            18 -> {
                val firstList = o1 as List<OrderedTrack>
                val secondList = o2 as List<OrderedTrack>
                // As in branch 15, only the first element of each list is compared.
                return firstList[0].compareSelection(secondList[0])
            }

            19 -> {
                val first = o1 as QualityTrack
                val second = o2 as QualityTrack
                return QualityTrack.compareNonQualityPreferences(first, second)
            }

            20 -> {
                val first = o1 as QualityTrack
                val second = o2 as QualityTrack
                // Only the first track's flags choose the ordering; the second track's flags are
                // never read. Pixel count is compared first and bitrate only on a tie. For
                // example, when the first track is outside its max constraints, the reversed
                // ordering makes the lower pixel count compare greater.
                val goExpressEligible = first.withinLimits
                val pushToStore = first.secondaryValue
                // Natural value order when both flags hold, reversed otherwise.
                val boolSet: FlowOps = if (goExpressEligible && first.supported) {
                    TrackOrderings.FORMAT_VALUE_ORDERING
                } else {
                    TrackOrderings.FORMAT_VALUE_ORDERING.reverse()
                }

                first.settings::class.java

                val firstCompareUa = first.primaryValue
                val secondCompareUa = second.primaryValue

                // ACTIVE is the chain's starting state, the same one that ComparisonChain.start()
                // returns.
                val compareUa = ResultChains.ACTIVE.compareWith(firstCompareUa, secondCompareUa, boolSet)

                return compareUa.compareWith(pushToStore, second.secondaryValue, boolSet).result()
            }

            21 -> {
                val first = o1 as WeightedSegment
                val second = o2 as WeightedSegment
                // Sorts ascending by sample index.
                return (first.offset - second.offset)
            }

            22 -> {
                val first = o1 as WeightedSegment
                val second = o2 as WeightedSegment
                // Sorts ascending by sample value.
                return first.value.compareTo(second.value)
            }

            23 -> {
                val first = o1 as IndexedItem
                val second = o2 as IndexedItem
                // Sorts ascending by item index.
                return compareValues(first.getIndex(), second.getIndex())
            }

            24 -> {
                val first = o1 as LayoutNode
                val second = o2 as LayoutNode
                // Lower z-index sorts first, and place order breaks ties: the layout nodes' own
                // z-order comparator (their z-index is private to them).
                return LayoutNode.ZComparator.compare(first, second)
            }

            25 -> {
                val first = o1 as Size
                val second = o2 as Size
                // Areas are computed in Long so that width times height cannot overflow Int, and
                // signum maps the difference to -1, 0 or 1. For example, 1920x1080 against
                // 1280x720 gives signum(2073600 - 921600) = 1.
                return java.lang.Long.signum(
                    (first.width.toLong() * first.height)
                            - (second.width.toLong() * second.height)
                )
            }

            else -> {
                // Orders pairs by second minus first, with both components read as Number and
                // truncated to Int. For example, Pair(2, 7) gives 5 and Pair(1, 3) gives 2, so the
                // first pair compares greater with a result of 3.
                val first = o1 as Pair<*, *>
                val second = o2 as Pair<*, *>
                val firstDiff = (first.second as Number).toInt() - (first.first as Number).toInt()
                val secondDiff = (second.second as Number).toInt() - (second.first as Number).toInt()
                return firstDiff - secondDiff
            }
        }
    }
}

// The libraries' members under the names the kinds read: the track selector's track infos (video,
// audio, text, image), the subtitle cue and span infos, the download and format fields, the
// comparison chain's steps and the tab's position.
private val KeyedValue.key: String get() = id
private val ScoredItem.score: Int get() = this.priority
private val TimelineEntry.item get() = startTag
private val TimedEvent.timestamp: Long get() = startTimeMs
private val RankedCandidate.primaryRank: Int get() = start
private val RankedCandidate.secondaryRank: Int get() = end
private val RankedCandidate.firstKey: String get() = openingTag
private val RankedCandidate.secondKey: String get() = closingTag
private val WeightedTask.weight: Int get() = bitrate
private val WeightedSegment.offset: Int get() = index
/**
 * The position may be null, and branch 1 handles that through compareValues.
 */
private val OrderedNode.order: Long? get() = position
private fun IndexedItem.getIndex(): Int = index
private val RankedTrack.rank: Int get() = pixelCount
private fun ComparableTrack.compareSelection(other: ComparableTrack): Int = compareTo(other)
private fun OrderedTrack.compareSelection(other: OrderedTrack): Int = compareTo(other)
private val QualityTrack.withinLimits: Boolean get() = isWithinMaxConstraints
private val QualityTrack.supported: Boolean get() = isWithinRendererCapabilities
private val QualityTrack.primaryValue: Int get() = pixelCount
private val QualityTrack.secondaryValue: Int get() = bitrate
private val QualityTrack.settings get() = parameters
private fun ResultChain.compareInts(left: Int, right: Int): ResultChain = compare(left, right)
/**
 * A typed wrapper over ComparisonChain.compare with a comparator, used by branches 16 and 20.
 */
private fun <T> ResultChain.compareWith(left: T, right: T, comparator: Comparator<in T>): ResultChain = compare(left, right, comparator)

