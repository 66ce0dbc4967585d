/*
 * Packs twenty-six small suspend bodies into one suspend-lambda class. Each body is picked by
 * caseIndex, which also decides the type that target is cast to. invoke clones the lambda through
 * create and runs invokeSuspend on the clone, so every call starts from the top and keeps no
 * resume state. Only the tooltip case can return a suspension marker; the URL case returns a
 * Boolean, and every other case returns Unit. Most cases launch view-model tasks, post states,
 * wire paging listeners or click callbacks, or tidy up a disk cache, a store's subscriptions or a
 * view's lifecycle observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.coroutines

import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import app.action.CartRefreshLambda
import app.auth3.CacheKey
import blog.ShowAuthFailed
import melvelio.BlogsFragmentCallbacks as BlogsFragmentCallback
import melvelio.BlogsViewModelCallbacks
import tagblogs.BlogsByTagCallbacks as BaseWebViewFragment
import app.branches.OnScopeChanged
import okhttp3.internal.cache.DiskLruCache
import app.callbacks.ActionCallback
import allcomments.callbacks.AllCommentsCallbacks as SafeSubclassPredicate
import callbacks.FragmentCoroutine as CartRepositoryBase
import app.continuations.BaseMainActivity
import app.flow4.StoreSyncLambda
import androidx.compose.material3.TooltipState as AdModelStore
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes
import app.menu.HostMenuDelayedAction as HostMenuTaskLambda
import com.segment.analytics.kotlin.core.Analytics as AnalyticsClient
import app.notifications.state.NotificationClickHandler
import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin as AnalyticsObserver
import app.orders.OrdersFragmentCallback
import androidx.paging.CombinedLoadStates
import com.elmerio.models.Order
import app.productdetails.callbacks.CartLoadingCoroutine as ProductDetailsTaskLambda
import sovran.kotlin.Store as RemoteCaller
import app.tags.ViewAttachTracker
import app.viewmodel.CommentsSheetCallback
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import okio.blackholeSink
import okio.buffer

/**
 * Arity 2 counts one value parameter plus the continuation, which matches Function2. target and
 * caseIndex are fixed at construction and are the only inputs the bodies read.
 */
