/*
 * Starts MainActivity and clicks each launch button in turn, checking by class name which activity
 * each asked to start.
 */
package com.example.utilisateur.siowwords.vue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.vue.Inscription.RaceActivity;
import com.example.utilisateur.siowwords.vue.Menu.SonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Démarrage : l'écran de lancement mène au choix de la race et à la table des sons.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void lesDeuxBoutonsOuvrentRaceEtSons() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnJouer).performClick();
        assertEquals(RaceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumed the first Intent, so this check sees only the sound
        // button's request.
        main.findViewById(R.id.btnSons).performClick();
        assertEquals(SonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
