package com.example.utilisateur.siowwords.outils;

/**
 * Cette interface permet de récuperer les données
 * du résultat de la tâche asynchrone dans l'activité appelante
 */
public interface AsyncResponse {
    /**
     * Called with the result text of an asynchronous task once it has finished.
     */
    void processFinish(String output);
}
