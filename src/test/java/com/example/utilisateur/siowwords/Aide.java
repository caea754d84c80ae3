package com.example.utilisateur.siowwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.utilisateur.siowwords.controleur.Controle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import serveur.ServeurWoW;

/**
 * Pour les tests : le serveur de remplacement dans la JVM des tests, l'application dirigée vers lui par
 * le proxy, l'attente des réponses et le passage d'un écran au suivant.
 */
public final class Aide {
    private static ServeurWoW serveur;

    /**
     * Démarre le serveur (une fois) et oublie le contrôleur, dont le prochain getInstance redemande tout.
     */
    public static ServeurWoW serveur() throws Exception {
        if (serveur == null) {
            serveur = new ServeurWoW(0);
        }
        proxy(serveur.getPort());
        Field instance = Controle.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return serveur;
    }

    public static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Laisse les tâches de fond finir et leurs réponses passer sur le fil principal.
     */
    public static void attendre(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Un contrôleur neuf, rempli par ses quatre requêtes au serveur.
     */
    public static Controle charger() throws Exception {
        serveur();
        Controle controle = Controle.getInstance(RuntimeEnvironment.getApplication());
        attendre(() -> !controle.getLesContinents().isEmpty() && !controle.getLesRegions().isEmpty()
                && !controle.getLesCapitales().isEmpty() && !controle.getLesPersonnages().isEmpty());
        return controle;
    }

    /**
     * L'écran que l'activité vient de demander, démarré avec l'intent qu'elle a donné.
     */
    public static <T extends Activity> T suivante(Activity activite, Class<T> attendue) {
        Intent intent = shadowOf(activite).getNextStartedActivity();
        assertEquals(attendue.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(attendue, intent).setup().get();
    }

    /**
     * Clic sur le bouton, puis l'écran qu'il a demandé.
     */
    public static <T extends Activity> T clic(Activity activite, int bouton, Class<T> attendue) {
        activite.findViewById(bouton).performClick();
        return suivante(activite, attendue);
    }

    public static String texte(Activity activite, int id) {
        return ((TextView) activite.findViewById(id)).getText().toString();
    }
}
