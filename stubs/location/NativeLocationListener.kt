// Stand-in for Huawei location's listener of the platform location provider (not served by Maven
// Central): a platform LocationListener.
package location

typealias NativeLocationListener = android.location.LocationListener
