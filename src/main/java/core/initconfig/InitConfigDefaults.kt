package core.initconfig

import com.moengage.core.DataCenter

/**
 * The data center an [InitConfig] uses when the app names none.
 */
val DEFAULT_DATA_CENTER = DataCenter.DATA_CENTER_1
