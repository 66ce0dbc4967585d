/*
 * Holds one integer kind and an untyped target, and acts as several unrelated callbacks and
 * helpers that each cast target to the type they need. A caller must therefore build each instance
 * with the constructor that stores that type. The menu callback handles bottom-navigation taps: it
 * reads the bar's listeners by reflection, repaints the tab icons, and swaps the child
 * NavHostFragment with a fragment transaction. Other methods build a ServiceComponent from a
 * ContextModule, start a client stream with an optional payload in its path, request location
 * updates directly or through reflection, release camera session surfaces on failure, and print
 * kind 9's string array as key/value lines.
 */
package app.handlers

import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.fragment.app.FragmentAccess.newOp as B0_2
import androidx.fragment.app.FragmentAccess.newBackStackRecord as BackStackRecord
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.ralbeza.IconFontSwitchMap
import app.ralbeza.NavMenuHolder
import app.ralbeza.TabSelectionListener
import app.work.constraints.ConstraintControllers
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huawei.hms.location.LocationRequest
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.appArchitecture.TabBar
import components.ServiceComponent
import app.ui.binding.AbstractMainTabsBinding as HostStoreBinding
import encoding.TextEncoding
import factories.CompositeProvider
import futures.ResultCallback
import inject.CachedProvider
import inject.CachingProvider
import location.NativeLocationListener
import logging.HmsLog
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import menu.MenuModel
import modules.ContextModule
import modules.ModuleProvider
import navigation.ReselectHandler
import overlay.OverlayCallback
import camera.quirks.QuirkRegistry
import rpc.CallMetadata
import session.SessionImpl
import stream.ClientStream
import stream.StreamState
import theme.IconFactory
import app.util4.AppStyleConfig as ThemeConfig
import tracing.Tracer
import transport.Counter
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicLong
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentAccess
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.util4.AppStyleConfig
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.CustomBackgroundBottomTabsView
import com.elmerio.models.appArchitecture.AppData
import com.google.android.material.navigation.NavigationBarView

/**
 * No method checks kind before casting target, so calling a method on an instance built for
 * another purpose fails with ClassCastException, or NullPointerException where target was left
 * null.
 */
class MultiPurposeHandler : MenuCallback, Counter, ResultCallback<Void?>, AppsFlyerRequestListener {
    /**
     * Only toString reads kind after construction; the single-Int constructor and the builder
     * constructor use it to choose what target holds.
     */
    @JvmField
    val kind: Int

    /**
     * Set by the constructors, read by every method through an unchecked cast, and cleared by
     * takeStream.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores only kind, so target stays null until it is assigned directly.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores a caller-supplied target, such as the navigation bar, ContextModule, stream, view
     * callback, location manager, session or activity the methods cast to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 11 and 12 look up a camera quirk and may store null when none is registered; every
     * other kind gets a fresh AtomicLong starting at 0 for increment, so kind 3 yields a counter
     * at 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                target = QuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            }
            12 -> {
                target = QuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }
            else -> {
                target = AtomicLong()
            }
        }
    }

    /**
     * Fixes kind at 9 and copies the builder's entries, in order, into a String array that
     * toString prints in pairs.
     */
    constructor(builder: ConstraintControllers) {
        kind = 9
        val entries = builder.entries
        target = entries.toArray(arrayOfNulls<String>(entries.size))
    }

    /**
     * Atomic, so concurrent callers never lose a count; needs an instance built with a kind other
     * than 11 or 12 through the single-Int constructor.
     */
    override fun increment() {
        (target as AtomicLong).getAndAdd(1L)
    }

