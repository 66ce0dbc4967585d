package measurement

import app.measurement.MeasurementApi

/** The futures form of the measurement API: its calls run on the suspending manager. */
class MeasurementFutures(@JvmField val manager: MeasurementApi)
