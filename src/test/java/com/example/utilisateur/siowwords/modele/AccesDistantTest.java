/*
 * Checks how the controller's lists are filled from the replacement server. One test loads
 * everything and checks sizes and chosen entries by index. Another feeds processFinish malformed
 * or error answers directly and checks by reference, with assertSame, that the lists already
 * loaded are kept, then that a well-formed empty answer does empty them. The last points the proxy
 * at a port where nothing listens and waits until the four startup requests have each logged an
 * error.
 */
package com.example.utilisateur.siowwords.modele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.utilisateur.siowwords.Aide;
import com.example.utilisateur.siowwords.controleur.Controle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.ArrayList;

/**
 * Les données du serveur : le premier getInstance remplit les listes, et les règles de processFinish.
 */
@RunWith(RobolectricTestRunner.class)
public class AccesDistantTest {

    @Test
    public void lePremierGetInstanceRemplitLesListes() throws Exception {
        Controle controle = Aide.charger();
        // Indexes are zero-based in the server's ORDER BY id order, so get(3) is the fourth
        // continent.
        assertEquals(5, controle.getLesContinents().size());
        assertEquals("Norfendre", controle.getLesContinents().get(3).getNom_cont());
        Region tarides = controle.getLesRegions().get(11);
        assertEquals(42, controle.getLesRegions().size());
        // Name, level range and continent id are joined into one string so a single assertion
        // checks all three.
        assertEquals("Les Tarides 10-20 2", tarides.getNom_region() + " " + tarides.getNiveau_region() + " " + tarides.getId_cont());
        assertEquals(15, controle.getLesCapitales().size());
        assertEquals("Dalaran", controle.getLesCapitales().get(14).getNom_cap());
        Personnage thrall = controle.getLesPersonnages().get(1);
        assertEquals(16, controle.getLesPersonnages().size());
        assertEquals("Thrall 9 7", thrall.getNom_pers() + " " + thrall.getId_classe() + " " + thrall.getId_race());
        // The race and class lists are checked at index 1, the same index as Thrall, whose race
        // and class are Orc and Chaman.
        assertEquals("Orc", controle.getLesRaces().get(1).getNom_race());
        assertEquals("Chaman", controle.getLesClasses().get(1).getNom_classe());
    }

    @Test
    public void lesReponsesFautivesNeChangentRien() throws Exception {
        Controle controle = Aide.charger();
        ArrayList<Continent> continents = controle.getLesContinents();
        ArrayList<Personnage> personnages = controle.getLesPersonnages();
        ArrayList<Race> races = controle.getLesRaces();
        ArrayList<Classe> classes = controle.getLesClasses();
        // processFinish is called directly with hand-made answers in the operation%JSON form, and
        // its effect is read from the shared controller.
        AccesDistant acces = new AccesDistant();

        // An answer without a separator, cut-off JSON, an object lacking nom_cont, and an answer
        // starting with the error marker each leave the continent list as the same object.
        acces.processFinish("tousContinent");
        acces.processFinish("tousContinent%[{\"id_cont\":1,");
        acces.processFinish("tousContinent%[{\"id_cont\":1}]");
        acces.processFinish("Erreur !%tousContinent%[]");
        assertSame(continents, controle.getLesContinents());

        // Il manque description_classe : aucune des trois listes n'est remplacée
        acces.processFinish("recupPersonnage%[{\"code_pers\":1,\"nom_pers\":\"A\",\"histoire_pers\":\"B\",\"id_classe\":1,"
                + "\"id_race\":1,\"nom_race\":\"Humain\",\"description_race\":\"C\",\"nom_classe\":\"Guerrier\"}]");
        assertSame(personnages, controle.getLesPersonnages());
        assertSame(races, controle.getLesRaces());
        assertSame(classes, controle.getLesClasses());

        // A valid empty array is not treated as an error: the continent list does become empty.
        acces.processFinish("tousContinent%[]");
        assertTrue(controle.getLesContinents().isEmpty());
    }

    @Test
    public void unServeurInjoignableDonneUneErreurIgnoree() throws Exception {
        // serveur() resets the controller singleton; the proxy is then sent to a port freed by
        // closing the ServerSocket, so nothing listens there and every request fails to connect.
        Aide.serveur();
        int port;
        try (ServerSocket libre = new ServerSocket(0)) {
            port = libre.getLocalPort();
        }
        Aide.proxy(port);
        Controle controle = Controle.getInstance(RuntimeEnvironment.getApplication());
        // Waiting for exactly four entries under that tag makes sure every startup request has
        // failed before the list is checked.
        Aide.attendre(() -> ShadowLog.getLogsForTag("Erreur !").size() == 4);
        assertTrue(controle.getLesContinents().isEmpty());
    }
}
