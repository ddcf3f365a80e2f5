/*
 * Loads the side-menu rows whose parent_id equals a given id from the local database reached
 * through AIE_D_DCL.getInstance, and turns each into an AIE_M_SIDEMENU.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;

import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the SideMenu table: the child rows of a side-menu group.
 */
public class AIE_D_SIDEMENU_QRY {

    public List<AIE_M_SIDEMENU> getChildMenus(Context context, int parentId) {
        List<AIE_M_SIDEMENU> menus = new ArrayList<>();
        // Columns 0 to 3 follow this select list, so the getters below must change with it;
        // parentId is passed as text because rawQuery takes only string arguments.
        Cursor cursor = AIE_D_DCL.getInstance(context).getReadableDatabase().rawQuery(
                "SELECT id, menutext, group_menu, call_program FROM SideMenu WHERE parent_id = ?", new String[]{String.valueOf(parentId)});
        while (cursor.moveToNext()) {
            AIE_M_SIDEMENU menu = new AIE_M_SIDEMENU();
            menu.setId(cursor.getInt(0));
            menu.setMenutext(cursor.getString(1));
            menu.setGroup_menu(cursor.getInt(2));
            // parent_id is not selected: every matched row has the id asked for, so it is set from
            // the argument, while menuicon and call_program_parm stay null.
            menu.setParent_id(parentId);
            menu.setCall_program(cursor.getString(3));
            menus.add(menu);
        }
        cursor.close();
        return menus;
    }
}
