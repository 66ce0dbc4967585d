/*
 * Loads a category's card data off the main thread and publishes it through LiveData. Fetches run
 * one at a time in submission order on a single thread, and postValue hands each result to the
 * main thread.
 */
package com.moengage.cards.ui

import app.logger.Logger3
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import storage.CardsRepository
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CategoryViewModel(
    val repository: CardsRepository
) : ViewModel() {

    val logTag = "CardsUI_3.1.1_CategoryViewModel"
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val categories: MutableLiveData<CardOperation<CategoryResult>> =
        MutableLiveData()

    fun fetchCategory(category: String) {
        Logger3.v { "$logTag fetchCategory() ; " }
        executor.submit {
            categories.postValue(repository.getCategoryData(category))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // shutdown lets queued fetches finish but rejects new submissions.
        executor.shutdown()
    }
}
