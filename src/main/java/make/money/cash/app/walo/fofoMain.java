/*
 * Launcher menu. Each public method takes a View, matching a layout onClick handler, and starts
 * fofoHoter, fofoSecHoter or fofoMybalan; the tests treat the first two as offer walls and the
 * last as the balance screen.
 */
package make.money.cash.app.walo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class fofoMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fofoactivity_main);
    }

    public void hot(View view) {
        startActivity(new Intent(this , fofoHoter.class));
    }

    public void sec(View view) {
        startActivity(new Intent(this , fofoSecHoter.class));
    }

    public void bal(View view) {
        startActivity(new Intent(this , fofoMybalan.class));
    }
}