    /**
     * Handles a tab tap in two ways: re-tapping the selected tab resets its stack, while selecting
     * a tab repaints icons and shows that tab's NavHostFragment. Returns false when the bar has no
     * selection listener.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val navigationBar = target as BottomNavigationView
        // Reselect path: the tab's NavHostFragment is found through the item-id-to-tag map and
        // popped back to the graph's start destination, which itself stays on the stack.
        if (navigationBar.reselectedListener != null && item.itemId == navigationBar.selectedItemId) {
            val reselectHandler = navigationBar.reselectedListener as ReselectHandler
            val tagsByItemId = reselectHandler.tagsByItemId as SparseArray<*>
            val fragmentManager = reselectHandler.fragmentManager as FragmentManager
            val fragment = fragmentManager.findFragmentByTag(tagsByItemId.get(item.itemId) as String?)
            val navController = (fragment as NavHostFragment).k()
            navController.popBackStack(navController.graph.startDestinationId, false)
            return true
        }
        // Listener fields are read into locals once; selectedTagRef and isOnFirstFragmentRef are
        // shared mutable holders that this method updates at the end.
        val selectedListener = navigationBar.selectedListener
        if (selectedListener != null) {
            val listener = selectedListener as TabSelectionListener
            val ralbeZaFragment = listener.ralbeZaFragment
            val bottomNavigationView = listener.bottomNavigationView
            val iconSize = listener.iconSize
            val tabs = listener.tabs
            val selectedColor = listener.selectedColor
            val unselectedColor = listener.unselectedColor
            val tagsByItemId = listener.tagsByItemId
            val selectedTagRef = listener.selectedTagRef
            val firstFragmentTag = listener.firstFragmentTag
            val isOnFirstFragmentRef = listener.isOnFirstFragmentRef
            val selectedNavController = listener.selectedNavController
            // Once state is saved, a commit would throw IllegalStateException, so the tap is
            // reported as handled with nothing changed.
            if (!ralbeZaFragment.childFragmentManager.isStateSaved) {
                val context = bottomNavigationView.context
                // Seeds the shared last-selected item with the first menu entry, so the non-null
                // assertions below hold on the very first tap.
                if (NavMenuHolder.lastSelectedItem == null) {
                    NavMenuHolder.lastSelectedItem = bottomNavigationView.menu.getItem(0)
                }
                val menuItems = bottomNavigationView.menu
                val size = menuItems.size()
                // Records whichever entry is still checked as the previous selection and moves the
                // tab background to the tapped entry's position; tapping the third entry calls
                // moveIndicator(2, selectedColor).
                for (index in 0 until size) {
                    val menuItem = menuItems.getItem(index)
                    if (menuItem.isChecked) {
                        NavMenuHolder.lastSelectedItem = menuItem
                    }
                    if (item == menuItem) {
                        val binding = ralbeZaFragment.binding as HostStoreBinding?
                        if (binding != null) {
                            binding.bottomTabsView?.moveIndicator(index, selectedColor.toInt())
                        }
                    }
                }
                val iconFont = ThemeConfig.iconFont
                // -1 for a missing font, otherwise the branch index of the font
                val fontCase = if (iconFont == null) {
                    -1
                } else {
                    IconFontSwitchMap.`$SwitchMap$com$elmerio$models$appArchitecture$AppData$IconFont`[iconFont.ordinal]
                }
                // The default font serves a null icon font and switch case 1, case 2 picks the
                // other file, and any other case throws.
                var fontFile = "sallaicons.ttf"
                if (fontCase != -1 && fontCase != 1) {
                    if (fontCase != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    fontFile = "hgi_stroke_rounded.ttf"
                }
                // Tabs are matched to menu items by condensed title text; the previous tab is
                // repainted in the unselected color.
                val previousTab = tabs.firstOrNull {
                    it.text == NavMenuHolder.lastSelectedItem!!.titleCondensed.toString()
                }
                if (previousTab != null) {
                    NavMenuHolder.lastSelectedItem!!.setIcon(
                        IconFactory.createIcon(context, ralbeZaFragment.tabIcon(previousTab), unselectedColor, iconSize, fontFile, false)
                    )
                }
                // The tapped tab is repainted in selectedColor, or with -1L when the tab bar
                // design is Background; a tab with no title match keeps its icon.
                val selectedTab = tabs.firstOrNull { it.text == item.titleCondensed.toString() }
                if (selectedTab != null) {
                    val icon = ralbeZaFragment.tabIcon(selectedTab)
                    val tabBar = ralbeZaFragment.currentAppData().tabBar
                    item.setIcon(
                        IconFactory.createIcon(
                            context,
                            icon,
                            if (tabBar?.elementDesign == TabBar.TabBarDesign.Background) -1L else selectedColor,
                            iconSize,
                            fontFile,
                            false
                        )
                    )
                }
                // Recorded before the switch, so the next tap repaints this item as the previous
                // one.
                NavMenuHolder.lastSelectedItem = item
                val newlySelectedTag = tagsByItemId.get(item.itemId) as String?
                if (selectedTagRef.element != newlySelectedTag) {
                    val childFragmentManager = ralbeZaFragment.childFragmentManager
                    // Pops the first tab's entry and everything above it, so at most one
                    // tab-switch transaction is ever on the back stack.
                    childFragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val selectedFragment =
                        ralbeZaFragment.childFragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
                    // The first tab needs no transaction, because the pop above already brings it
                    // back.
                    if (firstFragmentTag != newlySelectedTag) {
                        val transactionManager = ralbeZaFragment.childFragmentManager
                        // Builds one transaction: the op built from the selected fragment and 7,
                        // primary navigation fragment set to it, the first tab's fragment
                        // detached, and an entry named after the first tab so the next switch's
                        // pop removes it.
                        val transaction = BackStackRecord(transactionManager)
                        transaction.b(B0_2(selectedFragment, 7))
                        transaction.p(selectedFragment)
                        val tagCount = tagsByItemId.size()
                        for (index in 0 until tagCount) {
                            tagsByItemId.keyAt(index)
                            // Throws NullPointerException if no fragment carries the first tab's
                            // tag.
                            if (tagsByItemId.valueAt(index) as String? != newlySelectedTag) {
                                val firstFragment = ralbeZaFragment.childFragmentManager.findFragmentByTag(firstFragmentTag)
                                transaction.d(firstFragment!!)
                            }
                        }
                        transaction.c(firstFragmentTag)
                        transaction.p = true
                        // commit runs asynchronously, so the fragment change happens after this
                        // method returns.
                        transaction.j()
                    }
                    // The shared refs now name the new tab; isOnFirstFragment is true only when it
                    // is the first tab, and observers of selectedNavController get the new tab's
                    // controller.
                    selectedTagRef.element = newlySelectedTag
                    isOnFirstFragmentRef.element = newlySelectedTag == firstFragmentTag
                    selectedNavController.update(selectedFragment.k())
                    return false
                }
                // Tapping a different item whose tag matches the current one changes only the
                // icons.
                return true
            }
            return true
        }
        return false
    }

    /**
     * Requires a ContextModule target and throws IllegalStateException naming that class when it
     * is null. The context and config providers are cached and the executor provider is not; each
     * composite provider combines all three and is cached too. The three base fields must be
     * assigned before the composites, because the composites read them back through casts.
     */
    fun buildComponent(): ServiceComponent {
        val module = target as ContextModule?
        if (module == null) {
            throw IllegalStateException(ContextModule::class.java.canonicalName + " must be set")
        }
        val component = ServiceComponent(6)
        component.contextProvider = CachingProvider.of(ModuleProvider(module, 0))
        val configProvider = CachingProvider.of(ModuleProvider(module, 2))
        component.configProvider = configProvider
        val executorProvider = ModuleProvider(module, 1)
        component.executorProvider = executorProvider
        component.schedulerProvider = CachingProvider.of(
            CompositeProvider(component.contextProvider as CachedProvider, configProvider, executorProvider, 3)
        )
        component.repositoryProvider = CachingProvider.of(
            CompositeProvider(
                component.contextProvider as CachedProvider,
                component.configProvider as CachedProvider,
                component.executorProvider as ModuleProvider,
                2
            )
        )
        component.managerProvider = CachingProvider.of(
            CompositeProvider(
                component.contextProvider as CachedProvider,
                component.configProvider as CachedProvider,
                component.executorProvider as ModuleProvider,
                0
            )
        )
        component.uploaderProvider = CachingProvider.of(
            CompositeProvider(
                component.contextProvider as CachedProvider,
                component.configProvider as CachedProvider,
                component.executorProvider as ModuleProvider,
                1
            )
        )
        return component
    }

