/*
 * Holds one store's title, place text, latitude and longitude as plain fields with getters and
 * setters; the coordinates are doubles that start at 0 and are stored without any range check.
 */
package net.duohuo.magappx.circle.business.model;

/** One store address of a merchant, with its position for the map screen. */
public class StoreItem {
    private String title;
    private String placeDes;
    private double lat;
    private double lng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlaceDes() {
        return placeDes;
    }

    public void setPlaceDes(String placeDes) {
        this.placeDes = placeDes;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
