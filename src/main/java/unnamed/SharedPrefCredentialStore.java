/*
 * Lazily created singleton that keeps the user name, password and token as strings in SPUtils
 * under fixed keys. It caches nothing, so every getter reads through to SPUtils.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SharedPrefCredentialStore implements UserPrefs {
    /**
     * volatile so a thread that sees a non-null reference also sees a fully built instance during
     * double-checked locking.
     */
    private static volatile SharedPrefCredentialStore instance = null;
    private final String USERNAME = "UserName";
    private final String PASSWORD = "password";
    public static SharedPrefCredentialStore getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (SharedPrefCredentialStore.class) {
                if (instance == null) {
                    instance = new SharedPrefCredentialStore();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the reference; saved values stay in SPUtils. The next getInstance call creates a
     * new object.
     */
    public static void destroyInstance() {
        instance = null;
    }

    private SharedPrefCredentialStore() {
    }

    @Override
    public void saveUserName(String userNAME) {
        SPUtils.getInstance().put(USERNAME, userNAME);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put(PASSWORD, password);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString(USERNAME);
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString(PASSWORD);
    }

    @Override
    public void saveToken(String token) {
        // The token key is a literal string rather than a field, but getToken reads the same
        // "token" key.
        SPUtils.getInstance().put("token", token);
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }
}
