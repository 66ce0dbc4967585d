package app.files

import androidx.fragment.app.Fragment

/** Told of a fragment it watches. */
interface FileEntry {
    fun onFragment(timeElapsed: Fragment)
}
