/*
 * JSON object request that carries a caller-chosen Volley priority. getPriority returns the value
 * given at construction, and the request queue uses that value to order pending requests.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.Request.Priority;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

class DeleteMapRequest extends JsonObjectRequest {
	final AIE_U_REST_API api;
	final Priority priority;

	DeleteMapRequest(AIE_U_REST_API api, int method, String url, JSONObject jsonRequest, Listener<JSONObject> listener, ErrorListener errorListener,
			Priority priority) {
		super(method, url, jsonRequest, listener, errorListener);
		this.api = api;
		this.priority = priority;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}
}
