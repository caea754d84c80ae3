/*
 * Lists the capitals that belong to one continent and opens the detail screen for the tapped one.
 * The continent's name and number come in as Intent extras. onCreate filters the controller's full
 * capital list on that number and, for each match, fills three lists at the same index: names for
 * display, descriptions and ids. onItemClick relies on that alignment, using the row position to
 * read all three. The back button returns the continent identity to MenuContActivity so that
 * screen can rebuild its menu.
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
import com.example.utilisateur.siowwords.modele.Capitale;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheCapActivity;
import com.example.utilisateur.siowwords.vue.Menu.MenuContActivity;

import java.util.ArrayList;

public class CapitaleActivity extends ListActivity implements AdapterView.OnItemClickListener {
    private ArrayList<String> lesCaps = new ArrayList<>();
    private ArrayList<String> lesDesc = new ArrayList<>();
    private ArrayList<Integer> lesIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ArrayList<Capitale> lesCapitales = new ArrayList<>();
    private Controle controle;
    private Button retourMenuCont;
    private String nomCont;
    private int numCont;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_capitale);
        controle = Controle.getInstance(this);

        //on récupère le nom et le numéro du continent à afficher
        Bundle extras = getIntent().getExtras();
        nomCont = extras.getString("nom");
        // A missing num extra gives 0, so the filter below would keep only capitals whose
        // continent id is 0.
        numCont = extras.getInt("num");

        //Bouton pour retourner au menu d'un continent
        retourMenuCont = (Button)findViewById(R.id.retourMenuCont);

        //Affichage de la liste des capitales d'un continent
        lesCapitales = controle.getLesCapitales();
        lesCaps = new ArrayList<>();
        for (Capitale laCap : lesCapitales) {
            // Only matching capitals are added, so list positions are not capital ids: with
            // numCont 2, the third capital of continent 2 in the controller's order sits at
            // position 2 whatever its id.
            if (laCap.getId_cont() == numCont) {
                lesCaps.add(laCap.getNom_cap());
                lesDesc.add(laCap.getDescription_cap());
                lesIds.add(laCap.getId_cap());
            }
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lesCaps);
        setListAdapter(adapter);
        getListView().setOnItemClickListener(this);

        //Clic sur le bouton pour retourner au menu du continent
        retourMenuCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent LeMenu = new Intent(getApplicationContext(), MenuContActivity.class);
                LeMenu.putExtra("num",numCont);
                LeMenu.putExtra("nom",nomCont);
                startActivity(LeMenu);
            }
        });
    } //fin onCreate

    //Clic sur la liste des capitales
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent capAct = new Intent(getApplicationContext(),AfficheCapActivity.class);
        capAct.putExtra("nom_cap", lesCaps.get(i));
        capAct.putExtra("desc_cap", lesDesc.get(i));
        capAct.putExtra("id_cap", lesIds.get(i));
        // AfficheCapActivity receives the continent under the keys nomCont and numCont, unlike the
        // nom and num keys this screen itself reads.
        capAct.putExtra("nomCont",nomCont);
        capAct.putExtra("numCont",numCont);
        startActivity(capAct);
    }
}
