package managers

import javax.inject.Inject

/** The app-wide manager the address screen is given; it calls none of its members yet. */
class AppManager @Inject constructor()
