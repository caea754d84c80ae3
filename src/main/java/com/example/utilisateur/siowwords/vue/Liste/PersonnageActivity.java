/*
 * Lists all characters known to the controller by name and opens AffichePersActivity with the
 * tapped character's details. onCreate copies five attributes of each Personnage into five lists
 * in the same order. onItemClick reads the same index from each list, so the row position is the
 * only link between the visible name and its history, code, race id and class id.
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
import com.example.utilisateur.siowwords.modele.Personnage;
import com.example.utilisateur.siowwords.vue.Affichage.AffichePersActivity;
import com.example.utilisateur.siowwords.vue.Menu.ChoixActivity;

import java.util.ArrayList;

public class PersonnageActivity extends ListActivity implements AdapterView.OnItemClickListener {
    private ArrayList<String> lesNoms = new ArrayList<>();
    private ArrayList<String> lesHistoires = new ArrayList<>();
    private ArrayList<Personnage> lesPersonnages;
    private ArrayList<Integer> lesCodesRace = new ArrayList<>();
    private ArrayList<Integer> lesCodesClasse = new ArrayList<>();
    private ArrayList<Integer> lesCodes = new ArrayList<>();
    private Controle controle;
    private Button retourChoix;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_personnage);
        controle = Controle.getInstance(this);
        retourChoix = (Button)findViewById(R.id.retourListReg);
        lesPersonnages = controle.getLesPersonnages();
        // No filter is applied, so every character appears in the order the controller returns
        // them; an empty list simply shows no rows.
        for (Personnage lePerso : lesPersonnages) {
            lesNoms.add(lePerso.getNom_pers());
            lesHistoires.add(lePerso.getHistoire_pers());
            lesCodes.add(lePerso.getCode_pers());
            lesCodesRace.add(lePerso.getId_race());
            lesCodesClasse.add(lePerso.getId_classe());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lesNoms);
        setListAdapter(adapter);
        retourChoix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning to ChoixActivity starts it without extras.
                Intent LeRetour = new Intent(getApplicationContext(), ChoixActivity.class);
                startActivity(LeRetour);
            }
        });

        // The item listener is set after the adapter. It only reads the lists built above when a
        // row is tapped, so the order of these two calls does not change the result.
        getListView().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent affichePerso = new Intent(getApplicationContext(),AffichePersActivity.class);
        affichePerso.putExtra("nom_pers",lesNoms.get(i));
        affichePerso.putExtra("histoire_pers", lesHistoires.get(i));
        affichePerso.putExtra("code_pers",lesCodes.get(i));
        // The race and class ids are passed under id_race and id_classe, the same keys the
        // registration screens use.
        affichePerso.putExtra("id_race",lesCodesRace.get(i));
        affichePerso.putExtra("id_classe",lesCodesClasse.get(i));
        startActivity(affichePerso);
    }
}
