/*
 * Startup activity that initialises Prefs first, so later preference reads work, then loads the
 * raw servers resource into serversJson, shows the splash layout and adds a UserInfoFragment.
 */
package com.renvavo.reviptv.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mbm_soft.reviptv.R;
import com.renvavo.reviptv.itam.Prefs;

import java.util.Scanner;

import app.userinfo.UserInfoFragment;

public class SplashRTX extends FragmentActivity {

    // The server list, a JSON array, for CustomSpinner.
    public static String serversJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prefs.init(this);
        // The \A delimiter makes next() return the whole stream as a single token.
        serversJson = new Scanner(getResources().openRawResource(R.raw.servers)).useDelimiter("\\A").next();
        setContentView(R.layout.activity_splash);
        // On recreation the restored fragment manager already holds the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new UserInfoFragment()).commit();
        }
    }
}
