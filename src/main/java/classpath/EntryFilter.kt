@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package classpath

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

/**
 * Which zip entries of a classpath jar [app.dispatch.DeferredDispatch] kind 7 indexes: kind 0
 * keeps the entries okio's classpath file system keeps (no .class files).
 */
internal class EntryFilter(@JvmField val kind: Int) : (ZipEntry) -> Boolean {
    override fun invoke(entry: ZipEntry): Boolean = ResourceFileSystem.keepPath(entry.canonicalPath)
}
