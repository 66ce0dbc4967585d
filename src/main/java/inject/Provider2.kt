package inject

/**
 * The component's provider type: Dagger's own provider, which DoubleCheck and SingleCheck wrap.
 */
typealias Provider2<T> = dagger.internal.Provider<T>
