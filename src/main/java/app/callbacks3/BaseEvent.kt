package app.callbacks3

import android.os.Parcelable

/**
 * Base of every screen event a ViewModel emits. Events travel in fragment-result bundles
 * (getParcelable(..., BaseEvent::class.java)), so each one is Parcelable and writes itself.
 */
abstract class BaseEvent : Parcelable
