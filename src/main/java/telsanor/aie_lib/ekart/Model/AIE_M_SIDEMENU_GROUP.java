/*
 * A top-level side-menu entry for SlidingMenuListAdapter, which draws getMenutext as the group row
 * and the entries of aie_m_sidemenu_items as that group's children.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

/**
 * A group row of the side menu with its child rows.
 */
public class AIE_M_SIDEMENU_GROUP {
    /**
     * id and menuicon have setters but no getters here.
     */
    private int id;
    private String menuicon;
    private String menutext;
    private String call_program;
    private String call_program_parm;
    /**
     * Public and created empty, so the adapter can call size() at once and callers add children
     * straight to it; the adapter's child count and child rows come from this list.
     */
    public ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuicon(String menuicon) {
        this.menuicon = menuicon;
    }

    public String getMenutext() {
        return menutext;
    }

    public void setMenutext(String menutext) {
        this.menutext = menutext;
    }

    public String getCall_program() {
        return call_program;
    }

    public void setCall_program(String call_program) {
        this.call_program = call_program;
    }

    public String getCall_program_parm() {
        return call_program_parm;
    }

    public void setCall_program_parm(String call_program_parm) {
        this.call_program_parm = call_program_parm;
    }
}
