/*
 * Shows store locations in a vertical list. onCreateView binds the progress bar and RecyclerView
 * and calls fetchLocations. That method requests the store's locations path over REST, sends the
 * access token as both a header and a query parameter, and routes the reply to
 * LocationRestCallback. parseLocations turns the reply's data array into AIE_M_LOCATION objects
 * with Gson, collects their branch names, and binds a new AIE_LOCATION_ADAPTER.
 * fetchLocationsFromProcess instead fetches a token first through AIE_U_REST_API_PROC.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_LOCATION_ADAPTER;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.volley.Request.Priority;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_LOCATION;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_LOCATION extends Fragment {
    ArrayList<AIE_M_LOCATION> locations = new ArrayList<AIE_M_LOCATION> ();
    RecyclerView locationsRecycler;
    GoogleProgressBar progressBar;
    ArrayList<String> branchNames = new ArrayList<String>();

    void fetchLocationsFromProcess(final Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new LocationTokenCallback(this, context));
    }

    /**
     * progressBar must already be bound, which is why onCreateView calls this only after the
     * lookup. The base URL comes from a static call, while the part after the store id comes from
     * getLocationsPath on a new AIE_C_URL instance.
     */
    final void fetchLocations(){
        progressBar.setVisibility(View.VISIBLE);
        AIE_C_URL urls = new AIE_C_URL();
        String LOC_URL = AIE_C_URL.getBaseUrl() + "/api/v1/store/" + AIE_APP_CONSTANTS.STORE_ID + urls.getLocationsPath();
        String provider_token = "access_token";
        Map<String,String> headers = new HashMap<String, String>();
        String at = AIE_APP_CONSTANTS.getAccessToken();
        headers.put(provider_token,at);
        String lurl = LOC_URL + "?" + provider_token + "=" + at;
        new AIE_U_REST_API().getMap(lurl, headers, new LocationRestCallback(this),Priority.HIGH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.aie_locations_new, container, false);
        progressBar = (GoogleProgressBar) view.findViewById(R.id.google_progress);
        locationsRecycler = (RecyclerView) view.findViewById(R.id.locations_recycler);
        fetchLocations();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        locationsRecycler.setLayoutManager(linearLayoutManager);
        return view;
        }

    /**
     * Clears locations, then parses each element of data with Gson. If the response has no data
     * array, getJSONArray throws JSONException. In that case the list stays empty, populateSpinner
     * is skipped, and bindAdapter still binds the empty list.
     */
    public void parseLocations(JSONObject response) {
        Gson gson = new Gson();
        locations.clear();
        AIE_M_LOCATION location = new AIE_M_LOCATION();
        try {
            JSONArray items = response.getJSONArray("data");
            for(int i = 0;i<items.length();i++)
            {
                location = gson.fromJson(items.get(i).toString(), AIE_M_LOCATION.class);
                locations.add(location);
            }
            populateSpinner(locations);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bindAdapter();

    }
    public void bindAdapter() {
        AIE_LOCATION_ADAPTER adapter = new AIE_LOCATION_ADAPTER(getActivity(), locations);
        locationsRecycler.setAdapter(adapter);
    }

    public void populateSpinner(ArrayList<AIE_M_LOCATION> locations){
        // Names are appended to branchNames without clearing it first. For example, two parses of
        // three locations leave six names.
        for(int i = 0;i < locations.size();i++){
            branchNames.add(locations.get(i).getBranch_name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),R.layout.custom_spinner_new,branchNames);
        adapter.setDropDownViewResource(R.layout.custom_dropdown_spinner_new);
    }
}
