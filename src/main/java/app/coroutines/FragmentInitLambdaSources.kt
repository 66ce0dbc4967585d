package app.coroutines

import app.userstore.ConfigFlowProvider
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.flow.Flow

// The restaurant host's stores under the names its start block reads them by.

/** The id of the cart kept in the cart store (null while none is kept). */
internal val MainRestaurantViewModel.cartIdFlow: Flow<Long?> get() = cartDataStore.cartFlowWrapper()

/** The store of the chosen branch. */
internal val HostRestaurantFragment.branchDataStore: ConfigFlowProvider get() = appDataStore
