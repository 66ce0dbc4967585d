/*
 * Names Glide's engine resource of any type, as the recycler's messages carry it.
 */
package app.resources

typealias RecyclableResource = com.bumptech.glide.load.engine.Resource<*>
