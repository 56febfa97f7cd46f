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



    List<Obj> lsutdat = new ArrayList<>();

    String prim ;


    public static String tit ;
    public static String imm;
    public static String lie ;
    public static int sou;
    public static String pri ;

    Activity activity ;



    public fofoSecAdapt(List<Obj> lustdat , Activity act){
        lsutdat = lustdat ;
        activity = act;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itum,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        SharedPref.init(parent.getContext());

        return viewHolder;

    }




    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        Obj oj = lsutdat.get(position);

        prim = SharedPref.read(lsutdat.get(position).getPrim() , "z");






        holder.txt.setText(lsutdat.get(position).getTitre());

        if(prim.equals("p")){
        holder.sou.setText("Done");}
        else{
            holder.sou.setText(lsutdat.get(position).getSoum() + "$");
        }



        String imageurl = lsutdat.get(position).getImage();


        Picasso.get().load(imageurl).into(holder.img);

        Log.d("tag" , "image" + lsutdat.get(position).getImage());



        holder.relativlyot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!SharedPref.read(lsutdat.get(position).getPrim() , "z").equals("p")){

                tit = lsutdat.get(position).getTitre();
                imm = lsutdat.get(position).getImage();
                lie = lsutdat.get(position).getLien() ;
                pri = lsutdat.get(position).getPrim();
                sou = lsutdat.get(position).getSoum() ;


                    Intent intent = new Intent(activity , fofoSecSinOff.class);
                    activity.startActivity(intent);
                    activity.finish();

                }


            }
        });



    }

    @Override
    public int getItemCount() {
        return lsutdat.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img;
        public TextView txt ;
        public TextView sou;


        public LinearLayout relativlyot;


        public ViewHolder(View view){
            super(view);
            img = view.findViewById(R.id.img);
            txt = view.findViewById(R.id.txt);
            sou = view.findViewById(R.id.sou);

            relativlyot = view.findViewById(R.id.relativeLayout);



        }
    }
}
