/*
 * Declares storage for a session token and a saved user name and password.
 */
package unnamed;

public interface UserPrefs {

    void saveToken(String token);
    String getToken();

    String getUserName();
    String getPassword();

    void saveUserName(String s);
    void savePassword(String s);
}
