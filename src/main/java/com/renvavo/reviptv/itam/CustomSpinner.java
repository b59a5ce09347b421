/*
 * Builds a spinner whose entries come from the server list JSON in SplashRTX.serversJson, with a
 * placeholder entry first. Selecting a real server copies that entry's URL, name, latest-content
 * fields and six tab values into Prefs. Selection and nothing-selected events go to an optional
 * listener of the class's own interface, and opening the spinner is reported through
 * onSpinnerOpened.
 */
package com.renvavo.reviptv.itam;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.mbm_soft.reviptv.R;
import com.renvavo.reviptv.activity.SplashRTX;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spinner listing the servers from SplashRTX.serversJson that stores the chosen server's fields
 * in Prefs.
 */
public class CustomSpinner extends Spinner {

    private OnItemSelectedListener mListener;
    private JSONArray jsonArray;



    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
        void onNothingSelected(AdapterView<?> parent);
        void onSpinnerOpened();
    }

    public CustomSpinner(Context context) {
        super(context);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        try {
            jsonArray = new JSONArray(SplashRTX.serversJson);
            // One extra slot holds the placeholder, so three servers give four items.
            String[] items = new String[jsonArray.length() + 1];

            items[0] = "Select server";

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Item i + 1 shows the name of JSON entry i, after the placeholder at 0.
                items[i + 1] = jsonObject.getString("rtxname");
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_rtx, items);
            setAdapter(adapter);
        } catch (JSONException e) {
            // If the JSON cannot be parsed or an entry lacks "rtxname", no adapter is set, but the
            // selection handler below is still installed.
            e.printStackTrace();
        }

        // The argument is an AdapterView.OnItemSelectedListener, so this calls Spinner's own
        // setter and not the overload below, which only stores mListener.
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The outside listener is called before Prefs is written, so it does not yet see
                // this selection's stored values.
                if (mListener != null) {
                    mListener.onItemSelected(parent, view, position, id);
                }

                try {


                    // Position 0 is the placeholder entry; only real servers are stored
                    if (position != 0) {
                        // Spinner positions are one ahead of JSON indexes, so position 2 reads
                        // entry 1.
                        JSONObject jsonObject = jsonArray.getJSONObject(position - 1);
                        // Every field is read before any Prefs write, so a missing key throws here
                        // and leaves the stored server unchanged.
                        String url = jsonObject.getString("rtxurl");
                        String name = jsonObject.getString("rtxname");
                        String movies_latest = jsonObject.getString("movies_latest");
                        String series_latest = jsonObject.getString("series_latest");
                        String tab1 = jsonObject.getString("tab1");
                        String tab2 = jsonObject.getString("tab2");
                        String tab3 = jsonObject.getString("tab3");
                        String tab4 = jsonObject.getString("tab4");
                        String tab5 = jsonObject.getString("tab5");
                        String tab6 = jsonObject.getString("tab6");

                        Prefs.putString("rtxDNS_url", url);
                        Prefs.putString("rtxDNS_name", name);
                        Prefs.putString("rtx_movies_latest", movies_latest);
                        Prefs.putString("rtx_series_latest", series_latest);
                        Prefs.putString("rtx_tab1", tab1);
                        Prefs.putString("rtx_tab2", tab2);
                        Prefs.putString("rtx_tab3", tab3);
                        Prefs.putString("rtx_tab4", tab4);
                        Prefs.putString("rtx_tab5", tab5);
                        Prefs.putString("rtx_tab6", tab6);

                    }

                } catch (JSONException e) {
                    // A malformed entry is only logged; the spinner keeps the chosen position even
                    // though nothing was stored.
                    Log.d("CustomSpinner", "onItemSelected: " + e);
                    e.printStackTrace();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (mListener != null) {
                    mListener.onNothingSelected(parent);
                }
            }
        });
    }

    /**
     * Only records the callback; the Spinner-level handler installed in init forwards events to
     * it.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The callback runs after the superclass has handled the click, and the superclass's
        // result is returned unchanged.
        boolean result = super.performClick();
        if (mListener != null) {
            mListener.onSpinnerOpened();
        }
        return result;
    }
}
