/*
 * Makes the map SDK's SupportMapFragment available under this package without adding behaviour.
 */
package com.dorvoto.ticktown.ui.fragment;

import com.dranovex.mapsdk.maps.SupportMapFragment;

public class MapFragment extends SupportMapFragment {

}
