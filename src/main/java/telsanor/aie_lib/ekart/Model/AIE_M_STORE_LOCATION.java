/*
 * Read-only bean with getters only, tying a delivery area to a branch by both branch_name and
 * branch_id; id is kept apart from branch_id.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A delivery area and the branch that serves it.
 */
public class AIE_M_STORE_LOCATION {
    private int id;
    private String branch_name;
    private String area_name;
    private int branch_id;

    public int getId() {
        return id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getBranch_id() {
        return branch_id;
    }
}
