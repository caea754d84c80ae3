/*
 * Shows one region: onCreate reads the region name, level range and number, plus the continent
 * name and number, from the Intent extras. It shows a title, a welcome sentence with the level
 * range and a picture picked by the region number, and wires a back button. The continent values
 * are kept only so the back button can reopen the region list for the same continent. init must
 * run after setContentView so the looked-up views exist.
 */
package com.example.utilisateur.siowwords.vue.Affichage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.vue.Liste.RegionActivity;

public class AfficheRegActivity extends Activity {

    private Controle controle;
    private String nom_reg;
    private String niv_reg;
    private Integer id_reg;
    private String nomCont;
    private Integer numCont;

    private TextView titleAffReg;
    private TextView txtNivReg;
    private ImageView imageReg;
    private Button retourListReg;

    /**
     * Region pictures in region-number order, 42 entries, so region ids run from 1 to 42, with id
     * 1 at index 0.
     */
    int[] lesPhotosRegions = {R.drawable.foret_elwynn, R.drawable.marche_ouest, R.drawable.bois_penombre, R.drawable.strangleronce, R.drawable.steppes_ardentes, R.drawable.hautes_terres_crepuscule, R.drawable.tirisfal, R.drawable.maleterres_est, R.drawable.chants_eternels, R.drawable.paluns,
            R.drawable.hinterlands, R.drawable.tarides, R.drawable.orneval, R.drawable.berceau, R.drawable.sombrivage, R.drawable.cratere, R.drawable.serres_rocheuses, R.drawable.feralas, R.drawable.uldum, R.drawable.tanaris,
            R.drawable.sommet_kun_lai, R.drawable.foret_jade, R.drawable.valle_quatre_vents, R.drawable.etendues, R.drawable.steppes_tanglong, R.drawable.terres_angoisse, R.drawable.val_eternel_printemps_reg, R.drawable.toundra, R.drawable.fjord, R.drawable.desolation,
            R.drawable.grisonnes, R.drawable.zuldrak, R.drawable.sholazar, R.drawable.foret_chant_cristal, R.drawable.couronne_glace, R.drawable.peninsule, R.drawable.marecage, R.drawable.nagrand, R.drawable.foret_terrokar, R.drawable.vallee_ombrelune,
            R.drawable.tranchantes, R.drawable.raz_de_neant};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_affiche_reg);
        init();
        controle = Controle.getInstance(this);
        Bundle extras = getIntent().getExtras();
        // The continent arrives under 'nom' and 'num', the same keys the back button writes below.
        nomCont = extras.getString("nom");
        numCont = extras.getInt("num");
        nom_reg = extras.getString("nom_reg");
        niv_reg = extras.getString("niv_reg");
        id_reg = extras.getInt("id_reg");
        titleAffReg.setText(nom_reg);
        // niv_reg is shown as given: a value of 10-20 produces "... la région est de 10-20."
        txtNivReg.setText("Bienvenue dans "+nom_reg+", la tranche de niveaux pour explorer la région est de " + niv_reg + ".");
        int nb = lesPhotosRegions.length;
        Log.i("nombre de Photos" , " : " + nb);
        // getInt defaults to 0 for a missing id_reg, which would give index -1, so the sender must
        // always set it.
        imageReg.setImageResource(lesPhotosRegions[id_reg-1]);
        retourListReg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent LeRetour = new Intent(getApplicationContext(), RegionActivity.class);
                LeRetour.putExtra("nom",nomCont);
                LeRetour.putExtra("num",numCont);
                startActivity(LeRetour);
            }
        });
    }
    /**
     * Looks up the four views by id; onCreate calls it before any of them is filled.
     */
    public void init(){
        titleAffReg = (TextView)findViewById(R.id.titleAffReg);
        txtNivReg = (TextView)findViewById(R.id.txtNivReg);
        imageReg = (ImageView)findViewById(R.id.imageReg);
        retourListReg = (Button)findViewById(R.id.retourListReg);
    }
}
