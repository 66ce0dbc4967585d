package app.address

import app.callbacks3.BaseEvent
import app.userstore.SchemaRepository
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

/** The app language's schema under the name the suggestion list's setup reads. */
internal val AddNewAddressFragment.languageDataStore: SchemaRepository
    get() = mapHelper

/** An event a child screen hands back ("child_cation") goes to the screen's own event handling. */
internal fun AddNewAddressFragment.onChildLocationSelected(event: BaseEvent) = onAction(event)

/** The place's coordinates under the name the place picker's result reads (null without a place). */
internal val Place?.latLng: LatLng?
    get() = this?.location
