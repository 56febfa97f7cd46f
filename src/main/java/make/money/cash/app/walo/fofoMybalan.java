/*
 * Shows the coin balance stored in SharedPref under "mybal", together with its dollar value at 200
 * coins per dollar. MP opens fofoMoniMon only when the balance is worth at least 99 dollars.
 */
package make.money.cash.app.walo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class fofoMybalan extends AppCompatActivity {
    TextView balanceText ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fofoactivity_mybalan);

        balanceText = findViewById(R.id.balan);

        SharedPref.init(getApplicationContext());

        int amount = SharedPref.read("mybal" , 0);



        // Float division keeps the cents: 1000 coins shows as "1000 C (5.0$)".
        balanceText.setText(Integer.toString(amount) + " C (" + amount/200f + "$)");


    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void MP(View view) {
        // The balance is read again here, so a value changed since onCreate still counts.
        int amount = SharedPref.read("mybal" , 0) ;

        // 99*200 is 19800 coins. A balance of 19799 gets the insufficient-balance dialog, and
        // 19800 opens the withdrawal screen.
        if(amount >=   99f*200){
            startActivity(new Intent(this , fofoMoniMon.class));
        } else{
            Dia dialog = new Dia();
            dialog.showDia(this , "Insuffisant Balance" , "Insuffisant Balance , You need At least 99$ To Withdraw, Earn More and try again" , 2);
        }


    }
}
