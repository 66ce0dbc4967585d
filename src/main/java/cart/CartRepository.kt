package cart

/** The coroutine set-up whose scope a shut-down cancels. */
typealias CartRepository = delegates.ViewModelDelegate
