/*
 * Plays short sound clips from a full-screen grid. onCreate inflates the layout, wires a button
 * back to MainActivity and fills the GridView through ImageAdapter. Each tapped cell position is
 * turned into one raw sound resource. A single MediaPlayer field holds the clip being played: each
 * tap releases the previous player before creating the next, and onDestroy releases the last one.
 */
package com.example.utilisateur.siowwords.vue.Menu;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.example.utilisateur.siowwords.R;
import com.example.utilisateur.siowwords.outils.ImageAdapter;
import com.example.utilisateur.siowwords.vue.MainActivity;

public class SonActivity extends AppCompatActivity {

    /**
     * Null until the first tap; afterwards it refers to the player most recently created, which is
     * the only one this activity keeps a handle on.
     */
    private MediaPlayer mp = null;
    private Button retourMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*On demande le passage du statut de l'application en plein écran. On utilise comme constante
        WindowManager.LayoutParams.FLAG_FULLSCREEN, que l’on rapporte au paramètre FLAGS de l’appareil.*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_son);

        retourMain = (Button) findViewById(R.id.retourMain);
        retourMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //rediriger
                Intent LeMenu = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(LeMenu);
            }
        });

        GridView gridview = (GridView) findViewById(R.id.sons);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The grid position, counted from 0 in the adapter's order, is the only key used
                // to pick the clip, so reordering the grid items changes which sound each cell
                // plays.
                playThatSound(position);
            }
            protected void playThatSound(int position) {


                // Releasing the previous player first stops a clip that is still playing and frees
                // its native resources, so rapid taps do not stack overlapping sounds.
                if (mp != null) {
                    mp.reset();
                    mp.release();
                }

                // Positions 0 to 8 each map to one clip; for example, tapping the fourth cell
                // gives position 3 and plays R.raw.bien. Any other position creates no new player.
                if (position == 0) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.jenepeuxpas);
                    mp.start();
                } else if (position == 1) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.jemencharge);
                    mp.start();

                } else if (position == 2) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.jepeuxessayer);
                    mp.start();

                } else if (position == 3) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.bien);
                    mp.start();

                }else if (position == 4) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.encore);
                    mp.start();

                }else if (position == 5) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.ouimonseigneur);
                    mp.start();

                }else if (position == 6) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.pretatravailler);
                    mp.start();

                }else if (position == 7) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.quyatil);
                    mp.start();

                }else if (position == 8) {
                    mp = MediaPlayer.create(SonActivity.this, R.raw.travailtermine);
                    mp.start();

                }

            }

        });
    }

    @Override
    protected void onDestroy() {
        // Le dernier lecteur est libéré quand l'écran est fermé, ce qui arrête aussi son son.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
