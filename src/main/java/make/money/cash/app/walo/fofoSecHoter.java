/*
 * Shows the second offer list, read from the "secwalo" node of the Firebase Realtime Database. A
 * child listener attached in onCreate turns each child into an Obj, appends it to offers and
 * rebinds the RecyclerView with a new fofoSecAdapt over that list. It passes this activity so that
 * taps can open fofoSecSinOff. The empty-state panel is visible at first and hidden once an offer
 * arrives. onDestroy detaches the listener stored in the field.
 */
package make.money.cash.app.walo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class fofoSecHoter extends AppCompatActivity {
    /**
     * The only store of received offers. Nothing removes or updates entries, since the other child
     * callbacks are empty.
     */
    List<Obj> offers = new ArrayList<>();





    FirebaseDatabase walobase ;
    DatabaseReference waloref;
    ChildEventListener childEventListener;

    LinearLayout noOfferPanel ;
    TextView noOfferText ;

    /**
     * Lets the anonymous listener pass the activity to the adapter, because this inside the
     * listener refers to the listener.
     */
    Activity activity;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.fofoactivity_hoter);

        noOfferPanel = findViewById(R.id.visi);
        noOfferText = findViewById(R.id.textView9);



        walobase  = FirebaseDatabase.getInstance();
        waloref = walobase.getReference("secwalo");




        activity = this;


        // Fires once for each child already under "secwalo" when attached, and then for each new
        // child, always on the main thread.
        childEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Obj post = snapshot.getValue(Obj.class);

                offers.add(post);

                if(offers.size() <= 0){
                    noOfferPanel.setVisibility(View.VISIBLE);
                    noOfferText.setText("No Offer Available");
                }
                else {
                    noOfferPanel.setVisibility(View.GONE);
                }



                // A new adapter over the whole list is set on every addition, so the list shows
                // all offers received so far.
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                fofoSecAdapt adapter = new fofoSecAdapt(offers , activity);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(adapter);



            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // No callback can run until onCreate returns, so the check below always sees an empty list
        // and shows the panel.
        waloref.addChildEventListener(childEventListener);




        if(offers.size() <= 0){
            noOfferPanel.setVisibility(View.VISIBLE);}
        else {
            noOfferPanel.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        // Must pass the same listener instance that was added, or the database keeps delivering
        // events to this destroyed screen.
        waloref.removeEventListener(childEventListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Finishes without calling the default back handling.
        finish();
    }
}
