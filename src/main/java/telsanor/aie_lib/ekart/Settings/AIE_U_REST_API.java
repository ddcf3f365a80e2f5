/*
 * Wraps Volley so callers can send GET, POST, PUT and DELETE requests with a JSON body, either
 * built from a map or passed in directly. Each method builds a request that carries the caller's
 * priority and attaches a success listener and an error listener, both feeding the same
 * OnRestCallback. It then sets the same retry policy and adds the request to the shared
 * AIE_U_Singleton queue under one tag. Results come back only through the callback: true with the
 * parsed response object, or false with null.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Request.Priority;
import com.android.volley.toolbox.JsonObjectRequest;

import telsanor.aie_lib.ekart.Util.AIE_U_Singleton;

import java.util.Map;

import org.json.JSONObject;

public class AIE_U_REST_API {

	/**
	 * The four listener classes read this tag when they log responses and errors, which is why it
	 * is package-private.
	 */
	String logTag = "VOLLEY";
	private String requestTag = "json_obj_req";

	/**
	 * Despite its name, the response is parsed as a JSON object, not a string, so a reply that is
	 * not a JSON object reaches the callback as a failure.
	 */
	public void getString(String reqUrl, final OnRestCallback restCallback,Priority priority) {
		MapGetSuccessListener successListener = new MapGetSuccessListener(this,restCallback);
		MapGetErrorListener errorListener = new  MapGetErrorListener(this,restCallback);

		JsonObjectRequest req = new MapGetRequest(this, Request.Method.GET,
				reqUrl, null, successListener,errorListener,priority);

		// Each request waits 5 * 1000 = 5000 ms, retries at most once, and uses Volley's default
		// backoff multiplier to lengthen the timeout of that retry.
		req.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		AIE_U_Singleton.getInstance().getRequestQueue();
		AIE_U_Singleton.getInstance().addToRequestQueue(req, requestTag);

	}

	/*
	 * This post Map is used for server communication via post call
	 */
	public void postMap(String reqUrl, Map<String, String> requestMap,
			final OnRestCallback restCallback, Priority priority) {
		// A null map leaves the body null, so the POST is sent with no JSON body.
		JSONObject obj = null;
		if (null != requestMap) {
			obj = new JSONObject(requestMap);
		}
		MapGetSuccessListener successListener = new MapGetSuccessListener(
				this, restCallback);
		MapGetErrorListener mapPostErrorListener = new MapGetErrorListener(
				this, restCallback);
		JsonObjectRequest req = new MapGetRequest(this, Method.POST, reqUrl,
				obj, successListener, mapPostErrorListener,priority);
		req.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		AIE_U_Singleton.getInstance().getRequestQueue();
		AIE_U_Singleton.getInstance().addToRequestQueue(req, requestTag);
	}

	/*
	 * This postJson is used for server communication via json post call
	 */
	public void postJson(String reqUrl, JSONObject requestJson,
			OnRestCallback restCallback, Priority priority) {
		MapGetSuccessListener listener = new MapGetSuccessListener(this,
				restCallback);
		MapGetErrorListener jsonPostErrorListener = new MapGetErrorListener(
				this, restCallback);

		JsonObjectRequest req = new MapGetRequest(this, Method.POST, reqUrl,
				requestJson, listener, jsonPostErrorListener,priority);
		req.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		AIE_U_Singleton.getInstance().getRequestQueue();
		AIE_U_Singleton.getInstance().addToRequestQueue(req, requestTag);
	}

	// This method is used for serverCommunication Via get method
	public void getMap(String reqUrl, Map<String, String> requestMap,
			final OnRestCallback restCallback, Priority priority) {

		JSONObject jsonObject = new JSONObject();

		// A null map gives a null body; otherwise the map's entries become the fields of the JSON
		// body handed to the GET request.
		if (null == requestMap) {
			jsonObject = null;
		} else {
			jsonObject = new JSONObject(requestMap);
		}

		MapGetSuccessListener mapPostSuccessListener = new MapGetSuccessListener(
				this, restCallback);

		MapGetErrorListener mapPostErrorListener = new MapGetErrorListener(
				this, restCallback);

		JsonObjectRequest req = new MapGetRequest(this, Method.GET, reqUrl, jsonObject,
				mapPostSuccessListener, mapPostErrorListener,priority);

		req.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		AIE_U_Singleton.getInstance().getRequestQueue();
		AIE_U_Singleton.getInstance().addToRequestQueue(req, requestTag);

	}

	/*
	 * This put method is used for updating server data via put call
	 */
	public void putJson(String reqUrl, JSONObject requestJson,
			final OnRestCallback restCallback, Priority priority) {

		MapGetSuccessListener listener = new MapGetSuccessListener(this,
				restCallback);
		MapGetErrorListener putErrorListener = new MapGetErrorListener(this,
				restCallback);
		// Same flow as postJson but with the PUT method; requestJson is handed to the request as
		// the body.
		JsonObjectRequest req = new MapGetRequest(this, Method.PUT, reqUrl,
				requestJson, listener, putErrorListener, priority);

		req.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		AIE_U_Singleton.getInstance().getRequestQueue();
		AIE_U_Singleton.getInstance().addToRequestQueue(req, requestTag);

	}

	/*
	 * This delete method is used for server communication via delete call
	 */
	public void deleteMap(String reqUrl, Map<String, String> requestMap,
			final OnRestCallback restCallback,Priority priority) {

		// Unlike postMap and getMap, there is no null check here, so requestMap goes straight into
		// the JSONObject constructor.
		JSONObject jsonObject = new JSONObject(requestMap);

		// The delete listeners behave like the MapGet ones: they log, then call restCallback with
		// true and the response, or with false and null.
		DeleteMapSuccessListener mapDeleteSuccessListener = new DeleteMapSuccessListener(
				this, restCallback);
		DeleteMapErrorListener mapDeleteErrorListener = new DeleteMapErrorListener(
				this, restCallback);
		JsonObjectRequest req = new DeleteMapRequest(this, Method.DELETE, reqUrl, jsonObject,
				mapDeleteSuccessListener, mapDeleteErrorListener,priority);
		req.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		AIE_U_Singleton.getInstance().getRequestQueue();
		AIE_U_Singleton.getInstance().addToRequestQueue(req, requestTag);

	}

	/**
	 * Receives every result of this class: true with the response object, or false with null after
	 * any Volley error, including a timeout after the one retry.
	 */
	public interface OnRestCallback {
		void onResult(boolean success, JSONObject object);
	}

}
