/*
 * Hilt-built WorkManager job that syncs custom font files with its input data. A "hasCustomFonts"
 * flag picks the branch. When true, the JSON in "customFonts" is parsed and the fonts are
 * downloaded through the repository. When false, the stored font files are deleted. Every error
 * ends in Result.failure, so WorkManager does not retry the job.
 */
package com.elmerio.utils.fonts

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.elmerio.models.appArchitecture.AppData

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import app.flow4.StoreRepository

@HiltWorker
class FontsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val storeRepository: StoreRepository,
    private val gson: Gson
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        var hasCustomFonts: Boolean
        try {
            // A missing key or a non-Boolean value becomes false, which leads to deleting the font
            // files.
            hasCustomFonts =
                inputData.keyValueMap["hasCustomFonts"] as? Boolean ?: false
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result.failure()
        }
        try {
            if (hasCustomFonts) {
                // If the flag is true but no JSON is given, the job fails without touching the
                // files.
                val customFontsJson =
                    inputData.getString("customFonts")
                        ?: return Result.failure()
                // The !! throws if Gson yields null, for example on the JSON literal null. The
                // catch below then turns that into a failure.
                val customFonts = gson.fromJson(customFontsJson, AppData.CustomFontModel::class.java)!!
                storeRepository.downloadCustomFonts(customFonts)
            } else {
                storeRepository.deleteCustomFontFiles()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result.failure()
        }
        return Result.success()
    }
}