class MultiTargetSuspendLambda(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val caseIndex: Int): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Copies this lambda with a new completion and ignores value. The cast for each index makes a
     * target of the wrong type fail here with ClassCastException, before any body runs. Any index
     * outside 0 to 24 is rebuilt as 25, which invokeSuspend also treats as the URL case.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> MultiTargetSuspendLambda(target as MainRestaurantViewModel, completion as Continuation<Any?>, 0)
            1 -> MultiTargetSuspendLambda(target as RalbeZaViewModel, completion as Continuation<Any?>, 1)
            2 -> MultiTargetSuspendLambda(target as BranchesViewModel, completion as Continuation<Any?>, 2)
            3 -> MultiTargetSuspendLambda(target as AnalyticsClient, completion as Continuation<Any?>, 3)
            4 -> MultiTargetSuspendLambda(target as AdModelStore, completion as Continuation<Any?>, 4)
            5 -> MultiTargetSuspendLambda(target as MainActivity, completion as Continuation<Any?>, 5)
            6 -> MultiTargetSuspendLambda(target as ContactUsRestaurantViewModel, completion as Continuation<Any?>, 6)
            7 -> MultiTargetSuspendLambda(target as HostMenuViewModel, completion as Continuation<Any?>, 7)
            8 -> MultiTargetSuspendLambda(target as DiskLruCache, completion as Continuation<Any?>, 8)
            9 -> MultiTargetSuspendLambda(target as NotificationsFragment, completion as Continuation<Any?>, 9)
            10 -> MultiTargetSuspendLambda(target as ActionCallback, completion as Continuation<Any?>, 10)
            11 -> MultiTargetSuspendLambda(target as RemoteCaller, completion as Continuation<Any?>, 11)
            12 -> MultiTargetSuspendLambda(target as ResponseListModel<*>, completion as Continuation<Any?>, 12)
            13 -> MultiTargetSuspendLambda(target as ResponseModel<*>, completion as Continuation<Any?>, 13)
            14 -> MultiTargetSuspendLambda(target as SplashFragment, completion as Continuation<Any?>, 14)
            15 -> MultiTargetSuspendLambda(target as SplashViewModel, completion as Continuation<Any?>, 15)
            16 -> MultiTargetSuspendLambda(target as ViewAttachTracker, completion as Continuation<Any?>, 16)
            17 -> MultiTargetSuspendLambda(target as AllCommentsFragment, completion as Continuation<Any?>, 17)
            18 -> MultiTargetSuspendLambda(target as OrdersFragment, completion as Continuation<Any?>, 18)
            19 -> MultiTargetSuspendLambda(target as AllCommentsSheetFragment, completion as Continuation<Any?>, 19)
            20 -> MultiTargetSuspendLambda(target as BlogArticleViewModel, completion as Continuation<Any?>, 20)
            21 -> MultiTargetSuspendLambda(target as BlogsFragment, completion as Continuation<Any?>, 21)
            22 -> MultiTargetSuspendLambda(target as BlogsViewModel, completion as Continuation<Any?>, 22)
            23 -> MultiTargetSuspendLambda(target as ProductDetailsViewModel, completion as Continuation<Any?>, 23)
            24 -> MultiTargetSuspendLambda(target as BlogsByTagFragment, completion as Continuation<Any?>, 24)
            else -> MultiTargetSuspendLambda(target as String, completion as Continuation<Any?>, 25)
        }
    }

    /**
     * p2 must be a Continuation, or the cast throws. The fresh copy is run with a success of Unit,
     * and invokeSuspend never reads that result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1, p2 as Continuation<*>) as MultiTargetSuspendLambda
        return created.invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs the body for caseIndex straight through with no labels. A second invocation through
     * invoke repeats the whole body, for example adding another listener or launching another
     * task.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val self = target as MainRestaurantViewModel
                // The view model's scope comes from LifecycleScopes. The new task lambda gets self
                // and a null completion, and this case returns Unit right after the launch call.
                // Cases 1, 6, 7 and 23 follow the same pattern with their own task lambdas.
                CoroutineLauncher.launch(
                    LifecycleScopes.viewModelScope(self),
                    null,
                    null,
                    MainRestaurantTaskLambda(
                        self,
                        null,
                        2
                    ),
                    3
                )
                return Unit
            }
            1 -> {
                val self = target as RalbeZaViewModel
                CoroutineLauncher.launch(
                    LifecycleScopes.viewModelScope(self),
                    null,
                    null,
                    CartRefreshLambda(
                        self,
                        null,
                        2
                    ),
                    3
                )
                return Unit
            }
            2 -> {
                (target as BranchesViewModel).postState(
                    OnScopeChanged(
                        false,
                        false, false
                    )
                )
                return Unit
            }
            3 -> {
                // A new observer is created on every run. It is registered on the process-wide
                // lifecycle with its analytics set before registration. LifecycleRegistry expects
                // addObserver on the main thread.
                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    AnalyticsObserver().apply {
                        analytics = target as AnalyticsClient
                    }
                )
                return Unit
            }
            4 -> {
                // The tooltip's show suspends until it is dismissed; its result goes to this
                // lambda's completion.
                val showTooltip: suspend () -> Unit = {
                    (target as AdModelStore).show()
                }
                // If the body suspends, this returns COROUTINE_SUSPENDED to the caller, and the
                // tooltip result later resumes completion directly. completion must be non-null
                // here, or the !! throws.
                return showTooltip.startCoroutineUninterceptedOrReturn(completion!!)
            }
            5 -> {
                val self = target as MainActivity
                // Both results carry empty bundles. The FragmentManager keeps a result until a
                // listener registers for that key, so setting them before navigating lets screens
                // reached by the navigation still receive them.
                self.getSupportFragmentManager().setFragmentResult("login_actions", Bundle(0))
                self.getSupportFragmentManager().setFragmentResult("user_login_successful", Bundle())
                // Navigation runs only after both login results are set.
                self.handleNavigation(BaseMainActivity.AfterLogin)
                return Unit
            }
            6 -> {
                val self = target as ContactUsRestaurantViewModel
                CoroutineLauncher.launch(
                    LifecycleScopes.viewModelScope(self),
                    null,
                    null,
                    CartRepositoryBase(
                        self,
                        null,
                        12
                    ),
                    3
                )
                return Unit
            }
            7 -> {
                val self = target as HostMenuViewModel
                CoroutineLauncher.launch(
                    LifecycleScopes.viewModelScope(self),
                    null,
                    null,
                    HostMenuTaskLambda(
                        self,
                        null,
                        2
                    ),
                    3
                )
                return Unit
            }
            8 -> {
                val self = target as DiskLruCache
                // Locking on the cache itself keeps this cleanup from interleaving with other work
                // that locks the same cache.
                synchronized(self) {
                    // A cache that is not yet initialized or already closed is left untouched.
                    if (!self.initialized || self.closed) {
                        return Unit
                    }
                    try {
                        // The trim failure is only recorded, so the journal rebuild below still
                        // runs even when trimming fails.
                        self.trimToSize()
                    } catch (e: IOException) {
                        self.mostRecentTrimFailed = true
                    }
                    try {
                        // Example: 1999 redundant operations skip the rebuild, while 2000 trigger
                        // it.
                        if (self.redundantOpCount >= 2000) {
                            self.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        self.mostRecentRebuildFailed = true
                        // After a failed rebuild, later journal writes go to a sink that discards
                        // them instead of throwing.
                        self.journalWriter = blackholeSink().buffer()
                    }
                }
                return Unit
            }
            9 -> {
                val self = target as NotificationsFragment
                // A new listener instance is attached on each run. Cases 17, 21, 19 and 24 attach
                // load-state listeners to their adapters the same way.
                self.adapter.addLoadStateListener(
                    NotificationClickHandler(
                        self,
                        1
                    )
                )
                return Unit
            }
            10 -> return Unit
            11 -> {
                val self = target as RemoteCaller
                // Drops the subscriptions whose owner is gone (the store's private clean step).
                self.subscriptions.removeAll { it.owner.get() == null }
                return Unit
            }
            12 -> return Unit
            13 -> return Unit
            14 -> {
                val self = target as SplashFragment
                self.navigate(2131427557)
                return Unit
            }
            15 -> {
                val self = target as SplashViewModel
                self.handleError()
                self.fetchStore()
                return Unit
            }
            16 -> {
                val self = target as ViewAttachTracker
                val observerNode = self.attachInfo
                // With no attach info there is nothing to detach, and the field is simply set to
                // null again.
                if (observerNode != null) {
                    val owner = observerNode.lifecycle
                    // The node's job is cancelled first. Then the delegate observer, if any, is
                    // removed, and then the node itself, so neither keeps receiving lifecycle
                    // events.
                    observerNode.job.cancel(null)
                    val delegate = observerNode.target
                    if (delegate != null) {
                        owner.removeObserver(delegate)
                    }
                    owner.removeObserver(observerNode)
                }
                // Clearing the field makes a repeated run a no-op.
                self.attachInfo = null
                return Unit
            }
            17 -> {
                val self = target as AllCommentsFragment
                self.commentsAdapter.addLoadStateListener(
                    SafeSubclassPredicate(
                        self,
                        1
                    )
                )
                return Unit
            }
            18 -> {
                val self = target as OrdersFragment
                // One callback class serves all four hooks, and its index selects the behaviour.
                // Indices 0 and 1 are click handlers, one per adapter. The casts to function types
                // are unchecked, so a mismatch shows up only when the callback is called.
                self.firstAdapter.onOrderClick = OrdersFragmentCallback(self, 0) as (Order) -> Unit
                self.secondAdapter.onOrderClick = OrdersFragmentCallback(self, 1) as (Order) -> Unit
                // Indices 2 and 3 handle load states, one for each adapter.
                self.firstAdapter.addLoadStateListener(OrdersFragmentCallback(self, 2) as (CombinedLoadStates) -> Unit)
                self.secondAdapter.addLoadStateListener(OrdersFragmentCallback(self, 3) as (CombinedLoadStates) -> Unit)
                return Unit
            }
            19 -> {
                val self = target as AllCommentsSheetFragment
                self.commentsAdapter.addLoadStateListener(
                    CommentsSheetCallback(
                        self,
                        2
                    ) as (CombinedLoadStates) -> Unit
                )
                return Unit
            }
            20 -> {
                (target as BlogArticleViewModel).postState(ShowAuthFailed)
                return Unit
            }
            21 -> {
                val self = target as BlogsFragment
                self.adapter.addLoadStateListener(
                    BlogsFragmentCallback(
                        self,
                        1
                    )
                )
                return Unit
            }
            22 -> {
                val self = target as BlogsViewModel
                val store = self.storeRepository
                // Each emission of the fetched blog flow goes to a new callbacks instance with
                // index 2.
                self.collectFlowInScope(
                    store.fetchBlogs(),
                    null,
                    null,
                    { BlogsViewModelCallbacks(self, 2)(it) }
                )
                // loadBlogs is called only after collectFlowInScope has returned.
                self.loadBlogs()
                return Unit
            }
            23 -> {
                val self = target as ProductDetailsViewModel
                CoroutineLauncher.launch(
                    LifecycleScopes.viewModelScope(self),
                    null,
                    null,
                    ProductDetailsTaskLambda(
                        self,
                        null,
                        1
                    ),
                    3
                )
                return Unit
            }
            24 -> {
                val self = target as BlogsByTagFragment
                self.adapter.addLoadStateListener(
                    BaseWebViewFragment(
                        self,
                        2
                    ) as (CombinedLoadStates) -> Unit
                )
                return Unit
            }
            else -> {
                // التحقق مما إذا كان الرابط يشير إلى ملف قابل للتنزيل
                return try {
                    // A non-String target or a malformed URL throws here and ends in the catch,
                    // which returns false.
                    val url = URL(target as String)

                    // For a non-HTTP scheme this cast throws, so such URLs also yield false.
                    val connection = url.openConnection() as HttpURLConnection

                    // HEAD asks only for headers, but connect still blocks the calling thread on
                    // network I/O.
                    connection.requestMethod = "HEAD"
                    connection.connect()

                    // الحصول على نوع المحتوى
                    val contentType = connection.contentType ?: ""
                    val fileName = url.path.substringAfterLast('/')
                    val fileExtension = fileName.substringAfterLast('.', "")

                    // contentType has already been read, so disconnecting here loses nothing the
                    // checks need.
                    connection.disconnect()

                    // أنواع الملفات المدعومة
                    val downloadableExtensions = listOf(
                        "jpg", "jpeg", "png", "gif", "mp4", "avi", "mkv",
                        "pdf", "zip", "rar", "apk", "exe", "dmg"
                    )

                    // The && binds tighter than the ||, so the extension test is a single
                    // alternative to the four prefix tests. Any application/ type counts. The
                    // extension list is matched case-sensitively, so "PDF" matches only through
                    // its content type.
                    contentType.startsWith("image/") ||
                            contentType.startsWith("video/") ||
                            contentType.startsWith("audio/") ||
                            contentType.startsWith("application/") ||
                            fileExtension.isNotEmpty() && downloadableExtensions.contains(fileExtension)

                } catch (e: Exception) {
                    // Any exception, including network, cast and URL errors, is reported as not
                    // downloadable rather than thrown.
                    false
                }
            }
        }
    }
}