    /**
     * Hands the stream out once; target is cleared, so a second call returns null.
     */
    fun takeStream(): InputStream? {
        val stream = target as InputStream?
        target = null
        return stream
    }

    /**
     * Only an attached view is set to GONE, but the callback receives 0 either way.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as OverlayCallback).notifyState(0)
    }

    /**
     * Builds the path as a slash plus the method's full name; a non-null payload marks the stream
     * as using GET and appends the encoded payload as a query, so method a.S/M with bytes 1, 2, 3
     * gives /a.S/M?AQID.
     */
    fun writeHeaders(headers: CallMetadata, payload: ByteArray?) {
        Tracer.begin()
        try {
            var path = "/" + ((target as ClientStream).method.fullName as String)
            if (payload != null) {
                (target as ClientStream).usesGet = true
                path = path + "?" + TextEncoding.BASE64.encode(payload)
            }
            // The stream is started while the transport state's lock is held, so the headers and
            // path are set in one step with respect to other holders of that lock.
            synchronized((target as ClientStream).transportState.lock) {
                StreamState.startStream((target as ClientStream).transportState, headers, path)
            }
        } catch (error: Throwable) {
            // On failure, any error raised while reading Tracer.impl is attached as suppressed,
            // and the original error is rethrown unchanged.
            try {
                Tracer.impl.javaClass
            } catch (suppressed: Throwable) {
                error.addSuppressed(suppressed)
            }
            throw error
        }
        Tracer.impl.javaClass
    }

