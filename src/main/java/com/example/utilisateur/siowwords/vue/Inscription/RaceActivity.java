/*
 * Shows a grid of playable races, keeps the current choice in id_race and nomRace, and hands that
 * choice to ClassActivity. onCreate sets a default of id 1 with the name Humain, so pressing the
 * button without touching the grid still sends a matching pair. Each grid click replaces both
 * fields together. The button listener reads them only at the moment it fires, so the last click
 * wins.
 */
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
import com.example.utilisateur.siowwords.outils.RaceAdapter;

public class RaceActivity extends Activity{
    private String nomRace;
    private int id_race;
    private GridView gridview;
    private TextView selection;
    private Button btnSuivant;
    private long idCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_race);
        init();
        //Paramétrage de la gridview contenant les différentes races
        gridview.setAdapter(new RaceAdapter(this));
        // The default selected cell, the id 1 and the label Humain are set separately here;
        // changing the default means updating all three together with case 1 of the switch below.
        gridview.setSelection(0);
        id_race = 1;
        nomRace = "Humain";
        selection.setText("Humain"); //On affiche le nom de la race correspondante en bas de la page
        //Clic sur une des images de la gridview
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                // The race id is the adapter's item id at the position after the clicked one,
                // narrowed from long to int; the switch then maps that id to its display name.
                idCase = gridview.getItemIdAtPosition(position+1);
                id_race = (int) idCase;
                String temp;
                switch (id_race) {
                    case 1: temp = "Humain";
                        break;
                    case 2: temp = "Nain";
                        break;
                    case 3: temp = "Elfe de la Nuit";
                        break;
                    case 4: temp = "Gnome";
                        break;
                    case 5: temp = "Draeneï";
                        break;
                    case 6: temp = "Worgen";
                        break;
                    case 7: temp = "Orc";
                        break;
                    case 8: temp = "Mort-Vivant";
                        break;
                    case 9: temp = "Tauren";
                        break;
                    case 10: temp = "Troll";
                        break;
                    case 11: temp = "Elfe de Sang";
                        break;
                    case 12: temp = "Gobelin";
                        break;
                    case 13: temp = "Pandaren";
                        break;
                    // Ids outside 1 to 13 show Humain, but id_race keeps the raw value: an id of
                    // 14 sends id 14 with the name Humain to the next screen.
                    default: temp = "Humain";
                }
                selection.setText(temp); //On affiche le nom de la race correspondante en bas de la page
                nomRace = temp;
            }
        });
        //Clic sur le bouton suivant
        btnSuivant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent LaClasse = new Intent(getApplicationContext(), ClassActivity.class);
                // ClassActivity reads these two extras under the keys id_race and nomRace, so the
                // key names must match on both sides.
                LaClasse.putExtra("id_race",id_race);
                LaClasse.putExtra("nomRace",nomRace);
                startActivity(LaClasse);
            }
        });
    }
    //Initialisation et liaison avec les composants graphiques de l'activité
    public void init(){
        btnSuivant = (Button)findViewById(R.id.play);
        gridview = (GridView)findViewById(R.id.raceEntry);
        selection = (TextView)findViewById(R.id.raceSelected);
    } //Fin init
}
