package app.wishlist

import com.elmerio.views.NewEmptyStateView

// The empty state's texts and button as properties (its setters; the getters read the views).

internal var NewEmptyStateView.buttonText: String?
    get() = binding.btnAction.getText()
    set(value) = setButtonText(value)

internal var NewEmptyStateView.textMessage: String?
    get() = binding.tvEmptyStateMessage.text?.toString()
    set(value) = setTextMessage(value)

internal var NewEmptyStateView.textTitle: String?
    get() = binding.emptyStateTitle.text?.toString()
    set(value) = setTextTitle(value)

/** Set only: the button's click runs the action. */
internal var NewEmptyStateView.buttonAction: () -> Unit
    get() = { binding.btnAction.performClick() }
    set(value) = setButtonAction(value)
