/*
 * Shows a full-screen menu with an introductory text and two buttons. onCreate inflates the
 * layout, binds the views through init, fills the text, and wires each button to start either
 * PersonnageActivity or ContinentActivity, passing no extras.
 */
package com.example.utilisateur.siowwords.vue.Menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.vue.Liste.ContinentActivity;
import com.example.utilisateur.siowwords.vue.Liste.PersonnageActivity;

public class ChoixActivity extends Activity {

    private Button btnPersonnages;
    private Button btnContinent;
    private TextView txtChoix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*On demande le passage du statut de l'application en plein écran. On utilise comme constante
        WindowManager.LayoutParams.FLAG_FULLSCREEN, que l’on rapporte au paramètre FLAGS de l’appareil.*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_choix);
        // init must run after setContentView, because findViewById only searches the layout
        // already inflated; called earlier, the fields would stay null and the setText and
        // listener calls below would fail.
        init();

        txtChoix.setText("Voici le monde de World of Warcraft. Ici, tu peux découvrir les différents Personnages principaux du jeu, mais aussi ses Continents. Chaque continent contient plusieurs régions et plusieurs capitales que tu peux aussi découvrir ! Bonne chance !");
        btnPersonnages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //rediriger
                Intent LesPersos = new Intent(getApplicationContext(),PersonnageActivity.class);
                startActivity(LesPersos);
            }
        });

        btnContinent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //rediriger
                Intent LesConts = new Intent(getApplicationContext(), ContinentActivity.class);
                startActivity(LesConts);
            }
        });
    }

    /**
     * Looks up the text view and both buttons by their ids in activity_choix and stores them in
     * the fields used by onCreate.
     */
    public void init(){

        btnPersonnages = (Button) findViewById(R.id.persButton);
        btnContinent = (Button) findViewById(R.id.contButton);
        txtChoix = (TextView) findViewById(R.id.txtChoix);
    }
}
