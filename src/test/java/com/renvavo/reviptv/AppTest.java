/*
 * Robolectric tests that start SplashRTX on preferences seeded with a sample account, checking the
 * server spinner and the account text views, and that build CustomSpinner directly from
 * hand-written server JSON. start seeds the same default preferences that Prefs reads.
 */
package com.renvavo.reviptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mbm_soft.reviptv.R;
import com.renvavo.reviptv.activity.SplashRTX;
import com.renvavo.reviptv.itam.CustomSpinner;
import com.renvavo.reviptv.itam.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * commit stores the values synchronously, before setupActivity drives onCreate through
     * onResume.
     */
    private Activity start(boolean codeLogin) {
        prefs.edit().putString("username", "ann").putString("expiration_date", "2027-01-31").putString("account_status", "Active")
                .putBoolean("code_login", codeLogin).putString("login_code", "123").commit();
        return Robolectric.setupActivity(SplashRTX.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This path bypasses SplashRTX.onCreate, so it initialises Prefs and sets serversJson itself
     * before the spinner is built.
     */
    private static CustomSpinner spinner(String json) {
        Prefs.init(RuntimeEnvironment.getApplication());
        SplashRTX.serversJson = json;
        return new CustomSpinner(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startListsServersStoresChoiceAndShowsAccount() {
        Activity activity = start(false);
        CustomSpinner spinner = activity.findViewById(R.id.spinner);
        // The expectations put a placeholder at position 0, so position 2 is the second server.
        assertEquals("Server 2", spinner.getItemAtPosition(2));
        spinner.setSelection(2);
        assertEquals("http://localhost:8002", Prefs.getString("rtxDNS_url"));
        assertEquals("ann", text(activity, R.id.name_text));
        assertEquals("2027-01-31", text(activity, R.id.expiration_text));
        assertEquals("Active", text(activity, R.id.status_text));
        assertEquals("3.5", text(activity, R.id.version_text));
    }

    @Test
    public void codeLoginShowsLoginCode() {
        // With code_login true, the name field is expected to show login_code instead of username.
        assertEquals("123", text(start(true), R.id.name_text));
    }

    @Test
    public void spinnerStoresOnlyCompleteRealServers() {
        // The first object carries every listed key, ending with rtxurl u0; the second has only
        // rtxname and rtxurl.
        String keys = "movies_latest:m,series_latest:s,tab1:1,tab2:2,tab3:3,tab4:4,tab5:5,tab6:6,rtxname:n,rtxurl:";
        CustomSpinner spinner = spinner("[{" + keys + "u0},{rtxname:B,rtxurl:u1}]");
        assertEquals("Select server", spinner.getItemAtPosition(0));
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        listener.onItemSelected(spinner, null, 0, 0);
        assertNull(Prefs.getString("rtxDNS_url"));
        // After position 1 stores u0, selecting the incomplete second server leaves it in place,
        // and the placeholder stored nothing.
        listener.onItemSelected(spinner, null, 1, 1);
        listener.onItemSelected(spinner, null, 2, 2);
        assertEquals("u0", Prefs.getString("rtxDNS_url"));
    }

    @Test
    public void spinnerOnNoJsonArrayHasNoAdapter() {
        // A JSON object instead of an array is expected to leave the spinner without an adapter.
        assertNull(spinner("{}").getAdapter());
    }

    @Test
    public void spinnerClickTellsOpened() {
        boolean[] opened = {false};
        CustomSpinner spinner = spinner("[{rtxname:n}]");
        spinner.setOnItemSelectedListener(new CustomSpinner.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }

            public void onSpinnerOpened() {
                opened[0] = true;
            }
        });
        // performClick is expected to call onSpinnerOpened on a listener of CustomSpinner's own
        // interface.
        spinner.performClick();
        assertTrue(opened[0]);
    }
}
