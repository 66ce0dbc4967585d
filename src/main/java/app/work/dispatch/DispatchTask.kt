/*
 * Bundles many unrelated small actions behind one function object: DispatchTask stores a target
 * and an integer selector, and invoke() casts the target to the type that selector expects and
 * runs the matching branch. The branches flush queued change notifications to per-scope callbacks,
 * enqueue or cancel WorkManager work through its database and schedulers, decode ASN.1 elements
 * and certificate parts, and build log messages and UI state updates. Branches share no state, and
 * each reads everything it needs from the target. The file-level suppression lets this code reach
 * internal members of the imported libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.dispatch

import android.app.job.JobScheduler
import android.os.Build
import app.asn1.BooleanElement
import app.asn1.Element
import app.asn1.ElementReader
import app.asn1.IntegerElement
import app.asn1.OpaqueElement
import app.asn1.SequenceElement
import app.asn1.StringElement
import app.asn1.TaggedElement
import app.asn1.TextElement
import app.asn1.TimeElement
import asn1.header.TagClass
import asn1.header.TagForm
import app.bytes.ByteBuffer2 as Bytes
import app.bytes.ConcatenatedByteBuffer
import app.certificate.CertificateEntry
import app.certificate.CertificateFinder
import app.certificate.CertificateHolder
import app.certificate.CertificateSource
import app.certificate.CertificateVersion
import app.continuations.MainViewModelCallback
import com.elmerio.coroutines.MultiTaskLambda
import app.flow3.StateCoroutine
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json
import app.flow4.RepositoryLambda
import app.flows.FlowWrapper
import app.jobs.JobSchedulerHelper
import app.jobs.NamespacedScheduler
import app.logging2.LogData
import app.repository.RepositoryBase
import app.response.ResponseFailure
import app.response.ResponseSuccess
import action.CouponAction
import action.NavigationAction
import app.richpush.templates.TemplateBuilder
import app.store.CartRepository
import app.store.OutputDispatcher
import app.text.TextBuilders
import app.workmodel.WorkSpecStore
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.store.homePage.ProductSectionViewModel
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.HomePageModel
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.math.BigInteger
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import kotlin.text.Charsets

/**
 * The target and selector must agree, because a target of the wrong type for its selector fails
 * the cast with ClassCastException. Any selector without its own branch, including negative ones,
 * falls to the final log-prefix branch.
 */
