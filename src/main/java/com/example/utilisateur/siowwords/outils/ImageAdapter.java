package com.example.utilisateur.siowwords.outils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.utilisateur.siowwords.R;

/**
 * Remplit une GridView d'images, une par case. Sans autre liste, ce sont les 9 images de la table
 * des sons, dans l'ordre des sons de SonActivity. L'identifiant d'une case est sa position.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private int[] lesImages;

    public ImageAdapter(Context c) {
        this(c, new int[]{R.drawable.son1, R.drawable.son2, R.drawable.son3, R.drawable.son4, R.drawable.son5,
                R.drawable.son6, R.drawable.son7, R.drawable.son8, R.drawable.son9});
    }

    protected ImageAdapter(Context c, int[] lesImages) {
        mContext = c;
        this.lesImages = lesImages;
    }

    public int getCount() {
        return lesImages.length;
    }

    public Object getItem(int position) {
        return lesImages[position];
    }

    public long getItemId(int position) {
        return position;
    }

    //Crée une ImageView pour chaque case de la grille
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new GridView.LayoutParams(200, 200));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(lesImages[position]);
        return imageView;
    }
}
