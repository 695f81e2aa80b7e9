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
import java.util.Collections;
import java.util.List;

/**
 * A map fragment: a centre and a list of markers.
 */
public class SupportMapFragment extends Fragment {

    private double centerLatitude;
    private double centerLongitude;
    private final List<Marker> markers = new ArrayList<>();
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

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    /** Puts a marker on the map and returns it. */
    public Marker addMarker(double latitude, double longitude, String title) {
        Marker marker = new Marker(latitude, longitude, title);
        markers.add(marker);
        showState();
        return marker;
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.clear();
        showState();
    }

    /** The markers in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Writes the centre and the markers into the view, one per line. */
    private void showState() {
        if (textView == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(centerLatitude).append(", ").append(centerLongitude);
        for (Marker marker : markers) {
            text.append('\n').append(marker.title).append(": ")
                    .append(marker.latitude).append(", ").append(marker.longitude);
        }
        textView.setText(text);
    }

    /**
     * A point on the map with a title.
     */
    public static class Marker {
        private final double latitude;
        private final double longitude;
        private final String title;

        Marker(double latitude, double longitude, String title) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.title = title;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getTitle() {
            return title;
        }
    }
}
