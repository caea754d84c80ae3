/*
 * Displays the menu of one continent, whose name and number arrive as the intent extras "nom" and
 * "num". onCreate goes full screen, inflates the layout, gets the Controle instance and binds the
 * views through init. It then reads the extras and shows the name in both the title and the
 * welcome text. The Region and Capitale buttons forward both extras unchanged to RegionActivity
 * and CapitaleActivity, while the back button starts ContinentActivity without extras.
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
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.vue.Liste.CapitaleActivity;
import com.example.utilisateur.siowwords.vue.Liste.ContinentActivity;
import com.example.utilisateur.siowwords.vue.Liste.RegionActivity;

public class MenuContActivity extends Activity {

    private Button btnRetour;
    private Controle controle;
    private TextView txtTitleMenuCont;

    private String nomCont;
    private int numCont;

    private Button btnRegion;
    private Button btnCapitale;
    private TextView txtMenuCont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*On demande le passage du statut de l'application en plein écran. On utilise comme constante
        WindowManager.LayoutParams.FLAG_FULLSCREEN, que l’on rapporte au paramètre FLAGS de l’appareil.*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_menucont);
        controle = Controle.getInstance(this);

        // Views are bound only after setContentView, so that findViewById can find them in
        // activity_menucont.
        init();

        // This assumes the launching intent carried extras; getInt returns 0 when "num" is absent,
        // and a missing "nom" gives null, which the string concatenation below would print as
        // "null".
        Bundle extras = getIntent().getExtras();
        nomCont = extras.getString("nom");
        numCont = extras.getInt("num");

        txtTitleMenuCont.setText(nomCont);
        txtMenuCont.setText("Bienvenue dans " + nomCont + ", fais attention à toi en découvrant toutes les ressources de ce continent que ce soit dans ses régions ou dans ses capitales. Je t'invite avant tout de connaître le niveau de chaque région et de découvrir les capitales du continent.");

        btnRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //rediriger
                Intent LesReg = new Intent(getApplicationContext(), RegionActivity.class);
                // Both values are forwarded under the same keys they arrived with, so the
                // continent chosen upstream follows the user to the region list.
                LesReg.putExtra("num",numCont);
                LesReg.putExtra("nom",nomCont);
                startActivity(LesReg);
            }
        });

        btnCapitale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //rediriger
                Intent LesCap = new Intent(getApplicationContext(), CapitaleActivity.class);
                LesCap.putExtra("num",numCont);
                LesCap.putExtra("nom",nomCont);
                startActivity(LesCap);
            }
        });

        btnRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //rediriger
                Intent LesCon = new Intent(getApplicationContext(), ContinentActivity.class);
                // Returns to the continent list by starting a fresh ContinentActivity rather than
                // finishing this one.
                startActivity(LesCon);
            }
        });


    }

    public void init(){

        txtTitleMenuCont = (TextView) findViewById(R.id.titleMenuCont);
        btnCapitale = (Button) findViewById(R.id.btnCapitale);
        btnRegion = (Button) findViewById(R.id.btnRegion);
        btnRetour = (Button) findViewById(R.id.retourListCont);
        txtMenuCont = (TextView) findViewById(R.id.textMenuCont);
    }

}
