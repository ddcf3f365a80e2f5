/*
 * Volley success listener for the delete call: it logs the response under the REST API's log tag,
 * then passes true and the response object to the callback.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import org.json.JSONObject;

class DeleteMapSuccessListener implements Response.Listener<JSONObject> {
	final AIE_U_REST_API api;
	final AIE_U_REST_API.OnRestCallback callback;

	DeleteMapSuccessListener(AIE_U_REST_API api, AIE_U_REST_API.OnRestCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		VolleyLog.d(api.logTag, response.toString());
		callback.onResult(true,response);
	}
}
