/*
 * Reads the stored login fields from Prefs by fixed keys, after Prefs.init; each getter returns
 * null, or false for isCodeLogin, when its key was never stored.
 */
package data;

import com.renvavo.reviptv.itam.Prefs;

// The account that the login stores in Prefs.
public class DataManager {

    public boolean isCodeLogin() {
        return Prefs.getBoolean("code_login");
    }

    public String getLoginCode() {
        return Prefs.getString("login_code");
    }

    public String getUsername() {
        return Prefs.getString("username");
    }

    public String getExpirationDate() {
        return Prefs.getString("expiration_date");
    }

    public String getAccountStatus() {
        return Prefs.getString("account_status");
    }
}
