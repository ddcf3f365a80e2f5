/*
 * Read-only branch bean: it has getters but no setters and no constructor arguments, so its fields
 * keep their defaults of null and 0.0 unless they are filled by field access.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A branch of the store: name, address and phone number.
 */
public class AIE_M_LOCATION {
    private String branch_name;
    private String branch_address;
    private String phoneno;
    /**
     * Latitude and longitude stay 0.0 when not filled.
     */
    private double latitude;
    private double longitude;

    public String getBranch_name() {
        return branch_name;
    }

    public String getBranch_address() {
        return branch_address;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