public class DispatchTask(public val target: Any?, public val selector: Int) : () -> Any? {
    /**
     * Branches return a decoded value, a message string or Unit, so callers must know which kind
     * their selector yields.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val notifier = target as ChangeNotifier
            // The whole pass runs at least once and is repeated for as long as drainChanges()
            // returns true.
            do {
                synchronized(notifier.lock) {
                    // The flag is checked under the lock, so a nested call on the same thread (for
                    // example from inside onChanged) sees true and skips the pass instead of
                    // walking the sets again.
                    if (!notifier.isNotifying) {
                        notifier.isNotifying = true
                        try {
                            val scopeMaps = notifier.scopeMaps
                            val content = scopeMaps.content
                            val size = scopeMaps.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as ScopeObservations
                                val invalidated = scopeMap.invalidated
                                val onChanged = scopeMap.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // Metadata holds one 64-bit word per group of eight slots. The
                                // last index considered is size - 2, and a negative value means
                                // there are no groups to walk.
                                val lastIndex = metadata.size - 2
                                // Walk the metadata groups and report every occupied slot
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slot = metadata[i]
                                        // Bytes that are empty or deleted have their high bit set,
                                        // and this mask keeps one high bit per such byte. When all
                                        // eight high bits remain, the group has no occupied slot
                                        // and is skipped.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // (i - lastIndex).inv() is negative only when i equals
                                            // lastIndex, so count is 7 on the last group and 8 on
                                            // every earlier one. For example, with lastIndex 2: i
                                            // = 0 gives inv(-2) = 1, shifted to 0, count 8; i = 2
                                            // gives inv(0) = -1, shifted to 1, count 7.
                                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // An occupied slot's metadata byte has its high bit
                                                // clear. Slot j of group i maps to element index i *
                                                // 8 + j, so group 1, slot 3 reports elements[11].
                                                if ((slot and 0xFFL) < 0x80L) {
                                                    onChanged.invoke(elements[(i shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            // A short count means this was the last group, so the
                                            // walk ends here.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                // The set is cleared only after every occupied element has been
                                // reported, so each invalidation is delivered once per pass.
                                invalidated.clear()
                            }
                        } finally {
                            // Resetting in finally keeps later passes possible even if an
                            // onChanged callback throws.
                            notifier.isNotifying = false
                        }
                    }
                }
            } while (notifier.drainChanges())
            Unit
        }
        1 -> CartRepository.resolve(target as OutputDispatcher)
        2 -> {
            val continuation = target as WorkContinuationImpl
            val cancellation = continuation.workManagerImpl
            // The copy of the continuation's own ids is the set that is checked against its
            // prerequisites.
            val prerequisites = HashSet<String>()
            prerequisites.addAll(continuation.ids)
            val prerequisiteIds = WorkContinuationImpl.prerequisitesFor(continuation)
            // A chain has a cycle when one of its own ids is also one of its prerequisites
            val hasCycles = run {
                for (id in prerequisites) {
                    if (id in prerequisiteIds) {
                        return@run true
                    }
                }
                prerequisites.removeAll(continuation.ids)
                false
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles (${continuation})")
            }

            val db = cancellation.workDatabase
            val configuration = cancellation.configuration
            // The limit check and the insert share one transaction. If either throws,
            // endTransaction runs without setTransactionSuccessful, so nothing is committed.
            db.beginTransaction()
            val couldEnqueue = try {
                checkContentUriTriggerWorkerLimits(db, configuration, continuation)
                val needsScheduling = EnqueueRunnable.addToDatabase(continuation)
                db.setTransactionSuccessful()
                needsScheduling
            } finally {
                db.endTransaction()
            }
            // Schedulers run only when addToDatabase reports that the new work needs scheduling,
            // and only after the transaction has ended.
            if (couldEnqueue) {
                Schedulers.schedule(configuration, cancellation.workDatabase, cancellation.schedulers)
            }
            Unit
        }
        3 -> {
            val continuation = target as WorkManagerImpl
            val workDatabase = continuation.workDatabase
            val context = continuation.applicationContext
            // On API 34 and above, jobs in the namespaced scheduler are cancelled first, before
            // the default JobScheduler is cleaned up.
            if (Build.VERSION.SDK_INT >= 34) {
                NamespacedScheduler.scheduler(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val jobInfos = JobSchedulerHelper.pendingJobs(context, jobScheduler)
            // pendingJobs may return null. A null or empty result skips cancellation entirely.
            if (jobInfos != null && jobInfos.isNotEmpty()) {
                for (jobInfo in jobInfos) {
                    JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.id)
                }
            }
            val workSpecDao = workDatabase.workSpecDao() as WorkSpecStore
            val statement = workSpecDao.resetStatement
            val __db = workSpecDao.database
            // A tracing span is opened only when a Sentry span is already active. Its status is
            // set to OK only after the update succeeds, while finish runs either way.
            val _span = Sentry.getSpan()?.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
            __db.assertNotSuspendingTransaction()
            // The acquired statement is always handed back in the outer finally, even when the
            // transaction fails.
            val _stmt = statement.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    _span?.setStatus(SpanStatus.OK)
                } finally {
                    __db.endTransaction()
                    _span?.finish()
                }
            } finally {
                statement.release(_stmt)
            }
            // Once the reset has committed, the schedulers are run again with the current
            // configuration.
            Schedulers.schedule(continuation.configuration, workDatabase, continuation.schedulers)
            Unit
        }
        // A boolean is true when any content byte is non-zero. Index errors while reading content
        // are rethrown as IllegalStateException, as in the next branches.
        4 -> try {
            (target as BooleanElement).content.any { it.toByte() != 0.toByte() } as Any
        } catch (e: ArrayIndexOutOfBoundsException) {
            throw IllegalStateException("End of input reached before message was fully decoded", e)
        }
        5 -> {
            val `this` = target as IntegerElement
            try {
                val bytes: Bytes = `this`.content
                // A leading 0x00 or 0xFF byte only logs a warning. The value is still built from
                // the full two's-complement bytes, so [0x00, 0x80] yields 128.
                if (bytes.get(0) == 0.toByte() || bytes.get(0) == 0xFF.toByte()) {
                    `this`.logger.warning("ASN1Integer", "Needlessly long format")
                }
                BigInteger(bytes.toList().toByteArray()) as Any
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        6 -> {
            val `this` = target as OpaqueElement
            try {
                // Every byte is read and discarded, so the branch returns Unit. Its only effect is
                // to surface an index error as IllegalStateException.
                for (b in `this`.bytes as Bytes) {
                    b
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        7 -> {
            val tagged = target as TaggedElement
            try {
                tagged.decode(tagged.content) as Any
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        // Text content is decoded as UTF-8, while the next branch decodes as US-ASCII.
        8 -> { val `this` = target as TextElement; val data = `this`.content; String(data.toByteArray(0, data.size), Charsets.UTF_8) as Any }
        9 -> { val `this` = target as StringElement; val data = `this`.content; String(data.toByteArray(0, data.size), Charsets.US_ASCII) as Any }
        10 -> {
            val `this` = target as SequenceElement
            val bs: Bytes = `this`.content
            val result = ArrayList<Any?>()
            val flag = `this`.logger
            var offset = 0
            // Children are read back to back. Each one's length is its header length plus its
            // content length, so a child with a 2-byte header and 3 content bytes spans offsets 0
            // to 5, and the next child starts at 5.
            while (offset < bs.size) {
                val remaining = bs.range(offset, bs.size)
                val header = ElementReader.readHeader(remaining, flag)
                val hl = header.contentLength
                val cl = header.headerLength
                val elem: Bytes
                elem = remaining.range(0, cl + hl)
                val element = ElementReader.read(elem, flag)

                result.add(element)
                offset += cl + hl
            }
            result as Any
        }
        11 -> {
            val arg = (target as TimeElement).content
            var format = "yyyyMMddHHmmss'Z'"
            // A 13-character value is 12 digits plus 'Z' and uses a two-digit year. Anything else
            // is parsed as 14 digits plus 'Z'. The two-digit year resolves to years 1950 through
            // 2049.
            if (arg.size == 13) {
                format = "yyMMddHHmmss'Z'"
            }
            // The two-digit form uses a reduced year with base 1950. For example, "991231235959Z"
            // gives 1999-12-31T23:59:59 and "490101000000Z" gives 2049-01-01T00:00.
            val dtf = if (arg.size == 13) DateTimeFormatterBuilder().appendValueReduced(ChronoField.YEAR, 2, 2, 1950).appendPattern("MMddHHmmss'Z'").toFormatter() else DateTimeFormatter.ofPattern(format)
            val attr = arg.toList().toByteArray()
            // The trailing Z is a literal in both patterns, so no zone is parsed. UTC is applied
            // explicitly when converting to an Instant.
            LocalDateTime.parse(String(attr, Charsets.UTF_8), dtf).toInstant(ZoneOffset.UTC) as Any
        }
        12 -> "Core_ResponseParser parseConfigApiResponse() : " as Any
        13 -> (target as OptionsView).currencyDataStore.currencyFlow.value
        // The result is the total byte count across all concatenated parts, so parts of sizes 3
        // and 5 give 8.
        14 -> (target as ConcatenatedByteBuffer).bytes.sumOf { it.size } as Any
        // The response is serialized to JSON and wrapped in a single log entry labelled with its
        // kind. The next branch does the same for failures.
        15 -> listOf(LogData("ResponseSuccess", Json.encodeToString(ResponseSuccess.serializer(), target as ResponseSuccess))) as Any
        16 -> listOf(LogData("ResponseFailure", Json.encodeToString(ResponseFailure.serializer(), target as ResponseFailure))) as Any
        17 -> "RichPush_6.2.1_DefaultActionUpdater updateNavigationAction() : Navigation Action: ${target as NavigationAction}" as Any
        18 -> "RichPush_6.2.1_DefaultActionUpdater updateCouponActionInPayload() : Coupon Action: ${target as CouponAction}" as Any
        19 -> {
            val self = target as ProductSectionViewModel
            // The status is set before posting, so observers of products receive the section
            // already in SHIMMER state.
            self.section.status = HomePageModel.SectionStatus.SHIMMER
            self.products.postValue(self.section)
            Unit
        }
        20 -> "RichPush_6.2.1_CollapsedTemplateBuilder build() : Given collapsed type not supported. Type: ${(target as TemplateBuilder).template.collapsedTemplate.type as String}" as Any
        21 -> "RichPush_6.2.1_ExpandedTemplateBuilder build() : Given expanded state not supported. Mode: ${(target as TemplateBuilder).template.expandedTemplate.mode as String}" as Any
        // The value is read through the lazy holder, so decoding happens on first access.
        22 -> (target as CertificateHolder).integer.lazyValue.value as BigInteger
        23 -> {
            val source = target as CertificateSource
            (ElementReader.read(source.content, source.logger) as SequenceElement).values().map { CertificateEntry(it as SequenceElement) } as Any
        }
        // The result is the first child tagged as a context-specific, constructed element with tag
        // number 3. If no child matches, or the match is not a CertificateSource, the result is
        // null.
        24 -> (target as CertificateFinder).sequence.values().find {
            val element = it as Element
            element.tag().tagClass == TagClass.ContextSpecific && element.tag().tagForm == TagForm.Constructed && element.tag().tagNumber == BigInteger.valueOf(3)
        } as? CertificateSource
        25 -> {
            val source = target as CertificateVersion
            val asn1Object = ElementReader.read(source.content, source.logger)
            ((asn1Object as IntegerElement).lazyValue.value as BigInteger).toInt() + 1
        }
        // The result is the repository's tag followed by " execute(): ", used as a log prefix.
        26 -> TextBuilders.concat(StringBuilder(), (target as RepositoryBase).tag as String, " execute(): ") as Any
        27 -> {
            val activity = target as MainActivity
            val model: MainViewModel = activity.mainViewModel
            val repository = model.authRepository
            // A request over the auth repository is wrapped into a flow and passed to the view
            // model's request(). The callback and the error handler are both bound to the same
            // model.
            val request = RepositoryLambda(repository, 0)
            val flow = StateCoroutine(request, null, 22)
            model.request(FlowWrapper(flow), MainViewModelCallback(model, 1)) { error ->
                suspendCoroutineUninterceptedOrReturn<Any?> { MultiTaskLambda(model, null, 8).invoke(error, it) }
            }
            Unit
        }
        28 -> "InApp_9.2.1_InAppAppStateObserver onStateChange() : " as Any
        else -> "RichPush_6.2.1_RichNotificationUserStateObserver onStateChange() : " as Any
   }
}
