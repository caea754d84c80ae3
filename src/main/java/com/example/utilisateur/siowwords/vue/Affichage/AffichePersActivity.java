/*
 * Shows one character's card: onCreate reads the name, story, picture number and race and class
 * ids from the Intent extras. It turns the two ids into names by scanning the race and class lists
 * returned by the Controle singleton, then shows a one-line summary with the matching picture. One
 * button reopens the character list; the other forwards the name and story to the full-story
 * screen.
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
import com.example.utilisateur.siowwords.modele.Classe;
import com.example.utilisateur.siowwords.modele.Race;
import com.example.utilisateur.siowwords.vue.Liste.PersonnageActivity;

import java.util.ArrayList;

public class AffichePersActivity extends Activity {
    private Controle controle;
    private String nom_pers;
    private String histoire_pers;
    private Integer code_pers;
    private Integer id_race;
    private Integer id_classe;

    private String nom_classe;
    private String nom_race;
    private ArrayList<Classe> lesClasses;
    private ArrayList<Race> lesRaces;

    private TextView txt_nom_pers;
    private TextView txt_pers;
    private ImageView photo_pers;
    private Button retourList;
    private Button affichDesc;
    /**
     * Pictures in character-number order, 16 entries, with code_pers 1 at index 0.
     */
    int[] lesPhotos = {R.drawable.varian_wrynn, R.drawable.thrall, R.drawable.jaina, R.drawable.malfurion, R.drawable.velen, R.drawable.sylvanas, R.drawable.illidan, R.drawable.theron, R.drawable.uther,
            R.drawable.roi_liche, R.drawable.medivh, R.drawable.guldan, R.drawable.khadgar, R.drawable.anduin, R.drawable.wrynn, R.drawable.garona};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_affiche_perso);
        init();
        controle = Controle.getInstance(this);
        Bundle extras = getIntent().getExtras();
        nom_pers = extras.getString("nom_pers");
        histoire_pers = extras.getString("histoire_pers");
        code_pers = extras.getInt("code_pers");
        id_race = extras.getInt("id_race");
        id_classe = extras.getInt("id_classe");
        lesRaces = controle.getLesRaces();
        // The linear scan keeps the last race whose id matches. With no match, nom_race stays null
        // and the summary shows the word null.
        for(Race uneRace : lesRaces) {
            if(uneRace.getId_race() == id_race) {
                nom_race = uneRace.getNom_race();
            }
        }
        lesClasses = controle.getLesClasses();
        // Same lookup for the class. Both loops run to the end even after a match.
        for(Classe uneClasse : lesClasses) {
            if(uneClasse.getId_classe() == id_classe) {
                nom_classe = uneClasse.getNom_classe();
            }
        }
        txt_nom_pers.setText(nom_pers);
        // Example: name N, race R and class C give "N est un(e) R de classe C".
        txt_pers.setText(nom_pers + " est un(e) " + nom_race + " de classe " + nom_classe);
        int nb = lesPhotos.length;
        Log.i("nombre de Photos" , " : " + nb);
        // code_pers selects the picture by the same one-based shift, so it must lie between 1 and
        // 16.
        photo_pers.setImageResource(lesPhotos[code_pers-1]);
        retourList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                    Intent LeRetour = new Intent(getApplicationContext(), PersonnageActivity.class);
                    startActivity(LeRetour);
            }
        });
        affichDesc.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                    Intent LaDescription = new Intent(getApplicationContext(), AfficheDescPersActivity.class);
                    // Only the name and story are forwarded, under the keys the story screen
                    // reads.
                    LaDescription.putExtra("nom_pers",nom_pers);
                    LaDescription.putExtra("histoire_pers",histoire_pers);
                    startActivity(LaDescription);
            }
        });
    }
    public void init(){
        txt_nom_pers = (TextView)findViewById(R.id.titlePers);
        txt_pers = (TextView)findViewById(R.id.txtPers);
        photo_pers = (ImageView)findViewById(R.id.imagePers);
        retourList = (Button)findViewById(R.id.retourListPers);
        affichDesc = (Button)findViewById(R.id.affichDesc);
    }
}
