/*
 * Fixed after construction: the constructor sets phone_no, no setter exists, and
 * AIE_D_STORE_TIMING_QRY builds one per row.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * The store's settings and timings row; the phone number is what the app dials.
 */
public class AIE_M_STORE_TIMING {
    private String phone_no;

    public AIE_M_STORE_TIMING(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getPhone_no() {
        return phone_no;
    }
}
