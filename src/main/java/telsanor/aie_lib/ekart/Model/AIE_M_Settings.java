/*
 * A mutable pair that AIE_D_SETTINGS_QRY uses both to write rows and as a lookup filter, where
 * only the type is read.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * One settings row: a delivery or payment method (type) and its name (value).
 */
public class AIE_M_Settings {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
