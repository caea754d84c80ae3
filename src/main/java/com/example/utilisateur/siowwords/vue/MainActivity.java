/*
 * Shows the launch layout full screen and wires its two buttons, each starting another screen
 * through an explicit Intent built on the application context, with no extras; this screen is not
 * finished when either starts.
 */
package com.example.utilisateur.siowwords.vue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.vue.Inscription.RaceActivity;
import com.example.utilisateur.siowwords.vue.Menu.SonActivity;

/**
 * Écran de lancement : mène à l'inscription (choix de la race) ou à la table des sons.
 */
public class MainActivity extends Activity {

    private Button btnJouer;
    private Button btnSons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // init must run after setContentView: findViewById searches the inflated layout and would
        // give null before it, making the setOnClickListener calls below throw.
        init();

        btnJouer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //rediriger
                Intent LaRace = new Intent(getApplicationContext(), RaceActivity.class);
                startActivity(LaRace);
            }
        });

        btnSons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //rediriger
                Intent LesSons = new Intent(getApplicationContext(), SonActivity.class);
                startActivity(LesSons);
            }
        });
    }

    /**
     * Public, but only meaningful once the content view is set; it fills both button fields from
     * their layout ids.
     */
    public void init(){
        btnJouer = (Button) findViewById(R.id.btnJouer);
        btnSons = (Button) findViewById(R.id.btnSons);
    }
}
