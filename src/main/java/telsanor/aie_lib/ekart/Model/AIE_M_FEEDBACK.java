/*
 * Feedback bean: every field has a setter and none has a getter, so other code can read the
 * private fields only through reflection.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A customer's feedback on the store: who, how they rate it and what they say.
 */
public class AIE_M_FEEDBACK {
    /**
     * customer_id and store_id are Strings here, while AIE_M_CUSTOMER holds both as ints.
     */
    private String customer_id;
    private String first_name;
    private String email_id;
    private String contact_no;
    private String last_name;
    /**
     * A float, so a rating such as 3.5 keeps its half; it is 0 until set.
     */
    private float rate;
    private String comments;
    private String store_id;

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
