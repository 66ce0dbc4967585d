/*
 * Pushes an SdkInstance to every registered java.util.Observer.
 */
package app.inapp3

import app.models.SdkInstance
import java.util.Observable

class SdkInstanceObservable : Observable() {
	fun notifyInstanceChanged(sdkInstance: SdkInstance) {
		// Without setChanged, notifyObservers skips the observers.
		setChanged()
		notifyObservers(sdkInstance)
	}
}
