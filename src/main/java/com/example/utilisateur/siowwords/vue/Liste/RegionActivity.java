/*
 * Lists the regions of one continent and opens AfficheRegActivity for the tapped region. The
 * continent's name and number arrive as extras under nom and num. onCreate keeps only regions
 * whose continent id equals that number, storing name, level and id at matching indexes in three
 * lists. onItemClick reads those lists at the row position. Both the detail screen and the back
 * button carry the continent identity along, so it is kept as the user moves between screens.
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
import com.example.utilisateur.siowwords.modele.Region;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheRegActivity;
import com.example.utilisateur.siowwords.vue.Menu.MenuContActivity;

import java.util.ArrayList;

public class RegionActivity extends ListActivity implements AdapterView.OnItemClickListener {
    private ArrayList<String> lesRegs = new ArrayList<>();
    private ArrayList<String> lesNivs = new ArrayList<>();
    private ArrayList<Integer> lesIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Controle controle;
    private ArrayList<Region> lesRegions = new ArrayList<>();
    private Button retourMenuContReg;
    private String nomCont;
    private int numCont;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_region);
        controle = Controle.getInstance(this);
        retourMenuContReg = (Button)findViewById(R.id.retourMenuContReg);

        //on récupère le nom et le numéro du continent à afficher
        Bundle extras = getIntent().getExtras();
        nomCont = extras.getString("nom");
        numCont = extras.getInt("num");

        //Affichage de la liste des régions d'un continent
        lesRegions = controle.getLesRegions();
        lesRegs = new ArrayList<>();
        for (Region laReg : lesRegions) {
            // The level is kept as a string from getNiveau_region and forwarded as it is. With
            // numCont 3, only regions of continent 3 fill the lists, so position 0 is the first
            // such region in the controller's order.
            if (laReg.getId_cont() == numCont) {
                lesRegs.add(laReg.getNom_region());
                lesNivs.add(laReg.getNiveau_region());
                lesIds.add(laReg.getId_region());
            }
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lesRegs);
        setListAdapter(adapter);
        getListView().setOnItemClickListener(this);

        //Clic sur le bouton pour retourner au menu du continent
        retourMenuContReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent LeRetour = new Intent(getApplicationContext(), MenuContActivity.class);
                LeRetour.putExtra("nom",nomCont);
                LeRetour.putExtra("num",numCont);
                // Both extras are sent back so MenuContActivity receives the same nom and num keys
                // that ContinentActivity gives it.
                startActivity(LeRetour);
            }
        });
    } //fin onCreate

    //Clic sur la liste des régions
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent regAct = new Intent(getApplicationContext(),AfficheRegActivity.class);
        regAct.putExtra("nom_reg", lesRegs.get(i));
        regAct.putExtra("niv_reg", lesNivs.get(i));
        regAct.putExtra("id_reg", lesIds.get(i));
        // Unlike the capital screen, this screen forwards the continent under nom and num, the
        // same keys it reads itself.
        regAct.putExtra("nom",nomCont);
        regAct.putExtra("num",numCont);
        startActivity(regAct);
    }
}
