/*
 * Passes a fixed array of twelve drawable identifiers to ImageAdapter, which does all the
 * counting, lookup and view building, so grid position 0 shows the first entry.
 */
package com.example.utilisateur.siowwords.outils;

import android.content.Context;

import com.example.utilisateur.siowwords.R;

/**
 * Les 12 images des classes, dans l'ordre des identifiants 1 à 12 de ClassActivity.
 */
public class ClassAdapter extends ImageAdapter {

    public ClassAdapter(Context c) {
        super(c, new int[]{R.drawable.guerrier, R.drawable.mage, R.drawable.chasseur, R.drawable.voleur,
                R.drawable.druide, R.drawable.paladin, R.drawable.pretre, R.drawable.moine, R.drawable.chaman,
                R.drawable.demoniste, R.drawable.chevalier_mort, R.drawable.chasseur_demons});
    }
}
