/*
 * Walks through sign-up screen by screen: each test builds one activity, directly or with the
 * extras the previous screen would send, clicks views, and checks the displayed text or the extras
 * of the next Intent it asked for. peekNextStartedActivity reads that Intent without consuming it,
 * while getNextStartedActivity, used inside suivante, consumes it, so the order of extras and
 * suivante calls matters. Only the registration test starts the replacement server, and it checks
 * the rows written to its database.
 */
package com.example.utilisateur.siowwords.vue.Inscription;

import static com.example.utilisateur.siowwords.Aide.clic;
import static com.example.utilisateur.siowwords.Aide.suivante;
import static com.example.utilisateur.siowwords.Aide.texte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.utilisateur.siowwords.Aide;
import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.vue.Affichage.AfficheJoueurActivity;
import com.example.utilisateur.siowwords.vue.Liste.ContinentActivity;
import com.example.utilisateur.siowwords.vue.Liste.PersonnageActivity;
import com.example.utilisateur.siowwords.vue.Menu.ChoixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.sql.ResultSet;

import serveur.ServeurWoW;

/**
 * L'inscription comme la fait un joueur : race, classe, pseudo et sexe, accueil, puis le menu des choix.
 */
@RunWith(RobolectricTestRunner.class)
public class InscriptionTest {

    /**
     * Every sign-up screen uses the same play id for its next button.
     */
    private static void suivant(Activity activite) {
        activite.findViewById(R.id.play).performClick();
    }

    /**
     * Peeks so that a later suivante can still take the same Intent; an extra absent from the
     * Intent shows as null in the string.
     */
    private static String extras(Activity activite) {
        Bundle extras = shadowOf(activite).peekNextStartedActivity().getExtras();
        return extras.get("id_race") + " " + extras.get("nomRace") + " " + extras.get("id_classe") + " " + extras.get("nomClasse");
    }

    @Test
    public void race() {
        RaceActivity race = Robolectric.setupActivity(RaceActivity.class);
        GridView grille = race.findViewById(R.id.raceEntry);
        assertEquals(13, grille.getCount());
        assertEquals(R.drawable.pandaren, shadowOf(((ImageView) grille.getAdapter().getView(12, null, grille)).getDrawable()).getCreatedFromResId());
        assertEquals("Humain", texte(race, R.id.raceSelected));
        suivant(race);
        // Without a click the first race is selected: id 1, Humain, and no class extras yet, hence
        // the two nulls.
        assertEquals("1 Humain null null", extras(race));
        shadowOf(race).getNextStartedActivity(); //on oublie cette première demande
        // Position 1 selects Nain, sent with id 2.
        shadowOf(grille).performItemClick(1);
        assertEquals("Nain", texte(race, R.id.raceSelected));
        suivant(race);
        assertEquals("2 Nain null null", extras(race));
        suivante(race, ClassActivity.class);
    }

    @Test
    public void classe() {
        // Starts ClassActivity as RaceActivity would, with Orc's id 7; these extras must come
        // through unchanged in the next Intent.
        Intent intent = new Intent().putExtra("id_race", 7).putExtra("nomRace", "Orc");
        ClassActivity classe = Robolectric.buildActivity(ClassActivity.class, intent).setup().get();
        GridView grille = classe.findViewById(R.id.classEntry);
        assertEquals(12, grille.getCount());
        assertEquals("Guerrier", texte(classe, R.id.classSelected));
        // La dernière case lit l'identifiant une case plus loin, sans contrôle : 12
        shadowOf(grille).performItemClick(11);
        assertEquals("Chasseur de démons", texte(classe, R.id.classSelected));
        suivant(classe);
        // The race extras 7 Orc are passed on beside the chosen class 12.
        assertEquals("7 Orc 12 Chasseur de démons", extras(classe));
        suivante(classe, JoueurActivity.class);
    }

