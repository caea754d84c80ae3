/*
 * Shows one capital city: onCreate reads its name, description and number from the launching
 * Intent's extras, then fills a title, a scrollable description and a picture chosen by that
 * number. init must run after setContentView so the views exist, and before any of them is filled.
 * The back button reopens the capital list with the continent number and name this screen
 * received, so the list can show the same continent again.
 */
package com.example.utilisateur.siowwords.vue.Affichage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.vue.Liste.CapitaleActivity;

public class AfficheCapActivity extends Activity {

    private Controle controle;
    private String nom_cap;
    private String desc_cap;
    private Integer id_cap;
    private int numCont;
    private String nomCont;

    private TextView titleAffCap;
    private TextView txtDescCap;
    private ImageView imageCap;
    private Button retourListCap;

    /**
     * Pictures in capital-number order: capital 1 is index 0, so the array length (15) is the
     * highest number a capital can have.
     */
    int[] lesPhotos = {R.drawable.hurlevent, R.drawable.forgefer, R.drawable.darnassus, R.drawable.gnomeregan, R.drawable.exodar, R.drawable.gilneas, R.drawable.orgrimmar, R.drawable.fossoyeuse, R.drawable.pitons_du_tonnerre, R.drawable.sombrelance,
            R.drawable.lune_argent, R.drawable.baille_fond, R.drawable.eternel_printemps, R.drawable.shattrat, R.drawable.dalaran};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_affiche_cap);
        init();
        controle = Controle.getInstance(this);
        // getExtras returns null when the launching Intent carries no extras, so this screen must
        // be started with them.
        Bundle extras = getIntent().getExtras();
        nom_cap = extras.getString("nom_cap");
        desc_cap = extras.getString("desc_cap");
        id_cap = extras.getInt("id_cap");
        numCont = extras.getInt("numCont");
        nomCont = extras.getString("nomCont");
        titleAffCap.setText(nom_cap);
        txtDescCap.setMovementMethod(new ScrollingMovementMethod());
        txtDescCap.setText(desc_cap);
        int nb = lesPhotos.length;
        Log.i("nombre de Photos" , " : " + nb);
        // Number-to-index shift: id_cap 3 selects lesPhotos[2]. getInt yields 0 for an absent key,
        // and 0 has no slot, so the sender must always set id_cap.
        imageCap.setImageResource(lesPhotos[id_cap-1]);
        retourListCap.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent LaCap = new Intent(getApplicationContext(), CapitaleActivity.class);
                // The continent goes back under the keys 'num' and 'nom', not the 'numCont' and
                // 'nomCont' keys read above.
                LaCap.putExtra("num",numCont);
                LaCap.putExtra("nom", nomCont);
                startActivity(LaCap);
            }
        });
    }
    public void init(){
        titleAffCap = (TextView)findViewById(R.id.titleAffCap);
        txtDescCap = (TextView)findViewById(R.id.txtDescCap);
        imageCap = (ImageView)findViewById(R.id.imageCap);
        retourListCap = (Button)findViewById(R.id.retourListCap);
    }
}
