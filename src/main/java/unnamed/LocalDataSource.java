package unnamed;

/**
 * Retrofit service of the Facebook repository (SessionRepository). The app calls no endpoint
 * through it.
 */
public interface LocalDataSource {
}
