package com.google.android.gms.maps.model;

/**
 * Stand-in for the map renderer (com.google.android.gms.maps): a marker on the map, with the tag
 * the app gives it.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
