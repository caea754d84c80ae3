/*
 * Checks the sound grid through Robolectric's MediaPlayer shadow: it registers each sound's real
 * duration, collects every player SonActivity creates, clicks two cells and checks which sound
 * each player had and its final state, then destroys the activity to check that the last player is
 * released.
 */
package com.example.utilisateur.siowwords.vue.Menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.GridView;

import com.example.utilisateur.siowwords.Aide;
import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.vue.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * La table des sons : chaque case joue son propre son, le précédent est arrêté et libéré.
 */
@RunWith(RobolectricTestRunner.class)
public class SonActivityTest {

    /**
     * Sound resources in cell order: position 2 must play jepeuxessayer and position 7 quyatil.
     */
    private static final int[] SONS = {R.raw.jenepeuxpas, R.raw.jemencharge, R.raw.jepeuxessayer, R.raw.bien, R.raw.encore,
            R.raw.ouimonseigneur, R.raw.pretatravailler, R.raw.quyatil, R.raw.travailtermine};

    @Test
    public void chaqueCaseJoueSonSon() throws Exception {
        ActivityController<SonActivity> controleur = Robolectric.buildActivity(SonActivity.class).setup();
        SonActivity sons = controleur.get();
        // Robolectric ne joue un son que si l'on lui donne sa durée, lue ici dans le fichier du son
        int[] durees = new int[SONS.length];
        for (int i = 0; i < SONS.length; i++) {
            try (AudioInputStream son = AudioSystem.getAudioInputStream(new BufferedInputStream(sons.getResources().openRawResource(SONS[i])))) {
                // Milliseconds are frames times 1000 divided by frames per second: for example
                // 22050 frames at 22050 Hz give 1000.
                durees[i] = (int) (son.getFrameLength() * 1000 / son.getFormat().getFrameRate());
            }
            // Keyed by the android.resource URI made of the package name and the resource id.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + sons.getPackageName() + "/" + SONS[i]),
                    new MediaInfo(durees[i], 0));
        }
        List<MediaPlayer> lecteurs = new ArrayList<>();
        // Every MediaPlayer created from now on is recorded in creation order.
        ShadowMediaPlayer.setCreateListener((lecteur, ombre) -> lecteurs.add(lecteur));

        GridView grille = sons.findViewById(R.id.sons);
        assertEquals(9, grille.getCount());
        shadowOf(grille).performItemClick(2);
        shadowOf(grille).performItemClick(7);
        // Two clicks give two players, one new player per click.
        assertEquals(2, lecteurs.size());
        assertEquals(R.raw.jepeuxessayer, shadowOf(lecteurs.get(0)).getSourceResId());
        // END is the state after release, so the first player was released when the second cell
        // was clicked.
        assertEquals(State.END, shadowOf(lecteurs.get(0)).getState());
        assertEquals(R.raw.quyatil, shadowOf(lecteurs.get(1)).getSourceResId());
        assertEquals(State.STARTED, shadowOf(lecteurs.get(1)).getState());
        // The player's duration is the one registered for cell 7.
        assertEquals(durees[7], lecteurs.get(1).getDuration());

        // The return button must start MainActivity; the activity is then driven to the end of its
        // life.
        Aide.clic(sons, R.id.retourMain, MainActivity.class);
        // en quittant l'écran, le dernier lecteur est libéré
        controleur.pause().stop().destroy();
        assertEquals(State.END, shadowOf(lecteurs.get(1)).getState());
    }
}
