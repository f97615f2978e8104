package com.google.android.gms.maps;

/**
 * Stand-in for the map renderer (com.google.android.gms.maps): told when the map can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
