/*
 * Declares a callback that receives a sign result as a JSONObject, plus a listener field that
 * starts null.
 */
package telsanor.aie_lib.ekart.Interface;

import org.json.JSONObject;

public class AIE_I_FBSIGN{

    AIE_I_FBSIGN.AIE_I_FBSIGNListener listener = null;

    public interface AIE_I_FBSIGNListener{

        void onSignResult(JSONObject status);

    }

}
