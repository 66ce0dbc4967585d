/*
 * Defers one auth service call chosen by index: 0 fetches the profile, 1 logs out and any other
 * value fetches the session. The result is returned untyped.
 */
package app.flow4

class RepositoryLambda(
    private val repository: AuthRepository,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (index) {
            0 -> {
                repository.authService.fetchProfile()
            }
            1 -> {
                repository.authService.logout()
            }
            else -> {
                repository.authService.fetchSession()
            }
        }
    }
}
