/*
 * Binds the second offer list in the same way as fofoLustAdap, except that the done marker is "p"
 * and a tap opens fofoSecSinOff. Each row shows a title, the reward in dollars or "Done", and an
 * image loaded by Picasso. Before opening the detail screen, the tapped offer's title, image,
 * link, key and reward are copied into the static tit, imm, lie, pri and sou. fofoSecSinOff reads
 * these in onCreate and again on completion, and the hosting activity is finished.
 */
package make.money.cash.app.walo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class fofoSecAdapt extends RecyclerView.Adapter<fofoSecAdapt.ViewHolder> {



    /**
     * Refers to the activity's list rather than a copy, so later appends are visible here.
     */
    List<Obj> offers = new ArrayList<>();

    String doneMark ;


    /**
     * These are read by fofoSecSinOff after this adapter's activity has finished, so they must be
     * set before it starts.
     */
    public static String tit ;
    public static String imm;
    public static String lie ;
    public static int sou;
    public static String pri ;

    Activity activity ;



    public fofoSecAdapt(List<Obj> offers , Activity act){
        this.offers = offers ;
        activity = act;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itum,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Called for each created row, so SharedPref is ready before any bind reads it.
        SharedPref.init(parent.getContext());

        return viewHolder;

    }




    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {



        // fofoSecSinOff writes "p" under this same key when an offer is completed, so that offer
        // shows "Done" on its next bind. Nothing stored yields "z".
        doneMark = SharedPref.read(offers.get(position).getPrim() , "z");






        holder.txt.setText(offers.get(position).getTitre());

        if(doneMark.equals("p")){
        holder.sou.setText("Done");}
        else{
            holder.sou.setText(offers.get(position).getSoum() + "$");
        }



        String imageurl = offers.get(position).getImage();


        Picasso.get().load(imageurl).into(holder.img);

        Log.d("tag" , "image" + offers.get(position).getImage());



        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked again when tapped, so a completed offer does nothing even if its row was
                // bound before completion.
                if(!SharedPref.read(offers.get(position).getPrim() , "z").equals("p")){

                tit = offers.get(position).getTitre();
                imm = offers.get(position).getImage();
                lie = offers.get(position).getLien() ;
                pri = offers.get(position).getPrim();
                // sou is the reward in dollars. fofoSecSinOff multiplies it by 200 to credit
                // coins.
                sou = offers.get(position).getSoum() ;


                    Intent intent = new Intent(activity , fofoSecSinOff.class);
                    activity.startActivity(intent);
                    // Finishing the list screen keeps it out of the back stack behind the offer
                    // screen.
                    activity.finish();

                }


            }
        });



    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img;
        public TextView txt ;
        public TextView sou;


        public LinearLayout itemLayout;


        public ViewHolder(View view){
            super(view);
            img = view.findViewById(R.id.img);
            txt = view.findViewById(R.id.txt);
            sou = view.findViewById(R.id.sou);

            itemLayout = view.findViewById(R.id.relativeLayout);



        }
    }
}
