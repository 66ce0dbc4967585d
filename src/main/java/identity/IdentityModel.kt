package identity

import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import com.onesignal.core.internal.preferences.IPreferencesService as PreferencesStore
import com.onesignal.user.internal.identity.IdentityModel

/**
 * Store for the identity model, persisted under the "identity" key.
 */
open class IdentityModelStore(
    prefs: PreferencesStore
) : SingletonModelStore<IdentityModel>(
        SimpleModelStore(
            { IdentityModel() },
            "identity",
            prefs,
        ),
    )
