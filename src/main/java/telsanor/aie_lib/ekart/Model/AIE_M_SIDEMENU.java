/*
 * One side-menu row as AIE_D_SIDEMENU_QRY.getChildMenus builds it. That method sets id, text,
 * group_menu, parent_id and call_program, while menuicon and call_program_parm have getters but no
 * setter, so they stay null on rows built there.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A row of the side menu: its text and icon, its parent and the screen it opens.
 */
public class AIE_M_SIDEMENU {
    private int id;
    private String menutext;
    private String menuicon;
    /**
     * group_menu holds the int from the group_menu column; this class reads no meaning into it.
     */
    private int group_menu;
    /**
     * parent_id equals the id that getChildMenus was asked for.
     */
    private int parent_id;
    private String call_program;
    private String call_program_parm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenutext() {
        return menutext;
    }

    public void setMenutext(String menutext) {
        this.menutext = menutext;
    }

    public String getMenuicon() {
        return menuicon;
    }

    public int getGroup_menu() {
        return group_menu;
    }

    public void setGroup_menu(int group_menu) {
        this.group_menu = group_menu;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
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
}
