/*
 * Offer detail screen. It shows the title and image held in static fields of fofoLustAdap and
 * opens the offer link with a view intent. Once the link has been opened, it credits the reward.
 * The credit is sou × 200 coins added to "mybal", and the preference keyed by pri is set to "w" so
 * later presses pay nothing. linkOpened lives only in this activity instance, so a recreated
 * screen needs the link opened again.
 */
package make.money.cash.app.walo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class SinOff extends AppCompatActivity {
    TextView titleText ;
    ImageView offerImage ;

    LinearLayout completeButton , linkButton ;
    public boolean linkOpened = false ;

    Activity activity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_sin_off);

        // The click handler reads and writes preferences, so init must run first; calling it here
        // keeps the screen working when it is opened directly.
        SharedPref.init(getApplicationContext());

        activity = this ;
        titleText = findViewById(R.id.t1);
        offerImage = findViewById(R.id.im1);
        completeButton = findViewById(R.id.b1);
        linkButton = findViewById(R.id.b2);

        titleText.setText(fofoLustAdap.tit);
        Picasso.get().load(fofoLustAdap.imm).into(offerImage);

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(linkOpened){
                    // The default "z" means not yet paid. For example, with sou 5 the first press
                    // adds 1000 coins and later presses add nothing.
                    if(!SharedPref.read(fofoLustAdap.pri, "z").equals("w")){
                        int lastbal = SharedPref.read("mybal", 0);
                        SharedPref.write("mybal" , lastbal + fofoLustAdap.sou*200);
                        SharedPref.write(fofoLustAdap.pri, "w");
                    }

                    Dia dialog = new Dia();
                    dialog.showDia(activity , "Completed" , "Offer Completed , Your Reward has Been Added to your Balance" , 2);
                }

                else {
                    Dia dialog = new Dia();
                    dialog.showDia(activity , "Unfinished" , "Please Complete The Offer before You can get your reward" , 4);
                }
            }
        });

        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the intent starts, so that after returning from the link the complete
                // button pays.
                linkOpened = true ;
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fofoLustAdap.lie));
                 startActivity(intent);

            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
