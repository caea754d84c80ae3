/*
 * Collects a pseudonym and a sex for a new player, after race and class have been picked on
 * earlier screens, and records the player through the shared controller. onCreate reads the race
 * and class ids and names from the launching Intent into fields. The button listener later reads
 * those fields together with the form widgets. Only when the pseudonym is non-empty does the
 * listener call creerJoueur and then open AfficheJoueurActivity, forwarding all six values as
 * extras; otherwise it shows a short toast and the screen stays open.
 */
package com.example.utilisateur.siowwords.vue.Inscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheJoueurActivity;

public class JoueurActivity extends Activity{
    private String nomRace;
    private Integer id_race;
    private String nomClasse;
    private Integer id_classe;
    private EditText txtPseudo;
    private RadioButton rdHomme;
    private RadioButton rdFemme;
    private String pseudo_joueur;
    private Integer sexe_joueur;
    private Button btnSuivant;
    private Controle controle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inscription);
        init();
        //Récupération de l'identifiant de la race et de la classe sélectionnés
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when a key is absent, so a missing id_race or id_classe arrives
        // here as 0 rather than failing.
        id_race = extras.getInt("id_race");
        id_classe = extras.getInt("id_classe");
        nomRace = extras.getString("nomRace");
        nomClasse =  extras.getString("nomClasse");
        //Cliquer sur le bouton suivant
        btnSuivant = (Button)findViewById(R.id.play);
        btnSuivant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    pseudo_joueur = txtPseudo.getText().toString();
                } catch(Exception e){}
                // Sex is decided from the first radio button alone: any state where it is
                // unchecked, including neither button being checked, yields 0.
                if (rdHomme.isChecked()) sexe_joueur = 1; //1 si homme
                else sexe_joueur = 0; //0 si femme

                if (pseudo_joueur.length()==0){ //Si le pseudo n'est pas renseigné correctement
                    int duree = Toast.LENGTH_SHORT;
                    Toast leToast = Toast.makeText(JoueurActivity.this, "Saisie incorrecte", duree);
                    leToast.show();
                }
                else { //Sinon
                    // The player is stored through the controller before the next screen starts,
                    // so AfficheJoueurActivity opens only after creerJoueur has returned.
                    creerJoueur(pseudo_joueur, sexe_joueur, id_classe, id_race);
                    Intent LeMenu = new Intent(getApplicationContext(), AfficheJoueurActivity.class);
                    LeMenu.putExtra("sexe_joueur",sexe_joueur);
                    LeMenu.putExtra("pseudo_joueur",pseudo_joueur);
                    LeMenu.putExtra("id_classe",id_classe);
                    LeMenu.putExtra("id_race",id_race);
                    LeMenu.putExtra("nomRace",nomRace);
                    LeMenu.putExtra("nomClasse",nomClasse);
                    startActivity(LeMenu);
                }
            }
        });
    }
    //Initialisation des composants graphiques de l'activité + initialisation du contrôleur
    private void init(){
        txtPseudo = (EditText)findViewById(R.id.pseudoEntry);
        rdHomme = (RadioButton)findViewById(R.id.homme);
        rdFemme = (RadioButton) findViewById(R.id.femme);
        btnSuivant = (Button)findViewById(R.id.play);
        // The controller comes from Controle.getInstance with this activity as context, and
        // creerJoueur depends on init having run first to set it.
        controle=Controle.getInstance(this);
    }
    //crée un joueur via le contrôleur
    private void creerJoueur(String pseudo_joueur, Integer sexe_joueur, Integer id_classe, Integer id_race) {
        controle.creerJoueur(pseudo_joueur,sexe_joueur,id_classe,id_race);
    }
}
