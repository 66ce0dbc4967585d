package identity

import com.onesignal.common.modeling.l_2
import com.onesignal.common.modeling.m_2
import registry.PreferencesStore

/**
 * Store for the identity model, persisted under the "identity" key.
 */
open class IdentityModelStore(
    prefs: PreferencesStore
) : m_2(
        l_2(
            { IdentityModel() },
            "identity",
            prefs,
        ),
    )
