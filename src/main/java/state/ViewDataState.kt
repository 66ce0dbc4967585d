package state

import androidx.lifecycle.MutableLiveData
import pageinfo.PageInfoBase

/** A screen's state holder: its current page event, which [ResetState] clears. */
class ViewDataState {
    val state = MutableLiveData<PageInfoBase>()
}
