/*
 * Lists every continent from the controller and opens MenuContActivity for the tapped one; the
 * button returns to ChoixActivity instead. Names and ids are collected into two lists in the same
 * order, so a row position indexes both. No filtering is done.
 */
package com.example.utilisateur.siowwords.vue.Liste;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.controleur.Controle;
import com.example.utilisateur.siowwords.modele.Continent;
import com.example.utilisateur.siowwords.vue.Menu.ChoixActivity;
import com.example.utilisateur.siowwords.vue.Menu.MenuContActivity;

import java.util.ArrayList;

public class ContinentActivity extends ListActivity implements AdapterView.OnItemClickListener {
    private ArrayList<String> lesConts = new ArrayList<>();
    private ArrayList<Integer> lesContId = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ArrayList<Continent> lesContinents = new ArrayList<>();
    private Controle controle;
    private Button retourMenu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_continent);
        controle = Controle.getInstance(this);

        //Bouton pour retourner au menu principal
        retourMenu = (Button)findViewById(R.id.retourMenuPrincipalCont);
        //Affichage de la liste des continents
        lesContinents = controle.getLesContinents();
        lesConts = new ArrayList<>();
        // Both lists grow in step inside one loop; adding to one without the other would make
        // onItemClick pair a name with the wrong id.
        for (Continent leCont : lesContinents) {
            lesConts.add(leCont.getNom_cont());
            lesContId.add(leCont.getId_cont());
        }
        // simple_list_item_1 shows each entry as a single text row, and the adapter is built on
        // lesConts, so only names are displayed.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lesConts);
        setListAdapter(adapter);
        getListView().setOnItemClickListener(this);

        //Clic sur le bouton pour retourner au menu principal
        retourMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main menu is started as a new screen with no extras.
                Intent LeMenu = new Intent(getApplicationContext(), ChoixActivity.class);
                startActivity(LeMenu);
            }
        });

    } //fin onCreate

    //Clic sur la liste des continents
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent menucont = new Intent(getApplicationContext(),MenuContActivity.class);
        // The keys nom and num are the same ones that CapitaleActivity and RegionActivity read and
        // send back to MenuContActivity, so the continent identity passes unchanged through those
        // screens.
        menucont.putExtra("nom", lesConts.get(i));
        menucont.putExtra("num", lesContId.get(i));
        startActivity(menucont);
    }
}
