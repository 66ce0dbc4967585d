/*
 * Shows a message as a toast-like dialog pinned to the top of the screen, with its icon and
 * progress tint chosen by ToastType. It closes on a swipe, on the close button, or after
 * durationMillis. The "message" and "type" arguments are read in onCreate, the layout is built in
 * onCreateView, the timers start in onViewCreated, and onDestroyView cancels them. The swipe,
 * close-button and delayed closes all go through dismissSafely, which retries briefly while the
 * fragment cannot yet be dismissed. show first removes an earlier CustomToast tagged
 * "MessagesDialog".
 */
package com.elmerio.views

import com.elmerio.R
import app.ui.binding.CustomToastBinding
import io.sentry.Sentry
import app.util4.setMargins
import app.ui.CountdownTimerAction
import app.ui.GestureTouchListener
import app.ui.ToastType
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class CustomToast : DialogFragment() {

    private var message: String = ""
    private var toastType: ToastType = ToastType.SUCCESS
    internal lateinit var viewBinding: CustomToastBinding
    private var handler: Handler? = null
    private var countDownTimer: CountDownTimer? = null
    internal val durationMillis = 5_000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            message = bundle.getString("message", "")
            // With arguments but no "type", the type falls back to INFO; with no arguments at all
            // it stays SUCCESS and the message stays empty.
            toastType = (if (Build.VERSION.SDK_INT >= 33)
                bundle.getParcelable("type", ToastType::class.java)
            else bundle.getParcelable<ToastType>("type")) ?: ToastType.INFO
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Sentry.addBreadcrumb("CustomToast onCreateView")
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(R.style.CustomToastWindowAnimations)
        viewBinding = CustomToastBinding.inflate(inflater, container, false).apply {
            // The top margin is the theme's actionBarSize in pixels, or 0 when there is no context
            // or theme; the TypedArray is recycled after it is read.
            root.setMargins(
                top = context?.theme?.obtainStyledAttributes(
                    intArrayOf(android.R.attr.actionBarSize)
                )?.let { a -> a.getDimension(0, 0f).also { a.recycle() } }?.toInt() ?: 0
            )

        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        Sentry.addBreadcrumb("CustomToast onDestroyView")
        // Cancels the pending auto-dismiss and the timer so neither fires against a destroyed
        // view.
        handler?.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Sentry.addBreadcrumb("CustomToast onResume")
        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog?.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
        }
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // FLAG_NOT_FOCUSABLE leaves key focus with the window behind. As the platform defines it,
        // the flag also makes the window not touch-modal, so touches outside the toast reach the
        // screen beneath.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onSwipe: (() -> Unit) = { dismissSafely() }
        val listener = GestureTouchListener(viewBinding.root, onSwipe)
        viewBinding.root.setOnTouchListener(listener)

        // Set icon and colors based on toast type
        val colorRes: Int
        // INFO and any other type take the info icon and color.
        when (toastType) {
            ToastType.ERROR -> {
                viewBinding.imgToast.setImageResource(R.drawable.ic_error_toast)
                colorRes = R.color.error
            }

            ToastType.SUCCESS -> {
                viewBinding.imgToast.setImageResource(R.drawable.ic_success_toast)
                colorRes = R.color.success
            }

            else -> {
                viewBinding.imgToast.setImageResource(R.drawable.ic_info_toast)
                colorRes = R.color.info
            }
        }

        viewBinding.tvMessage.text = message
        viewBinding.tvClose.setOnClickListener { dismissSafely() }

        context?.let { viewBinding.progressBar.progressTintList = ColorStateList.valueOf(it.getColor(colorRes)) }
        countDownTimer = CountdownTimerAction(this, durationMillis).start()
        handler = Handler(Looper.getMainLooper())
        // This handler closes the toast after 5000 ms, separately from the countdown timer.
        handler?.postDelayed({ dismissSafely() }, durationMillis)

        Sentry.addBreadcrumb("CustomToast onViewCreated")

    }

    fun dismissSafely(attempt: Int = 0) {
        // isAdded is checked first, so childFragmentManager is only read on an attached fragment.
        // Traced: attempts 0, 1 and 2 each reschedule after 100 ms, and attempt 3 gives up, so
        // retries last about 300 ms at most. These retries use their own Handler, which
        // onDestroyView does not clear.
        if (!isAdded || childFragmentManager.isStateSaved) {
            if (attempt < 3) {
                Sentry.addBreadcrumb("CustomToast dismissSafely")
                Handler(Looper.getMainLooper()).postDelayed(
                    { dismissSafely(attempt + 1) },
                    100L,
                )
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Remove a toast that is already shown before showing this one
        val existing = manager.findFragmentByTag("MessagesDialog")
        // Both transactions are queued on the same manager, so the removal is committed before the
        // new toast is shown.
        if (existing is CustomToast) {
            manager.beginTransaction().remove(existing).commitAllowingStateLoss()
        }
        super.show(manager, tag)
    }
}
