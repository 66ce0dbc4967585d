package app.device

/** The crash-meta builder's name for the manufacturer check. */
typealias DeviceInfo = ManufacturerChecker