    /**
     * Logs the parameters, then requests updates delivered on the main looper; success returns
     * early and skips the error log.
     */
    fun requestLocationByApi(provider: String, minTime: Long, minDistance: Float, listener: NativeLocationListener) {
        HmsLog.info(
            "NativeNetworkProvider",
            "requestLocationByAPI: provider: " + provider + ", minTime: " + minTime + ", minDistance: " + minDistance
        )
        // Failures are not rethrown: the logged message names SecurityException or
        // IllegalArgumentException, and any other exception falls back to this default.
        var message = "deratedRequest other exception"
        try {
            (target as LocationManager).requestLocationUpdates(provider, minTime, minDistance, listener, Looper.getMainLooper())
            return
        } catch (e: SecurityException) {
            message = "deratedRequest SecurityException"
        } catch (e: IllegalArgumentException) {
            message = "deratedRequest IllegalArgumentException"
        } catch (e: Exception) {
        }
        HmsLog.error("LocationManagerAdapter", message)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Builds the platform LocationRequest by reflection and chains
     * createFromDeprecatedProvider(provider, minTime, minDistance, false), setExpireAt,
     * setNumUpdates, setFastestInterval, setProvider and setQuality. Each call runs on the
     * previous call's return value, so each must return the request. Lookup and invocation errors
     * propagate to the caller as declared.
     */
    fun requestLocationByNative(
        listener: NativeLocationListener,
        request: LocationRequest,
        provider: String?,
        minTime: Long,
        minDistance: Float
    ) {
        HmsLog.info("NativeNetworkProvider", "requestLocationByNative begin: " + request.toString())
        val arguments = arrayOfNulls<Any>(3)
        val updateParameterTypes = arrayOfNulls<Class<*>>(3)
        val requestClass = Class.forName("android.location.LocationRequest")
        updateParameterTypes[0] = requestClass
        updateParameterTypes[1] = LocationListener::class.java
        updateParameterTypes[2] = Looper::class.java
        val requestInstance = requestClass.newInstance()
        val factoryParameterTypes = arrayOfNulls<Class<*>>(4)
        factoryParameterTypes[0] = String::class.java
        val floatType = java.lang.Float.TYPE
        val booleanType = java.lang.Boolean.TYPE
        val longType = java.lang.Long.TYPE
        factoryParameterTypes[1] = longType
        factoryParameterTypes[2] = floatType
        factoryParameterTypes[3] = booleanType
        val createMethod = requestClass.getMethod("createFromDeprecatedProvider", *factoryParameterTypes)
        val setFastestIntervalMethod = requestClass.getMethod("setFastestInterval", longType)
        val setExpireAtMethod = requestClass.getMethod("setExpireAt", longType)
        val qualityParameterTypes = arrayOfNulls<Class<*>>(1)
        val numUpdatesParameterTypes = arrayOfNulls<Class<*>>(1)
        numUpdatesParameterTypes[0] = Integer.TYPE
        qualityParameterTypes[0] = Integer.TYPE
        val setNumUpdatesMethod = requestClass.getMethod("setNumUpdates", *numUpdatesParameterTypes)
        val configuredRequest = requestClass.getMethod("setProvider", String::class.java).invoke(
            setFastestIntervalMethod.invoke(
                setNumUpdatesMethod.invoke(
                    setExpireAtMethod.invoke(
                        createMethod.invoke(requestInstance, provider, minTime, minDistance, false),
                        request.expirationTime
                    ),
                    request.numUpdates
                ),
                request.fastestInterval
            ),
            provider
        )
        // The quality set here is the HMS request's priority value, passed through unchanged.
        arguments[0] = requestClass.getMethod("setQuality", *qualityParameterTypes).invoke(configuredRequest, request.priority)
        arguments[1] = listener
        val requestUpdatesMethod = LocationManager::class.java.getMethod("requestLocationUpdates", *updateParameterTypes)
        val locationManager = target as LocationManager
        arguments[2] = Looper.getMainLooper()
        // Calls requestLocationUpdates(LocationRequest, LocationListener, Looper) on the target
        // manager, so updates arrive on the main thread.
        requestUpdatesMethod.invoke(locationManager, *arguments)
    }

    override fun onError(code: Int, errorDesc: String) {
    }

    /**
     * Releases this session's held surfaces under its lock and nulls the list, so a repeated
     * failure releases nothing twice, then notifies its callback.
     */
    override fun onFailure(t: Throwable) {
        val session = target as SessionImpl
        synchronized(session.lock) {
            val surfaces = session.heldSurfaces
            if (surfaces != null) {
                for (surface in surfaces) {
                    surface.release()
                }
                session.heldSurfaces = null
            }
        }
        session.sessionCallback.notifyFailed()
        val repository = session.repository
        // Sessions that appear before this one in the snapshot get the same release and
        // notification; the loop stops at this session, so later sessions are left alone.
        for (other in repository.sessionsSnapshot()) {
            if (other === session) {
                break
            }
            synchronized(other.lock) {
                val surfaces = other.heldSurfaces
                if (surfaces != null) {
                    for (surface in surfaces) {
                        surface.release()
                    }
                    other.heldSurfaces = null
                }
            }
            other.sessionCallback.notifyFailed()
        }
        // Done last, under the repository's own lock, so the session leaves the creating set only
        // after every callback has been notified.
        synchronized(repository.lock) {
            repository.creatingSessions.remove(session)
        }
    }

    /**
     * Runs when the AppsFlyer request succeeds, passing false and the MainActivity target to the
     * SDK's stop call.
     */
    override fun onSuccess() {
        AppsFlyerLib.getInstance().stop(false, target as MainActivity)
    }

    override fun onMenuModeChange(menu: MenuModel) {
    }

    /**
     * Kind 9 prints the array as one "key: value" line per pair. An odd trailing entry is dropped
     * and null entries print as null, so ["a", "b", "c"] gives "a: b" and a newline.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> {
                val builder = StringBuilder()
                val values = target as Array<String?>
                val pairCount = values.size / 2
                for (index in 0 until pairCount) {
                    val position = index * 2
                    builder.append(values.getOrNull(position))
                    builder.append(": ")
                    builder.append(values.getOrNull(position + 1))
                    builder.append("\n")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun onSuccess(result: Void?) {
    }
}

// NavigationBarView keeps its selection listeners in private fields with no getter: read by reflection.
private val NavigationBarView.reselectedListener: Any?
    get() = navigationBarListener(this, "reselectedListener")

private val NavigationBarView.selectedListener: Any?
    get() = navigationBarListener(this, "selectedListener")

/**
 * The field is looked up on every call; a missing field throws NoSuchFieldException, and an unset
 * listener returns null.
 */
private fun navigationBarListener(view: NavigationBarView, fieldName: String): Any? {
    val field = NavigationBarView::class.java.getDeclaredField(fieldName)
    field.isAccessible = true
    return field.get(view)
}

// The fragment library's transaction members under the minified names the copied callback calls; the
// package-private op and reordering flag go through FragmentAccess.
private fun FragmentTransaction.b(op: Any) = FragmentAccess.addOp(this, op)

/**
 * Marks the fragment as the one that handles back presses in this transaction.
 */
private fun FragmentTransaction.p(fragment: Fragment) = setPrimaryNavigationFragment(fragment)

private fun FragmentTransaction.d(fragment: Fragment) = detach(fragment)

private fun FragmentTransaction.c(name: String?) = addToBackStack(name)

/**
 * Reading goes through FragmentAccess, while writing uses the public setter.
 */
private var FragmentTransaction.p: Boolean
    get() = FragmentAccess.isReorderingAllowed(this)
    set(value) {
        setReorderingAllowed(value)
    }

/**
 * The returned id is the back stack entry index, since the transaction was added to the back
 * stack.
 */
private fun FragmentTransaction.j() = commit()

/**
 * Returns the host fragment's controller, which the host creates in its own onCreate.
 */
private fun NavHostFragment.k(): NavController = navController

/**
 * Sets the value synchronously, so it must be called on the main thread.
 */
private fun MutableLiveData<NavController>.update(navController: NavController) {
    value = navController
}

// The host fragment's tab icon, app data and tab indicator under the names the copied callback uses.
private fun RalbeZaFragment.tabIcon(tab: TabBar.Tab): Any = getTabIcon(tab)

/**
 * Returns the host fragment's app data, which supplies the tab bar design.
 */
private fun RalbeZaFragment.currentAppData(): AppData = appData

/**
 * Paints the selected background at a tab index with the given color.
 */
private fun CustomBackgroundBottomTabsView.moveIndicator(position: Int, color: Int) = setSelectedBackground(position, color)

/**
 * Null when no icon font is configured, which the menu callback treats like case 1.
 */
private val AppStyleConfig.iconFont: AppData.IconFont?
    get() = iconFontType

// Kind 9's entries: the builder's list.
private val ConstraintControllers.entries: ArrayList<Any?>
    get() = controllers

