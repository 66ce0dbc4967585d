/*
 * Hosts the restaurant screen, owning a MainRestaurantViewModel and loading the cart and the
 * current cart through it. Child screens send "action" fragment results, which are relayed up from
 * the nested nav host and mapped to screen events, to opening the branches page or to a back step
 * in the menu. Cart actions arriving through onAction are routed to the view model's load methods.
 */
package com.elmerio.features.hostRestaurantFragment

import app.callbacks3.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.coroutines.FragmentInitLambda
import app.menu.HostMenuClickHandler
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import app.ui.binding.HostRestaurantBinding as FragmentHostRestaurantBinding
import app.userstore.ConfigFlowProvider
import app.userstore.UserPreferencesRepository
import events.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import restaurant.LoadCartAction
import restaurant.LoadCurrentCartAction
import restaurant.RestaurantCartAction

class HostRestaurantFragment:Hilt_HostRestaurantFragment<FragmentHostRestaurantBinding, MainRestaurantViewModel>() {
    @Inject
    lateinit var appDataStore: ConfigFlowProvider

    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    /**
     * Scoped to this fragment, so getViewModel returns the same instance until the fragment is
     * finally destroyed, including across configuration changes.
     */
    private  val restaurantViewModel: MainRestaurantViewModel by viewModels()


    override  fun getViewModel(): MainRestaurantViewModel = restaurantViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, results are delivered only while it is started,
        // and the listener is removed when it is destroyed.
        childFragmentManager.setFragmentResultListener("action", this) { _, b ->
            defaultQuickAction(b) { action ->
                when (action) {
                    Action.OPEN_SHIPPING_ADDRESS -> handleEvent(ScreenEvent)
                    // The menu host's settings button: the stored branch is cleared and the branches page opens
                    Action.OPEN -> lifecycleScope.launch { FragmentInitLambda(1, this@HostRestaurantFragment).run() }
                    // The menu host's back: its content (the menu's nav host) goes up, as the menu host's click handler does
                    Action.BACK -> childFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
                        ?.let { if (it is HostMenuFragment) HostMenuClickHandler(it, 3).invoke(null) }
                }
            }
        }
        // The menu host sits in the content's nav host, so what it relays up arrives on that nav host's
        // manager: it is handed on to the listener above.
        childFragmentManager.addFragmentOnAttachListener { _, child ->
            if (child is NavHostFragment) child.childFragmentManager.setFragmentResultListener("action", this) { key, b ->
                childFragmentManager.setFragmentResult(key, b)
            }
        }
    }

    /**
     * Passing false keeps the inflated root unattached, while viewGroup still supplies its layout
     * parameters.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentHostRestaurantBinding.inflate(inflater, viewGroup, false)

    /**
     * The base handling runs first. LoadCartAction loads in viewModelScope, which outlives the
     * view, while RestaurantCartAction loads in lifecycleScope and is cancelled with the fragment.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when(action){
            is LoadCartAction -> {
                val model = getViewModel()
                model.viewModelScope.launch { model.loadCart() }
            }
            is RestaurantCartAction ->  lifecycleScope.launch { getViewModel().loadCart() }
            is LoadCurrentCartAction -> getViewModel().loadCurrentCart()

            else -> {}
        }
    }

    /**
     * The cart is loaded here through onAction and again directly, and the current cart is loaded
     * in lifecycleScope, so its result is stored only if the fragment is still alive.
     */
    override fun onFirstViewCreated() {
        onAction(LoadCartAction)
        handleEvent(ScreenEvent)
        val model = getViewModel()
        model.viewModelScope.launch {
            model.loadCart()
        }

        lifecycleScope.launch {
            getViewModel().loadCurrentCart()
        }
    }

}
