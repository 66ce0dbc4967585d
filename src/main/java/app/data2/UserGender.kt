package app.data2

/** The user's gender as the engagement SDK takes it; its lower-case name is what is stored. */
enum class UserGender {
    MALE,
    FEMALE,
    OTHER
}
