/*
 * Shows the withdrawal screen. se, a click handler, only shows a dialog saying the payment request
 * was sent and does nothing else in this code.
 */
package make.money.cash.app.walo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class fofoMoniMon extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fofoactivity_moni_mon);
    }

    public void se(View view) {
        Dia dialog = new Dia();
        dialog.showDia(this , "Request sent" , "Request Sent, Your Payment Request Has been sent , this can take up to 7 working days , Please be Patient" , 2);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
