@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package camera.dynamicrange

/** CameraX's API 33 dynamic range profiles wrapper. */
typealias DynamicRangeProfilesWrapper = androidx.camera.camera2.internal.compat.params.DynamicRangesCompatApi33Impl
