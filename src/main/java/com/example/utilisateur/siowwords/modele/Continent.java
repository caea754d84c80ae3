/*
 * Holds one continent's id and name as parsed from the tousContinent reply; Region and Capitale
 * point back to it through id_cont.
 */
package com.example.utilisateur.siowwords.modele;

import java.util.ArrayList;

public class Continent {

    //Attributs
    private ArrayList<Continent> lesContinents = new ArrayList<Continent>();
    private Integer id_cont;
    private String nom_cont;

    public Continent(Integer pId_cont, String nom_cont) {
        this.id_cont = pId_cont;
        this.nom_cont = nom_cont;
    }

    //getters
    public Integer getId_cont() {
        return id_cont;
    }

    public String getNom_cont(){
        return nom_cont;
    }

    /**
     * Each Continent has its own list, empty when created and separate from the list held by
     * Controle.
     */
    public ArrayList<Continent> getLesContinents(){
        return lesContinents;
    }

    //setters
    public void setId_cont(Integer id_cont) {
        this.id_cont = id_cont;
    }

    public void setNom_cont(String nom_cont) {
        this.nom_cont = nom_cont;
    }

    public void setLesContinents(ArrayList<Continent> lesContinents) {
        this.lesContinents = lesContinents;
    }
}
