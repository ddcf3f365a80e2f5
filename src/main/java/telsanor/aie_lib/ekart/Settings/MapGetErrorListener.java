/*
 * Volley error listener shared by the GET, POST and PUT calls: it logs the error message, then
 * reports failure to the callback with a null object.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class MapGetErrorListener implements Response.ErrorListener {
	final AIE_U_REST_API api;
	final AIE_U_REST_API.OnRestCallback callback;

	MapGetErrorListener(AIE_U_REST_API api, AIE_U_REST_API.OnRestCallback callback) {
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.d(api.logTag, "Error: " + error.getMessage());
		callback.onResult(false,null);
	}
}
