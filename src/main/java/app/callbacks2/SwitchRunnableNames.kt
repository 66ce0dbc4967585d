package app.callbacks2

import app.home.adapters.HomePageSectionAdapter
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel

/** The home page's section adapter, as the runnable that posts a section update reads it. */
fun HomePageFragment.getHomeAdapter(): HomePageSectionAdapter = homeAdapter

/** Puts a loaded section in place of the one with its id. */
fun HomePageSectionAdapter.setData(section: HomePageModel) = updateSection(section)

// A CameraX deferrable surface's termination check (kind 5) reads the surface's lock and the
// global surface counts, which are private to the library, so they are read reflectively.

private fun deferrableSurfaceField(name: String): java.lang.reflect.Field =
    androidx.camera.core.impl.DeferrableSurface::class.java.getDeclaredField(name).apply { isAccessible = true }

/** One of the surfaces' global counts ("USED_COUNT" or "TOTAL_COUNT"). */
internal fun deferrableSurfaceCount(name: String): java.util.concurrent.atomic.AtomicInteger =
    deferrableSurfaceField(name).get(null) as java.util.concurrent.atomic.AtomicInteger

internal val androidx.camera.core.impl.DeferrableSurface.lock: Any
    get() = deferrableSurfaceField("mLock").get(this)!!

internal val androidx.camera.core.impl.DeferrableSurface.closed: Boolean
    get() = isClosed

/** The surface's termination, logged with the current counts as the library's debug log does. */
internal fun androidx.camera.core.impl.DeferrableSurface.onTerminated() {
    val method = androidx.camera.core.impl.DeferrableSurface::class.java.getDeclaredMethod(
        "printGlobalDebugCounts", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    )
    method.isAccessible = true
    method.invoke(this, "Surface terminated", deferrableSurfaceCount("TOTAL_COUNT").get(), deferrableSurfaceCount("USED_COUNT").get())
}

// WorkManager's processor tells its execution listeners that a work ran (kind 22) under its lock; both the
// lock and the listener list are private to the library, so they are read reflectively.

private fun processorField(processor: androidx.work.impl.Processor, name: String): Any =
    androidx.work.impl.Processor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(processor)!!

internal val androidx.work.impl.Processor.lock: Any
    get() = processorField(this, "mLock")

@Suppress("UNCHECKED_CAST")
internal val androidx.work.impl.Processor.listeners: List<androidx.work.impl.ExecutionListener>
    get() = processorField(this, "mOuterListeners") as List<androidx.work.impl.ExecutionListener>
