package M2

import androidx.lifecycle.ViewModelStoreOwner

/** The owner a lazy view-model producer returns (SwitchLambda's owner kinds). */
typealias b0_2 = ViewModelStoreOwner
