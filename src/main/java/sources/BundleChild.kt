package sources

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The event a child screen hands back under "child_cation" (the typed read). */
fun Bundle.child(): Parcelable? = BundleCompat.getParcelable(this, "child_cation", Parcelable::class.java)
