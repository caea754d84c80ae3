/*
 * Hands ImageAdapter a fixed array of thirteen drawable identifiers, from which it serves count,
 * items and views, so grid position 12 shows the last one, pandaren.
 */
package com.example.utilisateur.siowwords.outils;

import android.content.Context;

import com.example.utilisateur.siowwords.R;

/**
 * Les 13 images des races, dans l'ordre des identifiants 1 à 13 de RaceActivity.
 */
public class RaceAdapter extends ImageAdapter {

    public RaceAdapter(Context c) {
        super(c, new int[]{R.drawable.humain, R.drawable.nain, R.drawable.elfe_nuit, R.drawable.gnome, R.drawable.draenei,
                R.drawable.worgen, R.drawable.orc, R.drawable.mort_vivant, R.drawable.tauren, R.drawable.troll,
                R.drawable.elfe_sang, R.drawable.gobelin, R.drawable.pandaren});
    }
}
