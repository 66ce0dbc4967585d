package app.inapp2

/**
 * Creates new, empty [KeyValueModel] instances.
 */
object KeyValueModelFactory : () -> KeyValueModel {
    /**
     * Each call returns a new model, so no instance is shared.
     */
    override fun invoke(): KeyValueModel = KeyValueModel()
}
