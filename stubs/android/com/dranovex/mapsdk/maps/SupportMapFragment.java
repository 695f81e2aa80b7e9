// Stand-in for the map renderer of the map SDK (not served by any registry): a support-library
// Fragment that holds the map centre and the markers it is given and shows them as plain text.
// No map is drawn.
package com.dranovex.mapsdk.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A map fragment: a centre and a list of markers, shown one per line.
 */
public class SupportMapFragment extends Fragment {

    private double centerLatitude;
    private double centerLongitude;
    private final List<String> markers = new ArrayList<>();
    private TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        showState();
        return textView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        textView = null;
    }

    /** Moves the map centre. */
    public void setCenter(double latitude, double longitude) {
        centerLatitude = latitude;
        centerLongitude = longitude;
        showState();
    }

    /** Puts a marker with a title on the map. */
    public void addMarker(double latitude, double longitude, String title) {
        markers.add(title + ": " + latitude + ", " + longitude);
        showState();
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.clear();
        showState();
    }

    /** Writes the centre and the markers into the view, one per line. */
    private void showState() {
        if (textView == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(centerLatitude).append(", ").append(centerLongitude);
        for (String marker : markers) {
            text.append('\n').append(marker);
        }
        textView.setText(text);
    }
}
