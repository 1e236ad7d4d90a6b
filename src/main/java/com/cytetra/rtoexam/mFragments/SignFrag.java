/*
 * Builds a fixed, ordered list of road signs, each a caption paired with a drawable, and shows it
 * in a ListView through CustomAdapter. onCreateView inflates the layout, asks getSigns for a fresh
 * list and hands that list to the adapter, which renders one row per entry in insertion order.
 * toString gives the fragment the constant label "Signs" instead of the default object text.
 */
package com.cytetra.rtoexam.mFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cytetra.echallan.R;
import com.cytetra.rtoexam.mData.Signs;
import com.cytetra.rtoexam.mListView.CustomAdapter;

import java.util.ArrayList;

/**
 * Holds no fields: everything it shows comes from getSigns at view creation, so each time the view
 * is recreated the list is rebuilt from scratch.
 */
public class SignFrag extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; passing true would attach it twice.
        View v = inflater.inflate(R.layout.sign_frag,container,false);
        ListView list = v.findViewById(R.id.secondListView);
        // getActivity supplies the Context the adapter uses for its inflater and its toasts; it is
        // non-null here because onCreateView runs while the fragment is attached.
        CustomAdapter adapter = new CustomAdapter(getActivity(),getSigns());
        list.setAdapter(adapter);
        return v;
    }
    /**
     * Creates a new list on every call, so each view gets its own copy and nothing is shared
     * between views. Row position equals insertion position: the first add below is row 0, so
     * reordering these lines reorders the screen.
     */
    private ArrayList<Signs> getSigns(){

        ArrayList<Signs> signs = new ArrayList<>();

        // Captions are string literals, not string resources, so they are shown exactly as written
        // here and are not picked per locale.
        signs.add(new Signs("Stop", R.drawable.img1));
        signs.add(new Signs("Compulsory keep left", R.drawable.img2));
        signs.add(new Signs("Give Way", R.drawable.img3));
        signs.add(new Signs("No Entry", R.drawable.img4));
        signs.add(new Signs("Right hand curve", R.drawable.img5));
        signs.add(new Signs("Pedestrian crossing", R.drawable.img6));
        signs.add(new Signs("Parking on the right allowed", R.drawable.img7));
        signs.add(new Signs("U-turn prohibited", R.drawable.img8));
        signs.add(new Signs("Horn prohibited", R.drawable.img9));
        signs.add(new Signs("Narrow brigde ahead", R.drawable.img10));
        signs.add(new Signs("End of restriction", R.drawable.img11));
        signs.add(new Signs("Narrow road ahead", R.drawable.img12));
        signs.add(new Signs("Overtaking prohibited", R.drawable.img14));
        signs.add(new Signs("Cross road", R.drawable.img15));
        signs.add(new Signs("Compulsory ahead or turn left", R.drawable.img16));
        signs.add(new Signs("Sound horn compulsory", R.drawable.img17));
        signs.add(new Signs("Side road right", R.drawable.img18));
        signs.add(new Signs("No stopping or standing", R.drawable.img19));
        signs.add(new Signs("Ahead only", R.drawable.img20));
        signs.add(new Signs("No entry for all motor vehicles", R.drawable.img21));
        signs.add(new Signs("Trucks Prohibited", R.drawable.img22));
        signs.add(new Signs("Pedestrains prohibited", R.drawable.img24));
        signs.add(new Signs("Left turn prohibited", R.drawable.img25));
        signs.add(new Signs("Drive the vehicle not exceeding 50km/hr", R.drawable.img26));
        signs.add(new Signs("Compulsory ahead or turn right", R.drawable.img27));
        signs.add(new Signs("Left hand curve", R.drawable.img29));
        signs.add(new Signs("Right hair pin bend", R.drawable.img30));
        signs.add(new Signs("Left hair pin bend", R.drawable.img31));
        signs.add(new Signs("Right reverse bend", R.drawable.img32));
        signs.add(new Signs("Left reverse bend", R.drawable.img33));
        signs.add(new Signs("Y-intersection", R.drawable.img34));
        signs.add(new Signs("Axle load limit", R.drawable.img35));
        signs.add(new Signs("Round about", R.drawable.img37));
        signs.add(new Signs("Dangerous dip", R.drawable.img38));
        signs.add(new Signs("Y-inter section right", R.drawable.img39));
        signs.add(new Signs("Y-inter section left", R.drawable.img40));
        signs.add(new Signs("Slippery road", R.drawable.img41));
        signs.add(new Signs("Loose gravel", R.drawable.img42));
        signs.add(new Signs("Cycle crossing", R.drawable.img43));
        signs.add(new Signs("Possibility of cattle on road", R.drawable.img44));
        signs.add(new Signs("School ahead", R.drawable.img45));
        signs.add(new Signs("Men at work", R.drawable.img46));
        signs.add(new Signs("Falling rocks", R.drawable.img47));
        signs.add(new Signs("Light refreshment", R.drawable.img48));
        signs.add(new Signs("Steep ascend", R.drawable.img49));
        signs.add(new Signs("Steep descend", R.drawable.img50));
        signs.add(new Signs("Road widens ahead", R.drawable.img51));
        signs.add(new Signs("Gap in median", R.drawable.img52));
        signs.add(new Signs("Hump or rough road", R.drawable.img53));
        signs.add(new Signs("Barrier ahead", R.drawable.img54));
        signs.add(new Signs("No thorough side road", R.drawable.img55));
        signs.add(new Signs("Ferry", R.drawable.img56));
        signs.add(new Signs("Parking both sides", R.drawable.img57));
        signs.add(new Signs("Parking lot-scooters and motor cycles", R.drawable.img58));
        signs.add(new Signs("Parking lot-Autorickshaws", R.drawable.img59));
        signs.add(new Signs("Parking lot-Taxis", R.drawable.img60));
        signs.add(new Signs("Petrol pump", R.drawable.img61));
        signs.add(new Signs("Intends to turn right", R.drawable.img63));
        signs.add(new Signs("Intends to turn left", R.drawable.img64));
        signs.add(new Signs("Intends to slow down the vehicle", R.drawable.img65));
        signs.add(new Signs("Intends to stop the vehicle", R.drawable.img66));
        signs.add(new Signs("No parking", R.drawable.img69));
        signs.add(new Signs("Compulsory turn left",R.drawable.img70));
        signs.add(new Signs("Hospital",R.drawable.img71));
        signs.add(new Signs("Right turn prohibited",R.drawable.img72));
        signs.add(new Signs("Both ways prohibited",R.drawable.img74));
        signs.add(new Signs("Side road left",R.drawable.img75));
        signs.add(new Signs("Staggered intersection",R.drawable.img76));
        signs.add(new Signs("Major road ahead",R.drawable.img77));
        signs.add(new Signs("Guarded level cross",R.drawable.img78));
        signs.add(new Signs("Resting place",R.drawable.img79));
        signs.add(new Signs("No thorough road",R.drawable.img80));
        signs.add(new Signs("One way",R.drawable.img81));
        signs.add(new Signs("First aid post",R.drawable.img83));
        signs.add(new Signs("Unguarded level crossing(200 mts)",R.drawable.img84));
        signs.add(new Signs("Compulsory turn right",R.drawable.img85));
        // Second "One way" caption, bound to img86 rather than img81, so the two rows differ only
        // by image.
        signs.add(new Signs("One way",R.drawable.img86));
        signs.add(new Signs("No entries for vehicles having more than 2 meters width",R.drawable.img87));
        signs.add(new Signs("Entry for vehicles having height not exceeding 3.5 meters",R.drawable.img88));
        signs.add(new Signs("Axle Weight Limit",R.drawable.img89));
        signs.add(new Signs("T-intersection",R.drawable.img90));
        signs.add(new Signs("Request to stop vehicle from behind",R.drawable.img91));
        signs.add(new Signs("Request to stop vehicle from behind and front",R.drawable.img92));
        signs.add(new Signs("Request to stop vehicle from front",R.drawable.img93));
        signs.add(new Signs("Bullock Cart, Hand Cart prohibited",R.drawable.img94));
        signs.add(new Signs("Cycles prohibited",R.drawable.img95));
        signs.add(new Signs("Vehicle length limit",R.drawable.img96));
        signs.add(new Signs("Compulsory bus stop",R.drawable.img97));
        signs.add(new Signs("Compulsory cycle track",R.drawable.img98));
        signs.add(new Signs("Load limit",R.drawable.img99));
        signs.add(new Signs("Tongas prohibited",R.drawable.img100));
        signs.add(new Signs("Speed breaker",R.drawable.img101));
        signs.add(new Signs("Guarded Level Crossing 50-100 mts",R.drawable.img102));
        signs.add(new Signs("Direction sign",R.drawable.img103));
        signs.add(new Signs("Place identification sign",R.drawable.img104));
        signs.add(new Signs("Advance direction sign",R.drawable.img105));
        signs.add(new Signs("Re-assurance sign",R.drawable.img106));
        signs.add(new Signs("Destination sign",R.drawable.img107));
        signs.add(new Signs("Eating place",R.drawable.img108));
        signs.add(new Signs("Flood guage",R.drawable.img109));
        signs.add(new Signs("Proceed safe",R.drawable.img110));
        // Captions are not unique. "Stop" is paired with img1, img111 and img122, and tapping any
        // of these rows shows the same toast, so an entry must be told apart by position or
        // drawable, not by its text.
        signs.add(new Signs("Stop",R.drawable.img111));
        signs.add(new Signs("Cautionary",R.drawable.img112));
        signs.add(new Signs("Informative",R.drawable.img113));
        signs.add(new Signs("Prohibition to do",R.drawable.img114));
        signs.add(new Signs("Compulsion to do",R.drawable.img115));
        signs.add(new Signs("Parking prohibited",R.drawable.img116));
        signs.add(new Signs("Parking and stopping prohibited",R.drawable.img117));
        signs.add(new Signs("Steep turn left side",R.drawable.img118));
        // Two consecutive entries share this caption with different drawables (img119, img120);
        // together with img14 the caption appears three times.
        signs.add(new Signs("Overtaking prohibited",R.drawable.img119));
        signs.add(new Signs("Overtaking prohibited",R.drawable.img120));
        // Same words as the img3 entry but with a lower-case "way", so a case-sensitive text
        // comparison treats the two as different while a case-insensitive one does not.
        signs.add(new Signs("Give way",R.drawable.img121));
        signs.add(new Signs("Stop",R.drawable.img122));
        signs.add(new Signs("Major road ahead",R.drawable.img123));
        signs.add(new Signs("Can change lane with caution",R.drawable.img126));
        // The adapter passes captions through unchanged, so this full sentence reaches both the
        // row's text view and the tap toast.
        signs.add(new Signs("Overtaking is permitted with care of traffic adjacent to the broken line , but prohibited for traffic adjacent to solid line",R.drawable.img128));
        signs.add(new Signs("Slow down and proceed with caution",R.drawable.img129));
        signs.add(new Signs("Stop,Observe and proceed with caution",R.drawable.img130));
        signs.add(new Signs("mandatory",R.drawable.img131));
        signs.add(new Signs("Compulsory turn right ahead",R.drawable.img132));
        signs.add(new Signs("Compulsory turn left ahead",R.drawable.img133));
        signs.add(new Signs("Staggered intersection",R.drawable.img134));
        signs.add(new Signs("Unguarded level crossing(50-100mts)",R.drawable.img135));
        // The caller owns the returned list; CustomAdapter keeps this same reference, so later
        // changes to it appear only after the adapter is told its data changed.
        return signs;
    }

    @Override
    public String toString(){
        // A constant label replaces Object's class-name-and-hash form, so every instance prints as
        // "Signs".
        return "Signs";
    }
}
