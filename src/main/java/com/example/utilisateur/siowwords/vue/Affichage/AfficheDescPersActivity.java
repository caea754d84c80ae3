/*
 * Shows a character's full story: onCreate takes the name and story text from the Intent extras,
 * puts them in a title and a scrollable text view, and sets a button that reopens the character
 * list. init looks up the three views and must follow setContentView.
 */
package com.example.utilisateur.siowwords.vue.Affichage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.vue.Liste.PersonnageActivity;

public class AfficheDescPersActivity extends Activity {

    private Controle controle;
    private TextView titlePers;
    private TextView txtPers;
    private Button retourAffichPers;

    private String nom_pers;
    private String histoire_pers;

    int[] lesPhotos = {R.drawable.varian_wrynn, R.drawable.thrall, R.drawable.jaina, R.drawable.malfurion, R.drawable.velen};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_affiche_desc_perso);
        init();
        controle = Controle.getInstance(this);
        Bundle extras = getIntent().getExtras();
        // An absent key leaves the field null, and TextView then shows empty text rather than
        // failing.
        nom_pers = extras.getString("nom_pers");
        histoire_pers = extras.getString("histoire_pers");
        titlePers.setText(nom_pers);
        txtPers.setText(histoire_pers);
        // ScrollingMovementMethod lets the story scroll inside the TextView when it is taller than
        // the view.
        txtPers.setMovementMethod(new ScrollingMovementMethod());
        retourAffichPers.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The list is restarted without extras, unlike the capital and region screens,
                // which pass their continent back.
                Intent LeRetourListe = new Intent(getApplicationContext(), PersonnageActivity.class);
                startActivity(LeRetourListe);
            }
        });
    }
    public void init(){
        titlePers = (TextView)findViewById(R.id.titlePersDesc);
        txtPers = (TextView)findViewById(R.id.txtPersDesc);
        retourAffichPers = (Button)findViewById(R.id.retourAffichPers);
    }
}