    /**
     * Builds JoueurActivity with the extras of a Nain Paladin, ids 2 and 6, as ClassActivity would
     * send them.
     */
    private static JoueurActivity joueur() {
        Intent intent = new Intent().putExtra("id_race", 2).putExtra("nomRace", "Nain")
                .putExtra("id_classe", 6).putExtra("nomClasse", "Paladin");
        return Robolectric.buildActivity(JoueurActivity.class, intent).setup().get();
    }

    /**
     * Fills the pseudo, clicks the sex button whose id is given, presses play and returns
     * sexe_joueur followed by the passed-on extras, read without consuming the Intent.
     */
    private static String inscrire(JoueurActivity joueur, String pseudo, int sexe) {
        ((EditText) joueur.findViewById(R.id.pseudoEntry)).setText(pseudo);
        joueur.findViewById(sexe).performClick();
        suivant(joueur);
        return shadowOf(joueur).peekNextStartedActivity().getExtras().get("sexe_joueur") + " " + extras(joueur);
    }

    @Test
    public void joueurEnregistreChaqueJoueur() throws Exception {
        ServeurWoW serveur = Aide.serveur();
        JoueurActivity joueur = joueur();
        // With an empty pseudo, play only shows a toast and starts nothing, so no Intent is
        // waiting.
        suivant(joueur);
        assertEquals("Saisie incorrecte", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(joueur).getNextStartedActivity());

        // The femme button gives sex 0 and, below, homme gives 1.
        assertEquals("0 2 Nain 6 Paladin", inscrire(joueur, "Aerith", R.id.femme));
        // The first Intent must be consumed here, otherwise the second inscrire would peek at it
        // again.
        suivante(joueur, AfficheJoueurActivity.class);
        assertEquals("1 2 Nain 6 Paladin", inscrire(joueur, "Bran", R.id.homme));
        StringBuilder lignes = new StringBuilder();
        // Registration reaches the server in the background, so the query is repeated until both
        // rows are there; lignes is cleared at each try.
        Aide.attendre(() -> {
            lignes.setLength(0);
            try (ResultSet joueurs = serveur.getBase().createStatement().executeQuery(
                    "SELECT pseudo_joueur, sexe_joueur, id_classe, id_race FROM joueur"
                    + " WHERE pseudo_joueur IN ('Aerith', 'Bran') ORDER BY code_joueur")) {
                while (joueurs.next()) {
                    lignes.append(joueurs.getString(1)).append(joueurs.getInt(2)).append(joueurs.getInt(3)).append(joueurs.getInt(4)).append(';');
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Pseudo then sex, class and race without separators: Aerith, 0, 6, 2 gives Aerith062.
            return lignes.toString().equals("Aerith062;Bran162;");
        });
    }

    @Test
    public void accueil() {
        // This test starts no server and checks only the screens and their texts.
        JoueurActivity joueur = joueur();
        inscrire(joueur, "Cara", R.id.homme);
        AfficheJoueurActivity accueil = suivante(joueur, AfficheJoueurActivity.class);
        // Only the first 109 characters are compared, the sentence built from pseudo, race, sex
        // and class.
        assertEquals("Bienvenue Cara dans le monde de World of Warcraft, en tant que Nain mâle, vous avez choisi la classe Paladin.",
                texte(accueil, R.id.txtJoueur).substring(0, 109));
        clic(accueil, R.id.affichChoix, ChoixActivity.class);
    }

    @Test
    public void choix() {
        ChoixActivity choix = Robolectric.setupActivity(ChoixActivity.class);
        // Only the 36-character opening sentence is compared.
        assertEquals("Voici le monde de World of Warcraft.", texte(choix, R.id.txtChoix).substring(0, 36));
        choix.findViewById(R.id.persButton).performClick();
        // Both buttons are checked by target class only, without starting the screens.
        assertEquals(PersonnageActivity.class.getName(), shadowOf(choix).getNextStartedActivity().getComponent().getClassName());
        choix.findViewById(R.id.contButton).performClick();
        assertEquals(ContinentActivity.class.getName(), shadowOf(choix).getNextStartedActivity().getComponent().getClassName());
    }
}
