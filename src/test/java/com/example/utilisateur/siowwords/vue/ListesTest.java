/*
 * Checks the list screens and their detail screens against the replacement server's data, which
 * the @Before method loads before each test so the controller's lists are filled before any
 * activity is built. Each test opens a list, clicks a row, checks the title, text and image of the
 * detail screen, then follows the return buttons, each of which must start the expected screen.
 * Region and capital lists are reached from MenuContActivity built with a continent name and
 * number in its extras.
 */
package com.example.utilisateur.siowwords.vue;

import static com.example.utilisateur.siowwords.Aide.clic;
import static com.example.utilisateur.siowwords.Aide.suivante;
import static com.example.utilisateur.siowwords.Aide.texte;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.utilisateur.siowwords.Aide;
import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheCapActivity;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheDescPersActivity;
import com.example.utilisateur.siowwords.vue.Affichage.AffichePersActivity;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheRegActivity;
import com.example.utilisateur.siowwords.vue.Liste.CapitaleActivity;
import com.example.utilisateur.siowwords.vue.Liste.ContinentActivity;
import com.example.utilisateur.siowwords.vue.Liste.PersonnageActivity;
import com.example.utilisateur.siowwords.vue.Liste.RegionActivity;
import com.example.utilisateur.siowwords.vue.Menu.ChoixActivity;
import com.example.utilisateur.siowwords.vue.Menu.MenuContActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Personnages, continents, régions et capitales, lus sur le serveur de remplacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ListesTest {

    @Before
    public void charger() throws Exception {
        Aide.charger();
    }

    /**
     * Reads back the drawable resource id the ImageView was given, through its Robolectric shadow.
     */
    private static int image(Activity activite, int id) {
        return shadowOf(((ImageView) activite.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    //Clic sur la ligne position de la liste ; rend le contenu de la liste
    private static String liste(ListActivity activite, Integer position) {
        // Rows are read before the click, each followed by a semicolon; a null position only
        // reads, as the return checks need.
        ListView liste = activite.getListView();
        StringBuilder lignes = new StringBuilder();
        for (int i = 0; i < liste.getCount(); i++) {
            lignes.append(liste.getItemAtPosition(i)).append(';');
        }
        if (position != null) {
            shadowOf(liste).performItemClick(position);
        }
        return lignes.toString();
    }

    @Test
    public void personnages() {
        PersonnageActivity liste = Robolectric.setupActivity(PersonnageActivity.class);
        // Sixteen rows, the size of the server's character list.
        assertEquals(16, liste.getListView().getCount());
        // Only the click on row 1 matters here; the row text is not compared.
        liste(liste, 1);
        AffichePersActivity perso = suivante(liste, AffichePersActivity.class);
        assertEquals("Thrall", texte(perso, R.id.titlePers));
        // The sentence joins name, race and class names, so it also checks the race and class
        // lookup for Thrall.
        assertEquals("Thrall est un(e) Orc de classe Chaman", texte(perso, R.id.txtPers));
        assertEquals(R.drawable.thrall, image(perso, R.id.imagePers));
        AfficheDescPersActivity histoire = clic(perso, R.id.affichDesc, AfficheDescPersActivity.class);
        assertEquals("Thrall", texte(histoire, R.id.titlePersDesc));
        assertEquals("Élevé en captivité, il a libéré les orcs et fondé une nouvelle Horde.", texte(histoire, R.id.txtPersDesc));
        // Return buttons are checked as started Intents, so each must start its target screen
        // explicitly.
        clic(histoire, R.id.retourAffichPers, PersonnageActivity.class);
        clic(perso, R.id.retourListPers, PersonnageActivity.class);
        // The list's own back button uses the id retourListReg and leads to ChoixActivity.
        clic(liste, R.id.retourListReg, ChoixActivity.class);
    }

    @Test
    public void continents() {
        ContinentActivity liste = Robolectric.setupActivity(ContinentActivity.class);
        // Continents in server order; row 3 is Norfendre.
        assertEquals("Royaumes de l'Est;Kalimdor;Pandarie;Norfendre;Outreterre;", liste(liste, 3));
        MenuContActivity menu = suivante(liste, MenuContActivity.class);
        assertEquals("Norfendre", texte(menu, R.id.titleMenuCont));
        // Only the start of the welcome text is compared.
        assertEquals("Bienvenue dans Norfendre, ", texte(menu, R.id.textMenuCont).substring(0, 26));
        clic(menu, R.id.retourListCont, ContinentActivity.class);
        clic(liste, R.id.retourMenuPrincipalCont, ChoixActivity.class);
    }

    /**
     * Builds the continent menu as ContinentActivity would, with the extras nom and num.
     */
    private static MenuContActivity menu(String nom, int num) {
        Intent intent = new Intent().putExtra("nom", nom).putExtra("num", num);
        return Robolectric.buildActivity(MenuContActivity.class, intent).setup().get();
    }

    @Test
    public void regions() {
        // Number 3 matches Pandarie's place, third, in the continent list checked above.
        MenuContActivity menu = menu("Pandarie", 3);
        RegionActivity liste = clic(menu, R.id.btnRegion, RegionActivity.class);
        String regions = "Sommet de Kun-Lai;Forêt de Jade;Vallée des Quatre vents;Étendues sauvages de Krasarang;"
                + "Steppes de Tanglong;Terres de l'Angoisse;Val de l'Éternel printemps;";
        // Only Pandarie's seven regions are listed; row 1 is Forêt de Jade.
        assertEquals(regions, liste(liste, 1));
        AfficheRegActivity region = suivante(liste, AfficheRegActivity.class);
        assertEquals("Forêt de Jade", texte(region, R.id.titleAffReg));
        assertEquals("Bienvenue dans Forêt de Jade, la tranche de niveaux pour explorer la région est de 85-86.",
                texte(region, R.id.txtNivReg));
        assertEquals(R.drawable.foret_jade, image(region, R.id.imageReg));
        // The region screen's return must give the list enough to show the same seven regions
        // again.
        assertEquals(regions, liste(clic(region, R.id.retourListReg, RegionActivity.class), null));
        // The list's own return must bring back the menu with Pandarie as its title.
        assertEquals("Pandarie", texte(clic(liste, R.id.retourMenuContReg, MenuContActivity.class), R.id.titleMenuCont));
    }

    @Test
    public void capitales() {
        MenuContActivity menu = menu("Norfendre", 4);
        CapitaleActivity liste = clic(menu, R.id.btnCapitale, CapitaleActivity.class);
        // Norfendre has a single capital, Dalaran, at row 0.
        assertEquals("Dalaran;", liste(liste, 0));
        AfficheCapActivity capitale = suivante(liste, AfficheCapActivity.class);
        assertEquals("Dalaran", texte(capitale, R.id.titleAffCap));
        assertEquals("La cité des mages, qui flotte dans le ciel.", texte(capitale, R.id.txtDescCap));
        assertEquals(R.drawable.dalaran, image(capitale, R.id.imageCap));
        // Coming back from the capital must show the same single row.
        assertEquals("Dalaran;", liste(clic(capitale, R.id.retourListCap, CapitaleActivity.class), null));
        assertEquals("Norfendre", texte(clic(liste, R.id.retourMenuCont, MenuContActivity.class), R.id.titleMenuCont));
    }
}
