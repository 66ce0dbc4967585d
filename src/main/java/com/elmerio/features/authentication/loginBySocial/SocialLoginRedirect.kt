package com.elmerio.features.authentication.loginBySocial

import android.content.Context
import android.content.Intent
import app.binding.utils.ViewHelpers
import app.userstore.UserPreferencesRepository
import callbacks.WebViewCallback
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.views.ElmerioWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Leaves the social login page once a login is stored ([userPreferencesRepository]): the app then
 * starts again from its main activity, whose start chain loads the store for the signed-in
 * customer. Without a stored login the page stays.
 */
fun ViewHelpers.redirectToLoginLaverne(context: Context, userPreferencesRepository: UserPreferencesRepository) {
    CoroutineScope(Dispatchers.Main).launch {
        if (userPreferencesRepository.getLoginFlow().first() == null) return@launch
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}

/** The web view's clients for a page event that needs neither the url nor the view. */
fun ElmerioWebView.configureClients(eventCallback: () -> Unit, loadCallback: WebViewCallback?) =
    configureClients({ _, _ -> eventCallback() }, loadCallback)

/** The page's bridge call, for a handler that needs neither the event name nor its data. */
fun ElmerioWebView.addJsBridge(eventData: () -> Unit) = addJsBridge { _, _ -> eventData() }
