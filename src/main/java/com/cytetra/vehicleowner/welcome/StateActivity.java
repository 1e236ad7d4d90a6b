/*
 * Parses a JSON list of states, each with its cities, into State groups and shows them in an
 * expandable list where each state header can be opened to show its cities. Tapping a city stores
 * its id in Preferences, returns RESULT_OK with an empty Intent and closes the screen. The view
 * holders and adapter are inner, non-static classes, so they can reach the activity's pref field
 * and call its setResult and finish. setData must fill states before the adapter is built, because
 * the adapter receives that list in its constructor.
 */
package com.cytetra.vehicleowner.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.echallan.R;
import com.cytetra.vehicleowner.app.Config;
import com.cytetra.vehicleowner.asynch.Preferences;
import com.cytetra.vehicleowner.model.City;
import com.cytetra.vehicleowner.model.State;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StateActivity extends AppCompatActivity{

    /**
     * Built from the application context; it is written only when a city is picked.
     */
    Preferences pref;
    RecyclerView recycler;
    RecyclerAdapter adapter;
    ArrayList<State> states;
    LinearLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);
        pref=new Preferences(getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select City");

        recycler=findViewById(R.id.recycler);
        states=new ArrayList<State>();
        // Runs before the adapter is created, so the adapter is handed the fully parsed list.
        setData();
        recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter=new RecyclerAdapter(StateActivity.this,states);
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up arrow is handled here; it closes the screen without setting a
        // result, so the caller gets the default canceled result.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Builds the state/city groups from the bundled JSON list
    private void setData()
    {
        try {
            // Expects an object whose "info" array holds objects with "name" and a "city" array of
            // objects with "cityen" and "cityid"; a missing key or wrong type throws
            // JSONException.
            JSONObject jobj= new JSONObject(Config.state_list);
            JSONArray jarr=jobj.getJSONArray("info");
            for(int i=0;i<jarr.length();i++)
            {
                JSONObject jstate=jarr.getJSONObject(i);
                ArrayList<City> cities=new ArrayList<City>();
                JSONArray cityarr=jstate.getJSONArray("city");
                for(int k=0;k<cityarr.length();k++)
                {
                    JSONObject city=cityarr.getJSONObject(k);
                    cities.add(new City(city.getString("cityen"),city.getString("cityid")));
                }
                // A state is added only after all its cities parse, so a failure never leaves a
                // half-filled group in the list.
                State state=new State(jstate.getString("name"),cities);
                states.add(state);
            }
        }
        catch(JSONException je)
        {
            // On a parse error the exception is only printed and parsing stops; for example, if
            // the third state is malformed, the first two still appear.
            je.printStackTrace();
        }
    }

    class StateViewHolder extends GroupViewHolder
    {
        private TextView state_name;
        private ImageView down_arrow;
        public StateViewHolder(View itemView) {
            super(itemView);
            state_name=itemView.findViewById(R.id.state_name);
            down_arrow=itemView.findViewById(R.id.down_arrow);
            // Every header starts with the down arrow, matching the collapsed state the list opens
            // in.
            down_arrow.setImageResource(R.drawable.down_arrow1);

        }

        /**
         * The library calls this when the group opens and collapse when it closes, so the arrow
         * icon tracks the open or closed state.
         */
        @Override
        public void expand() {
            down_arrow.setImageResource(R.drawable.up_arrow);
            Log.i("Adapter","expand");
        }

        @Override
        public void collapse() {
            Log.i("Adapter","collapse");
            down_arrow.setImageResource(R.drawable.down_arrow1);
        }

        public void setGroupName(ExpandableGroup state)
        {
            state_name.setText(state.getTitle());
        }
    }

    class CityViewHolder extends ChildViewHolder
    {
        public TextView city_name;

        public CityViewHolder(View itemView) {
            super(itemView);
            city_name=itemView.findViewById(R.id.city_name);
        }

        public void onBind(City city, ExpandableGroup group)
        {
                city_name.setText(city.getName());
        }
    }


    class RecyclerAdapter extends ExpandableRecyclerViewAdapter<StateViewHolder,CityViewHolder>
    {
        private Activity activity;

        public RecyclerAdapter(Activity activity, List<? extends ExpandableGroup> groups) {
            // The library takes the groups and works out flat row positions for headers and
            // children from them.
            super(groups);
            this.activity=activity;
        }

        @Override
        public StateViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater=(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v=inflater.inflate(R.layout.state_row,parent,false);
            return new StateViewHolder(v);
        }

        @Override
        public CityViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater=(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v=inflater.inflate(R.layout.city_row,parent,false);

            return new CityViewHolder(v);
        }

        @Override
        public void onBindChildViewHolder(CityViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            // The cast holds because every group comes from setData as a State; childIndex counts
            // within that state's own city list.
            final City city= ((State)group).getItems().get(childIndex);
            // The listener is set on every bind, so a recycled holder always acts on the city it
            // currently shows.
            holder.city_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is saved before finishing so the caller can read it from Preferences
                    // when it gets RESULT_OK; the returned Intent carries no extras.
                    pref.setCityId(city.getID());
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }
            });
            holder.onBind(city,group);
        }

        @Override
        public void onBindGroupViewHolder(StateViewHolder holder, int flatPosition, ExpandableGroup group) {
            // The header shows the group's title.
            holder.setGroupName(group);

        }
    }

}
