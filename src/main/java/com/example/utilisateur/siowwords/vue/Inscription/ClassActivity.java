package com.example.utilisateur.siowwords.vue.Inscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.outils.ClassAdapter;

/**
 * Second registration step: receives the race picked in RaceActivity, lets the player pick a
 * class, then passes both on to JoueurActivity.
 */
public class ClassActivity extends Activity {
    private String nomRace;
    private Integer id_race;
    private String nomClasse;
    private int id_classe;
    private GridView gridview;
    private TextView selection;
    private Button btnSuivant;
    private long idCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_FULLSCREEN as both flags and mask hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_class);
        init();
        //Récupération de l'identifiant de la race sélectionnée
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, so this screen must be started
        // with id_race and nomRace, as RaceActivity does. A missing id_race reads as 0.
        id_race = extras.getInt("id_race");
        nomRace = extras.getString("nomRace");
        //Paramétrage de la gridview contenant les différentes classes
        gridview.setAdapter(new ClassAdapter(this));
        // setSelection does not fire the click listener, so the default id, name and label are set
        // here by hand. They must agree with case 1 of the switch.
        gridview.setSelection(0); //Guerrier
        id_classe = 1;
        nomClasse = "Guerrier";
        selection.setText("Guerrier"); //On affiche le nom de la classe correspondante en bas de la page
        //Clic sur une des images de la gridview
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The id is read at position + 1, so the switch below receives that id, not the
                // raw grid position.
                idCase = gridview.getItemIdAtPosition(position+1);
                id_classe = (int) idCase;
                String temp;
                // Ids 1 to 12 have names. Any other id shows Guerrier, while id_classe keeps the
                // unmapped value.
                switch (id_classe) {
                    case 1: temp = "Guerrier";
                        break;
                    case 2: temp = "Mage";
                        break;
                    case 3: temp = "Chasseur";
                        break;
                    case 4: temp = "Voleur";
                        break;
                    case 5: temp = "Druide";
                        break;
                    case 6: temp = "Paladin";
                        break;
                    case 7: temp = "Prêtre";
                        break;
                    case 8: temp = "Moine";
                        break;
                    case 9: temp = "Chaman";
                        break;
                    case 10: temp = "Démoniste";
                        break;
                    case 11: temp = "Chevalier de la mort";
                        break;
                    case 12: temp = "Chasseur de démons";
                        break;
                    default: temp = "Guerrier";
                }
                selection.setText(temp); //On affiche le nom de la classe correspondante en bas de la page
                nomClasse = temp;
            }
        });
        //Clic sur le bouton suivant
        btnSuivant = (Button)findViewById(R.id.play);
        btnSuivant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys must match what JoueurActivity reads: id_race, id_classe, nomRace and
                // nomClasse.
                Intent LeJoueur = new Intent(getApplicationContext(), JoueurActivity.class);
                LeJoueur.putExtra("id_race",id_race);
                LeJoueur.putExtra("id_classe",id_classe);
                LeJoueur.putExtra("nomRace",nomRace);
                LeJoueur.putExtra("nomClasse",nomClasse);
                startActivity(LeJoueur);
            }
        });
    }
    //Initialisation des composants graphiques de l'activité
    public void init(){
        btnSuivant = (Button)findViewById(R.id.play);
        gridview = (GridView)findViewById(R.id.classEntry);
        selection = (TextView)findViewById(R.id.classSelected);
    } //fin init
}
