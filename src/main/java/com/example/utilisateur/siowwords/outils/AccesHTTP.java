package com.example.utilisateur.siowwords.outils;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Envoie en tâche de fond une requête POST avec les paramètres ajoutés, puis remet la réponse du
 * serveur à delegate sur le fil de l'interface.
 */
public class AccesHTTP extends AsyncTask<String, Void, String> {

    private String parametres = "";
    public AsyncResponse delegate = null;

    /**
     * Ajoute un paramètre au corps de la requête (format des formulaires, en UTF-8)
     * @param nom
     * @param valeur
     */
    public void addParam(String nom, String valeur){
        try {
            if (parametres.length() > 0) {
                parametres += "&";
            }
            parametres += URLEncoder.encode(nom, "UTF-8") + "=" + URLEncoder.encode(valeur, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connexion au serveur, envoi des paramètres et lecture de la réponse
     * @param urls
     * @return la réponse du serveur
     */
    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connexion = null;
        try {
            connexion = (HttpURLConnection) new URL(urls[0]).openConnection();
            connexion.setRequestMethod("POST");
            connexion.setDoOutput(true);
            connexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream sortie = connexion.getOutputStream()) {
                sortie.write(parametres.getBytes("UTF-8"));
            }
            try (InputStream entree = connexion.getInputStream()) {
                ByteArrayOutputStream lu = new ByteArrayOutputStream();
                byte[] tampon = new byte[4096];
                int n;
                while ((n = entree.read(tampon)) != -1) {
                    lu.write(tampon, 0, n);
                }
                return lu.toString("UTF-8");
            }
        } catch (Exception e) {
            // processFinish reçoit toujours un texte : un échec arrive comme une erreur, qu'il ignore
            return "Erreur !%" + e;
        } finally {
            if (connexion != null) {
                connexion.disconnect();
            }
        }
    }

    /**
     * Sur le fil de l'interface : la réponse part vers l'objet qui attend le résultat
     * @param reponse
     */
    @Override
    protected void onPostExecute(String reponse) {
        delegate.processFinish(reponse);
    }
}
