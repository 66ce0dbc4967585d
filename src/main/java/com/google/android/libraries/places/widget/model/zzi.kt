/*
 * Parcelable value holding one required photo URI and five optional strings (a thumbnail URI, a
 * report URI, a user display name, a user image URI and a user profile URI). Equality, hashing and
 * toString each cover all six fields. writeToParcel writes them in declaration order, and the
 * parcel reader comes from the zzh object stored in CREATOR.
 */
package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

class zzi(
    private val photoUri: String,
    private val photoThumbnailUri: String?,
    private val reportPhotoUri: String?,
    private val userDisplayName: String?,
    private val userImageUri: String?,
    private val userProfileUri: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Compares field by field with Kotlin's null-aware !=, so two nulls in the same slot count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is zzi) return false
        if (photoUri != other.photoUri) return false
        if (photoThumbnailUri != other.photoThumbnailUri) return false
        if (reportPhotoUri != other.reportPhotoUri) return false
        if (userDisplayName != other.userDisplayName) return false
        if (userImageUri != other.userImageUri) return false
        if (userProfileUri != other.userProfileUri) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field contributes 0,
     * which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        var result = photoUri.hashCode()
        result = 31 * result + (photoThumbnailUri?.hashCode() ?: 0)
        result = 31 * result + (reportPhotoUri?.hashCode() ?: 0)
        result = 31 * result + (userDisplayName?.hashCode() ?: 0)
        result = 31 * result + (userImageUri?.hashCode() ?: 0)
        result = 31 * result + (userProfileUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoPageData(photoUri=$photoUri, photoThumbnailUri=$photoThumbnailUri, " +
            "reportPhotoUri=$reportPhotoUri, userDisplayName=$userDisplayName, " +
            "userImageUri=$userImageUri, userProfileUri=$userProfileUri)"
    }

    /**
     * Whatever rebuilds a zzi from the parcel must read the six strings back in this same order;
     * photoUri is never written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUri)
        dest.writeString(photoThumbnailUri)
        dest.writeString(reportPhotoUri)
        dest.writeString(userDisplayName)
        dest.writeString(userImageUri)
        dest.writeString(userProfileUri)
    }

    // Accessors for the page fields, in declaration order.
    fun zza(): String = photoUri

    fun zzb(): String? = photoThumbnailUri

    fun zzc(): String? = reportPhotoUri

    fun zzd(): String? = userDisplayName

    fun zze(): String? = userImageUri

    fun zzf(): String? = userProfileUri

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzi> = zzh()
    }
}
