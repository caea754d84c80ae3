/*
 * Greets the newly created player: onCreate reads the pseudo, sex, race and class from the Intent
 * extras and fills in defaults for any missing text. It then builds one welcome paragraph from
 * these values and wires a button that opens the choice menu.
 */
package com.example.utilisateur.siowwords.vue.Affichage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.vue.Menu.ChoixActivity;

public class AfficheJoueurActivity extends Activity {

    private Controle controle;
    private Button affichChoix;
    private TextView txtMenu;

    private Integer id_race;
    private Integer id_classe;
    private String pseudo_joueur;
    private Integer sexe_joueur;
    private String sexeNom;

    private String nomRace;
    private String nomClasse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_affiche_joueur);
        init();
        controle = Controle.getInstance(this);
        Bundle extras = getIntent().getExtras();
        sexe_joueur = extras.getInt("sexe_joueur");
        pseudo_joueur = extras.getString("pseudo_joueur");
        id_classe = extras.getInt("id_classe");
        id_race = extras.getInt("id_race");
        nomRace = extras.getString("nomRace");
        nomClasse = extras.getString("nomClasse");
        // Fallbacks when the sender passed no names: with no 'nomRace' or 'nomClasse' extra, the
        // text reads Humain and Guerrier.
        if(nomRace == null){
            nomRace = "Humain";
        }
        if(nomClasse == null){
            nomClasse = "Guerrier";
        }

        // getInt returns 0 for an absent key, so only an explicit 1 gives mâle; 0, 2 or a missing
        // value all give femelle.
        if(sexe_joueur == 1){
            sexeNom = "mâle";
        } else {
            sexeNom = "femelle";
        }
        // Without this, an absent pseudo would be concatenated as the text null.
        if(pseudo_joueur == null){
            pseudo_joueur = "";
        }
        // Example: pseudo Kira, sex 2 and no race or class names give "Bienvenue Kira ... en tant
        // que Humain femelle, vous avez choisi la classe Guerrier."
        txtMenu.setText("Bienvenue " + pseudo_joueur + " dans le monde de World of Warcraft, en tant que " + nomRace + " " + sexeNom +", vous avez choisi la classe " + nomClasse + ". Maintenant, je vous invite à mieux connaître ce monde dans lequel vous venez de rentrer avec les personnages principaux de cet univers ainsi que les continents du monde World of Warcraft.");
        affichChoix.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent LeChoix = new Intent(getApplicationContext(), ChoixActivity.class);
                startActivity(LeChoix);
            }
        });
    }
    public void init(){
        txtMenu = (TextView)findViewById(R.id.txtJoueur);
        affichChoix = (Button)findViewById(R.id.affichChoix);
    }
}
